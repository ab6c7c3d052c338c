/*
 * Builds a POST request that sets a remark nickname for another user at URL_BLOG_REMARK_USER; the
 * response carries only a BaseErrorModel. After the parent's parameters, the target id is sent
 * under hostPuid and the nickname under remarkNickname, both through checkNullAndSet.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * 给喜欢的用户备注
 *
 */

public class RemarkUserRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {

    /**
     * The target user's id goes under hostPuid, the same text RequestConstants.APP_HOST_PUID
     * holds.
     */
    private static final String KEY_TARGET_ID = "hostPuid";
    private static final String KEY_REMARK_NICKNAME = "remarkNickname";

    private String targetId,remarkNickname;


    public RemarkUserRequestBuilder() {
        // Method code 1, the value ParamsSimpleWrapperRequest names POST.
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        // The API version is taken from NetConstants.
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + RequestConstants.URL_BLOG_REMARK_USER;
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    public RemarkUserRequestBuilder setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public RemarkUserRequestBuilder setRemarkNickname(String remarkNickname) {
        this.remarkNickname = remarkNickname;
        return this;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Both values are only read here, so they must be set before the request is built.
        checkNullAndSet(params, KEY_TARGET_ID, targetId);
        checkNullAndSet(params, KEY_REMARK_NICKNAME, remarkNickname);
    }
}
