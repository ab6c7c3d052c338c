package com.cn.sj.lib.base.view.widget.datepicker;

/**
 * Gives a wheel its items as text by index, plus their count and longest length.
 */
public interface WheelAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    String getItem(int index);

    /**
     * Gets maximum item length.
     *
     * @return the maximum item length
     */
    int getMaximumLength();
}
