/*
 * A Volley request that carries its params and parses the body into responseClass. GET params go
 * into the URL at construction; other methods send them through getParams. The cache key includes
 * the context postfix and, for non-GET, the sorted params. When the fake header applies, cache
 * entries get a lifetime set from the cache time. Parsed results pass through the interceptors in
 * order and then to the listener.
 */
package com.mirero.rpc.http.request;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.URIUtils;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.rpc.http.volley.ApiConfig;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.rpc.http.volley.ApiRequest;
import com.mirero.rpc.http.volley.Interceptor;
import com.mirero.volley.AuthFailureError;
import com.mirero.volley.NetworkResponse;
import com.mirero.volley.Response;
import com.mirero.volley.VolleyError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends the params (GET: in the query, otherwise as a form body) and parses the JSON answer into
 * the response class with Gson.
 */
public class GsonRequest<T> extends ApiRequest<T> {

    protected final Class<T> responseClass;

    private final Map<String, String> mParams;
    private final Response.Listener<T> mListener;
    private final Map<String, String> mExtraHeaders = new HashMap<String, String>();
    private final List<Interceptor<T>> mInterceptors = new ArrayList<Interceptor<T>>();
    private boolean mIsNeedFakeHeader = true;
    private long mCacheTime;

    /**
     * Raw Map, Class and Listener types are accepted unchecked. Caching starts off and the cache
     * time starts from the ApiContext; callers change both afterwards.
     */
    public GsonRequest(int method, String url, Map params, ApiContext apiContext, Class clazz,
                       Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, buildUrl(method, url, params), apiContext, errorListener);
        mParams = params;
        responseClass = clazz;
        mListener = listener;
        mCacheTime = apiContext.getCacheTime();
        setShouldCache(false);
    }

    /**
     * The future serves as both listeners; it gets this request for its log URL and is stored for
     * submitSync().
     */
    public GsonRequest(int method, String url, Map params, ApiContext apiContext, Class clazz, DataFuture future) {
        this(method, url, params, apiContext, clazz, future, future);
        future.setRequest(this);
        setDataFuture(future);
    }

    /**
     * Static because it runs inside the super constructor call, before any field is set.
     */
    private static String buildUrl(int method, String url, Map<String, ?> params) {
        if (method == Method.GET) {
            return URIUtils.putParamsToURL(url, params);
        }
        return url;
    }

    public void setIsNeedFakeHeader(boolean isNeedFakeHeader) {
        mIsNeedFakeHeader = isNeedFakeHeader;
    }

    public void setCacheTime(long cacheTime) {
        mCacheTime = cacheTime;
    }

    /**
     * Marks the cached answer of this request stale, so it is fetched again.
     */
    public void invalidateCache() {
        // Uses getCacheKey(), so the same params and postfix must be set as when the answer was
        // cached.
        Cache cache = mApiContext.getRequestQueue().getCache();
        if (cache != null) {
            cache.invalidate(getCacheKey(), true);
        }
    }

    public void addInterceptor(Interceptor<T> interceptor) {
        if (interceptor != null) {
            mInterceptors.add(interceptor);
        }
    }

    public void addExtraHeader(String key, String value) {
        mExtraHeaders.put(key, value);
    }

    @Override
    public com.mirero.volley.Request<?> setShouldCache(boolean shouldCache) {
        // When ApiConfig.skipAllCaches() is true, caching stays off whatever is asked.
        return super.setShouldCache(shouldCache && !ApiConfig.skipAllCaches());
    }

    @Override
    public String getCacheKey() {
        // The base key, then the context postfix, then for non-GET the params sorted by TreeMap,
        // so insertion order doesn't matter. For example, {b=2, a=1} appends "#{a=1, b=2}".
        StringBuilder key = new StringBuilder(super.getCacheKey());
        if (mApiContext.getCacheKeyPostfix() != null) {
            key.append(mApiContext.getCacheKeyPostfix());
        }
        if (getMethod() != Method.GET && mParams != null) {
            key.append('#').append(new TreeMap<String, String>(mParams));
        }
        return key.toString();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Context headers go in first, so an extra header with the same name replaces them.
        Map<String, String> headers = new HashMap<String, String>();
        if (mApiContext.getHeaders() != null) {
            headers.putAll(mApiContext.getHeaders());
        }
        headers.putAll(mExtraHeaders);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // GET params are already in the URL, so no body is built for them.
        return getMethod() == Method.GET ? null : mParams;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Only IOException and JsonParseException become error responses; any other exception from
        // parsing propagates.
        try {
            T result = parseResponse(response);
            return Response.success(result, cacheEntry(response));
        } catch (IOException e) {
            return Response.error(new VolleyError(e));
        } catch (JsonParseException e) {
            return Response.error(new VolleyError(e));
        }
    }

    /**
     * The cache entry from the answer's headers; with the fake header the answer is kept for the
     * cache time whatever the server says.
     */
    private Cache.Entry cacheEntry(NetworkResponse response) {
        // No entry means nothing is stored in the cache.
        if (!shouldCache()) {
            return null;
        }
        // HttpHeaderParser takes the served Volley's NetworkResponse, so the fork's response is
        // copied into one.
        com.android.volley.NetworkResponse origin = new com.android.volley.NetworkResponse(response.statusCode,
                response.data, response.headers, response.notModified, response.networkTimeMs);
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(origin);
        // With both flags, the server's caching headers are overridden. A fresh entry is built if
        // the headers gave none, and it expires at now + mCacheTime. With 60000 ms the answer
        // stays fresh a minute; with 0 it is stale at once.
        if (mIsNeedFakeHeader && mApiContext.getNeedFixCacheControl()) {
            if (entry == null) {
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.responseHeaders = response.headers;
            }
            long now = System.currentTimeMillis();
            entry.serverDate = now;
            entry.softTtl = now + mCacheTime;
            entry.ttl = entry.softTtl;
        }
        return entry;
    }

    protected T parseResponse(NetworkResponse response) throws IOException {
        String body;
        try {
            // The charset comes from the response headers, defaulting to UTF-8. An unsupported
            // name falls back to UTF-8.
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            body = new String(response.data, "UTF-8");
        }
        // A String response class gets the raw body, with no Gson parsing.
        if (responseClass.getName().equals(String.class.getName())) {
            return (T) body;
        }
        return GsonUtils.getGson().fromJson(body, responseClass);
    }

    @Override
    protected void deliverResponse(T response) {
        // Interceptors see each result in the order they were added, before the listener.
        for (Interceptor<T> interceptor : mInterceptors) {
            interceptor.intercept(response);
        }
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
