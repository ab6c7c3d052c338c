/*
 * Static getters for manifest meta-data, the IMEI, the Android release, the device model and the
 * app's version name. The meta-data and version lookups return an empty string instead of throwing
 * when the package cannot be found.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;

/**
 * Device and app facts sent with the device-info headers (HttpUtil).
 */
public class DeviceUtil {

    /**
     * A string meta-data value of the application, or "" when it is not set.
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // get is used rather than getString, so meta-data the manifest stores as a number
            // still comes back as text; for example, 100 gives "100".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getIMEI(Context context) {
        return DeviceInfoUtils.getImei();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getAppVersionName(Context context) {
        try {
            // A failed lookup gives an empty string; the versionName itself is whatever the
            // installed package declares.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
