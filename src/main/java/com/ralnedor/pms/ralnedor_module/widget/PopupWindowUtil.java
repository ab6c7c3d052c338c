/*
 * Builds a text view in code with padding and a rounded background and shows it in a PopupWindow
 * centred on the activity's decor view. A delayed dismiss is then posted on that same view.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.util.UiUtil;

/**
 * Shows a short tip in the middle of the screen that closes itself after two seconds.
 */
public class PopupWindowUtil {

    private static final long SHOW_MILLIS = 2000;

    public void showTips(Activity activity, String msg) {
        // A missing or finishing activity gets no tip, since the popup has to attach to the
        // activity's window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView tipView = new TextView(activity);
        tipView.setText(msg);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(14);
        // Padding and corner radius are given in dp and converted to pixels through UiUtil.dp2px.
        int padding = UiUtil.dp2px(12);
        tipView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(UiUtil.dp2px(4));
        tipView.setBackground(background);

        final PopupWindow popupWindow = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View parent = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The dismiss runs on the decor view after SHOW_MILLIS. The isShowing check skips it when
        // the popup has already gone.
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }, SHOW_MILLIS);
    }
}
