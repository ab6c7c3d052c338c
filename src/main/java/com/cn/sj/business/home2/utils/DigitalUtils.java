/*
 * Formats a count for display: below 10000 as is, below 100000 in W units, and from 100000 as
 * 10W+.
 */
package com.cn.sj.business.home2.utils;

public class DigitalUtils {

    public static String toReadableString(int digital) {
        double tenThousands = digital / 10000.0f;
        if (digital / 10000.0f >= 10f) {
            return "10W+";
        } else if (digital / 10000.0f >= 1f) {
            // Tenths digit, e.g. 12345 gives 12.345 % 10 = 2, so 1.2W, while 20050 gives 0, so 2W.
            int value = (int) (tenThousands * 10.0 % 10.0);
            if (value > 0) {
                return String.format("%.1f", tenThousands) + "W";
            } else {
                return  ( digital / 10000 ) + "W";
            }
        }else {
            return digital + "";
        }
    }
}
