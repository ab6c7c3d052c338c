/*
 * Supplies what a request needs: its queue, Android context, headers, cache duration, cache-key
 * suffix and cache-control flag.
 */
package com.mirero.rpc.http.volley;

import android.content.Context;

import com.mirero.volley.RequestQueue;

import java.util.Map;

public interface ApiContext {

    RequestQueue getRequestQueue();

    Context getContext();

    long getCacheTime();

    Map<String, String> getHeaders();

    String getCacheKeyPostfix();

    public boolean getNeedFixCacheControl();
}
