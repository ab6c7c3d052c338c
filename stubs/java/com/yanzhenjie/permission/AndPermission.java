/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): entry point.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public final class AndPermission {

    public static Options with(Context context) {
        return new Options(context);
    }

    /** Whether one of the permissions is denied and the system will no longer ask for it. */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> permissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : PermissionRequest.denied(context, permissions.toArray(new String[0]))) {
            if (!((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
