/*
 * A mutable holder: setDisposable stores a Disposable, and get returns the last one stored, or
 * null before any call.
 */
package com.mirero.ysma.lib.rxjava;

import io.reactivex.disposables.Disposable;

/**
 * Holds a Disposable captured on subscribe, for a later step of the same stream to dispose.
 */
public class DisposableFactory implements Factory<Disposable> {

    private Disposable mDisposable;

    public void setDisposable(Disposable disposable) {
        mDisposable = disposable;
    }

    @Override
    public Disposable get() {
        return mDisposable;
    }
}
