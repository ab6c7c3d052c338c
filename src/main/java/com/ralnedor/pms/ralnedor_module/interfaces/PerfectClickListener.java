/*
 * Click listener that filters out quick repeat taps on the same view before calling
 * onNoDoubleClick.
 */
package com.ralnedor.pms.ralnedor_module.interfaces;

import android.view.View;

import java.util.Calendar;

/**
 * 功    能：完美解决控件的重复点击
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;//连续点击的时间间隔
    private long lastClickTime = 0;
    /**
     * Id of the view whose tap was last accepted, paired with lastClickTime.
     */
    private int id_2 = -1;//初始化一定不要为0 避免和后面的点击事件发生冲突

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int mId = v.getId();
        //两次点击按钮的时间间隔大于500被认为有效
        if (id_2 != mId) {
            id_2 = mId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
