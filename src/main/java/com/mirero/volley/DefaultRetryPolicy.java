/*
 * Extends the served Volley policy with a cap on the per-attempt timeout and a processVolleyError
 * hook, which in this class never claims an error.
 */
package com.mirero.volley;

/**
 * The served Volley's retry policy with a ceiling on the timeout, and a hook that may take over an
 * error before it is delivered.
 */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    private final int mMaxTimeoutMs;

    public DefaultRetryPolicy() {
        super();
        // Integer.MAX_VALUE means no cap.
        mMaxTimeoutMs = Integer.MAX_VALUE;
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
        mMaxTimeoutMs = maxTimeoutMs;
    }

    @Override
    public int getCurrentTimeout() {
        // The cap applies after the base policy's backoff growth. With a cap of 4000 ms, a timeout
        // that has grown to 5000 ms is cut to 4000.
        return Math.min(super.getCurrentTimeout(), mMaxTimeoutMs);
    }

    /**
     * @return true when the error of {@code request} has been handled here and must not be
     * delivered to its error listener. This policy handles none.
     */
    public boolean processVolleyError(Request request) {
        return false;
    }
}
