package com.mirero.base.utils;

import android.content.Context;
import android.os.Looper;

public class UIUtil {

    /**
     * Runs the task now when on the main thread, else posts it there.
     */
    public static void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadPostUtils.post(task);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
