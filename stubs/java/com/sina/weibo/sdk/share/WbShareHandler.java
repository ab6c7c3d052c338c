/*
 * Stands in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so a share is never sent and comes back to the sharing screen as failed. Hands shares to Weibo: none is sent; as Weibo's answer would, a new intent reaches the sharing screen, and doResultIntent reads it as a failed share.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private static final String ERRCODE = "weibo_share_result";
    private static final int ERR_FAIL = 2;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always false in this stub.
     */
    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        final Intent answer = new Intent().putExtra(ERRCODE, ERR_FAIL);
        new Handler(Looper.getMainLooper()).post(() -> new Instrumentation().callActivityOnNewIntent(activity, answer));
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        // Only the failure code gives a callback; the SDK also reports success and cancel.
        if (intent.getIntExtra(ERRCODE, -1) == ERR_FAIL) {
            callback.onWbShareFail();
        }
    }
}
