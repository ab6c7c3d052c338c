/*
 * Supplies a transformer for Observable.compose: subscribeOn moves the upstream work onto the io
 * scheduler, and observeOn delivers every onNext, onError and onComplete on Android's main thread.
 * Each call builds a new transformer.
 */
package com.cn.sj.common.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换
 */
public class RxSchedulers {

    /**
     * 在 io 线程订阅，主线程观察
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
