/*
 * Reads and writes typed values in one named SharedPreferences file. The file is looked up again
 * on every call instead of being held, so a helper can be created before the app context is set.
 * Each write is applied in its own edit.
 */
package com.cn.sj.framework.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirero.base.config.GlobalConfig;

/**
 * 一个 SharedPreferences 文件的读写。文件在读写时按应用 Context（GlobalConfig，启动时设置）打开。
 */
public class PreferencesHelper {

    private final String mFileName;

    private PreferencesHelper(String fileName) {
        mFileName = fileName;
    }

    public static PreferencesHelper newInstance(String fileName) {
        return new PreferencesHelper(fileName);
    }

    private SharedPreferences getPreferences() {
        // MODE_PRIVATE limits the file to this app. The platform keeps one SharedPreferences
        // object per file name, so repeated lookups are cheap.
        return GlobalConfig.getAppContext().getSharedPreferences(mFileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value. Each put is a separate edit, so several puts are
        // not atomic together.
        getPreferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reading a key stored as another type throws ClassCastException instead of returning the
        // default.
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return getPreferences().contains(key);
    }

    public void remove(String key) {
        // Removing a key that is not there changes nothing.
        getPreferences().edit().remove(key).apply();
    }
}
