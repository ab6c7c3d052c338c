/*
 * An abstract base for full-screen picture pagers. Subclasses supply only bindView, which loads an
 * item into the plain ImageView built for its page. The adapter keeps its own copy of the items
 * and remembers the page last made primary.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of full-screen pictures: one ImageView a page, filled by bindView.
 *
 * @param <T> item type (a path, an image item, ...)
 */
public abstract class DetailPreviewAdapter<T> extends PagerAdapter {

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private View mCurrentView;

    public DetailPreviewAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the items into the adapter's own list, so later edits of the caller's list do not
     * change the pages; null gives zero pages.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * An index out of range is ignored, and then nothing is notified.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * The view of the page shown now.
     */
    public View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bindView(position, mData.get(position), imageView, container);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The pager calls this for the page it is showing. The object stored here is what
     * getCurrentView returns, and it stays null until the first call.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentView = (View) object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged. So
        // after removeItem(1) on three pictures, the old third picture is rebuilt at index 1
        // instead of a stale view staying there.
        return POSITION_NONE;
    }

    protected abstract void bindView(int position, T item, ImageView imageView, ViewGroup container);
}
