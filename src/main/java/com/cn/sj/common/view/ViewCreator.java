/*
 * A callback pair for list adapters: createHolder builds a holder for a position, and bindData
 * fills it with that item's data.
 */
package com.cn.sj.common.view;

import android.view.ViewGroup;

/**
 * 简单的创建 holder的接口
 */
public interface ViewCreator<T, H extends BaseListAdapter.ViewHolder> {

    H createHolder(int position, ViewGroup parent);

    void bindData(int position, H holder, T data);

}
