/*
 * Answers tab-strip queries from the adapter's list of fragment delegates, looking tabs up by
 * position or by id afresh on each call. Only entries that are TabFragmentDelegate instances with
 * a non-null tab take part; other delegates yield null or are skipped. Lookups by id scan the list
 * in order, so with duplicate ids the first match wins.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager.tabhost;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentDelegate;
import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentPagerAdapter;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabProvider {
    public TabFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    // 此方法为实时接口，不缓存数据
    @Override
    public PagerSlidingTabStrip.Tab getTab(int position) {
        // A null, empty or out-of-range list yields null rather than an exception; with three
        // delegates, positions 0 to 2 resolve, while -1 or 3 return null.
        if (mFragmentDelegates == null) {
            return null;
        }
        if (mFragmentDelegates.isEmpty() || position < 0
                || position >= mFragmentDelegates.size()) {
            return null;
        }

        FragmentDelegate delegate = mFragmentDelegates.get(position);
        if (delegate instanceof TabFragmentDelegate) {
            return ((TabFragmentDelegate) delegate).getTab();
        }

        return null;
    }

    @Override
    public PagerSlidingTabStrip.Tab getTab(String id) {
        if (mFragmentDelegates == null || TextUtils.isEmpty(id)) {
            return null;
        }

        for (FragmentDelegate d : mFragmentDelegates) {
            if (!(d instanceof TabFragmentDelegate)) {
                continue;
            }

            TabFragmentDelegate tabFragmentDelegate = (TabFragmentDelegate) d;
            if (tabFragmentDelegate.getTab() == null) {
                continue;
            }

            // The id is the receiver of equals, so a tab whose own id is null never matches and
            // does not throw.
            if (id.equals(tabFragmentDelegate.getTab().getId())) {
                return tabFragmentDelegate.getTab();
            }
        }

        return null;
    }

    // 通过id获取tab的下标
    @Override
    public int getTabPositionById(String id) {
        if (mFragmentDelegates == null || TextUtils.isEmpty(id)) {
            return -1;
        }

        // compare all fragment delegates
        for (int i = 0; i < mFragmentDelegates.size(); i++) {
            FragmentDelegate d = mFragmentDelegates.get(i);

            if (!(d instanceof TabFragmentDelegate)) {
                continue;
            }

            TabFragmentDelegate tabFragmentDelegate = (TabFragmentDelegate) d;
            if (tabFragmentDelegate.getTab() == null) {
                continue;
            }

            if (id.equals(tabFragmentDelegate.getTab().getId())) {
                return i;
            }
        }

        // -1 means no match, which includes a null or empty id; callers check for position >= 0
        // before using it.
        return -1;
    }

    @Override
    public String getTabIdByPosition(int position) {
        PagerSlidingTabStrip.Tab tab = getTab(position);
        return tab == null || tab.getId() == null ? "" : tab.getId();
    }
}
