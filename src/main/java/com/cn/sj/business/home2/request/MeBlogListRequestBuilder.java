/*
 * Requests a list from the user FansList endpoint with method code 0 and parses it into
 * HomeFeedsListModel. No parameters are added beyond the parent's, because setParams only calls
 * super.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MeBlogListRequestBuilder extends CnHttpRequestBuilder<HomeFeedsListModel>{

    public MeBlogListRequestBuilder(){
        setMethod(0);
    }
    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/user/FansList";
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // Overriding only to call super leaves the parameter set exactly as the parent builds it.
        super.setParams(params);
    }
}
