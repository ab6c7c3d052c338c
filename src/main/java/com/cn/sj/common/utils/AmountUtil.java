/*
 * Converts fen to yuan with BigDecimal. Dividing by 100 gives at most two decimals, so setScale(2)
 * never needs a rounding mode.
 */
package com.cn.sj.common.utils;

import java.math.BigDecimal;

/**
 * 金额换算
 */
public class AmountUtil {

    private static final BigDecimal FEN_PER_YUAN = BigDecimal.valueOf(100);

    /**
     * 分转元，保留两位小数，如 1500 -> "15.00"，1 -> "0.01"
     */
    public static String changeF2Y(long amount) {
        return BigDecimal.valueOf(amount).divide(FEN_PER_YUAN).setScale(2).toPlainString();
    }
}
