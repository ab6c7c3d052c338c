/*
 * Formats epoch milliseconds with fixed patterns and the Chinese locale in the device's default
 * time zone. It also converts laundry slot codes between the server form and the shown form.
 */
package com.ralnedor.pms.ralnedor_module.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the order, repair and laundry screens.
 */
public class DateUtil {

    private static String format(long time, String pattern) {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe and a shared
        // one would need locking.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * yyyy.MM.dd
     */
    public static String dateToStr(long time) {
        return format(time, "yyyy.MM.dd");
    }

    /**
     * yyyy.MM.dd HH:mm
     */
    public static String dateToStrWithDay(long time) {
        return format(time, "yyyy.MM.dd HH:mm");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getDateToString(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * MM月dd日
     */
    public static String getMonthAndDay(long time) {
        return format(time, "MM月dd日");
    }

    public static int getDayOfMonth(long time) {
        // Uses the default time zone, like format, so the same instant can give a different day on
        // a device set to another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The laundry pickup slot as shown ("09:00") for the server's time code ("09:00:00").
     */
    public static String getReserveTimeStrByTimeCode(String code) {
        // Only codes longer than five characters are cut to their first five; null and short text
        // come back unchanged.
        if (code != null && code.length() > 5) {
            return code.substring(0, 5);
        }
        return code;
    }

    /**
     * The server's time code ("09:00:00") for a slot as shown ("09:00").
     */
    public static String getReserveTimeCodeByReserveTimeStr(String str) {
        // Spaces are trimmed first; for example, " 09:00" becomes "09:00:00", while the
        // four-character "9:00" is returned as it came.
        if (str != null && str.trim().length() == 5) {
            return str.trim() + ":00";
        }
        return str;
    }
}
