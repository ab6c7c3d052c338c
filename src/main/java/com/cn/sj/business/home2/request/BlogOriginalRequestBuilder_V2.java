/*
 * Requests the original-content feed, parsed as BlogOriginalDataModel_V2. It takes no caller
 * input. The only parameter it adds is the inherited city id, sent under cityId after the base
 * parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class BlogOriginalRequestBuilder_V2 extends CnHttpRequestBuilder<BlogOriginalDataModel_V2> {
    private static final String CITY_ID = "cityId";

    public BlogOriginalRequestBuilder_V2() {
        // Method code 0 is fixed when the builder is created.
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        // The path is appended to the inherited server API address.
        return getServerApiUrl()
               + "/v1/harbour-app/appservice/na-uis/feed/original";
    }

    @Override
    protected Class<BlogOriginalDataModel_V2> getResponseClass() {
        return BlogOriginalDataModel_V2.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, CITY_ID, getCityId());
    }
}
