package com.mirero.base.utils;

public class IntentUtils {

    /**
     * True when a launch-mode flag was set (0 means none).
     */
    public static boolean isValidActivityFlag(int flag) {
        return flag != 0;
    }
}
