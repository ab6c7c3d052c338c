/*
 * Reports whether the device runs API 11, Honeycomb, or later.
 */
package com.cn.sj.lib.share.util;

import android.os.Build;

public class BuildHelper {

    public static boolean isApi11_HoneyCombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
