/*
 * Sets the user's profile background picture with a POST and reads the reply as BaseErrorModel.
 * The picture value comes from setPicture. The puid is taken from the account manager when
 * setParams runs, not when the builder is made.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class UploadUserBgRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {
    private static final String KEY_PUID = "puid";
    private static final String KEY_PICTURE = "picture";

    private String picture;

    public UploadUserBgRequestBuilder() {
        // 1 = POST
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/user/Background";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    public UploadUserBgRequestBuilder setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // No picture is required before building: if setPicture was never called, the field is
        // null and that null is what checkNullAndSet receives.
        checkNullAndSet(params, KEY_PICTURE, picture);
        checkNullAndSet(params, KEY_PUID, CnAccountManager.getInstance().getPlatformUserId());
    }
}
