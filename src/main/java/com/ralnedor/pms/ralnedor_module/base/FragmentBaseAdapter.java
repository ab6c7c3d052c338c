/*
 * Feeds a pager from a fixed list of fragments and a parallel title array, both kept by reference
 * rather than copied.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with one tab title each (titles[i] belongs to fragments.get(i)).
 */
public class FragmentBaseAdapter<T extends CharSequence> extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final T[] mTitles;

    public FragmentBaseAdapter(FragmentManager fm, List<Fragment> fragments, T[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments; a shorter array throws
        // ArrayIndexOutOfBoundsException for the last pages.
        return mTitles[position];
    }
}
