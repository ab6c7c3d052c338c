/*
 * Describes a request that publishes a reply on a feed. The constructor fixes method code 1, and
 * the overrides supply the API version, the full address built from getServerApiUrl(), and the
 * model class the response is parsed into.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;

public class Home2ReleaseReplyRequestBuilder extends CnHttpRequestBuilder<Home2ReleaseReplyResponseModel> {

    public Home2ReleaseReplyRequestBuilder(){
        setMethod(1);
    }
    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/replyPub";
    }



    @Override
    protected Class<Home2ReleaseReplyResponseModel> getResponseClass() {
        return Home2ReleaseReplyResponseModel.class;
    }


}
