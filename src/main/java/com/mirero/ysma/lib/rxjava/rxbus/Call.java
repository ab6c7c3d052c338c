/*
 * Event bus call for one tag: register gives an Observable of events, post sends one event, and
 * unregister detaches the call.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

public interface Call<T> extends  Cloneable{
    interface Factory {
        Call newCall(Request request);
    }

    boolean isRegistered();
    Observable<T> register();
    void unregister();
    void post(@NonNull T event);

    Call<T> clone();
}
