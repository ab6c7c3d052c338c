/*
 * Builds the request that changes a user's collect or follow state for a party. The three chained
 * setters store uid, blogId and status. setParams sends them under the same keys to
 * BlogApiConstants.URL_PARTY_COLLECT, and the response comes back as a raw String.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 收藏、关注派对
 */
public class PartyCollectRequestBuild extends CnHttpRequestBuilder<String> {

    private String uid;
    private String blogId;
    private String status;

    public PartyCollectRequestBuild() {
        setMethod(1);
    }

    public PartyCollectRequestBuild setBlogId(String blogId) {
        this.blogId = blogId;
        return this;
    }

    public PartyCollectRequestBuild setStatus(String status) {
        this.status = status;
        return this;
    }

    public PartyCollectRequestBuild setUid(String key) {
        this.uid = key;
        return this;
    }


    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_COLLECT;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // All three values are put without any checks, so each setter is expected to be called
        // before the request is built.
        super.setParams(params);

        params.put("uid", uid);
        params.put("blogId", blogId);
        params.put("status", status);
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
