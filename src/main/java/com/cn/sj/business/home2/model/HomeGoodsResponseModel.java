/*
 * Goods response: extends BaseErrorModel and adds one HomeGoodsResponseDataMode payload; unlike
 * the food response, it does not implement BaseModel.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;

public class HomeGoodsResponseModel extends BaseErrorModel implements Serializable{
    private HomeGoodsResponseDataMode data;

    public HomeGoodsResponseDataMode getData() {
        return data;
    }

    public void setData(HomeGoodsResponseDataMode data) {
        this.data = data;
    }
}
