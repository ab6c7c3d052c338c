/*
 * Builds a request for a member's profile data, keyed by hostPuid. The caller sets hostPuid
 * through the chained setter, and setParams then adds it after the base parameters. The response
 * is parsed into Home2MemberDataModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2MemberDataModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class Home2UserInfoRequestBuilder extends CnHttpRequestBuilder<Home2MemberDataModel>{

    private static final String KEY_HOST_PUID = "hostPuid";
    /**
     * Starts as an empty string rather than null, so the value handed to checkNullAndSet is empty
     * until setHostPuid is called. Passing null to the setter replaces it with null.
     */
    private String hostPuid = "";

    public Home2UserInfoRequestBuilder(){
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/ffan/v1/pangu/member";
    }

    @Override
    protected Class<Home2MemberDataModel> getResponseClass() {
        return Home2MemberDataModel.class;
    }

    public String getHostPuid() {
        return hostPuid;
    }

    public Home2UserInfoRequestBuilder setHostPuid(String hostPuid) {
        this.hostPuid = hostPuid;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, KEY_HOST_PUID, hostPuid);
    }
}
