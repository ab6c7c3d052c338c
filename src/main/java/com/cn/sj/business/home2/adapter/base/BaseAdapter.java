/*
 * Base for ListView-style adapters backed by a list of items. getView inflates a row through
 * newView only when no convertView is offered, then calls bindView every time, so subclasses must
 * supply both. setData stores the caller's list reference and notifies. clear empties that same
 * list and notifies.
 */
package com.cn.sj.business.home2.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.lib.base.ui.adapter.DataAdapter;

import java.util.List;

/**
 * Base adapter
 */
public abstract class BaseAdapter<T> extends DataAdapter<T> {

    protected Context mContext;
    private LayoutInflater mLayoutInflater;
    protected List<T> mList;

    /**
     * @param context 用于获取 LayoutInflater
     */
    public BaseAdapter(Context context) {
        mContext = context;
        // The inflater is fetched once here; the context must be non-null.
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public List<T> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, and getItem then returns null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A reused convertView skips inflation, so bindView must reset every field it shows.
            convertView = newView(mLayoutInflater, position, parent);
        }
        bindView(position, getItem(position), convertView, parent);

        return convertView;
    }

    protected abstract View newView(LayoutInflater inflater, int position,
                                    ViewGroup container);

    protected abstract void bindView(int position, T item, View convertView,
                                     ViewGroup container);

    @Override
    public void clear() {
        if (mList != null) {
            // Because setData keeps the reference, this empties the list the caller passed in.
            mList.clear();
        }
        notifyDataSetChanged();
    }

}
