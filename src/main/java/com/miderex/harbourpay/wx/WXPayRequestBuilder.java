/*
 * Collects the order fields a server returns for a WeChat app payment and turns them into the
 * SDK's PayReq. Callers chain the public setters and then call build once.
 */
package com.miderex.harbourpay.wx;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXPayRequestBuilder {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String sign;
    private String timeStamp;
    private String nonceStr;

    private WXPayRequestBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WXPayRequestBuilder setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public WXPayRequestBuilder setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    private WXPayRequestBuilder setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public WXPayRequestBuilder setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public WXPayRequestBuilder setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public WXPayRequestBuilder setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * appId and packageValue are fixed constants rather than builder fields. The other five fields
     * are copied as they were set, so any field never set stays null in the request.
     */
    public PayReq build() {
        PayReq result = new PayReq();
        result.appId = "YOUR_WX_APP_ID";
        result.partnerId = partnerId;
        result.nonceStr = nonceStr;
        result.packageValue = "Sign=WXPay";
        result.prepayId = prepayId;
        result.sign = sign;
        result.timeStamp = timeStamp;
        return result;
    }
}
