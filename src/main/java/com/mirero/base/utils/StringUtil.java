package com.mirero.base.utils;

import com.mirero.base.config.GlobalConfig;

/**
 * String resources of the application context.
 */
public class StringUtil {

    public static String getString(int resId) {
        return GlobalConfig.getAppContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return GlobalConfig.getAppContext().getString(resId, formatArgs);
    }
}
