/*
 * Narrows BaseRecyclerViewAdapter2 so that RecyclerView's payload form of binding always falls
 * back to the full bind.
 */
package com.cn.sj.business.home2.adapter.base;

import android.view.View;

import com.cn.sj.business.home2.holder.BaseViewHolder;

import java.util.List;

/**
 * Base adapter of the home2 lists: holds the item list and binds each item through
 * updateItem; the list handling is that of BaseRecyclerViewAdapter2.
 *
 * @param <M> model
 * @param <V> view
 */
public abstract class BaseRecyclerViewAdapter<M, V extends View> extends BaseRecyclerViewAdapter2<M, V> {

    public BaseRecyclerViewAdapter() {
    }

    public BaseRecyclerViewAdapter(List<M> list) {
        super(list);
    }

    /**
     * RecyclerView binds through this form: the row is bound in full through updateItem, also when
     * the list is no HeaderAndFooterRecyclerViewAdapter's (the detail page's comments). Adapters
     * with partial rebinds override it (as HomeFeedsAdapter does).
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<V> holder, int position, List<Object> payloads) {
        // Payloads are ignored, so even a partial change rebinds the whole row.
        onBindViewHolder(holder, position);
    }
}
