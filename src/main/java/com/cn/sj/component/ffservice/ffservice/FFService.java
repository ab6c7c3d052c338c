/*
 * A base for service modules: getService looks up an object by name through FFanEnv, and each
 * instance holds one error listener that sendError forwards to.
 */
package com.cn.sj.component.ffservice.ffservice;

import android.util.Log;

import com.cn.sj.component.ffservice.ffservice.exception.NoServiceExcepion;

/**
 * 服务模块创建类
 */

public abstract class FFService {

    /**
     * Holds at most one listener, and registering again replaces the previous one.
     */
    protected ErrorListener mErrorListener;

    /**
     * 获取Service
     */
    protected static <T> T getService(String aimService) throws NoServiceExcepion {
        Object service = FFanEnv.getService(aimService);
        // A null lookup becomes a logged NoServiceExcepion, so callers never receive null.
        if (service == null) {
            String message = String.format("[=== can not find Service:%s ===]", aimService);
            Log.e("FFService", message);

            // 发现有问题，直接抛出异常
            throw new NoServiceExcepion(message);
        }
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) service;
    }

    public void registeErrorListener(ErrorListener listener) {
        this.mErrorListener = listener;
    }

    public void sendError(ServiceError error) {
        // With no listener registered, the error is dropped.
        if (mErrorListener == null) {
            return;
        }
        mErrorListener.onError(error);
    }

    public interface ErrorListener {
        void onError(ServiceError error);
    }
}
