/*
 * add and sub go through decimal strings so binary double error does not build up; for example,
 * add(0.1, 0.2) gives 0.3 instead of 0.30000000000000004. The string helpers format amounts, strip
 * the sign and detect negative values for display.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money arithmetic and formatting of the bills. A negative amount is one paid back to the tenant:
 * it is shown in red and without its sign.
 */
public class DecimalUtil {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Two decimals, rounded half up; an empty or unparsable value gives "0.00".
     */
    public static String formatDouble2ToStr(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            // For example, "12.345" gives "12.35"; trimming lets " 5" through as "5.00".
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static String formatDouble2ToStr(double value) {
        // Double.toString can produce exponent form, such as 1.0E7, which BigDecimal still parses,
        // giving "10000000.00".
        return formatDouble2ToStr(Double.toString(value));
    }

    /**
     * Drops the minus sign of a negative amount.
     */
    public static String negativeFormat(String value) {
        // Works on the text only, so "-0.50" becomes "0.50".
        if (value != null && value.startsWith("-")) {
            return value.substring(1);
        }
        return value;
    }

    /**
     * True for a negative amount.
     */
    public static boolean isRed(String value) {
        try {
            // Null or unparsable text ends in the catch and counts as not red.
            return new BigDecimal(value.trim()).signum() < 0;
        } catch (Exception e) {
            return false;
        }
    }
}
