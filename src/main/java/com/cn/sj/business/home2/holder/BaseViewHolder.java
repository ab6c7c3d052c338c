/*
 * Generic RecyclerView holder that exposes its item view with its concrete type, plus an optional
 * view type.
 */
package com.cn.sj.business.home2.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<V extends View> extends RecyclerView.ViewHolder {
    public final V view;
    /**
     * Stays -1 when the one-argument constructor is used.
     */
    public int viewType = -1;

    public BaseViewHolder(V itemView) {
        super(itemView);
        this.view = itemView;
    }

    public BaseViewHolder(V itemView, int viewType) {
        super(itemView);
        this.view = itemView;
        this.viewType = viewType;
    }

}
