package com.mirero.base.preference;

import android.content.Context;

import com.mirero.base.config.GlobalConfig;

/**
 * The app's default preferences.
 */
public class PreferenceHelper {

    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private static final String FILE_NAME = "preference_helper";

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return GlobalConfig.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }
}
