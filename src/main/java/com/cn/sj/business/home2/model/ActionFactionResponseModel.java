/*
 * Outer response wrapper. Its data object holds the content list, and both levels inherit the
 * BaseErrorModel error fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ActionFactionResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    private ActionFactionResponseDataModel data;

    public ActionFactionResponseDataModel getData() {
        return data;
    }

    public void setData(ActionFactionResponseDataModel data) {
        this.data = data;
    }
}
