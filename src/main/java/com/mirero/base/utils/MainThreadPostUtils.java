package com.mirero.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work and toasts to the main thread.
 */
public class MainThreadPostUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        sHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        sHandler.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        sHandler.removeCallbacks(task);
    }

    public static void toast(String message) {
        ToastUtils.showToast(message);
    }

    public static void toast(int resId) {
        ToastUtils.showToast(resId);
    }
}
