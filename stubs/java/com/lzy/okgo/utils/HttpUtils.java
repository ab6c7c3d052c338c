/*
 * Stands in for OkGo's (com.lzy.okgo, not served) HttpUtils: runs a Runnable on the main thread.
 */
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private static Handler mainHandler;

    public static void runOnUiThread(Runnable runnable) {
        // Runs the runnable at once when already on the main thread, unlike OkGo, which always
        // posts it to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (HttpUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
