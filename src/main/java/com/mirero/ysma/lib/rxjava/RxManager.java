/*
 * bindToLifecycle returns a transformer that adds each subscription's Disposable to one
 * CompositeDisposable at subscribe time. clear() disposes all of them and leaves the composite
 * usable for later streams.
 */
package com.mirero.ysma.lib.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Collects the subscriptions of a page's streams, so {@link #clear()} disposes all of them.
 */
public class RxManager implements RxLifeCycle {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The disposable is recorded only on subscribe, so a stream composed but not yet
                // subscribed is not affected by clear().
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposables.add(disposable);
                    }
                });
            }
        };
    }

    public void clear() {
        mDisposables.clear();
    }
}
