/*
 * Base list adapter that holds a caller-supplied list by reference and reports its size and items
 * to ListView; a null list counts as empty. ViewHolder caches child lookups inside one row view by
 * id.
 */
package com.cn.sj.lib.base.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import java.util.List;

/**
 * 持有数据列表的 ListView Adapter 基类
 */
public abstract class DataAdapter<M> extends android.widget.BaseAdapter {

    protected List<M> mData;

    public void setData(List<M> data) {
        // The list is kept as given, not copied, so later changes by the caller show after the
        // next notifyDataSetChanged.
        mData = data;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return mData;
    }

    public void clear() {
        if (mData != null) {
            // clear empties the caller's own list object, not a private copy.
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public M getItem(int position) {
        // Only a null list is handled; position must lie in 0..size-1 or List.get throws.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow items when the list is reordered.
        return position;
    }

    /**
     * 缓存 item 内的子 View 查找
     */
    public static class ViewHolder {
        private final View mConvertView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View convertView) {
            mConvertView = convertView;
        }

        public View getConvertView() {
            return mConvertView;
        }

        public View getView(int id) {
            // Each id is searched with findViewById once and then served from the SparseArray.
            View view = mViews.get(id);
            if (view == null) {
                view = mConvertView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }
}
