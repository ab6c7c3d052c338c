/*
 * Base for API request builders that send common client parameters and a bearer header, and that
 * can keep each response in app-private SharedPreferences. A caller's callback set through
 * setDataCallback is held aside, and an internal proxy is given to the parent builder instead; the
 * proxy stores successful results in the cache and then forwards them. If a cache callback is set,
 * build first reads the stored response for the same URL and sorted parameters and delivers it,
 * then builds the network request. Cache entries are keyed by a hash of the URL plus the
 * parameters.
 */
package com.cn.ixtero.base.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cn.account.CnAccountManager;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.ixtero.base.interceptor.TokenOverTimeInterceptor;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.ixtero.config.context.ApiContextManager;
import com.mirero.base.config.AppEnvironment;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MD5Utils;
import com.mirero.base.utils.SharePrefSubmitor;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequestBuilder;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.rpc.http.volley.ApiRequest;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class CnHttpRequestBuilder<T> extends BaseHttpRequestBuilder<T> {

    protected static final String AUTHORIZATION = "Authorization";
    protected static final String BEARER = "Bearer ";
    protected static final String CLIENT_TYPE = "clientType";
    /**
     * Sent as the clientType parameter on every request by setParams.
     */
    private static final String CLIENT_TYPE_VALUE = "2";
    protected static final String LATITUDE = "latitude";
    protected static final String LONGITUDE = "longitude";
    protected static final String SP_CACHE = "cacheResponse";
    protected static final String UID = "uid";
    protected static final String VERSION_CODE = "clientVersion";

    /**
     * Sits between the parent builder and the caller's callback. On success it stores a non-null
     * result when caching is on, forwards it once, and then clears mNetWorkCallback so a repeated
     * delivery is not forwarded again. Failures are forwarded without clearing it.
     */
    private DataCallback<T> mProxyCallback = new DataCallback<T>() {
        @Override
        public void onDataCallback(T result) {
            if (mUseCache) {
                if (result != null) {
                    storeCache(result);
                }
            }

            if (mNetWorkCallback != null) {
                mNetWorkCallback.onDataCallback(result);
                mNetWorkCallback = null;
            }
        }

        @Override
        public boolean noNeedDataDeal(T result) {
            if (mNetWorkCallback != null) {
                return mNetWorkCallback.noNeedDataDeal(result);
            }
            return false;
        }

        @Override
        public void onFailCallback(BaseErrorCode errorCode) {
            // An authorization failure while the account still counts as logged in posts a login
            // event on the bus before the failure is passed on. A logged-out user only gets the
            // forwarded failure.
            if (errorCode == BaseErrorCode.AuthfailureException) {
                if(CnAccountManager.getInstance().isLogin()) {
                    RxBus.getInstance().post("TO_LOGIN_EVENT", "");
                }
            }

            if (mNetWorkCallback != null) {
                mNetWorkCallback.onFailCallback(errorCode);
            }
        }
    };

    /**
     * Turned on by setCacheCallback or by any call to fetchCache, and never turned off. While it
     * is true, every non-null network result overwrites the stored entry.
     */
    private boolean mUseCache = false;

    /**
     * The caller's real callback; the parent builder only ever sees mProxyCallback.
     */
    private DataCallback<T> mNetWorkCallback = null;
    private DataCallback<T> mCacheCallback = null;

    protected CnHttpRequestBuilder() {
        // Every builder gets the token interceptor, and request logging is on only in test mode.
        setInterceptor(new TokenOverTimeInterceptor<T>());
        setLogEnable(AppEnvironment.isInTestMode());
    }

    protected String getServerApiUrl() {
        return NetConstants.getApiUrl();
    }

    protected String getUid(){
        // Returns null instead of an id when no account is logged in.
        if (!CnAccountManager.getInstance().isLogin()) {
            return null;
        }
        return CnAccountManager.getInstance().getUserId();
    }

    protected String getPlatformUserId() {
        return CnAccountManager.getInstance().getPlatformUserId();
    }

    /**
     * 缓存dataCallback
     */
    public GsonRequestBuilder setCacheCallback(DataCallback<T> dataCallback) {
        // Must be called before build, because build reads the cache only when this callback is
        // already set. The cached value is delivered synchronously inside build.
        mUseCache = true;
        this.mCacheCallback = dataCallback;
        return this;
    }

    @Override
    public ApiRequest<T> build() {
        // 如果使用了缓存功能，先回调缓存数据

        if (mCacheCallback != null && mUseCache) {
            // Cached data is delivered before super.build, so the cache callback always fires
            // before any network result. Nothing is called when no entry is stored.
            T cache = fetchCache();
            if (cache != null) {
                mCacheCallback.onDataCallback(cache);
            }
        }

        return super.build();
    }

    public final T fetchCache(){
        // 一旦调用这个函数，此请求会被默认开启缓存，请注意使用正确的时机调用
        mUseCache = true;
        SharedPreferences cacheResponse = GlobalConfig
                .getAppContext().getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        // A missing entry reads back as the default and returns null without parsing. A stored
        // entry is parsed with Gson into getResponseClass().
        String storeString = cacheResponse.getString(generalCacheKey(), "");
        if (!TextUtils.isEmpty(storeString)) {
            return GsonUtils.getGson().fromJson(storeString, getResponseClass());
        }
        return null;
    }

    protected String generalCacheKey(){
        String url = getUrl();
        GsonRequestBuilder.Params params = allParams();
        Map paramsMap = params.getParamMap();

        List infoIds = new ArrayList(paramsMap.entrySet());

        // Sorting the entries by key makes the cache key independent of map order. Parameters
        // {b=2, a=1} and {a=1, b=2} both serialize in the order a, b and hash to the same key.
        Collections.sort(infoIds,
                new Comparator<Map.Entry<String, String>>() {
                    @Override
                    public int compare(Map.Entry<String, String> o1,
                                       Map.Entry<String, String> o2) {
                        return (o1.getKey().toString().compareTo(o2.getKey()));
                    }
                });

        // The same URL with different parameter values gives a different key, so each distinct
        // request has its own cache slot.
        return MD5Utils.get(url + GsonUtils.getGson().toJson(infoIds));
    }

    public void storeCache(T result) {
        SharedPreferences cacheResponse = GlobalConfig
                .getAppContext().getSharedPreferences(SP_CACHE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cacheResponse.edit();

        String key = generalCacheKey();
        String value = GsonUtils.getGson().toJson(result);
        // Nothing is written when serialization yields no text, so any earlier entry stays in
        // place.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        editor.putString(key, value);
        // The edit is handed to SharePrefSubmitor instead of being committed here.
        SharePrefSubmitor.submit(editor);

    }

    @Override
    public GsonRequestBuilder setDataCallback(DataCallback<T> dataCallback) {
        // Keeps the caller's callback and registers the proxy in its place, so caching and
        // auth-failure handling run for every result.
        this.mNetWorkCallback = dataCallback;
        return super.setDataCallback(mProxyCallback);
    }

    protected int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected ApiContext getApiContext() {
        return ApiContextManager.getInstance().getGalvalioApiContext();
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Each common value is added only when it is non-null and non-empty as text. For example,
        // a logged-out account whose uid is null adds no uid parameter.
        checkNullAndSet(params, CLIENT_TYPE, CLIENT_TYPE_VALUE);
        checkNullAndSet(params, VERSION_CODE, DeviceInfoUtils.getVersionCode());
        checkNullAndSet(params, UID, CnAccountManager.getInstance().getUid());

        if (!isNullOnly(CnAccountManager.getInstance().getJwt())) {
            // When a token is present, it is sent as an Authorization header with the Bearer
            // prefix.
            addExtraHeaders(AUTHORIZATION, BEARER + CnAccountManager.getInstance().getJwt());
        }
    }


    protected void checkNullAndSet(GsonRequestBuilder.Params params, String key, Object value) {
        // String.valueOf lets non-string values such as the version code be tested by their text
        // form. Empty text means the key is left out.
        if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
            params.put(key, value);
        }
    }

    protected boolean isNullOnly(Object value) {
        return !(value != null && String.valueOf(value) != null);
    }

    protected String getCityId() {
        return "";
    }

}
