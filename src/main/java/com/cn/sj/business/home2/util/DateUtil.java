/*
 * Returns how many days a given month has.
 */
package com.cn.sj.business.home2.util;

import java.util.Calendar;

public class DateUtil {

    public static int getDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 0 rolls back to the last day of the month before the given index, so a 1-based month
        // gives that month's length: (2023, 2) sets March 0, which is February 28, so the method
        // returns 28.
        cal.set(year, month, 0);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

}
