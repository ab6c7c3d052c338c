/*
 * Requests shopping channel data with method code 0 and parses it into HomeShoppingResponseModel.
 * No setParams override exists here, so only what the inherited setParams adds is sent, and
 * getPath gives the bare path.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeShoppingResponseModel;

public class HomeShoppingRequestBuilder extends ParamsSimpleWrapperRequest<HomeShoppingResponseModel> {

    public HomeShoppingRequestBuilder(){
        setMethod(0);
    }
    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }



    @Override
    protected Class<HomeShoppingResponseModel> getResponseClass() {
        return HomeShoppingResponseModel.class;
    }

    @Override
    protected String getPath() {
        return "/ffan/v1/pangu/shopping";
    }
}
