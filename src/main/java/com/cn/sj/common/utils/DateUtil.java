/*
 * Formats epoch milliseconds in the device's default time zone and locale; a new SimpleDateFormat
 * per call avoids sharing that non-thread-safe class.
 */
package com.cn.sj.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * 毫秒时间转为 "yyyy-MM-dd HH:mm"
     */
    public static String dateToStr(long timeMillis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(new Date(timeMillis));
    }
}
