/*
 * Publishes a new comment on a feed item with method code 1 and parses the result into
 * Home2ReleaseCommentResponseModel. The content, blogId and puid values arrive as extra params
 * from Home2HttpUtils.releaseComment.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2ReleaseCommentResponseModel;

/**
 * 详情页的评论发送
 */
public class Home2ReleaseCommentRequestBuilder extends CnHttpRequestBuilder<Home2ReleaseCommentResponseModel> {

    public Home2ReleaseCommentRequestBuilder() {
        // The same method code 1 as the report request; the fetch and delete builders here use 0.
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/commentPub";
    }

    @Override
    protected Class<Home2ReleaseCommentResponseModel> getResponseClass() {
        return Home2ReleaseCommentResponseModel.class;
    }

}
