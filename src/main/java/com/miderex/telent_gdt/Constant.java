/*
 * Holds Gdt settings as static strings; they are not final, so they can be reassigned.
 */
package com.miderex.telent_gdt;

public class Constant {

    /**
     * 基本配置
     */
    public static final class Gdt {
        public static String APP_SECRET_KEY = "YOUR_GDT_APP_SECRET_KEY";
        public static String USER_ACTION_SET_ID = "YOUR_GDT_USER_ACTION_SET_ID";


    }
}
