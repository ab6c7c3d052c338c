/*
 * Stands in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so a share is never sent and no result comes back. Hands shares to Weibo: none is sent, and no intent carries Weibo's answer.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
    }
}
