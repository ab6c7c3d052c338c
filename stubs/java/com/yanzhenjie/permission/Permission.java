/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): readable names of permissions.
 */
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {

    /** One name per kind of permission, in the order asked, e.g. both storage permissions give one "存储". */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = name(permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static String name(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "位置信息";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_STATE:
                return "电话";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            default:
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
