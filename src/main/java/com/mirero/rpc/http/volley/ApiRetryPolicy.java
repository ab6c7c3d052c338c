/*
 * A retry policy whose defaults give one retry with 15-second timeouts. Its error hook defers to
 * whatever processor is registered with the ApiRequestManager singleton.
 */
package com.mirero.rpc.http.volley;

import com.mirero.volley.DefaultRetryPolicy;
import com.mirero.volley.Request;

public class ApiRetryPolicy extends DefaultRetryPolicy {

    public static final int DEFAULT_TIMEOUT_MS = 15 * 1000;

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** The default backoff multiplier */
    public static final float DEFAULT_BACKOFF_MULT = 1.0F;


    public ApiRetryPolicy(int initialTimeoutMs, int maxTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    public ApiRetryPolicy() {
        // Both the initial and the maximum timeout are 15 * 1000 = 15000 ms, with one retry and a
        // multiplier of 1.0.
        this(DEFAULT_TIMEOUT_MS, DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    @Override
    public boolean processVolleyError(Request request) {
        // Returns false whenever no processor has been registered.
        return ApiRequestManager.getInstance().processVolleyError(request);
    }
}
