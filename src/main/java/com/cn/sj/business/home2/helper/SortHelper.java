package com.cn.sj.business.home2.helper;

/**
 * Names the field a list is sorted and grouped by.
 *
 * @param <T> item type
 */
public abstract class SortHelper<T> {

    /**
     * The text of the item the list is sorted by; null when the item has none.
     */
    public abstract String sortField(T model);
}
