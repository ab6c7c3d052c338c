/*
 * Builds the request that creates an activity order. Five fields are filled by chained setters,
 * and setParams sends them with two fixed values, tradeCode and appId, to
 * BlogApiConstants.URL_PARTY_CREATET. The response comes back as a plain String for the caller to
 * parse.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 创建活动订单接口
 */
public class PartyCreateOrderRequestBuild extends CnHttpRequestBuilder<String> {


    /**
     * These fields have package access, so classes in this package can assign them directly as
     * well as through the setters.
     */
    String billNo;

    String uid;

    String phone;

    String activityId;

    String extraInfo;

    public PartyCreateOrderRequestBuild() {
        setMethod(1);
    }

    public PartyCreateOrderRequestBuild setBillNo(String billNo) {
        this.billNo = billNo;
        return this;
    }

    public PartyCreateOrderRequestBuild setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PartyCreateOrderRequestBuild setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public PartyCreateOrderRequestBuild setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public PartyCreateOrderRequestBuild setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // tradeCode and appId are constants for this request and cannot be changed through the
        // builder, so every order created here carries the same pair.
        params.put("tradeCode", "2010");
        params.put("appId", "YOUR_APP_ID");
        params.put("billNo", billNo);
        params.put("uid", uid);
        params.put("phone", phone);
        params.put("activityId", activityId);
        params.put("extraInfo", extraInfo);


    }


    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_CREATET;
    }


    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
