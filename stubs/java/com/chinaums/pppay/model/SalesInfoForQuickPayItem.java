/*
 * Stands in for the ChinaUMS pay plug-in (com.chinaums.pppay, a billing service; only its card list adapter is in the tree): the discount on a card, in fen.
 */
package com.chinaums.pppay.model;

public class SalesInfoForQuickPayItem {

    public String discountAmt;
}
