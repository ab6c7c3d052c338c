/*
 * Pairs a fragment class and its arguments, which go to the parent delegate, with a tab-strip tab
 * that the tab adapter reads back through getTab.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager.tabhost;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cn.sj.lib.base.ui.fragment.viewpager.FragmentDelegate;

public class TabFragmentDelegate extends FragmentDelegate {
    private PagerSlidingTabStrip.Tab mTab;

    public TabFragmentDelegate(PagerSlidingTabStrip.Tab tab, Class<? extends Fragment> c, Bundle args) {
        super(c, args);
        mTab = tab;
    }

    public PagerSlidingTabStrip.Tab getTab() {
        return mTab;
    }
}
