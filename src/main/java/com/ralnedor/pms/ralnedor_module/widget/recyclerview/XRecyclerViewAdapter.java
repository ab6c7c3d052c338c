/*
 * Adapter that takes its item layout and its per-item binding from a RecyclerViewCreator, so a
 * list needs only a creator.
 */
package com.ralnedor.pms.ralnedor_module.widget.recyclerview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A BaseQuickAdapter whose item layout and binding come from a RecyclerViewCreator.
 */
public class XRecyclerViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final RecyclerViewCreator<T> mViewCreator;

    public XRecyclerViewAdapter(RecyclerViewCreator<T> creator) {
        // The layout is read once, here; no initial data is given.
        super(creator.bindListViewLayout(), null);
        this.mViewCreator = creator;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        mViewCreator.bindData(helper.getAdapterPosition(), helper, item);
    }
}
