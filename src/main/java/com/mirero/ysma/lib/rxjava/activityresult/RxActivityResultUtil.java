/*
 * Static building blocks for RxJava streams of ActivityResult: a transformer that lets only the
 * first item through, a predicate that passes OK results, and mapping functions that pull out the
 * result Intent or one of its extras. Each call returns a fresh anonymous object, and each
 * function handles one ActivityResult at a time.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.content.Intent;

import com.mirero.ysma.lib.rxjava.DisposableFactory;
import com.mirero.ysma.lib.rxjava.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class RxActivityResultUtil {
    /**
     * When the subscriber receives the message,
     * it stops accepting subsequent messages and releases all listeners
     */
    public static <T> ObservableTransformer<T, T> disposeAfterOnNext() {
        // Created once per call to disposeAfterOnNext, it carries the upstream Disposable from
        // doOnSubscribe over to doAfterNext.
        final DisposableFactory factory = new DisposableFactory();
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Disposable disposable)
                                    throws Exception {
                                // Keep the subscription handle so the stream can be cut from
                                // inside the item callback.
                                factory.setDisposable(disposable);
                            }
                        })
                        .doAfterNext(new Consumer<T>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull T t) throws Exception {
                                // doAfterNext runs after the downstream has received the item, so
                                // the first item is delivered before the dispose and nothing after
                                // it reaches the subscriber.
                                factory.get().dispose(); // 当拿到第一个发射的数据后，就终止之后的事件流
                            }
                        });
            }
        };
    }

    /**
     * ActivityResult only allows those that are display OK
     *
     * @return resultCode is OK
     */
    public static Predicate<ActivityResult> okOnly() {
        return new Predicate<ActivityResult>() {
            @Override
            public boolean test(@io.reactivex.annotations.NonNull ActivityResult activityResult)
                    throws Exception {
                return activityResult.isOk();
            }
        };
    }

    public static Function<ActivityResult, Intent> okNonNullData() {
        return new Function<ActivityResult, Intent>() {
            @Override
            public Intent apply(@io.reactivex.annotations.NonNull ActivityResult activityResult)
                    throws Exception {
                // A non-OK result maps to null instead of an Intent.
                if (activityResult.isOk()) return activityResult.getData();
                return null;
            }
        };
    }

    public static <T> Function<ActivityResult, T> okNonNullValue(final String key, final Class<T> valueClass) {
        return new Function<ActivityResult, T>() {
            @Override
            public T apply(@io.reactivex.annotations.NonNull ActivityResult activityResult)
                    throws Exception {
                if (activityResult.isOk()) {
                    // The cast to T is unchecked, so a value of another type fails only where the
                    // caller uses it as T.
                    return (T) activityResult.getData().getExtras().get(key);
                }
                return null;
            }
        };
    }

    public static <T> Function<ActivityResult, Factory<T>> okNullableValue(final String key,
                                                                           final Class<T> valueClass) {
        return new Function<ActivityResult, Factory<T>>() {
            @Override
            public Factory<T> apply(@io.reactivex.annotations.NonNull ActivityResult activityResult)
                    throws Exception {
                // Each check short-circuits, so a non-OK result, a missing Intent or missing
                // extras all leave temp null instead of throwing.
                Intent data = activityResult.isOk() ? activityResult.getData() : null;
                Object temp = data != null && data.getExtras() != null ? data.getExtras().get(key) : null;
                final Object refValue = temp;
                // Wrapping the value lets the stream carry a missing extra as an item; for
                // example, a non-OK result maps to a Factory whose get() returns null.
                return new Factory<T>() {
                    @Override
                    public T get() {
                        return (T) refValue;
                    }
                };
            }
        };
    }
}
