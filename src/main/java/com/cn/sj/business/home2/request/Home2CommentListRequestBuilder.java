/*
 * Loads more comments for a feed item into Home2CommentListResponseModel. It declares no
 * parameters of its own; the delete and release helpers in Home2HttpUtils show how such values are
 * passed through addExtraParams.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;

public class Home2CommentListRequestBuilder extends CnHttpRequestBuilder<Home2CommentListResponseModel> {

    public Home2CommentListRequestBuilder() {
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/commentMore";
    }

    @Override
    protected Class<Home2CommentListResponseModel> getResponseClass() {
        return Home2CommentListResponseModel.class;
    }

}
