/*
 * Pages through a list of ready-made views, one view a page. Each view is also its own page key,
 * so isViewFromObject compares references and destroyItem just detaches the view.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over the picture views of a note. The list is kept by reference: after it changes,
 * notifyDataSetChanged shows the new views.
 */
public class RecommendDetailAdapter extends PagerAdapter {

    private final List<? extends View> mViews;

    public RecommendDetailAdapter(List<? extends View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
        // is how changes to the shared list show up.
        return POSITION_NONE;
    }
}
