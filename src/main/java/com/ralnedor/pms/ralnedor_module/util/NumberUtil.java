/*
 * Compares two decimal strings by their numeric values.
 */
package com.ralnedor.pms.ralnedor_module.util;

public class NumberUtil {

    public static int compare(String old_money,
                              String new_money) {
        // Returns Double.compareTo's result (negative, zero or positive), e.g. "1.50" against
        // "1.5" gives 0. If either string is not a number, the stack trace is printed and -1 is
        // returned, the same as "old is smaller".
        int level = -1;
        try {
            Double od_money = new Double(old_money);
            Double nd_money = new Double(new_money);
            level = od_money.compareTo(nd_money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return level;
    }

}
