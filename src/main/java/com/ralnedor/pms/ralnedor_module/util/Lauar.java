/*
 * Computes a contract's inclusive end date from its start and its length in months, and decides
 * when the longer instalment contract needs confirming.
 */
package com.ralnedor.pms.ralnedor_module.util;

import java.util.Calendar;

/**
 * Contract dates of the signing screens. A contract of n months starting on a day ends the day
 * before the same day n months later. A pay type that adds a month (the instalment pay type) makes
 * the contract n + 1 months long, which the user confirms first.
 */
public class Lauar {

    /**
     * @param month         the chosen rental period in months
     * @param startTime     the check-in time in milliseconds
     * @param isAddOneMonth true for a pay type that adds one month to the contract
     * @return the last day of the contract in milliseconds
     */
    public static long getEndTime(int month, long startTime, boolean isAddOneMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        // Calendar.add(MONTH) clamps to the end of a short month. For example, 31 January plus one
        // month is 28 February (29 in a leap year), and the next step then gives 27 February.
        calendar.add(Calendar.MONTH, isAddOneMonth ? month + 1 : month);
        // Stepping back one day makes the end inclusive. A start of 15 March with month 6 gives 15
        // September, so the contract ends 14 September; with isAddOneMonth it ends 14 October.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Whether the user has to confirm the contract period before going on: only when the pay type
     * adds a month to a contract that has a period and a start.
     */
    public static boolean isShowConfirm(int month, long startTime, boolean isAddOneMonth) {
        return isAddOneMonth && month > 0 && startTime > 0;
    }
}
