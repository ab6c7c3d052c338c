/*
 * Keeps its own copy of the rows and hands all view work to a ViewCreator. getView asks it for a
 * holder only when the ListView offers no recycled row, stores that holder in the row's tag, and
 * asks it to bind data on every call. update and addData are the only paths that change the rows,
 * and both always notify the ListView.
 */
package com.ralnedor.pms.ralnedor_module.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter whose rows are made and filled by a ViewCreator.
 */
public class BaseListAdapter<T, H extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    private final ViewCreator<T, H> mCreator;
    /**
     * Filled by copying, so later changes to a list passed to update or addData do not reach the
     * adapter.
     */
    private final List<T> mList = new ArrayList<>();

    public BaseListAdapter(ViewCreator<T, H> creator) {
        this.mCreator = creator;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void update(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it need notifyDataSetChanged to
     * show.
     */
    public List<T> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            holder = mCreator.createHolder(position, parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            // The cast holds because only this adapter sets the tags of the rows it creates.
            holder = (H) convertView.getTag();
        }
        mCreator.bindData(position, holder, getItem(position));
        return convertView;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
