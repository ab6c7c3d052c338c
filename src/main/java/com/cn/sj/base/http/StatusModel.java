/*
 * Adds two status checks to a JSON error model. Success is tested through
 * HttpUtils.checkStatusCode and token expiry through TokenOverTimeInterceptor.isTokenInvalid, both
 * on getStatus.
 */
package com.cn.sj.base.http;

import com.cn.ixtero.base.interceptor.TokenOverTimeInterceptor;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.HttpUtils;

/**
 * json状态模型
 */
public class StatusModel extends BaseErrorModel {

    /**
     * @return 判断返回状态码是否表示成功
     */
    public boolean isSuccess() {
        return HttpUtils.checkStatusCode(getStatus());
    }

    /**
     * @return 判断返回状态码是否表示token失效
     */
    public boolean isTokenInvalid() {
        return TokenOverTimeInterceptor.isTokenInvalid(getStatus());
    }

}
