/*
 * Decodes escape()-style percent sequences in a single left-to-right pass. Each candidate's hex
 * digits are checked before parsing, so malformed sequences pass through as literal text.
 */
package com.cn.sj.lib.base.view.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 还原 JavaScript escape() 编码的文字：%XX 与 %uXXXX，其余字符原样保留
     */
    public static String unescape(String src) {
        if (src == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(src.length());
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            if (c == '%') {
                // %u is tried before %XX. For "%u4E2D" the four digits become one char. For "%uZZ"
                // the four-digit check fails, and the two-digit check then fails on 'u', so the
                // '%' is copied as is.
                if (i + 1 < src.length() && src.charAt(i + 1) == 'u' && isHex(src, i + 2, 4)) {
                    builder.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                if (isHex(src, i + 1, 2)) {
                    builder.append((char) Integer.parseInt(src.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                }
            }
            builder.append(c);
            i++;
        }
        return builder.toString();
    }

    /**
     * The bounds are checked before any read, so a '%' near the end of the string simply fails the
     * check instead of throwing.
     */
    private static boolean isHex(String src, int start, int length) {
        if (start + length > src.length()) {
            return false;
        }
        for (int i = start; i < start + length; i++) {
            if (Character.digit(src.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
