package com.mirero.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirero.base.config.GlobalConfig;

/**
 * Simple key/value settings of the app, in one preferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        return GlobalConfig.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharePrefSubmitor.submit(getSp().edit().putString(key, value));
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharePrefSubmitor.submit(getSp().edit().putBoolean(key, value));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        SharePrefSubmitor.submit(getSp().edit().remove(key));
    }
}
