/*
 * Wraps PopupWindow.showAsDropDown, first setting the height on Android 7.0 and later.
 */
package com.cn.sj.business.home2.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow helpers.
 */
public class PopupWindowUtils {

    /**
     * Shows the popup below the anchor. From Android 7.0 a full-height popup is cut to the space
     * below the anchor, since it would otherwise cover the anchor.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height runs from the anchor's visible bottom to the screen bottom: on a 1920px
            // display with the anchor ending at 400, the popup gets 1520px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
