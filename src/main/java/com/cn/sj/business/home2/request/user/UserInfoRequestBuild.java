/*
 * Builds a user-info lookup for a phone list, sent with setMethod(1), and returns the raw response
 * as a String. pageNo and pageSize are fixed at "1" and have no setters, so every request asks for
 * the first page with one entry. Only phoneList changes between requests.
 */
package com.cn.sj.business.home2.request.user;

import com.cn.telrolin.config.BlogApiConstants;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class UserInfoRequestBuild extends CnHttpRequestBuilder<String> {
    private String phoneList;
    private String pageNo = "1";
    private String pageSize = "1";

    public UserInfoRequestBuild() {
        setMethod(1);
    }

    public UserInfoRequestBuild setPhoneList(String _phoneList){
        this.phoneList = _phoneList;
        return this;
    }

    @Override
    protected String getUrl() {
        return BlogApiConstants.URL_USER_INFO;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("phoneList", phoneList);

    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
