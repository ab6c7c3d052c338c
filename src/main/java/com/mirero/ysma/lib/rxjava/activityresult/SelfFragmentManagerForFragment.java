/*
 * Adapts a support Fragment to SelfFragmentManagerGetter, answering with the manager the fragment
 * is attached to and with its Context.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SelfFragmentManagerForFragment implements SelfFragmentManagerGetter {
    public static SelfFragmentManagerForFragment create(@NonNull Fragment fragment) {
        return new SelfFragmentManagerForFragment(fragment);
    }

    private android.support.v4.app.Fragment mFragment;

    private SelfFragmentManagerForFragment(@NonNull android.support.v4.app.Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public FragmentManager getSelfFragmentManager() {
        // getFragmentManager gives the manager that holds this fragment, not its child manager,
        // and it is null before the fragment is attached.
        return mFragment.getFragmentManager();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached to a host.
        return mFragment.getContext();
    }

}
