package com.ralnedor.pms.ralnedor_module.widget.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Implementations supply the item binding for type T and the layout int used for each item.
 */
public interface RecyclerViewCreator<T> {

    /***
     *
     * @param layoutPosition 这个 item  的位置
     * @param helper vh
     * @param data  数据
     */
    void bindData(int layoutPosition, BaseViewHolder helper, T data);
    int bindListViewLayout();
}
