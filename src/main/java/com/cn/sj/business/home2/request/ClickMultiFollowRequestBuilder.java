/*
 * Sends a follow request for one target user id and parses the reply as
 * ClickMultiFollowResultModel. The caller sets the target through the chaining setter. setParams
 * pairs it with the platform user id from the inherited accessor.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.ClickMultiFollowResultModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * Description：关注接口
 */
public class ClickMultiFollowRequestBuilder extends CnHttpRequestBuilder<ClickMultiFollowResultModel> {
    private static final String KEY_PUID = "puid";
    private static final String KEY_TARGET_USER_ID = "targetUserId";

    /**
     * Empty by default, so an unset target is passed on as an empty string rather than null.
     */
    private String mTargetUserId = "";

    public ClickMultiFollowRequestBuilder() {
        setMethod(1);
    }

    public ClickMultiFollowRequestBuilder setTargetUserId(String targetUserId) {
        this.mTargetUserId = targetUserId;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/user/MultiFollow";
    }

    @Override
    protected Class<ClickMultiFollowResultModel> getResponseClass() {
        return ClickMultiFollowResultModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Unlike the single follow builder, the current user is sent as the platform user id under
        // puid, not under uid.
        checkNullAndSet(params, KEY_PUID, getPlatformUserId());
        checkNullAndSet(params, KEY_TARGET_USER_ID, mTargetUserId);
    }
}
