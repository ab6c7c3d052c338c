/*
 * Builds the request for one activity's details. It adds no parameters: the product id is appended
 * directly to BlogApiConstants.URL_PARTY_DETAIL, and the reply is a raw String.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;

/**
 * 活动详情接口
 */
public class PartyOrderDetailRequestBuild extends CnHttpRequestBuilder<String> {


    private String productId;


    public PartyOrderDetailRequestBuild() {
        setMethod(0);
    }

    public PartyOrderDetailRequestBuild setProductId(String key) {
        this.productId = key;
        return this;
    }


    @Override
    protected String getUrl() {
        // setProductId must be called before the URL is read, since the id becomes the end of the
        // URL.
        return BlogApiConstants.URL_PARTY_DETAIL + productId;
    }


    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }

}
