/*
 * Builds the payment status check request. It targets REQ_PAY_RESULT_STATUS, adds tradeNo and
 * paymentId to the base parameters, and asks for the raw response body as a String so that the
 * caller can parse the JSON itself.
 */
package com.miderex.harbourpay;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class RequestPayResultBuilder extends CnHttpRequestBuilder<String> {

    private String tradeNo;
    private String paymentId;

    public RequestPayResultBuilder() {
        setMethod(1);
    }

    public RequestPayResultBuilder setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public RequestPayResultBuilder setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }


    @Override
    protected String getUrl() {
        return HarbourPayUri.REQ_PAY_RESULT_STATUS;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // The base parameters go in first, and the two trade fields are added after them.
        super.setParams(params);

        params.put("tradeNo", tradeNo);
        // paymentId comes from a @Nullable payType, so it may be null here.
        params.put("paymentId", paymentId);
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
