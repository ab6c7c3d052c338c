/*
 * Extends a request builder with Volley request options and several ways to run the request: an
 * RxJava Observable, a single-use FFHttpCall, or execute and enqueue through such a call. The
 * fluent setters only store values in fields, and build applies them. build resolves the
 * distributed URL, appends the exposed params, and creates a GsonRequest whose listener and error
 * listener are both the future from mDataFuture.getRequestFuture(). Callbacks reach the request
 * only through that future's setCallback. So buildObservable and setDataCallback each replace
 * whatever callback was set before them.
 */
package com.cn.sj.base.http;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.o2ocommon.R;
import com.cn.sj.base.http.exception.NoNetworkException;
import com.cn.sj.base.http.exception.NullResponseException;
import com.cn.sj.common.rxjava.RxSchedulers;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.URIUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequest;
import com.mirero.rpc.http.request.GsonRequestBuilder;
import com.mirero.rpc.http.volley.ApiRequest;
import com.mirero.rpc.http.volley.ApiRequestManager;
import com.mirero.rpc.http.volley.Interceptor;
import com.mirero.volley.VolleyError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public abstract class FFHttpRequestBuilder<T> extends CnHttpRequestBuilder<T> {
    private static final String TAG = "FFHttpRequestBuilder";
    private boolean isLogEnable = GlobalConfig.isDebug();//是否打印日志信息
    /**
     * Passed unchanged as the method argument of GsonRequest in build; it is 0 unless setMethod is
     * called.
     */
    private int mMethod = 0;
    private boolean needCache = false;
    private boolean isNeedFakeHeader = true;
    /**
     * Zero means build leaves the request's own cache time untouched.
     */
    private long cacheTime = 0;
    private boolean needInvalidateCache = false;
    private boolean needToastError = true;

    private String requestUrl = null;
    private Map<String, String> extraHeaders;
    private Interceptor<T> mInterceptor;
    /**
     * One future per builder. Every request that build creates, and every call made from this
     * builder, uses the same future, so reusing the builder reuses its callback state.
     */
    private FFDataFuture<T> mDataFuture = new FFDataFuture<>();

    @NonNull
    public Observable<T> buildObservable() {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<T> e) throws Exception {
                // Fails at once without submitting when offline; the toast is shown only if
                // needToastError is set.
                if (!NetworkUtil.isNetworkConnected()) {
                    toastNetworkErrorIfNeed();
                    e.onError(new NoNetworkException());
                    return;
                }
                // The callback is set before build().submit(), so this subscriber gets the
                // response; it replaces any callback that setDataCallback set earlier.
                mDataFuture.getRequestFuture().setCallback(new Callback<T>() {
                    @Override
                    public void success(T response) {
                        // A null body becomes NullResponseException, because RxJava 2 emitters
                        // reject null items passed to onNext.
                        if (response == null) {
                            e.onError(new NullResponseException());
                        } else {
                            e.onNext(response);
                            e.onComplete();
                        }
                    }

                    @Override
                    public void failure(VolleyError error) {
                        // A disposed subscriber gets neither the toast nor the error.
                        if (e.isDisposed()) return;
                        toastNetworkErrorIfNeed();
                        e.onError(error);
                    }
                });
                build().submit();
            }
        }).compose(RxSchedulers.<T>io_main());
    }

    public final Disposable subscribe(@NonNull DisposableObserver<T> observer) {
        return buildObservable().subscribeWith(observer);
    }

    /**
     * Each call is a new FFHttpCall around this same builder. So execute and enqueue are one-shot
     * per invocation, but all of them share mDataFuture.
     */
    public final Call<T> buildHttpCall() {
        return new FFHttpCall<>(this);
    }

    public final T execute() {
        return buildHttpCall().execute();
    }

    public final void enqueue(DataCallback<T> callback) {
        buildHttpCall().enqueue(callback);
    }

    public FFDataFuture<T> getRequestFuture() {
        return mDataFuture;
    }


    @Override
    public FFHttpRequestBuilder<T> setDataCallback(final DataCallback<T> dataCallback) {
        Callback<T> callback;
        // A DataCallback that also implements Callback is used as it is and gets success and
        // failure separately. Any other DataCallback is wrapped so that a failure shows the toast
        // and delivers null to onDataCallback.
        if (dataCallback instanceof Callback<?>) {
            callback = ((Callback<T>) dataCallback);
        } else {
            callback = new Callback<T>() {
                @Override
                public void success(T response) {
                    if (dataCallback != null) {
                        dataCallback.onDataCallback(response);
                    }
                }

                @Override
                public void failure(VolleyError e) {
                    toastNetworkErrorIfNeed();
                    if (dataCallback != null) {
                        dataCallback.onDataCallback(null);
                    }
                }
            };
        }
        mDataFuture.getRequestFuture().setCallback(callback);
        return this;
    }

    private void toastNetworkErrorIfNeed() {
        if (needToastError) {
            MainThreadPostUtils.toast(R.string.network_error);
        }
    }

    @Override
    protected void addExtraHeaders(String key, String value) {
        // The map is created on the first header; build skips copying headers while it is null or
        // empty.
        if (extraHeaders == null) {
            extraHeaders = new HashMap<String, String>();
        }
        extraHeaders.put(key, value);
    }

    @Override
    protected FFHttpRequestBuilder<T> setMethod(int method) {
        mMethod = method;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setInterceptor(Interceptor<T> interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setNeedCache(boolean need) {
        needCache = need;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setIsNeedFakeHeader(boolean need) {
        isNeedFakeHeader = need;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setIsNeedToastError(boolean need) {
        needToastError = need;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setCacheTime(long timeMillis) {
        cacheTime = timeMillis;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setInvalidateCache(boolean need) {
        needInvalidateCache = need;
        return this;
    }

    @Override
    public FFHttpRequestBuilder<T> setLogEnable(boolean canLog) {
        isLogEnable = canLog;
        return this;
    }

    @Override
    @Deprecated
    public ApiRequest<T> build() {
        // The URL passes through ApiRequestManager's distributed-URL lookup, then getExposedParams
        // are merged in by putParamsToURLWithNoReplace.
        GsonRequestBuilder.Params params = allParams();
        requestUrl = addExposedParamsToUrl(ApiRequestManager.getInstance().getDistributedUrl(getUrl()));

        // The future's toast and log flags are copied from the builder on every build, so setters
        // called after one build take effect on the next.
        mDataFuture.setIsNeedToastError(needToastError);
        mDataFuture.setLogEnable(isLogEnable);

        GsonRequest<T> request;
        // The same future object is passed twice, as the success listener and as the error
        // listener.
        request = new GsonRequest<T>(mMethod, requestUrl, params.getParamMap(), getApiContext(), getResponseClass(), mDataFuture.getRequestFuture(), mDataFuture.getRequestFuture()
        );

        mDataFuture.setRequest(request);
        requestUrl = request.getUrl();//以请求实际使用的URL为准
        request.setShouldCache(needCache);
        request.setIsNeedFakeHeader(isNeedFakeHeader);
        if (cacheTime != 0) {
            request.setCacheTime(cacheTime);
        }
        if (needInvalidateCache) {
            request.invalidateCache();
        }
        request.addInterceptor(mInterceptor);
        if (extraHeaders != null && !CollectionUtils.isEmpty(extraHeaders.keySet())) {
            for (String key : extraHeaders.keySet()) {
                request.addExtraHeader(key, extraHeaders.get(key));
            }
        }
        return request;

    }

    private String addExposedParamsToUrl(String baseUrl) {
        return URIUtils.putParamsToURLWithNoReplace(baseUrl, getExposedParams());
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
    }
}
