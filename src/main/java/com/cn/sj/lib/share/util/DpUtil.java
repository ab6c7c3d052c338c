/*
 * Converts dp to pixels by screen density; at density 1.5, 3 dp gives 4.5 + 0.5, truncated to 5.
 */
package com.cn.sj.lib.share.util;

import android.content.Context;

public class DpUtil {

    /**
     * Rounds to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
