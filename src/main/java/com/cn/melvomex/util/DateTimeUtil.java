/*
 * Static helpers that turn millisecond timestamps held in strings into formatted text and back.
 * Each call builds its own SimpleDateFormat, so calls never share one formatter's mutable state
 * across threads. Both directions use the device's default time zone.
 */
package com.cn.melvomex.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between millisecond timestamps (as the app-service sends them, in strings) and
 * formatted dates.
 */
public class DateTimeUtil {

    /**
     * "1546300800000", "yyyy-MM-dd" -> "2019-01-01" (device time zone). Empty or non-numeric input
     * gives "".
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        try {
            // trim() lets " 1546300800000 " parse too; a number beyond the long range also throws
            // NumberFormatException and so gives "".
            return timeStamp2Date(new Date(Long.parseLong(timeStamp.trim())), format);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String timeStamp2Date(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * "2019/01/01 10:00", "yyyy/MM/dd HH:mm" -> the millisecond timestamp as a string. A date that
     * does not match the format gives "".
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // The text is read in the device time zone, so the same date string gives different
            // timestamps on devices set to different zones.
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
