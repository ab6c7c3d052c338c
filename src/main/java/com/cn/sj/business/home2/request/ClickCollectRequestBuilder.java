/*
 * Sends a blog id and an on/off status flag to the blogCollect path, and parses the reply as
 * BaseErrorModel. Callers set both through the two setters. setParams sends the id under blogId
 * and the flag as a number under status.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class ClickCollectRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {
    private static final String PUID = "puid";
    private static final String BLOG_ID = "blogId";
    private static final String STATUS = "status";

    private String blogId;
    /**
     * Defaults to false, so a builder whose status was never set sends 0.
     */
    private boolean status;

    public ClickCollectRequestBuilder() {
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/blogCollect";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, BLOG_ID, blogId);
        // The flag is sent as the number 1 for true and 0 for false, not as a boolean.
        if(status){
            checkNullAndSet(params, STATUS, 1);
        }else{
            checkNullAndSet(params, STATUS, 0);
        }
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setStatus(boolean status){
        this.status = status;
    }
}
