/*
 * Adapts a FragmentActivity to SelfFragmentManagerGetter, answering with its support
 * FragmentManager and with the activity itself as the Context.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class SelfFragmentManagerForActivity implements SelfFragmentManagerGetter {
    /**
     * The only way to build one, because the constructor is private.
     */
    public static SelfFragmentManagerForActivity create(@NonNull FragmentActivity activity) {
        return new SelfFragmentManagerForActivity(activity);
    }

    private FragmentActivity mActivity;

    private SelfFragmentManagerForActivity(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public FragmentManager getSelfFragmentManager() {
        // Returns the activity's own support manager, which holds the fragments added directly to
        // the activity.
        return mActivity.getSupportFragmentManager();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

}
