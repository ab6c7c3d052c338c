package com.mirero.base.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Process-wide application context, set once at start (PsModule.init).
 */
public class GlobalConfig {

    private static Context sAppContext;

    private GlobalConfig() {
    }

    public static void setAppContext(Context context) {
        sAppContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * True when the application is built debuggable.
     */
    public static boolean isDebug() {
        return sAppContext != null
                && (sAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
