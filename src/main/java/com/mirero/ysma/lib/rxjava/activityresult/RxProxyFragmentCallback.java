/*
 * Callback interface that receives a PsProxyFragmentHelper through its one method.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

public interface RxProxyFragmentCallback {
    void onProxyFragmentCallback(PsProxyFragmentHelper psProxyFragmentHelper);
}
