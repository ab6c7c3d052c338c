/*
 * Carries either a parsed result with its cache entry or a VolleyError, never both. Each private
 * constructor sets the other side to null, and outside this class the static factories are the
 * only way to build one. parseNetworkResponse returns it so the caller can tell success from
 * failure.
 */
package com.mirero.volley;

import com.android.volley.Cache;

/**
 * Encapsulates a parsed response for delivery.
 */
public class Response<T> {

    /** Callback interface for delivering parsed responses. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Callback interface for delivering error responses. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

    public final T result;

    public final Cache.Entry cacheEntry;

    public final VolleyError error;

    /**
     * Only error is checked, so a success built with a null result still counts as success.
     */
    public boolean isSuccess() {
        return error == null;
    }

    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
