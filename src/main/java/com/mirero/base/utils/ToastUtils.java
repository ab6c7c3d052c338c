/*
 * Shows short or long toasts through GalvaLioToastUtils and drops a repeat of the last shown
 * message within 3 seconds for short toasts or 5 seconds for long ones. lastStr and lastTime are
 * shared by both methods, so a long toast that repeats a recent short one is filtered too. Calls
 * made off the main thread are posted to the main looper.
 */
package com.mirero.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * 避免同样信息的Toast，弹出过快的问题。
 *
 */

public class ToastUtils {
    /**
     * Suppressed calls update neither field, so the window counts from the last toast actually
     * shown.
     */
    private static String lastStr = "";
    private static long lastTime;
    static Handler handler = new Handler(Looper.getMainLooper());
    public static void showToast(int id){
        showToast(StringUtil.getString(id));
    }
    public static void showToast(final String message) {
        long nowTime = System.currentTimeMillis();
        //在三秒内，同样的信息，需要过滤
        if (TextUtils.equals(lastStr, message) && nowTime - lastTime < 3 * 1000) {
            Log.d("ToastUtils", "3秒内不能弹两个相同的Toast");
        } else {
            lastStr = message;
            lastTime = nowTime;
            // 当前线程不是UI线程
            if (!Thread.currentThread().getName().equals(
                    Looper.getMainLooper().getThread().getName())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GalvaLioToastUtils.showShortToast(message);
                    }
                });
            } else {
                GalvaLioToastUtils.showShortToast(message);
            }
        }
    }

    public static void showLongToast(int id){
        showLongToast(StringUtil.getString(id));
    }
    public static void showLongToast(final String message) {
        long nowTime = System.currentTimeMillis();
        //在五秒内，同样的信息，需要过滤
        if (TextUtils.equals(lastStr, message) && nowTime - lastTime < 5 * 1000) {
            Log.d("ToastUtils", "5秒内不能弹两个相同的Toast");
        } else {
            lastStr = message;
            lastTime = nowTime;
            // 当前线程不是UI线程
            if (!Thread.currentThread().getName().equals(
                    Looper.getMainLooper().getThread().getName())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GalvaLioToastUtils.showLongToast(message);
                    }
                });
            } else {
                GalvaLioToastUtils.showLongToast(message);
            }
        }
    }
}
