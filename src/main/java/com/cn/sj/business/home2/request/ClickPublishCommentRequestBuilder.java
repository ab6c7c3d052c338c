/*
 * Publishes a comment on a blog post and parses the reply as PublishCommentModel. The caller
 * supplies the blog id, the comment text and puid through the three setters before the request is
 * built. setParams sends each under its own key after the inherited parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.PublishCommentModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class ClickPublishCommentRequestBuilder extends CnHttpRequestBuilder<PublishCommentModel> {
    private static final String PUID = "puid";
    private static final String BLOG_ID = "blogId";
    private static final String CONTENT = "content";

    private String blogId;
    private String content;
    /**
     * Unlike builders that read the platform user id from an inherited accessor, this one sends
     * only what setPuid stored, so the value is null unless set.
     */
    private String puid;

    public ClickPublishCommentRequestBuilder() {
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
    protected Class<PublishCommentModel> getResponseClass() {
        return PublishCommentModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, BLOG_ID, blogId);
        checkNullAndSet(params, PUID, puid);
        checkNullAndSet(params, CONTENT, content);
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }
}
