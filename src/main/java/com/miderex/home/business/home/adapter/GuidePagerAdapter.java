/*
 * Serves a ready-made list of fragments to a pager, one per page in list order.
 */
package com.miderex.home.business.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页适配器：每页一个 GuideFragment
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public GuidePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // There is no null check here; with a null list getCount returns 0, so the pager never
        // asks for a page.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
