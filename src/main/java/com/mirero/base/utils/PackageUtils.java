package com.mirero.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mirero.base.config.GlobalConfig;

public class PackageUtils {

    /**
     * The app's own package info with its signatures, or null.
     */
    public static PackageInfo getPackageInfo() {
        Context context = GlobalConfig.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }
}
