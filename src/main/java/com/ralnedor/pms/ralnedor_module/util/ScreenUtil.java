/*
 * Reads the screen size and the system status-bar height in pixels from the context's resources.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * @return {width, height} of the screen in pixels
     */
    public static int[] getScreenInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        // The height is looked up as a platform dimen by name. When the identifier is not found,
        // the lookup gives 0 and the method returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
