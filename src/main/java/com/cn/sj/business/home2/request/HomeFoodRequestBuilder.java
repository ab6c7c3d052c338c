/*
 * Requests the food channel feed and parses it into HomeFoodResponseModel. setParams adds a fixed
 * appKey after the parent's parameters. getPath returns only the path segment, without the
 * getServerApiUrl() prefix that the getUrl overrides in this package use.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFoodResponseModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class HomeFoodRequestBuilder extends ParamsSimpleWrapperRequest<HomeFoodResponseModel> {

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected Class<HomeFoodResponseModel> getResponseClass() {
        return HomeFoodResponseModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("appKey", "YOUR_APP_KEY");
    }

    @Override
    protected String getPath() {
        return "/ffan/v1/feed/channel/food";
    }
}
