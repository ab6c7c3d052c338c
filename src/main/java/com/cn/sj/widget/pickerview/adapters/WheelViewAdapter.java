/*
 * Supplies WheelView with a row count and the text of each row by index.
 */
package com.cn.sj.widget.pickerview.adapters;

/**
 * 滚轮的数据
 */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
