/*
 * Requests the current user's own feed. The constructor sets method code 0, and the URL is built
 * from getServerApiUrl(). setParams adds hostPuid after the base parameters, and the response is
 * parsed into HomeFeedsMeModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsMeModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class HomeFeedsMeRequestBuilder extends ParamsSimpleWrapperRequest<HomeFeedsMeModel> {

    private static final String KEY_HOST_PUID = "hostPuid";
    private String mHostPuid = "";

    public HomeFeedsMeRequestBuilder(){
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/ffan/v1/pangu/feed/me";
    }

    @Override
    protected Class<HomeFeedsMeModel> getResponseClass() {
        return HomeFeedsMeModel.class;
    }

    public HomeFeedsMeRequestBuilder setHostPuid(String hostPuid) {
        mHostPuid = hostPuid;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The hostPuid value is the account manager's platform user id, read at the moment
        // setParams runs; it is not the mHostPuid field that setHostPuid stores.
        checkNullAndSet(params, KEY_HOST_PUID, CnAccountManager.getInstance().getPlatformUserId());
    }
}
