/*
 * Builds the request for party counts. Its one field, set through setProductId, is sent under the
 * plural key productIds, and the reply is returned as an unparsed String.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 派对计数
 */
public class PartyCountRequestBuild extends CnHttpRequestBuilder<String> {


    /**
     * Passed through as a single string, with no splitting or joining done in this class.
     */
    private String productId;


    public PartyCountRequestBuild() {
        setMethod(0);
    }

    public PartyCountRequestBuild setProductId(String key) {
        this.productId = key;
        return this;
    }

    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_ALL_COUNT;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        params.put("productIds", productId);
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }

}
