/*
 * Requests movie news from the pangu service with method code 0. Unlike the other
 * ParamsSimpleWrapperRequest subclasses here, it overrides getUrl to prefix getServerApiUrl()
 * itself. setParams appends a fixed appKey after the parent's parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MovieResponseModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MovieNewsRequestBuilder extends ParamsSimpleWrapperRequest<MovieResponseModel> {

    public MovieNewsRequestBuilder(){
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() +  "/ffan/v1/pangu/movie";

    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("appKey", "YOUR_APP_KEY");
    }

    @Override
    protected Class<MovieResponseModel> getResponseClass() {
        return MovieResponseModel.class;
    }
}
