/*
 * Base RecyclerView adapter that keeps its own list of models and hands each one, by position, to
 * the subclass's updateItem. The constructor and setData copy the given list's contents, and both
 * addData forms append. None of these mutators call notify. Callers must signal changes themselves
 * before the RecyclerView will show them.
 */
package com.cn.sj.business.home2.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <M> model
 * @param <V> view
 */
public abstract class BaseRecyclerViewAdapter2<M, V extends View> extends RecyclerView.Adapter<BaseViewHolder<V>> {

    /**
     * The list is owned by the adapter; copying in setData keeps later edits to the caller's list
     * from leaking in.
     */
    protected List<M> mList = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public BaseRecyclerViewAdapter2() {

    }

    public BaseRecyclerViewAdapter2(List<M> list) {

        // A null list leaves the adapter empty.
        if (list == null) return;
        mList.clear();
        mList.addAll(list);
    }

    public void setData(List<M> list) {

        // A null argument keeps the current contents instead of clearing them.
        if (list == null) {
            return;
        }
        mList.clear();
        mList.addAll(list);
    }

    public List<M> getData() {
        return mList;
    }

    /**
     * 增加list的数据
     */
    public void addData(List<M> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
    }

    @Override
    public abstract BaseViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder<V> holder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update still performs a full rebind through
        // updateItem.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<V> holder, int position) {
        // A position past the list size throws IndexOutOfBoundsException, as does
        // getDataAtPosition.
        M model = mList.get(position);
        updateItem(holder, model);
    }

    @Override
    public int getItemCount() {

        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    public abstract void updateItem(BaseViewHolder<V> holder, M model);

    public M getDataAtPosition(int position) {
        return mList.get(position);
    }

    public void addData(M data) {

        // Null single items are dropped, so the list never gains a null through this method.
        if (data == null) {
            return;
        }


        mList.add(data);
    }

}
