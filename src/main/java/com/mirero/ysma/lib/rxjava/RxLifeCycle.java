package com.mirero.ysma.lib.rxjava;

import io.reactivex.ObservableTransformer;

/**
 * A page whose streams end with it.
 */
public interface RxLifeCycle {

    /**
     * Binds a stream to the page: it is disposed when the page goes away.
     */
    <T> ObservableTransformer<T, T> bindToLifecycle();
}
