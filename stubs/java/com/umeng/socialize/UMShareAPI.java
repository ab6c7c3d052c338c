/*
 * Stands in for the Umeng share SDK (not served): share/sign-in targets are not installed here, so
 * the handle does nothing.
 */
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }
}
