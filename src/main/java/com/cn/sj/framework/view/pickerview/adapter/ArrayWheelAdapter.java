/*
 * Serves an ArrayList to a wheel as strings; both the item count and the maximum length equal the
 * list size.
 */
package com.cn.sj.framework.view.pickerview.adapter;

import java.util.ArrayList;

public class ArrayWheelAdapter<T> implements com.cn.sj.lib.base.view.widget.datepicker.WheelAdapter {
    public static final int DEFAULT_LENGTH = 4;

    private ArrayList<T> mItems;
    private int mLength;

    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        this.mItems = items;
        this.mLength = length;
    }

    public ArrayWheelAdapter(ArrayList<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    @Override
    public int getMaximumLength() {
        return mItems.size();
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public String getItem(int index) {
        // Appending "" converts each item with String.valueOf, so the integer 5 gives "5" and a
        // null item gives "null".
        return mItems.get(index) + "";
    }
}
