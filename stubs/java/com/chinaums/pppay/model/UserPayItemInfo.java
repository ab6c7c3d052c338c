/*
 * Stands in for the ChinaUMS pay plug-in (com.chinaums.pppay, a billing service; only its card list adapter is in the tree): one of the user's payment means (card, balance, ...).
 */
package com.chinaums.pppay.model;

public class UserPayItemInfo {

    public String cardNum;
    public String bankName;
    public String cardType;
    public String paymentMedium;
}
