/*
 * Builds the paged request for a host's party list: the setters chain on one instance, setParams
 * sends a page number and host id with a fixed page size, and the reply is parsed into
 * MyPartyListModel. The constructor passes 0 to setMethod, while the other two request builders
 * here pass 1.
 */
package com.cn.sj.business.home2.request.user;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyPartyListRequestBuild extends CnHttpRequestBuilder<MyPartyListModel> {
    private String uid;
    private int page;
    private int size;

    public MyPartyListRequestBuild() {
        setMethod(0);
    }

    public MyPartyListRequestBuild setUid(String _uid){
        this.uid = _uid;
        return this;
    }

    public MyPartyListRequestBuild setPage(int _page){
        this.page = _page;
        return this;
    }

    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_LIST_MY_API;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("pageSize", "10");
        // page is 0 unless setPage was called beforehand.
        params.put("pageNo", page);
        params.put("hostPuid", uid);

    }

    @Override
    protected Class<MyPartyListModel> getResponseClass() {
        return MyPartyListModel.class;
    }
}
