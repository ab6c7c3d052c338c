/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is not installed here, so no share, sign-in or payment request reaches it and none is ever answered as done (a payment is never paid). The app's handle on WeChat.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Whether the request was handed to WeChat. */
    boolean sendReq(BaseReq req);

    /** Whether the intent carried an answer from WeChat. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
