/*
 * Scales a dp value by the screen density.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;

/**
 * dp to px for the current screen, rounded to the nearest pixel.
 */
public class DipConvertUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 3dp at density 2.75 is 8.25, which
        // gives 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
