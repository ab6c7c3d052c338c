/*
 * Turns a list into wheel rows of the form String.valueOf(item) + unit. A null unit becomes empty
 * text, a null list counts as zero rows, and an index out of range yields null, which WheelView
 * skips.
 */
package com.cn.sj.widget.pickerview.adapters;

import android.content.Context;

import java.util.List;

/**
 * 列表数据的滚轮 Adapter，每项文字后接单位，如 "2024" + "年"
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final List<T> mItems;
    private final String mUnit;

    public ArrayWheelAdapter(Context context, List<T> items, String unit) {
        mItems = items;
        mUnit = unit == null ? "" : unit;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.valueOf(mItems.get(index)) + mUnit;
    }
}
