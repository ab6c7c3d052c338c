/*
 * Requests the superior goods list from the pangu service and parses it into
 * HomeGoodsResponseModel. setParams appends a fixed appKey after the parent's parameters. getPath
 * supplies just the path segment, without the getServerApiUrl() prefix that getUrl overrides
 * elsewhere in this package add.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeGoodsResponseModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class HomeGoodsRequestBuilder extends ParamsSimpleWrapperRequest<HomeGoodsResponseModel> {

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected Class<HomeGoodsResponseModel> getResponseClass() {
        return HomeGoodsResponseModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("appKey", "YOUR_APP_KEY");
    }

    @Override
    protected String getPath() {
        return "/ffan/v1/pangu/superior";
    }
}
