/*
 * Takeaway list response: extends BaseErrorModel and adds a list of HomeFeedsItemModel, readable
 * through a getter but with no setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 获取外卖列表
 */
public class HomeFoodResponseModel extends BaseErrorModel implements Serializable,BaseModel {
    private List<HomeFeedsItemModel> data;

    public List<HomeFeedsItemModel> getData() {
        return data;
    }
}
