/*
 * Stands in for OkGo's (com.lzy.okgo, not served) Callback: the steps of one request, all called on
 * the main thread; convertResponse runs on the network thread and turns the raw answer into T.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
