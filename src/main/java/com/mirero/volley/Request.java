/*
 * Holds what a request needs to be sent: method, URL, tag, cache flag, retry policy, headers and a
 * form-encoded body built from getParams. It is not sent itself. RequestQueue.add hands
 * com.android.volley the ForwardingRequest made by forward(), and that queue runs it. A cancel
 * reaches the wrapper through mForwarding, whether cancel() comes before or after forward().
 * Subclasses supply parseNetworkResponse and deliverResponse, and deliverError first lets a
 * DefaultRetryPolicy of this package take the error over.
 */
package com.mirero.volley;

import com.android.volley.RetryPolicy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Base class for all network requests of the app. {@link RequestQueue#add(Request)} hands it on to
 * the served com.android.volley, which sends it and calls back into
 * {@link #parseNetworkResponse(NetworkResponse)}, {@link #deliverResponse(Object)} and
 * {@link #deliverError(VolleyError)}.
 */
public abstract class Request<T> {

    /**
     * Default for getParamsEncoding. It is used both to URL-encode each parameter and to turn the
     * joined string into bytes.
     */
    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    /**
     * Supported request methods (the values of the served Volley).
     */
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    /**
     * Caching stays on unless setShouldCache(false) is called.
     */
    private boolean mShouldCache = true;
    private boolean mCanceled;
    private Object mTag;
    /**
     * Each request gets its own policy object. deliverError consults it only when it is this
     * package's DefaultRetryPolicy, so any other policy set through setRetryPolicy skips that
     * step.
     */
    private RetryPolicy mRetryPolicy = new DefaultRetryPolicy();
    /**
     * Set by forward(), and null until the request has been added to a queue.
     */
    private ForwardingRequest<T> mForwarding;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * A GET is keyed by its URL alone, and other methods prefix their method number. For example,
     * a POST to /a gives "1-/a", so a POST and a GET to the same URL do not share an entry.
     */
    public String getCacheKey() {
        return mMethod == Method.GET ? getUrl() : mMethod + "-" + getUrl();
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() {
        return mTag;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public Request<?> setShouldCache(boolean shouldCache) {
        mShouldCache = shouldCache;
        return this;
    }

    public boolean shouldCache() {
        return mShouldCache;
    }

    /**
     * Before forwarding, only the flag is set, and forward() sees it and cancels the new wrapper
     * at once. After forwarding, the wrapper held by the library queue is cancelled too.
     */
    public void cancel() {
        mCanceled = true;
        if (mForwarding != null) {
            mForwarding.cancel();
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * No extra headers by default. Subclasses override this to add some, and they may throw
     * AuthFailureError.
     */
    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /**
     * Null or an empty map means the request has no body.
     */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    /**
     * The charset part follows getParamsEncoding, so overriding that changes both this header and
     * how the body is encoded.
     */
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * Returns null when getParams gives null or an empty map. Otherwise the parameters become a
     * form body in map order; for example, {a=1, b=x y} becomes "a=1&b=x+y".
     */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null key or value are dropped rather than encoded.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                // The separator goes only between written pairs, so the first pair actually
                // written gets none even when earlier entries were skipped.
                if (encodedParams.length() > 0) {
                    encodedParams.append('&');
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name becomes an unchecked exception, because getBody declares
            // only AuthFailureError.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Parses the raw network response on a worker thread.
     */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Delivers the parsed response on the main thread.
     */
    protected abstract void deliverResponse(T response);

    /**
     * Delivers the error on the main thread, unless the retry policy takes it over.
     */
    public void deliverError(VolleyError error) {
        // When the policy reports that it handled the error, the listener is not told.
        if (mRetryPolicy instanceof DefaultRetryPolicy
                && ((DefaultRetryPolicy) mRetryPolicy).processVolleyError(this)) {
            return;
        }
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    /**
     * Called by RequestQueue.add. Each call makes a new wrapper and replaces mForwarding, so
     * cancel() reaches only the latest one.
     */
    ForwardingRequest<T> forward() {
        mForwarding = new ForwardingRequest<T>(this);
        if (mCanceled) {
            mForwarding.cancel();
        }
        return mForwarding;
    }

    @Override
    public String toString() {
        // The prefix shows the cancel state: "[X] " followed by the URL once the request is
        // cancelled, "[ ] " before that.
        return (mCanceled ? "[X] " : "[ ] ") + getUrl();
    }
}
