/*
 * Builds ViewPager fragments from a list of FragmentDelegate objects, each naming a Fragment class
 * and its arguments. getItem makes a new Fragment via Fragment.instantiate. getItemId mixes the
 * identity of the delegate and of its args, so the support adapter cannot find old fragments for
 * replaced delegates or new args. With POSITION_NONE every page is checked again on each
 * notifyDataSetChanged.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 由 {@link FragmentDelegate} 列表生成页面的 Adapter。每个 delegate 有自己的 item id，
 * 换掉列表后旧页面不会被复用。
 */
public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    protected final Context mContext;
    protected List<FragmentDelegate> mFragmentDelegates = new ArrayList<>();

    public FragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setFragments(List<? extends FragmentDelegate> delegates) {
        // A new list, so the caller's list is never changed by later appendFragments calls.
        mFragmentDelegates = new ArrayList<>();
        appendFragments(delegates);
    }

    public void appendFragments(List<? extends FragmentDelegate> delegates) {
        if (delegates != null) {
            mFragmentDelegates.addAll(delegates);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置某页的参数，该页之后创建的 Fragment 使用新参数
     */
    public void setFragmentArgs(int position, Bundle args) {
        // Out-of-range positions are ignored; the caller must call notifyDataSetChanged for the
        // new id to take effect.
        if (position >= 0 && position < mFragmentDelegates.size()) {
            mFragmentDelegates.get(position).setArgs(args);
        }
    }

    @Override
    public Fragment getItem(int position) {
        FragmentDelegate delegate = mFragmentDelegates.get(position);
        return Fragment.instantiate(mContext, delegate.getFragmentClazz().getName(), delegate.getArgs());
    }

    @Override
    public long getItemId(int position) {
        // New args give the page a new id, so its Fragment is made again with them.
        FragmentDelegate delegate = mFragmentDelegates.get(position);
        // Example: delegate identity hash 100 and args hash 7 give 100*31+7=3107; args with hash 9
        // give 3109. The 31L makes the product a long so it cannot overflow int.
        return System.identityHashCode(delegate) * 31L + System.identityHashCode(delegate.getArgs());
    }

    @Override
    public int getItemPosition(Object object) {
        // Lets the pager drop every current page and ask again, so pages whose ids changed are
        // rebuilt.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragmentDelegates.size();
    }
}
