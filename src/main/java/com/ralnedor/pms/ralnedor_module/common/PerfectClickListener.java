/*
 * Click listener base that drops repeat clicks. A click on a different view id than the last one
 * always fires. Further clicks on the same id fire only after more than 700 ms since the last
 * fired click. Subclasses put their work in onNoDoubleClick.
 */
package com.ralnedor.pms.ralnedor_module.common;

import android.view.View;

import java.util.Calendar;

/**
 * Describe:防止重复点击，同一个控件在间隔时间内只响应一次
 */
public abstract class PerfectClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 700;
    private long lastClickTime = 0;
    private int lastViewId = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int id = v.getId();
        if (lastViewId != id) {
            lastViewId = id;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        // The test is strictly greater: after a fire at 0 ms, a click at 700 ms is dropped and one
        // at 701 ms fires. Dropped clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
    protected abstract void onNoDoubleClick(View v);
}
