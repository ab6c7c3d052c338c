/*
 * Adapts a fork Request to the served Volley. Cache flag, retry policy and tag are copied once at
 * construction. Headers, body, cache key and parsing are asked of the fork request on each call,
 * with fork AuthFailureErrors converted to the served type. Parse results are converted back, and
 * delivery of results and errors goes to the fork request.
 */
package com.mirero.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * The request the served Volley runs for one {@link Request} of this fork: it asks the fork request
 * for headers, body and parsing, and hands results and errors back to it.
 */
class ForwardingRequest<T> extends com.android.volley.Request<T> {

    private final Request<T> mRequest;

    ForwardingRequest(Request<T> request) {
        // No error listener here, because errors reach the fork request through the deliverError
        // override.
        super(request.getMethod(), request.getUrl(), null);
        mRequest = request;
        // Copied once, so changing these on the fork request after this point has no effect.
        setShouldCache(request.shouldCache());
        setRetryPolicy(request.getRetryPolicy());
        setTag(request.getTag());
    }

    @Override
    public String getCacheKey() {
        return mRequest.getCacheKey();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            return mRequest.getHeaders();
        } catch (com.mirero.volley.AuthFailureError e) {
            // Converted so the served Volley sees its own AuthFailureError type.
            throw new AuthFailureError(e.getMessage(), e);
        }
    }

    @Override
    public String getBodyContentType() {
        return mRequest.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return mRequest.getBody();
        } catch (com.mirero.volley.AuthFailureError e) {
            throw new AuthFailureError(e.getMessage(), e);
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        com.mirero.volley.Response<T> parsed =
                mRequest.parseNetworkResponse(new com.mirero.volley.NetworkResponse(response));
        if (parsed == null) {
            // A null parse result becomes an error rather than a null success.
            return Response.error(new VolleyError("no response parsed"));
        }
        if (!parsed.isSuccess()) {
            // A failed parse keeps its fork error inside a ForkError.
            return Response.error(new ForkError(parsed.error));
        }
        return Response.success(parsed.result, parsed.cacheEntry);
    }

    @Override
    protected void deliverResponse(T response) {
        mRequest.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The served error is converted with VolleyError.from before the fork request delivers it.
        mRequest.deliverError(com.mirero.volley.VolleyError.from(error));
    }

    /**
     * Carries an error of the fork through the served Volley.
     */
    @SuppressWarnings("serial")
    static class ForkError extends VolleyError {
        final com.mirero.volley.VolleyError forkError;

        ForkError(com.mirero.volley.VolleyError forkError) {
            super(forkError);
            this.forkError = forkError;
        }
    }
}
