/*
 * Holds the model from the last bind call before handing it to onBind, so adapter click handlers
 * can read it through getModel.
 */
package com.cn.sj.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private T mModel;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(T model, int position) {
        mModel = model;
        onBind(model, position);
    }

    protected abstract void onBind(T model, int position);

    public T getModel() {
        return mModel;
    }
}
