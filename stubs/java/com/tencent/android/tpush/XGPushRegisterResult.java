/*
 * Stands in for the XG push SDK (com.tencent.android.tpush, not served): the push service is not reached here, so registering fails and no notice ever arrives. The outcome of registering.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private String token;

    public String getToken() {
        return token;
    }
}
