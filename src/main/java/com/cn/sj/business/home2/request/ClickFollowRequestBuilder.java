/*
 * Sends a follow action for a target user and parses the reply as ClickFollowResultModel. Callers
 * chain setTargetUserId and setFollowAction. setParams adds the current id from the inherited
 * getUid, the target id, the action string under followStatus and the device id.
 */
package com.cn.sj.business.home2.request;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class ClickFollowRequestBuilder extends CnHttpRequestBuilder<ClickFollowResultModel> {
    /**
     * Holds the key uid, under which the value of getUid is sent.
     */
    private static final String KEY_PUID = "uid";
    private static final String KEY_TARGET_USER_ID = "targetUserId";
    private static final String KEY_FOLLOW_STATUS = "followStatus";

    /**
     * Both default to empty strings rather than null, so unset values still reach checkNullAndSet
     * as empty text.
     */
    private String mTargetUserId = "";
    private String mFollowAction = "";

    public ClickFollowRequestBuilder() {
        setMethod(1);
    }

    public ClickFollowRequestBuilder setTargetUserId(String targetUserId) {
        this.mTargetUserId = targetUserId;
        return this;
    }

    public ClickFollowRequestBuilder setFollowAction(String action) {
        this.mFollowAction = action;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/user/follow";
    }

    @Override
    protected Class<ClickFollowResultModel> getResponseClass() {
        return ClickFollowResultModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, KEY_PUID, getUid());
        checkNullAndSet(params, KEY_TARGET_USER_ID, mTargetUserId);
        checkNullAndSet(params, KEY_FOLLOW_STATUS, mFollowAction);
        // The device id is looked up fresh on each build rather than stored on the builder.
        checkNullAndSet(params, "deviceId", DeviceInfoUtils.getDeviceId());
    }
}
