/*
 * Builds the paged party-list request for one host id and returns the raw response body as a
 * String rather than a parsed model. It sends paging under the keys "size" and "page", unlike the
 * "pageSize" and "pageNo" keys that MyPartyListRequestBuild uses for the same paging.
 */
package com.cn.sj.business.home2.request.user;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyListByUidRequestBuild extends CnHttpRequestBuilder<String> {
    private String phone;
    private String uid;
    private int page;
    private int size;

    public PartyListByUidRequestBuild() {
        setMethod(1);
    }

    public PartyListByUidRequestBuild setPhone(String _phone){
        this.phone = _phone;
        return this;
    }

    public PartyListByUidRequestBuild setUid(String _uid){
        this.uid = _uid;
        return this;
    }

    public PartyListByUidRequestBuild setPage(int _page){
        this.page = _page;
        return this;
    }

    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_LIST_UID_API;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("hostPuid", uid);
        params.put("size", "10");
        // page is 0 unless setPage was called first, and the page size is always "10".
        params.put("page", page);

    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
