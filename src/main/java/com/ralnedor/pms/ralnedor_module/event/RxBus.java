/*
 * One bus per process, built lazily by double-checked locking on a volatile field.
 */
package com.ralnedor.pms.ralnedor_module.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus by event class: post(event) reaches every observer of toObservable(event's
 * class) that subscribed before the post.
 */
public class RxBus {

    private static volatile RxBus sDefault;
    /**
     * toSerialized lets post be called from several threads at once; PublishSubject keeps no past
     * events, so an event posted before someone subscribes is lost to that subscriber.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType matches by instance, so an observer of a class also gets events of its
        // subclasses.
        return mBus.ofType(eventType);
    }
}
