/*
 * Deletes one comment. The builder carries only the endpoint and method code, and
 * Home2HttpUtils.deleteComment supplies commentId, blogId and puid through addExtraParams. The
 * reply is read as a plain BaseErrorModel status.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;

public class Home2DeleteCommentRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {

    public Home2DeleteCommentRequestBuilder() {
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/commentDelete";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

}
