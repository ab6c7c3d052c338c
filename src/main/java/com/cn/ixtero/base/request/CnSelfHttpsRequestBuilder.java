/*
 * Request builder base that keeps all of CnHttpRequestBuilder's behavior but sends requests
 * through the shared context whose socket factory follows the per-environment certificate setup.
 */
package com.cn.ixtero.base.request;

import com.cn.ixtero.config.context.ApiContextManager;
import com.mirero.rpc.http.volley.ApiContext;

public abstract class CnSelfHttpsRequestBuilder<T> extends CnHttpRequestBuilder<T> {

    protected CnSelfHttpsRequestBuilder() {
        super();
    }

    @Override
    protected ApiContext getApiContext() {
        // 使用按环境证书配置校验的ApiContext
        return ApiContextManager.getInstance().getGalvalioSelfHttpsApiContext();
    }
}
