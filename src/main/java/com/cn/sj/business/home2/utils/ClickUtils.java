/*
 * Throttles clicks with one static timestamp shared by every caller. Each call compares the time
 * since the previous call with a fixed or given interval.
 */
package com.cn.sj.business.home2.utils;

/**
 * 点击工具
 */

public class ClickUtils {
    private static long mills;
    private static final long MILLS_INTERVAL = 1000; //时间间隔 ms

    public static boolean isClickable(){
        boolean isClickable = (System.currentTimeMillis() - mills) > MILLS_INTERVAL;
        // The timestamp moves on every call, accepted or not. With calls at 0, 500 and 1200 ms,
        // only the first passes, because the third is measured from 500.
        mills = System.currentTimeMillis();
        return isClickable;
    }

    /**
     * @param timeInterval 检测时间间隔
     * @return boolean
     */
    public static boolean isClickable(long timeInterval){
        // Applies the same rule with the caller's interval. Both overloads share mills, so a call
        // to one affects the next call to the other.
        boolean isClickable = (System.currentTimeMillis() - mills) > timeInterval;
        mills = System.currentTimeMillis();
        return isClickable;
    }
}
