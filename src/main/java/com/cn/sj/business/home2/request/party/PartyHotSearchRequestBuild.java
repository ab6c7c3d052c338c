/*
 * Builds the request for popular party search tags at BlogApiConstants.URL_PARTY_HOT_SEARCH. It
 * has no fields, adds nothing beyond the base parameters and returns the reply as a raw String.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 获取活动热门搜索标签
 */
public class PartyHotSearchRequestBuild extends CnHttpRequestBuilder<String> {


    public PartyHotSearchRequestBuild() {
        setMethod(0);
    }

    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_HOT_SEARCH;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
