/*
 * Carries the user home page answer: the status and message fields of BaseErrorModel plus one data
 * object, which is null until it is set.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 用户主页信息 response.
 */
public class BlogUserDetailModel extends BaseErrorModel implements Serializable, BaseModel {

    private BlogUserDetailDataModel data;

    public BlogUserDetailDataModel getData() {
        return data;
    }

    public void setData(BlogUserDetailDataModel data) {
        this.data = data;
    }
}
