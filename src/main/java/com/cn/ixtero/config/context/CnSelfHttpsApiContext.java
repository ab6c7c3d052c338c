/*
 * Context used by CnSelfHttpsRequestBuilder; its socket factory override returns the parent's
 * per-environment factory unchanged.
 */
package com.cn.ixtero.config.context;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

public class CnSelfHttpsApiContext extends CnApiContext {

    public CnSelfHttpsApiContext(Context context) {
        super(context);
    }

    @Override
    protected SSLSocketFactory getSocketFactory() {
        // 沿用CnApiContext按环境的证书配置
        return super.getSocketFactory();
    }
}
