/*
 * Describes a request whose reply is parsed into ActionFactionResponseModel, using method code 0
 * fixed in the constructor and a path handed to the ParamsSimpleWrapperRequest base.
 */
package com.cn.sj.business.home2.request;

import com.cn.sj.business.home2.model.ActionFactionResponseModel;
import com.cn.sj.business.home2.model.request.ActionFactionRequestModel;

public class ActionFactionRequestBuilder extends ParamsSimpleWrapperRequest<ActionFactionResponseModel> {

    public ActionFactionRequestBuilder() {
        setMethod(0);
    }

    @Override
    protected Class<ActionFactionResponseModel> getResponseClass() {
        return ActionFactionResponseModel.class;
    }


    private ActionFactionRequestModel model;

    public void setRequestModel(ActionFactionRequestModel model) {
        this.model = model;
    }

    @Override
    protected String getPath() {
        // Only a path is returned here; no server API address is prefixed in this class.
        return "/ffan/v1/pangu/actionpy";
    }
}
