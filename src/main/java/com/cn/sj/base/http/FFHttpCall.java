/*
 * Wraps a GsonRequestBuilder as a single-use call: execute blocks off the main thread for the
 * response, and enqueue registers a callback on the builder and then submits. Both paths mark the
 * call executed under the instance lock. Both also build the ApiRequest lazily, once, and share it
 * with request, cancel and isCanceled. When the builder is an FFHttpRequestBuilder, the blocking
 * path reads the result from that builder's future instead of doing a synchronous submit.
 */
package com.cn.sj.base.http;

import android.os.Looper;

import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.rpc.http.request.GsonRequestBuilder;
import com.mirero.rpc.http.volley.ApiRequest;

public class FFHttpCall<T> implements Call<T> {

    private final GsonRequestBuilder<T> mBuilder;
    private ApiRequest<T> mApiRequest;
    private boolean executed;

    public FFHttpCall(GsonRequestBuilder<T> builder) {
        this.mBuilder = builder;
    }

    @Override
    public T execute() {
        checkNonUIThread();
        ApiRequest<T> request;
        // The executed check-and-set and the lazy build share one lock, so a second execute or
        // enqueue fails even when two threads race.
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            request = mApiRequest;
            if (request == null) {
                request = mApiRequest = mBuilder.build();
            }
        }
        return getResponse(request);
    }

    @Override
    public void enqueue(DataCallback<T> callback) {
        ApiRequest request;
        synchronized (this) {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            // The callback goes onto the builder before submit, so the response is routed to it
            // even if request() built the ApiRequest earlier.
            mBuilder.setDataCallback(callback);
            request = mApiRequest;

            if (request == null) {
                request = mApiRequest = mBuilder.build();
            }
        }
        request.submit();
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        if (mApiRequest != null) {
            mApiRequest.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return mApiRequest != null && mApiRequest.isCanceled();
    }

    @Override
    public synchronized ApiRequest<T> request() {
        if (mApiRequest == null) {
            mApiRequest = mBuilder.build();
        }
        return mApiRequest;
    }

    private T getResponse(final ApiRequest<T> request) {
        // For FFHttpRequestBuilder, the request from request() is submitted and the value comes
        // from the builder's future; the request parameter is not used on this path.
        if (mBuilder instanceof FFHttpRequestBuilder) {
            return getResponse((FFHttpRequestBuilder<T>) mBuilder);
        }
        DataFuture<T> future = request.submitSync();
        return future == null ? null : future.get();
    }

    private T getResponse(final FFHttpRequestBuilder<T> builder) {
        request().submit();
        FFDataFuture<T> future = builder.getRequestFuture();
        return future == null ? null : future.get();
    }


    /**
     * Compares the main looper with the calling thread's looper, because blocking for a response
     * on the UI thread would freeze it.
     */
    private static void checkNonUIThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Cannot call in UI thread.");
        }
    }
}
