/*
 * Call bound to one RxBus tag: register subscribes to that tag and delivers on the main thread,
 * and post publishes to the same tag. The kept Observable marks the call as registered and is what
 * unregister hands back to RxBus.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class DefaultCall<T> implements Call<T> {
    private final String tag;
    private Observable<T> mTObservable;
    public DefaultCall(@NonNull Request request){
        // The tag is the string that request.url() returns.
        this(request.url());
    }
    public DefaultCall(@NonNull String tag) {
        this.tag = tag;
    }

    @Override
    public Observable<T> register() {
        // Each instance registers once; the field is never cleared, so a second call throws even
        // after unregister.
        if(mTObservable != null){
            throw new IllegalStateException("Already registered!");
        }
        mTObservable = RxBus.getInstance().register(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        unregister();
                    }
                });
        return mTObservable;
    }

    @Override
    public void unregister() {
        if(mTObservable != null){
            RxBus.getInstance().unregister(tag,mTObservable);
        }
    }

    @Override
    public void post(@NonNull T event) {
        RxBus.getInstance().post(tag,event);
    }

    @Override
    public boolean isRegistered() {
        return mTObservable != null;
    }

    @Override
    public Call<T> clone() {
        // Object.clone copies the fields as they are, including mTObservable; if cloning fails,
        // null is returned.
        DefaultCall target = null;
        try {
            target = (DefaultCall)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return target;
    }
}
