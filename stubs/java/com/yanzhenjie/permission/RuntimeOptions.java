/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): runtime permissions, or the settings page.
 */
package com.yanzhenjie.permission;

import android.content.Context;

public final class RuntimeOptions {

    private final Context context;

    RuntimeOptions(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }

    public Setting setting() {
        return new SettingRequest(context);
    }
}
