/*
 * Builds ViewPager pages through the same view/controller pattern over a plain list of items. Each
 * call to instantiateItem creates a fresh view and controller for that position, binds the item,
 * and adds the root view to the container. That root view is the page key, which destroyItem
 * removes. setData stores the list and notifies, and getItemPosition's POSITION_NONE makes every
 * page be rebuilt and rebound.
 */
package com.cn.sj.lib.base.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseModel;
import com.mirero.mvc.BaseView;

import java.util.List;

/**
 * MVC 形式的 PagerAdapter：每页由 {@link #newView} 建视图、{@link #newController} 绑定数据。
 */
public abstract class BasePagerAdapter<M> extends PagerAdapter {

    protected List<M> mData;

    public void setData(List<M> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public M getItem(int position) {
        // Out-of-range or missing data gives null instead of throwing, so the controller may
        // receive a null model.
        return mData == null || position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The subclass gets the page position here, not a view type, so it can build a different
        // view per page.
        BaseView itemView = newView(container, position);
        BaseController controller = newController(position);
        controller.bind(itemView, (BaseModel) getItem(position));
        View view = itemView.getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match works because instantiateItem returns the root view itself as the page
        // key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page after
        // notifyDataSetChanged, so pages never show stale data.
        return POSITION_NONE;
    }

    protected abstract BaseView newView(ViewGroup container, int position);

    protected abstract BaseController newController(int position);
}
