/*
 * Fragment that hosts child pages in a ViewPager found in its inflated layout. onInflated builds
 * the adapter on the child FragmentManager, loads the delegates from the subclass, and may jump to
 * an initial page without animation. selectTab can give a page new args; the id change in
 * FragmentPagerAdapter makes the pager rebuild that page before switching to it.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 由 ViewPager（布局中 id 为 common_view_pager）承载多个子 Fragment 的页面，
 * 子页面来自 {@link #getFragmentDelegates()}。
 */
public abstract class PagerFragment extends BaseFragment {

    protected ViewPager mViewPager;
    protected FragmentPagerAdapter mPagerAdapter;

    public abstract List<? extends FragmentDelegate> getFragmentDelegates();

    protected FragmentPagerAdapter getPagerAdapter() {
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle, not to the
        // activity's.
        return new FragmentPagerAdapter(getActivity(), getChildFragmentManager());
    }

    /**
     * 首先显示的页
     */
    protected int getInitIndex() {
        return 0;
    }

    /**
     * 切换页面时是否有滑动动画
     */
    public boolean getUseSmoothScroller() {
        return true;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        mViewPager = (ViewPager) contentView.findViewById(R.id.common_view_pager);
        mPagerAdapter = getPagerAdapter();
        mPagerAdapter.setFragments(getFragmentDelegates());
        mViewPager.setAdapter(mPagerAdapter);
        int index = getInitIndex();
        // Index 0 is already current after setAdapter, so only a valid non-zero index needs the
        // jump.
        if (index > 0 && index < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    public void setFragments(List<? extends FragmentDelegate> delegates) {
        // Needs onInflated to have run first, because mPagerAdapter is only set there.
        mPagerAdapter.setFragments(delegates);
    }

    public void appendFragment(List<? extends FragmentDelegate> delegates) {
        mPagerAdapter.appendFragments(delegates);
    }

    /**
     * 切换到 position 页，args 不为空时作为该页的新参数
     */
    public void selectTab(int position, Bundle args) {
        if (args != null) {
            mPagerAdapter.setFragmentArgs(position, args);
            // New args change the page's item id, so this notify makes the pager rebuild that page
            // with them.
            mPagerAdapter.notifyDataSetChanged();
        }
        selectTabWithoutNotify(position);
    }

    /**
     * 只切换页面，不改参数
     */
    public void selectTabWithoutNotify(int position) {
        // Out-of-range positions are ignored instead of being clamped.
        if (position >= 0 && position < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(position, getUseSmoothScroller());
        }
    }
}
