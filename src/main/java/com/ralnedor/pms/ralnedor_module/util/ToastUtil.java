/*
 * Shows toasts through one shared instance that remembers its last Toast, so a new centred or
 * bottom toast cancels the one still showing instead of queuing behind it. Every instance method
 * goes through show, which drops empty messages and prefers the application context. The static
 * sendToast methods skip that cancelling and show a separate toast for the given context.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.mirero.base.config.GlobalConfig;

/**
 * Toasts in the middle (toastCentent) or at the bottom (toastBottom) of the screen. An empty
 * message shows nothing. Without a context the application context is used.
 */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    private Toast mToast;

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void toastCentent(String msg) {
        toastCentent(msg, null);
    }

    /**
     * GlobalConfig's application context must be set here, because it is needed to resolve the
     * string before show runs.
     */
    public void toastCentent(int resId) {
        Context context = GlobalConfig.getAppContext();
        toastCentent(context.getString(resId), context);
    }

    public void toastCentent(String msg, Context context) {
        show(msg, context, Gravity.CENTER);
    }

    public void toastBottom(String msg) {
        show(msg, null, Gravity.BOTTOM);
    }

    private void show(String msg, Context context, int gravity) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used so that a toast holds no activity. The given context is
        // the fallback when no application context can be had.
        Context app = context != null ? context.getApplicationContext() : GlobalConfig.getAppContext();
        if (app == null) {
            app = context;
        }
        // Cancelling the previous toast makes rapid messages replace each other rather than show
        // one after another.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        // Bottom toasts keep the system's default placement; only centred toasts set a gravity.
        if (gravity == Gravity.CENTER) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    public static void sendToast(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * A toast placed with the given gravity and offsets.
     */
    public static void sendToast(Context context, String msg, int duration, int gravity, int xOffset, int yOffset) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
