/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): a map host that is not reached here. Keeps the application context the map classes were first created with.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKContext {

    private static Context context;

    public static void set(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static Context get() {
        return context;
    }
}
