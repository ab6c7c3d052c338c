/*
 * Gives the library's cache-clearing request a constructor in this package. The callback is passed
 * through unchanged.
 */
package com.mirero.volley.toolbox;

import com.android.volley.Cache;

/**
 * The served Volley's request that clears the cache when it is run by the queue.
 */
public class ClearCacheRequest extends com.android.volley.toolbox.ClearCacheRequest {

    public ClearCacheRequest(Cache cache, Runnable callback) {
        super(cache, callback);
    }
}
