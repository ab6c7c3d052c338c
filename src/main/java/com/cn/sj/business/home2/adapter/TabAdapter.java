/*
 * Pages a fixed list of fragments with matching titles. The page count comes from the titles
 * array, so the fragment list needs at least that many entries.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> mListFragment;
    private String[] mListTitle;

    public TabAdapter(FragmentManager fm, List<Fragment> listFragment, String[] listTitle) {
        super(fm);
        this.mListFragment = listFragment;
        this.mListTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return mListFragment.get(position);
    }

    @Override
    public int getCount() {
        return mListTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index into the titles array. With 4 titles, positions 0 to 3 map to
        // themselves, and position 5 would map to 1.
        return mListTitle[position % mListTitle.length];
    }
}
