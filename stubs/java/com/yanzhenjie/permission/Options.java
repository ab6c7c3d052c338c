/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): what can be asked for a context.
 */
package com.yanzhenjie.permission;

import android.content.Context;

public final class Options {

    private final Context context;

    Options(Context context) {
        this.context = context;
    }

    public RuntimeOptions runtime() {
        return new RuntimeOptions(context);
    }
}
