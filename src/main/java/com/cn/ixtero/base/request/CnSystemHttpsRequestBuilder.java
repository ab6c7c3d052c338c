/*
 * Request builder base identical to CnHttpRequestBuilder, except that its requests go through the
 * shared context that checks host names with the system verifier.
 */
package com.cn.ixtero.base.request;

import com.cn.ixtero.config.context.ApiContextManager;
import com.mirero.rpc.http.volley.ApiContext;

public abstract class CnSystemHttpsRequestBuilder<T> extends CnHttpRequestBuilder<T> {

    protected CnSystemHttpsRequestBuilder() {
        super();
    }

    @Override
    protected ApiContext getApiContext() {
        // 使用系统hostNameVerifier校验域名的ApiContext
        return ApiContextManager.getInstance().getGalvalioSystemHttpsApiContext();
    }
}
