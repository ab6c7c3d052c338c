/*
 * onError logs at warning level and returns. A failed stream therefore ends without a crash, and
 * subclasses do not see the error unless they override onError.
 */
package com.mirero.ysma.lib.rxjava;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer that only needs onNext; errors are logged, completion is ignored.
 */
public abstract class RxDisposableObserverN<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        Log.w("RxDisposableObserverN", e);
    }

    @Override
    public void onComplete() {
    }
}
