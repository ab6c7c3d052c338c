/*
 * Callback reporting a WheelView's change from an old to a new value.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
