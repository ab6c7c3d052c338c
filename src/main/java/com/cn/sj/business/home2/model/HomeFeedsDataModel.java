/*
 * Feed list response: extends BaseErrorModel and adds one HomeFeedsListModel payload.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 发现
 * 中间数据
 */
public class HomeFeedsDataModel extends BaseErrorModel implements Serializable, BaseModel {
    /**
     * Has no access modifier, so code in this package can read or set data directly as well as
     * through the accessors.
     */
    HomeFeedsListModel data;

    public HomeFeedsListModel getData() {
        return data;
    }

    public void setData(HomeFeedsListModel data) {
        this.data = data;
    }

}
