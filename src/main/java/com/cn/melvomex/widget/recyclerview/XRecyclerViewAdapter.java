/*
 * Adapts a RecyclerViewCreator to BaseQuickAdapter: the creator's layout is fixed at construction,
 * and convert forwards each row's adapter position, holder and item to it.
 */
package com.cn.melvomex.widget.recyclerview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class XRecyclerViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final RecyclerViewCreator<T> mViewCreator;

    public XRecyclerViewAdapter(RecyclerViewCreator<T> reator) {

        // The data list starts null; rows come from later data updates.
        super(reator.bindListViewLayout(), null);
        this.mViewCreator = reator;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

        mViewCreator.bindData(helper.getAdapterPosition(), helper, item);

    }
}
