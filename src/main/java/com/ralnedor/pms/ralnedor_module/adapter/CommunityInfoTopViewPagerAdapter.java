/*
 * Pages the given fragment list in a ViewPager. getItem hands back the list's own instances rather
 * than building new ones. Because getItemPosition answers POSITION_NONE for every page,
 * notifyDataSetChanged drops all current pages and asks getItem again.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralnedor.pms.ralnedor_module.ui.frament.BaseMyFragment;

import java.util.List;

/**
 * The top pages (pictures, video) of a community. The list is kept as given: the screen refills
 * it and calls notifyDataSetChanged, so every page is made anew then.
 */
public class CommunityInfoTopViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<BaseMyFragment> mFragments;
    private final Context mContext;

    public CommunityInfoTopViewPagerAdapter(FragmentManager fm, Context context, List<BaseMyFragment> fragments) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager then never calls getItem.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
