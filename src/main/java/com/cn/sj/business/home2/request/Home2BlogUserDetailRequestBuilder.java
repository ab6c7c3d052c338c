/*
 * Requests the detail record for one user, identified by the puid given to setPuid, and parses it
 * into BlogUserDetailModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 请求用户详情
 */

public class Home2BlogUserDetailRequestBuilder extends CnHttpRequestBuilder<BlogUserDetailModel> {

    private static final String KEY_PUID = "hostPuid";

    /**
     * Starts as an empty string rather than null, so without setPuid the empty value is what
     * reaches checkNullAndSet.
     */
    private String mPuid = "";

    public Home2BlogUserDetailRequestBuilder() {
        setMethod(0);
    }

    public Home2BlogUserDetailRequestBuilder setPuid(String puid) {
        this.mPuid = puid;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/harbour-app/appservice/user/userDetail";
    }

    @Override
    protected Class<BlogUserDetailModel> getResponseClass() {
        return BlogUserDetailModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        // The puid is sent under the key hostPuid, the same key the follow feed uses for the
        // logged-in account.
        checkNullAndSet(params, KEY_PUID, mPuid);
    }
}
