package com.cn.melvomex.widget.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description: 创建布局
 */
public interface RecyclerViewCreator<T> {

    /**
     * @Description: 绑定listview布局
     */
    int bindListViewLayout();

    /**
     * @Description: 绑定数据
     */
    void bindData(int position, BaseViewHolder baseViewHolder, T data);

}
