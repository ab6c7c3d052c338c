/*
 * Stands in for the ChinaUMS pay plug-in (com.chinaums.pppay, a billing service; only its card list adapter is in the tree): text helpers for the card list.
 */
package com.chinaums.pppay.util;

import com.chinaums.pppay.R;

import java.math.BigDecimal;

public class Common {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The first count characters of a bank name (all of a shorter one). */
    public static String getPreBankName(String bankName, int count) {
        if (bankName == null) {
            return "";
        }
        return bankName.length() <= count ? bankName : bankName.substring(0, count);
    }

    /** The last four digits of a card number, or "" for a shorter one. */
    public static String getCardTail4Nums(String cardNum) {
        if (cardNum == null || cardNum.length() < 4) {
            return "";
        }
        return cardNum.substring(cardNum.length() - 4);
    }

    /** Mode 1: fen to yuan with two decimals ("1234" gives "12.34"); otherwise yuan to fen. */
    public static String moneyTran(String amount, int mode) {
        if (isNullOrEmpty(amount)) {
            return "";
        }
        BigDecimal value = new BigDecimal(amount);
        return mode == 1 ? value.movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                : value.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The logo of a bank: the plug-in's logos are not here, so every bank shows the default one. */
    public static int getBankImg(String bankName) {
        return R.drawable.bank_logo_default;
    }
}
