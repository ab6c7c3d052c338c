/*
 * Singleton store for two debug settings: whether test mode is on and which server environment is
 * chosen. Both go through the base preferences helper under a fixed file suffix. Reads fall back
 * to false and to the Product ordinal when nothing is stored.
 */
package com.cn.sj.debug;

import com.cn.sj.base.preference.BasePreferences;
import com.mirero.base.config.AppEnvironment;

public class EnvPreferences extends BasePreferences {
    private static final String TEST_MODE_IS_OPEN = "test_is_open";

    private static final String SERVER_ENVIRONMENT = "server_environment";

    public static EnvPreferences get() {
        return Holder.INSTANCE;
    }

    public boolean isInTestMode() {
        return mPreferencesHelper.getBoolean(TEST_MODE_IS_OPEN, false);
    }

    public void setIsInTestMode(boolean isOpen) {
        mPreferencesHelper.putBoolean(TEST_MODE_IS_OPEN, isOpen);
    }

    /**
     * The environment is kept as an int ordinal, so stored values keep their meaning only while
     * the enum order stays the same.
     */
    public int getServerEnvironment() {
        return mPreferencesHelper.getInt(SERVER_ENVIRONMENT, AppEnvironment.ServerEnvironment.Product.ordinal());
    }

    public void setServerEnvironment(int netEnvironment) {
        mPreferencesHelper.putInt(SERVER_ENVIRONMENT, netEnvironment);
    }

    @Override
    public String getPreferencesSuffix() {
        return "pref_wanliu";
    }

    /**
     * Holder idiom: the instance is built on the first get() call, and class loading makes that
     * creation happen once.
     */
    private static final class Holder {
        private static final EnvPreferences INSTANCE = new EnvPreferences();
    }
}
