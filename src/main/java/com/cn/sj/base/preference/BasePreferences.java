/*
 * Subclasses name a preference file by suffix, and the constructor binds a PreferencesHelper to
 * the file name made of the fixed prefix plus that suffix.
 */
package com.cn.sj.base.preference;

import com.cn.sj.framework.preference.PreferencesHelper;

public abstract class BasePreferences {

    private static final String PREFERENCES_NAME_PREFIX = "prefs_ffan_";

    protected PreferencesHelper mPreferencesHelper;

    public abstract String getPreferencesSuffix();

    public BasePreferences() {
        // This runs before subclass constructors, so getPreferencesSuffix must not depend on
        // subclass instance fields.
        mPreferencesHelper = PreferencesHelper.newInstance(getFullPreferenceFileName());
    }

    public String getFullPreferenceFileName() {
        return PREFERENCES_NAME_PREFIX + getPreferencesSuffix();
    }
}
