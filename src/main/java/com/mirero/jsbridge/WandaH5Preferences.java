/*
 * Keeps string key-value pairs in one private SharedPreferences file opened through the app
 * context from GlobalConfig. Every call looks the file up again, and writes use apply(), so they
 * return before the data reaches disk.
 */
package com.mirero.jsbridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirero.base.config.GlobalConfig;

/**
 * Description: H5 页面通过 page_save_data / page_get_data 等保存的键值数据。
 */
public class WandaH5Preferences {

    private static final String PREFERENCES_NAME = "wanda_h5_preferences";

    private static SharedPreferences getPreferences() {
        return GlobalConfig.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getValue(String key) {
        // Null when the key was never set, or was removed or cleared.
        return getPreferences().getString(key, null);
    }

    public static void removeValue(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static void clear() {
        getPreferences().edit().clear().apply();
    }
}
