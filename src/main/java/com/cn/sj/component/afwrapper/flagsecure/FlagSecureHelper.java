/*
 * Chooses whether a service from getSystemService is replaced by SecureWindowManagerWrapper. Only
 * WINDOW_SERVICE is a candidate, and it is wrapped only when no frame on the current thread's
 * stack belongs to Dialog or a subclass of it.
 */
package com.cn.sj.component.afwrapper.flagsecure;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

/**
 * activity 单独设置防截屏功能帮助类
 */
public class FlagSecureHelper {

    /**
     * 调用栈中没有 Dialog 时，用防截屏的包装类封装窗口服务
     */
    public static Object getWrappedSystemService(Object service, String name) {
        if (Context.WINDOW_SERVICE.equals(name)) {
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
            boolean show = false;
            // Frames run from the current call outward, and the first Dialog-assignable class ends
            // the scan.
            for (StackTraceElement element : traceElements) {
                try {
                    if (Dialog.class.isAssignableFrom(Class.forName(element.getClassName()))) {
                        show = true;
                        break;
                    }
                } catch (ClassNotFoundException e) {
                    Log.e("Catch Exception: ", e.getMessage(), e);
                }
            }
            // For example, a lookup made inside a Dialog constructor has a Dialog frame, so it
            // gets the unwrapped service.
            if (!show) {
                service = new SecureWindowManagerWrapper((WindowManager) service);
            }
        }
        return service;
    }
}
