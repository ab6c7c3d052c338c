/*
 * Formats, parses and compares local times in the default locale and time zone. A new
 * SimpleDateFormat is made on each call, so no formatter is shared between threads.
 */
package com.cn.sj.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 按 pattern 解析时间文字，无法解析时返回 null
     */
    public static Date strToDate(String pattern, String date) {
        try {
            // Only ParseException is caught, so a malformed pattern still throws. Parsing is
            // lenient by default, so a value such as month 13 rolls into the next year instead of
            // failing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 毫秒时间是否落在今天（本地时区）
     */
    public static boolean isToday(long timeMillis) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        // Both calendars use the default zone. Matching day of year alone is not enough, since Jan
        // 5 of last year has the same DAY_OF_YEAR as Jan 5 this year.
        return target.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
