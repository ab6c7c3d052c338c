/*
 * Builds the payment request for an activity order. Setters store the pay number, a code, the
 * amount as text and an int pay method. setParams sends them to BlogApiConstants.URL_PARTY_PAY,
 * and the String response is left to the caller.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 活动订单支付接口
 */
public class PartyOrderPayRequestBuild extends CnHttpRequestBuilder<String> {


    private String payNo;

    private String thirdCode;

    private String payMoney;

    /**
     * This is an int, so it is sent as 0 when setPayMethod is not called.
     */
    private int payMethod;

    public PartyOrderPayRequestBuild() {
        setMethod(1);
    }

    public PartyOrderPayRequestBuild setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public PartyOrderPayRequestBuild setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
        return this;
    }

    public PartyOrderPayRequestBuild setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        return this;
    }

    public PartyOrderPayRequestBuild setPayMethod(int payMethod) {
        this.payMethod = payMethod;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        params.put("payNo", payNo);
        // The thirdCode field goes out under the key tradeCode, so the request has no parameter
        // named thirdCode.
        params.put("tradeCode", thirdCode);
        params.put("payMoney", payMoney);
        params.put("payMethod", payMethod);

    }


    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_PAY;
    }


    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
