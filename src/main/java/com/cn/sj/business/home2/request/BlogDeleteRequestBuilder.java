/*
 * Asks for one blog post to be deleted by id, and parses the reply only as a BaseErrorModel.
 * setBlogId must be called before the request is built, because setParams reads the field at that
 * point and sends it under blogId.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class BlogDeleteRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {

    private static final String BLOG_ID = "blogId";
    private String blogId;

    public BlogDeleteRequestBuilder() {
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }
    @Override
    protected String getUrl() {
        // The delete path is appended to the inherited server API address.
        return  getServerApiUrl()+ "/v1/uis/feed/blogDelete";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params,BLOG_ID,blogId);
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;

    }
}
