/*
 * Gathers the settings for one request and assembles them in build(). build() collects params from
 * setParams plus the extra params, adds getExposedParams to the URL returned by getDistributedUrl,
 * and wires a new DataFuture to the callback. It then copies cache, header and interceptor
 * settings onto a new GsonRequest. Each build() call makes an independent request and future.
 */
package com.mirero.rpc.http.request;

import com.mirero.base.utils.URIUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.rpc.http.volley.ApiRequest;
import com.mirero.rpc.http.volley.ApiRequestManager;
import com.mirero.rpc.http.volley.Interceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a {@link GsonRequest}: subclasses give the URL, the response class, the ApiContext and
 * their params (setParams); the answer reaches the DataCallback, or the future of submitSync().
 */
public abstract class GsonRequestBuilder<T> implements VolleyRequestBuilder {

    /**
     * Request params; a null value is left out.
     */
    public static class Params {
        /**
         * Values are stored as String.valueOf, so 3 becomes "3". A repeated key keeps the last
         * value.
         */
        private final Map<String, String> mParamMap = new HashMap<String, String>();

        public Params put(String key, Object value) {
            if (key != null && value != null) {
                mParamMap.put(key, String.valueOf(value));
            }
            return this;
        }

        public Map<String, String> getParamMap() {
            return mParamMap;
        }
    }

    /**
     * 0 means GET.
     */
    private int mMethod = 0;
    private DataCallback<T> mDataCallback;
    private Interceptor<T> mInterceptor;
    private boolean mNeedCache = false;
    private boolean mIsNeedFakeHeader = true;
    private boolean mNeedToastError = true;
    /**
     * 0 keeps the ApiContext's cache time; build() only overrides a non-zero value.
     */
    private long mCacheTime = 0;
    private boolean mInvalidateCache = false;
    private boolean mLogEnable = false;
    /**
     * Created on first use; null means no extra headers.
     */
    private Map<String, String> mExtraHeaders;
    private final Map<String, Object> mExtraParams = new HashMap<String, Object>();

    protected abstract String getUrl();

    protected abstract Class<T> getResponseClass();

    protected abstract ApiContext getApiContext();

    /**
     * Puts the params of the request; those given through addExtraParams go after them (allParams).
     */
    protected void setParams(Params params) {
    }

    /**
     * The subclass's params, then the extra params, which win (a loader's page and size over a
     * builder's unset 0s).
     */
    protected final Params allParams() {
        // setParams runs again on every call into a fresh Params, so repeated builds don't
        // accumulate values.
        Params params = new Params();
        setParams(params);
        for (Map.Entry<String, Object> entry : mExtraParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * Params that go into the URL query whatever the method; none by default.
     */
    protected Map<String, Object> getExposedParams() {
        return null;
    }

    public GsonRequestBuilder<T> addExtraParams(Map<String, Object> extraParams) {
        if (extraParams != null) {
            mExtraParams.putAll(extraParams);
        }
        return this;
    }

    protected void addExtraHeaders(String key, String value) {
        if (mExtraHeaders == null) {
            mExtraHeaders = new HashMap<String, String>();
        }
        mExtraHeaders.put(key, value);
    }

    /**
     * @param method 0 GET, 1 POST (com.mirero.volley.Request.Method)
     */
    protected GsonRequestBuilder<T> setMethod(int method) {
        mMethod = method;
        return this;
    }

    public GsonRequestBuilder<T> setDataCallback(DataCallback<T> dataCallback) {
        mDataCallback = dataCallback;
        return this;
    }

    public GsonRequestBuilder<T> setInterceptor(Interceptor<T> interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public GsonRequestBuilder<T> setNeedCache(boolean need) {
        mNeedCache = need;
        return this;
    }

    public GsonRequestBuilder<T> setIsNeedFakeHeader(boolean need) {
        mIsNeedFakeHeader = need;
        return this;
    }

    public GsonRequestBuilder<T> setIsNeedToastError(boolean need) {
        mNeedToastError = need;
        return this;
    }

    public GsonRequestBuilder<T> setCacheTime(long timeMillis) {
        mCacheTime = timeMillis;
        return this;
    }

    public GsonRequestBuilder<T> setInvalidateCache(boolean need) {
        mInvalidateCache = need;
        return this;
    }

    public GsonRequestBuilder<T> setLogEnable(boolean canLog) {
        mLogEnable = canLog;
        return this;
    }

    @Override
    public ApiRequest<T> build() {
        Params params = allParams();
        // The exposed params are added to the URL whatever the method, while the other params
        // follow the method's rule in GsonRequest.
        String url = URIUtils.putParamsToURLWithNoReplace(
                ApiRequestManager.getInstance().getDistributedUrl(getUrl()), getExposedParams());

        // A new future per build, so a builder reused for a second request doesn't share outcomes
        // with the first.
        DataFuture<T> future = new DataFuture<T>();
        future.setCallback(mDataCallback);
        future.setIsNeedToastError(mNeedToastError);
        future.setLogEnable(mLogEnable);

        GsonRequest<T> request = new GsonRequest<T>(mMethod, url, params.getParamMap(), getApiContext(),
                getResponseClass(), future);
        // Goes through GsonRequest's override, so skipAllCaches still wins.
        request.setShouldCache(mNeedCache);
        request.setIsNeedFakeHeader(mIsNeedFakeHeader);
        if (mCacheTime != 0) {
            request.setCacheTime(mCacheTime);
        }
        if (mInvalidateCache) {
            // Runs at build time, before the request is submitted, so the queue sees the entry as
            // stale.
            request.invalidateCache();
        }
        // A null interceptor is ignored by addInterceptor.
        request.addInterceptor(mInterceptor);
        if (mExtraHeaders != null) {
            for (Map.Entry<String, String> header : mExtraHeaders.entrySet()) {
                request.addExtraHeader(header.getKey(), header.getValue());
            }
        }
        return request;
    }
}
