package com.mirero.base.utils;

import java.security.MessageDigest;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of {@code text}; "" for null.
     */
    public static String get(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when {@code md5} is the MD5 of {@code text} (case ignored).
     */
    public static boolean check(String text, String md5) {
        return md5 != null && get(text).equalsIgnoreCase(md5);
    }
}
