/*
 * Bridges Volley's listener callbacks to both a DataCallback and a blocking Future for one
 * request. On success or error it first completes the inner RequestFuture, which wakes threads
 * waiting in get(), and then notifies the callback. On error it may also show a toast and maps the
 * error to a BaseErrorCode. setRequest is only used for the URL in log lines. Each instance is
 * meant for a single outcome.
 */
package com.mirero.rpc.http.callback;

import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.google.gson.JsonParseException;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.volley.AuthFailureError;
import com.mirero.volley.Request;
import com.mirero.volley.Response;
import com.mirero.volley.VolleyError;

import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Receives the result of one request: hands it to the DataCallback (on the main thread, where
 * Volley delivers) and to anyone blocked in {@link #get()}.
 */
public class DataFuture<T> implements Response.Listener<T>, Response.ErrorListener {

    private static final String TAG = "DataFuture";

    /**
     * Holds the one outcome; waiters block on its monitor until complete is called.
     */
    private final RequestFuture<T> mRequestFuture = new RequestFuture<T>();
    private DataCallback<T> mCallback;
    /**
     * On by default, so every failure shows the network-error toast unless turned off.
     */
    private boolean mNeedToastError = true;
    private boolean mLogEnable;
    private Request<T> mRequest;

    public void setCallback(DataCallback<T> callback) {
        mCallback = callback;
    }

    public void setRequest(Request<T> request) {
        mRequest = request;
    }

    public void setIsNeedToastError(boolean needToastError) {
        mNeedToastError = needToastError;
    }

    public void setLogEnable(boolean logEnable) {
        mLogEnable = logEnable;
    }

    /**
     * The future of the raw outcome: get() throws ExecutionException with the VolleyError as cause.
     */
    public Future<T> getRequestFuture() {
        return mRequestFuture;
    }

    /**
     * Waits for the result; null when the request failed.
     */
    public T get() {
        // Blocks with no limit. Interruption also returns null, and a success whose result is null
        // cannot be told apart from a failure here.
        try {
            return mRequestFuture.get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Waits at most {@code timeoutMs} for the result; null when it failed or did not come in time.
     */
    public T get(long timeoutMs) {
        try {
            return mRequestFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResponse(T response) {
        if (mLogEnable) {
            Log.d(TAG, (mRequest != null ? mRequest.getUrl() : "") + " -> " + GsonUtils.getGson().toJson(response));
        }
        // Completed before the callback runs, so waiters are released even if the callback throws.
        mRequestFuture.complete(response, null);
        // noNeedDataDeal lets the callback veto delivery of this response; the future still holds
        // it.
        if (mCallback != null && !mCallback.noNeedDataDeal(response)) {
            mCallback.onDataCallback(response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (mLogEnable) {
            Log.d(TAG, (mRequest != null ? mRequest.getUrl() : "") + " failed", error);
        }
        // Null result plus the error, so get() on getRequestFuture() throws ExecutionException
        // while get() here returns null.
        mRequestFuture.complete(null, error);
        if (mNeedToastError) {
            MainThreadPostUtils.toast(com.cn.o2ocommon.R.string.network_error);
        }
        if (mCallback != null) {
            mCallback.onFailCallback(getErrorCode(error));
        }
    }

    /**
     * The kind of failure, told by the error of the served Volley that caused it.
     */
    public static BaseErrorCode getErrorCode(VolleyError error) {
        // Only AuthFailureError is matched on the error itself; the other kinds are matched on its
        // cause, the served Volley error. For example, a cause of NoConnectionError wrapping
        // UnknownHostException maps to UnknownHostException, while any other NoConnectionError
        // maps to IoNetworkError. The error must not be null.
        Throwable cause = error.getCause();
        if (error instanceof AuthFailureError) {
            return BaseErrorCode.AuthfailureException;
        } else if (cause instanceof TimeoutError) {
            return BaseErrorCode.TimeOut;
        } else if (cause instanceof NoConnectionError) {
            return cause.getCause() instanceof UnknownHostException
                    ? BaseErrorCode.UnknownHostException : BaseErrorCode.IoNetworkError;
        } else if (cause instanceof ServerError) {
            return BaseErrorCode.HttpStatusError;
        } else if (cause instanceof ParseError || cause instanceof JsonParseException) {
            return BaseErrorCode.JsonSyntaxError;
        }
        return BaseErrorCode.UnknownFailException;
    }

    /**
     * A minimal Future guarded by its own monitor. A later complete call overwrites the earlier
     * outcome, and cancel is not supported.
     */
    private static class RequestFuture<T> implements Future<T> {
        private boolean mDone;
        private T mResult;
        private VolleyError mError;

        synchronized void complete(T result, VolleyError error) {
            mDone = true;
            mResult = result;
            mError = error;
            notifyAll();
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public synchronized boolean isDone() {
            return mDone;
        }

        @Override
        public synchronized T get() throws InterruptedException, ExecutionException {
            // A loop rather than a single wait, to survive spurious wake-ups.
            while (!mDone) {
                wait();
            }
            return result();
        }

        @Override
        public synchronized T get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            // The deadline is fixed once, so each wake-up waits only the time left. With 500 ms
            // and a wake-up after 200 ms, it waits 300 ms more. A zero or negative timeout throws
            // at once unless the result is already there.
            long end = System.currentTimeMillis() + unit.toMillis(timeout);
            while (!mDone) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                wait(left);
            }
            return result();
        }

        private T result() throws ExecutionException {
            // An error takes precedence over any result.
            if (mError != null) {
                throw new ExecutionException(mError);
            }
            return mResult;
        }
    }
}
