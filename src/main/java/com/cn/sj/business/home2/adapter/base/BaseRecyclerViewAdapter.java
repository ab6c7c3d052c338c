package com.cn.sj.business.home2.adapter.base;

import android.view.View;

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
}
