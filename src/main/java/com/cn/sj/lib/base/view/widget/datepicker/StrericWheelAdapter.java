/*
 * Serves a fixed String array to a wheel. A null array counts as empty, and an index out of range
 * yields a null item.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

/**
 * 字符串数组的滚轮 Adapter
 */
public class StrericWheelAdapter implements WheelAdapter {

    private final String[] mItems;

    public StrericWheelAdapter(String[] items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? mItems[index] : null;
    }

    @Override
    public int getMaximumLength() {
        // Gives the longest item in characters, skipping null entries. For example,
        // {"1","12",null} gives 2, and an empty or null array gives 0.
        int max = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            if (mItems[i] != null) {
                max = Math.max(max, mItems[i].length());
            }
        }
        return max;
    }
}
