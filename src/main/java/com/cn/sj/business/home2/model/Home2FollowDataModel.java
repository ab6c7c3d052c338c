/*
 * Response for the discover home page: extends BaseErrorModel and carries one HomeFollowModel
 * payload through a plain getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 发现(首页) 数据(不能泛型)
 */
public class Home2FollowDataModel extends BaseErrorModel implements Serializable, BaseModel {
    private HomeFollowModel data;

    public HomeFollowModel getData() {
        return data;
    }

    public void setData(HomeFollowModel data) {
        this.data = data;
    }
}
