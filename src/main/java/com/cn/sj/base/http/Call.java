/*
 * Describes a one-shot request handle that can be run blocking or through a callback, can be
 * cancelled, and exposes its underlying ApiRequest.
 */
package com.cn.sj.base.http;

import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.volley.ApiRequest;

public interface Call<T> extends Cloneable {

    T execute();

    void enqueue(DataCallback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    ApiRequest<T> request();
}
