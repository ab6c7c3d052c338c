/*
 * Generic contract for a wheel to read items by index, count them and map an item back to its
 * index.
 */
package com.cn.sj.framework.view.pickerview.adapter;

public abstract interface WheelAdapter<T> {

    /**
     * 根据Index返回对应数据项
     */
    T getItem(int index);

    /**
     * 返回数据项数量
     */
    int getItemsCount();

    /**
     * 返回数据项目下标
     */
    int indexOf(T object);
}
