/*
 * A process-wide singleton keeps a list of serialized PublishSubjects for each tag. register adds
 * a fresh subject to the tag's list and returns it. unregister removes the given subject and drops
 * the tag once its list is empty. post calls onNext on every subject in the list, so an event
 * posted before anyone subscribes is lost.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus by tag: each register(tag) gets its own Observable; post(tag, event) hands the event to
 * every Observable registered under that tag, on the posting thread.
 */
public class RxBus {

    private static volatile RxBus sInstance;

    private final ConcurrentHashMap<Object, List<Subject>> mSubjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    /**
     * Double-checked locking. The volatile field makes the built instance visible to other
     * threads.
     */
    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public Observable register(@NonNull Object tag) {
        List<Subject> subjects = mSubjects.get(tag);
        // putIfAbsent settles a race between two first registrations of a tag. The loser uses the
        // winner's list, so no subject is lost.
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            List<Subject> old = mSubjects.putIfAbsent(tag, subjects);
            if (old != null) {
                subjects = old;
            }
        }
        // Serialized, so posts from several threads reach a subscriber one at a time.
        Subject subject = PublishSubject.create().toSerialized();
        subjects.add(subject);
        return subject;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(@NonNull Object tag, @NonNull Class<T> clazz) {
        return (Observable<T>) register(tag);
    }

    public void unregister(@NonNull Object tag, @NonNull Observable observable) {
        List<Subject> subjects = mSubjects.get(tag);
        if (subjects != null) {
            // Matching uses equals, so the caller must pass the observable register returned, not
            // one derived from it with operators.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                mSubjects.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(@NonNull Object tag, @NonNull Object content) {
        List<Subject> subjects = mSubjects.get(tag);
        if (subjects != null) {
            for (Subject subject : subjects) {
                // The CopyOnWriteArrayList lets this loop run while other threads register or
                // unregister.
                subject.onNext(content);
            }
        }
    }
}
