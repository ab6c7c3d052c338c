/*
 * Builds a view pager whose pages are tabs: it inflates a layout holding a tab strip, binds the
 * strip to the pager and installs a TabFragmentPagerAdapter. Subclasses supply the tab delegates
 * and may name a starting tab by id, which is turned into a start index. Ids are resolved to
 * positions through the adapter before a tab is selected or given arguments, and each change to
 * the fragment list refreshes the strip.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager.tabhost;

import android.os.Bundle;
import android.view.View;

import com.cn.sj.lib.base.ui.R;
import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentDelegate;
import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentPagerAdapter;
import com.cn.sj.lib.base.ui.fragment.viewpager.PagerFragment;

import java.util.List;

public abstract class TabHostFragment extends PagerFragment {
    protected PagerSlidingTabStrip mTabStrip;

    protected String getInitTabId() {
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_tab_layout;
    }

    @Override
    protected FragmentPagerAdapter getPagerAdapter() {
        return new TabFragmentPagerAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);

        mTabStrip = (PagerSlidingTabStrip) contentView.findViewById(R.id.tabs);
        mTabStrip.setViewPager(mViewPager);
    }

    @Override
    protected int getInitIndex() {
        String tabId = getInitTabId();
        // With the default empty id the adapter finds no tab and returns -1, so the pager starts
        // at index 0; an unknown id also falls back to 0.
        if (tabId == null || mPagerAdapter == null) {
            return 0;
        }

        int realIndex = getTabPosition(tabId);
        return realIndex >= 0 ? realIndex : 0;
    }

    protected String getTabId(int index) {
        if (mPagerAdapter instanceof TabFragmentPagerAdapter) {
            return ((TabFragmentPagerAdapter) mPagerAdapter).getTabIdByPosition(index);
        }
        return null;
    }
    protected int getTabPosition(String tabId) {
        if (mPagerAdapter instanceof TabFragmentPagerAdapter) {
            return ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(tabId);
        }
        // An adapter of another type gives position 0 here, unlike the adapter's own -1 for a
        // missing id.
        return 0;
    }

    public void selectTab(String id, Bundle args) {
        if (!(mPagerAdapter instanceof TabFragmentPagerAdapter)) {
            return;
        }

        int position = ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(id);
        // An id with no matching tab leaves the current selection unchanged.
        if (position >= 0) {
            selectTab(position, args);
        }
    }

    public void selectTabWithoutNotify(String id) {
        selectTabWithoutNotify(((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(id));
    }

    public void setTabArgs(String id, Bundle args) {
        int position = ((TabFragmentPagerAdapter) mPagerAdapter).getTabPositionById(id);
        if (position >= 0) {
            mPagerAdapter.setFragmentArgs(position, args);
        }
    }

    public PagerSlidingTabStrip getTabStrip() {
        return mTabStrip;
    }

    @Override
    public abstract List<TabFragmentDelegate> getFragmentDelegates();

    @Override
    public void appendFragment(List<? extends FragmentDelegate> delegates) {
        super.appendFragment(delegates);
        // The strip is refreshed after the list changes so its tabs match the new delegates;
        // mTabStrip is only set in onInflated, so this needs to run after inflation.
        mTabStrip.notifyDataSetChanged();
    }

    @Override
    public void setFragments(List<? extends FragmentDelegate> delegates) {
        super.setFragments(delegates);
        mTabStrip.notifyDataSetChanged();
    }
}
