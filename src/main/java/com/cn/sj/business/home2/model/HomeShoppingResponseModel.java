/*
 * Shopping response: extends BaseErrorModel and adds one HomeShoppingResponseDataModel payload
 * through a plain getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;

public class HomeShoppingResponseModel extends BaseErrorModel implements Serializable{

    private HomeShoppingResponseDataModel data;

    public HomeShoppingResponseDataModel getData() {
        return data;
    }

    public void setData(HomeShoppingResponseDataModel data) {
        this.data = data;
    }
}
