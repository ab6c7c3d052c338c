/*
 * Describes a GET request to the frontpage recommend endpoint, whose response is parsed into
 * FanfanBubbleResultModel.
 */
package com.cn.sj.business.home2.model.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.FanfanBubbleResultModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class FanfanBubbleRecommendBuilder extends CnHttpRequestBuilder<FanfanBubbleResultModel> {
    private static final String CITY_ID = "cityId";

    public FanfanBubbleRecommendBuilder() {
        // GET
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    /**
     * Keeps the parameters the superclass adds, then passes cityId with an empty string to
     * checkNullAndSet.
     */
    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, CITY_ID, "");
    }

    /**
     * The path is appended to getServerApiUrl, so the host follows that base URL; the API version
     * comes from NetConstants.
     */
    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/innovation/v1/frontpage/recommend";
    }

    @Override
    protected Class<FanfanBubbleResultModel> getResponseClass() {
        return FanfanBubbleResultModel.class;
    }
}
