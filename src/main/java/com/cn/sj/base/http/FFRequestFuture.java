/*
 * Bridges a Volley request to either a blocking Future or a callback posted to the main thread.
 * onResponse and onErrorResponse record the outcome under the instance lock. If get has locked the
 * future, or no callback is set, they wake waiting getters; otherwise they post the callback
 * through MainThreadPostUtils. get returns null at once while a callback is set. Once get locks
 * the future, later setCallback calls are ignored.
 */
package com.cn.sj.base.http;

import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.volley.Request;
import com.mirero.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that expects a response of type T.
 * 返回的结果可以是Callback的方式返回，也可以是Future get()的阻塞方式返回,请一定要注意，Callback方式与get()方式只能二者选其一
 */
public class FFRequestFuture<T> implements Future<T>, com.mirero.volley.Response.Listener<T>, com.mirero.volley.Response.ErrorListener {
    /**
     * Set by the first response and never cleared, so the future holds a single outcome.
     */
    private boolean mResultReceived = false;
    private T mResult;
    private VolleyError mException;
    private Request<?> mRequest;
    private Callback<T> mCallback;
    private boolean isLocked = false;//get()方式是否锁住了，锁住后，返回结果及错误只会以Future的方式返回，不会以Callback方式通知

    private FFRequestFuture() {
    }

    public static <E> FFRequestFuture<E> newFuture() {
        return new FFRequestFuture<E>();
    }

    public void setRequest(Request<?> request) {
        mRequest = request;
    }

    // 请保证只有一个地方调用此方法，若有多个地方调用会出现覆盖问题
    public synchronized void setCallback(Callback<T> callback) {
        if (!isLocked) {
            mCallback = callback;
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // With no request attached there is nothing to cancel, so the result is false.
        if (mRequest == null) {
            return false;
        }

        if (!isDone()) {
            mRequest.cancel();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            // With a null timeout doGet waits with wait(0), so it reaches its timeout branch only
            // if woken without a result; that case surfaces here as AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Example: get(2, SECONDS) waits up to 2000 ms. get(500, MICROSECONDS) converts to 0 ms,
        // does not wait at all, and throws TimeoutException if no result has arrived.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs)
            throws InterruptedException, ExecutionException, TimeoutException {
        // While a callback is set, results go to it, so the blocking get returns null immediately.
        // Otherwise locking makes onResponse and onErrorResponse notify waiters instead of
        // posting.
        if (mCallback != null) {
            return null;
        } else {
            isLocked = true;
        }
        // A stored error takes precedence over any stored result.
        if (mException != null) {
            throw new ExecutionException(mException);
        }

        if (mResultReceived) {
            return mResult;
        }

        // A non-null timeout of zero or less skips waiting and goes straight to the checks below.
        if (timeoutMs == null) {
            wait(0);
        } else if (timeoutMs > 0) {
            wait(timeoutMs);
        }

        if (mException != null) {
            throw new ExecutionException(mException);
        }

        if (!mResultReceived) {
            throw new TimeoutException();
        }

        return mResult;
    }

    @Override
    public boolean isCancelled() {
        if (mRequest == null) {
            return false;
        }
        return mRequest.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        // isCancelled reads the request's state, so a cancelled request counts as done even with
        // no result.
        return mResultReceived || mException != null || isCancelled();
    }

    @Override
    public synchronized void onResponse(final T response) {
        mResultReceived = true;
        mResult = response;
        if (isLocked || mCallback == null) {
            notifyAll();
        } else {
            // Posted to the main thread so callback code can touch the UI. No getter can be
            // waiting in this branch, because waiting needs isLocked.
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.success(response);
                }
            });
        }

    }

    @Override
    public synchronized void onErrorResponse(final VolleyError error) {
        mException = error;
        if (isLocked || mCallback == null) {
            notifyAll();
        } else {
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.failure(error);
                }
            });
        }

    }
}
