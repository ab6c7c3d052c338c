/*
 * Wraps an FFRequestFuture and adds logging and error toasts. The request is set first, then a
 * caller waits in get(). setRequest must come before get() for the log line to carry the url;
 * otherwise the line starts with an empty prefix.
 */
package com.cn.sj.base.http;

import android.util.Log;

import com.cn.o2ocommon.R;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.volley.Request;

/**
 * The future an FFHttpRequestBuilder's requests report into. get() waits for the answer and
 * returns null on failure (toasting it when asked to).
 */
public class FFDataFuture<T> {

    private static final String TAG = "FFDataFuture";

    private final FFRequestFuture<T> mRequestFuture = FFRequestFuture.newFuture();
    /**
     * Error toasts are on unless switched off; logging is off unless switched on.
     */
    private boolean mNeedToastError = true;
    private boolean mLogEnable;
    private Request<T> mRequest;

    public FFRequestFuture<T> getRequestFuture() {
        return mRequestFuture;
    }

    public void setRequest(Request<T> request) {
        mRequest = request;
        mRequestFuture.setRequest(request);
    }

    public void setIsNeedToastError(boolean needToastError) {
        mNeedToastError = needToastError;
    }

    public void setLogEnable(boolean logEnable) {
        mLogEnable = logEnable;
    }

    public T get() {
        try {
            T result = mRequestFuture.get();
            if (mLogEnable) {
                Log.d(TAG, (mRequest != null ? mRequest.getUrl() : "") + " -> " + result);
            }
            return result;
        } catch (Exception e) {
            if (mLogEnable) {
                Log.d(TAG, (mRequest != null ? mRequest.getUrl() : "") + " failed", e);
            }
            if (mNeedToastError) {
                MainThreadPostUtils.toast(R.string.network_error);
            }
            return null;
        }
    }
}
