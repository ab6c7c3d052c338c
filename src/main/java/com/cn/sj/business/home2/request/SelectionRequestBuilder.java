/*
 * Requests the home feed index at URL_HOME_FEEDS_INDEX with method code 0, adds the parent's
 * device, location, city and user parameters, and parses the response into HomeFeedsListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsListModel;

/**
 * 首页
 */

public class SelectionRequestBuilder extends ParamsSimpleWrapperRequest<HomeFeedsListModel> {


    public SelectionRequestBuilder() {
        // Sets method 0 again after the parent constructor already applied getMethod(), which
        // returns 0 here too.
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }

    @Override
    protected String getPath() {
        return RequestConstants.URL_HOME_FEEDS_INDEX;
    }
}
