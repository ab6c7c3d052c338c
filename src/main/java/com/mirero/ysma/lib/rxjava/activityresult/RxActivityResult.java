/*
 * Nothing runs until subscribe. Each subscription gets the caller's FragmentManager, adds a new
 * ProxyFragment under a tag ending in the request code, commits at once and starts the activity
 * from that fragment. The result comes back to the proxy, which emits one ActivityResult,
 * completes and removes itself. The Fragment overload builds the manager getter through
 * SelfFragmentManagerForFragment. Subscribing twice starts the activity twice.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Starts an activity for a result and emits that result: a headless proxy fragment is added to the
 * caller's fragment manager, starts the activity and hands back its onActivityResult.
 */
public class RxActivityResult {

    private static final String PROXY_TAG = "RxActivityResult.proxy";

    public static Observable<ActivityResult> startActivityForResult(@NonNull Fragment fragment,
                                                                    final Intent intent, final int requestCode) {
        return startActivityForResult(SelfFragmentManagerForFragment.create(fragment), intent, requestCode);
    }

    public static Observable<ActivityResult> startActivityForResult(final SelfFragmentManagerGetter getter,
                                                                    final Intent intent, final int requestCode) {
        return Observable.create(new ObservableOnSubscribe<ActivityResult>() {
            @Override
            public void subscribe(ObservableEmitter<ActivityResult> emitter) throws Exception {
                FragmentManager manager = getter.getSelfFragmentManager();
                ProxyFragment proxy = new ProxyFragment();
                proxy.mEmitter = emitter;
                // commitNow attaches the fragment before the next line runs, and
                // Fragment.startActivityForResult needs it attached to its host.
                manager.beginTransaction().add(proxy, PROXY_TAG + requestCode).commitNow();
                proxy.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Public and static so the framework can recreate it from its class name.
     */
    public static class ProxyFragment extends Fragment {
        ObservableEmitter<ActivityResult> mEmitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained, so a configuration change while the other activity is open keeps this
            // instance and its emitter field.
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A disposed subscriber gets nothing, but the proxy still removes itself below.
            if (mEmitter != null && !mEmitter.isDisposed()) {
                mEmitter.onNext(new ActivityResult(requestCode, resultCode, data));
                mEmitter.onComplete();
            }
            if (getFragmentManager() != null) {
                // commitAllowingStateLoss avoids the exception that a plain commit throws once the
                // host's state has been saved.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
