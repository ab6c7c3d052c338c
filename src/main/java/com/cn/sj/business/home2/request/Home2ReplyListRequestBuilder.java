/*
 * Builds a request for more replies under one feed comment. Callers chain setBlogId, setCommentId
 * and setPageSize, and then setParams copies those values into the request parameters after
 * whatever the superclass adds. The response is parsed into Home2ReplyListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2ReplyListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class Home2ReplyListRequestBuilder extends CnHttpRequestBuilder<Home2ReplyListModel> {

    private static final String KEY_BLOG_ID = "blogId";
    private static final String KEY_COMMENT_ID = "commentId";
    private static final String KEY_PAGE_SIZE = "size";

    private String blogId;
    private String commentId;
    /**
     * Stays 0 unless setPageSize is called, and it is sent either way, because setParams passes it
     * directly to params.put instead of through checkNullAndSet.
     */
    private int pageSize;

    public Home2ReplyListRequestBuilder(){
        setMethod(0);
    }
    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/replyMore";
    }

    @Override
    protected Class<Home2ReplyListModel> getResponseClass() {
        return Home2ReplyListModel.class;
    }

    public Home2ReplyListRequestBuilder setBlogId(String blogId) {
        this.blogId = blogId;
        return this;
    }

    public Home2ReplyListRequestBuilder setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public Home2ReplyListRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // Runs first so the base parameters are in place before the reply-specific keys are added.
        super.setParams(params);
        checkNullAndSet(params, KEY_BLOG_ID, blogId);
        checkNullAndSet(params, KEY_COMMENT_ID, commentId);
        checkNullAndSet(params, KEY_COMMENT_ID, commentId);
        params.put(KEY_PAGE_SIZE, pageSize);
    }
}
