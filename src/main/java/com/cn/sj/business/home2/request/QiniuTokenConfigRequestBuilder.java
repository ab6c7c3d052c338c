/*
 * Builds a GET request (method code 0) for the Qiniu upload configuration at
 * RequestConstants.URL_QINIU_UPLOAD_CONFIG, whose response is parsed into QiniuTokenConfigModel;
 * it adds no parameters of its own.
 */
package com.cn.sj.business.home2.request;

import com.cn.sj.base.http.FFHttpRequestBuilder;
import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 *  七牛token获取接口
 */

public class QiniuTokenConfigRequestBuilder extends FFHttpRequestBuilder<QiniuTokenConfigModel> {

    public QiniuTokenConfigRequestBuilder() {
        setMethod(0);
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() +  RequestConstants.URL_QINIU_UPLOAD_CONFIG;
    }

    @Override
    protected Class<QiniuTokenConfigModel> getResponseClass() {
        return QiniuTokenConfigModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // Only the parameters set by FFHttpRequestBuilder are sent.
        super.setParams(params);
    }

}
