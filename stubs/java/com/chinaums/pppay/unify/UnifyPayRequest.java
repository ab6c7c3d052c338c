/*
 * Stands in for the ChinaUMS unified pay plug-in (com.chinaums.pppay, not in the tree here), a billing service: no wallet app is here, so every payment request answers unpaid. One payment: the channel (01 WeChat, 02 Alipay, ...) and its order data.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
