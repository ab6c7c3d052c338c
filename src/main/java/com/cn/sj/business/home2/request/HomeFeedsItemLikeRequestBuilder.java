/*
 * Sends a like or unlike on a feed item by POST. setRequestParams stores the item id and the
 * status. setParams then adds uid only while the account manager reports a login, followed by
 * status and id, and the reply is read as BaseErrorModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class HomeFeedsItemLikeRequestBuilder extends
        ParamsSimpleWrapperRequest<BaseErrorModel> {

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    private String id;
    private boolean status;

    public HomeFeedsItemLikeRequestBuilder setRequestParams(String id, boolean status) {
        this.id = id;
        this.status = status;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // A logged-out user sends no uid key at all, rather than an empty one.
        if (CnAccountManager.getInstance().isLogin()) {
            params.put("uid", CnAccountManager.getInstance().getUserId());
        }
        checkNullAndSet(params, "status", status);
        checkNullAndSet(params, "id", id);
    }

    @Override
    protected int getMethod() {
        return POST;
    }

    @Override
    protected String getPath() {
        return "/ffan/v1/pangu/zan";
    }

}
