/*
 * Wraps a single follow or unfollow result together with the inherited error fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ClickFollowResultModel extends BaseErrorModel implements Serializable, BaseModel {

    private ClickFollowResultDataModel data;

    public ClickFollowResultDataModel getData() {
        return data;
    }

    public void setData(ClickFollowResultDataModel data) {
        this.data = data;
    }
}
