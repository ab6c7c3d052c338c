/*
 * Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served): screen helpers.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
