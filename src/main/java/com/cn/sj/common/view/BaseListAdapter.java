/*
 * Adapts a list to ListView rows, keeping its own copy of the data and handing row creation and
 * binding to a ViewCreator. getView creates a holder only when no recycled view is offered and
 * stores it as the view's tag. It reads the holder back for recycled rows, so each reused row is
 * rebound without being inflated again.
 */
package com.cn.sj.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Adapter：holder 的创建与绑定交给 {@link ViewCreator}
 */
public class BaseListAdapter<T, H extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    private final ViewCreator<T, H> mCreator;
    private final List<T> mData = new ArrayList<>();

    public BaseListAdapter(ViewCreator<T, H> creator) {
        mCreator = creator;
    }

    /**
     * 替换为 data 的内容并刷新
     */
    public void update(List<T> data) {
        // This guard stops the clear from emptying the source before it is copied. A null list
        // leaves the adapter empty, and the view is told to refresh in every case.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when update reorders the data and are not stable ids.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            holder = mCreator.createHolder(position, parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            // The cast is unchecked; it holds only while nothing but this adapter sets tags on its
            // row views.
            holder = (H) convertView.getTag();
        }
        mCreator.bindData(position, holder, getItem(position));
        return convertView;
    }

    /**
     * 持有 item 视图
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
