/*
 * Converts dp to whole pixels, rounding to the nearest: 10 dp at density 1.5 gives 15.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;

public class DpUtil {

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
