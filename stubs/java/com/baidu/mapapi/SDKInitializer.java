/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): a map host that is not reached here. Initialising needs no key or network here.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        // Only stores the context; the real initializer also checks the app's key.
        SDKContext.set(context);
    }
}
