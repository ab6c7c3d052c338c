/*
 * Callbacks for when a WheelView's scrolling starts and when it finishes.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
