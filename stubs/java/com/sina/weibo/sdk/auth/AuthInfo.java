/*
 * Stands in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so a share is never sent and comes back to the sharing screen as failed. The app's Weibo key.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    /**
     * Every argument is ignored in this stub.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
