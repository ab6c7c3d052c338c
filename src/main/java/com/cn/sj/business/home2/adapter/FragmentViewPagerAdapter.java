/*
 * Serves a fixed list of fragments to a ViewPager and registers itself on that pager as its page
 * change listener, so building the adapter is enough to start forwarding page events. Each
 * callback goes on to the single OnExtraPageChangeListener when one is set, and is dropped when
 * none is.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Pages of fragments for a ViewPager; page changes of that pager are handed on to the
 * OnExtraPageChangeListener.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * The list is kept by reference. FragmentPagerAdapter reuses a fragment it has already added
     * for a position, so changing this list later does not replace pages that were already made.
     */
    private List<Fragment> mFragments;
    private OnExtraPageChangeListener mOnExtraPageChangeListener;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * A later call replaces the earlier listener; null stops the forwarding.
     */
    public void setOnExtraPageChangeListener(OnExtraPageChangeListener listener) {
        mOnExtraPageChangeListener = listener;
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnExtraPageChangeListener != null) {
            mOnExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mOnExtraPageChangeListener != null) {
            mOnExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnExtraPageChangeListener != null) {
            mOnExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }

    /**
     * A class with no-op methods, so callers override only what they need.
     */
    public static class OnExtraPageChangeListener {
        public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onExtraPageSelected(int position) {
        }

        public void onExtraPageScrollStateChanged(int state) {
        }
    }
}
