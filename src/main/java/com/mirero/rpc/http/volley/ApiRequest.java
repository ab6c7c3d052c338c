/*
 * Base for requests that carry their ApiContext and an optional DataFuture, and put themselves on
 * the context's RequestQueue.
 */
package com.mirero.rpc.http.volley;

import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.volley.Request;
import com.mirero.volley.Response;

/**
 * A request that knows its ApiContext, so it can put itself on the context's queue.
 */
public abstract class ApiRequest<T> extends Request<T> {

    protected final ApiContext mApiContext;

    private DataFuture<T> mDataFuture;

    public ApiRequest(int method, String url, ApiContext apiContext, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mApiContext = apiContext;
        // Every request starts with ApiRetryPolicy instead of the base class's policy.
        setRetryPolicy(new ApiRetryPolicy());
    }

    protected void setDataFuture(DataFuture<T> dataFuture) {
        mDataFuture = dataFuture;
    }

    /**
     * Sends the request; the result goes to its listeners.
     */
    public void submit() {
        mApiContext.getRequestQueue().add(this);
    }

    /**
     * Sends the request and returns the future to wait on (null for a request built without one).
     * Call the future's get() off the main thread.
     */
    public DataFuture<T> submitSync() {
        submit();
        // The request is queued first; if the answer already came, the future's get() returns at
        // once.
        return mDataFuture;
    }
}
