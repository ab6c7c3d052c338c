/*
 * Context whose queues keep CnApiContext's per-environment socket factory but always use the
 * system host verifier, including environments where the parent would return null.
 */
package com.cn.ixtero.config.context;

import android.content.Context;

import com.cn.ixtero.config.ssl.HostVerifierGenerator;

import javax.net.ssl.HostnameVerifier;

public class CnSystemHttpsApiContext extends CnApiContext {

    public CnSystemHttpsApiContext(Context context) {
        super(context);
    }

    /**
     * 没有重写getSocketFactory，沿用CnApiContext的证书配置，域名使用系统校验
     */
    @Override
    protected HostnameVerifier getHostNameVerifier() {
        return HostVerifierGenerator.getCheckSystemVerifier();
    }
}
