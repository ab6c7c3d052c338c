/*
 * Process-wide holder that lazily creates one API context of each kind from the application
 * context and reuses it: plain, system host check, per-environment certificate check, and JSON
 * header. Request builders fetch their context here, so all builders of one kind share one request
 * queue. refreshRequestQueue and clearAllCache act only on contexts already created; contexts
 * never requested are built fresh on first use.
 */
package com.cn.ixtero.config.context;

import com.mirero.base.config.GlobalConfig;
import com.mirero.volley.toolbox.ClearCacheRequest;

public class ApiContextManager {

    private static ApiContextManager sInstance;

    private CnApiContext mCnApiContext;
    private CnSystemHttpsApiContext mGalvalioSystemHttpsApiContext;
    private CnSelfHttpsApiContext mGalvalioSelfHttpsApiContext;
    private JsonHeaderApiContext mJsonHeaderApiContext;

    private ApiContextManager() {

    }

    /**
     * Synchronized so that concurrent first calls cannot create two managers. The context getters
     * below carry no lock of their own.
     */
    public synchronized static ApiContextManager getInstance() {
        if (sInstance == null) {
            sInstance = new ApiContextManager();
        }
        return sInstance;
    }

    /**
     * 获取普通正常api 请求API
     */
    public CnApiContext getGalvalioApiContext() {
        // Created on first request with GlobalConfig's application context, so GlobalConfig must
        // be set up before any request is built.
        if (mCnApiContext == null) {
            mCnApiContext = new CnApiContext(GlobalConfig.getAppContext());
        }
        return mCnApiContext;
    }

    /**
     * https请求api  验证域名走系统流程
     */
    public CnSystemHttpsApiContext getGalvalioSystemHttpsApiContext() {
        if (mGalvalioSystemHttpsApiContext == null) {
            mGalvalioSystemHttpsApiContext = new CnSystemHttpsApiContext(GlobalConfig.getAppContext());
        }
        return mGalvalioSystemHttpsApiContext;
    }

    /**
     * https请求api  SSLSocketFactory按环境证书配置校验
     */
    public CnSelfHttpsApiContext getGalvalioSelfHttpsApiContext() {
        if (mGalvalioSelfHttpsApiContext == null) {
            mGalvalioSelfHttpsApiContext = new CnSelfHttpsApiContext(GlobalConfig.getAppContext());
        }
        return mGalvalioSelfHttpsApiContext;
    }

    public JsonHeaderApiContext getJsonHeaderApiContext() {
        // Same lazy creation as the other context getters.
        if (mJsonHeaderApiContext == null) {
            mJsonHeaderApiContext = new JsonHeaderApiContext(GlobalConfig.getAppContext());
        }
        return mJsonHeaderApiContext;
    }

    /**
     * Replaces each existing context's queue with a newly built one, which picks up the current
     * environment's socket factory and host verifier. Contexts that were never requested stay null
     * and are skipped.
     */
    public void refreshRequestQueue() {
        if (mCnApiContext != null) {
            mCnApiContext.refreshRequestQueue();
        }

        if (mGalvalioSystemHttpsApiContext != null) {
            mGalvalioSystemHttpsApiContext.refreshRequestQueue();
        }

        if (mGalvalioSelfHttpsApiContext != null) {
            mGalvalioSelfHttpsApiContext.refreshRequestQueue();
        }

        if (mJsonHeaderApiContext != null) {
            mJsonHeaderApiContext.refreshRequestQueue();
        }
    }

    /**
     * Queues a ClearCacheRequest on each existing context's queue, so that queue empties its HTTP
     * cache asynchronously. The SharedPreferences response cache used by CnHttpRequestBuilder is
     * not touched.
     */
    public void clearAllCache() {
        if (mCnApiContext != null) {
            ClearCacheRequest clearRequest = new ClearCacheRequest(mCnApiContext.getRequestQueue().getCache(), null);
            mCnApiContext.getRequestQueue().add(clearRequest);
        }

        if (mGalvalioSystemHttpsApiContext != null) {
            ClearCacheRequest clearRequest = new ClearCacheRequest(mGalvalioSystemHttpsApiContext.getRequestQueue().getCache(), null);
            mGalvalioSystemHttpsApiContext.getRequestQueue().add(clearRequest);
        }

        if (mJsonHeaderApiContext != null) {
            ClearCacheRequest clearRequest = new ClearCacheRequest(mJsonHeaderApiContext.getRequestQueue().getCache(), null);
            mJsonHeaderApiContext.getRequestQueue().add(clearRequest);
        }

        if (mGalvalioSelfHttpsApiContext != null) {
            ClearCacheRequest clearRequest = new ClearCacheRequest(mGalvalioSelfHttpsApiContext.getRequestQueue().getCache(), null);
            mGalvalioSelfHttpsApiContext.getRequestQueue().add(clearRequest);
        }
    }
}
