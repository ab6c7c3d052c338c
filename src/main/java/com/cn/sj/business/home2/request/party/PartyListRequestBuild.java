/*
 * Builds the paged party list or search request. Chained setters store uid, type, page, size,
 * keyword and the content-search flag. setParams sends all six to
 * BlogApiConstants.URL_PARTY_LIST_API, and the result is returned as an unparsed String.
 */
package com.cn.sj.business.home2.request.party;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 活动列表接口
 */
public class PartyListRequestBuild extends CnHttpRequestBuilder<String> {

    private String uid;
    private String type;  //分类
    /**
     * size and page are ints, so if their setters are not called they are sent as 0.
     */
    private int size;
    private int page;
    private String keyword;
    private String isContentSearch;

    public PartyListRequestBuild() {
        setMethod(1);
    }

    public PartyListRequestBuild setIsContentSearch(String isContentSearch) {
        this.isContentSearch = isContentSearch;
        return this;
    }

    public PartyListRequestBuild setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PartyListRequestBuild setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public PartyListRequestBuild setType(String type) {
        this.type = type;
        return this;
    }

    public PartyListRequestBuild setPage(int page) {
        this.page = page;
        return this;
    }

    public PartyListRequestBuild setSize(int size) {
        this.size = size;
        return this;
    }


    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_PARTY_LIST_API;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);


        params.put("type", type);
        params.put("size", size);
        params.put("page", page);
        params.put("uid", uid);
        params.put("keyword", keyword);
        // When setIsContentSearch was never called or was given null, the flag falls back to "Y".
        // Any non-null value, including an empty string, is sent unchanged.
        params.put("isContentSearch", isContentSearch != null ? isContentSearch : "Y");

    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }


}
