/*
 * Supplies a FragmentManager and a Context from whatever host an implementation wraps.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.content.Context;
import android.support.v4.app.FragmentManager;

public interface SelfFragmentManagerGetter {
    FragmentManager getSelfFragmentManager();

    Context getContext();
}
