/*
 * Stands in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so a share is never sent and comes back to the sharing screen as failed. Setting up needs nothing here.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
    }
}
