/*
 * Fetches a feed list into HomeFeedsListModel. The path constant already includes its query string
 * and is appended directly to the server API url. No constructor sets a method code, so the base
 * default applies.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsListModel;

public class Home2DetailProductRequestBuilder extends CnHttpRequestBuilder<HomeFeedsListModel> {
    private static final String URL_HOME_SELECTION = "/ffan/v1/pangu/index?MOCK_REQUEST=1";

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + URL_HOME_SELECTION;
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }
}
