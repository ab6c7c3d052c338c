package com.mirero.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.mirero.base.config.GlobalConfig;

/**
 * Plain toasts on the application context; call on the main thread (ToastUtils does).
 */
public class GalvaLioToastUtils {

    public static void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (TextUtils.isEmpty(message) || GlobalConfig.getAppContext() == null) {
            return;
        }
        Toast.makeText(GlobalConfig.getAppContext(), message, duration).show();
    }
}
