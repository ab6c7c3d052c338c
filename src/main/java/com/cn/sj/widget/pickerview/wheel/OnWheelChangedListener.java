/*
 * WheelView.setCurrentItem calls it with the old and new index whenever the selection actually
 * changes.
 */
package com.cn.sj.widget.pickerview.wheel;

/**
 * 滚轮选中项变化
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
