/*
 * Router callback handed to each Routers call by RouterWrapper. It prints every event to standard
 * output and then forwards it to the app-wide callback, when the Application supplies one.
 */
package com.cn.sj.component.routerwrapper;

import android.content.Context;
import android.net.Uri;

import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;

public class DefaultRouterCallback implements RouterCallback {
    private RouterCallback callback;

    /**
     * Returns null unless the application context implements RouterCallbackProvider.
     */
    private static RouterCallback getGlobalCallback(Context context) {
        if (context.getApplicationContext() instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) context.getApplicationContext()).provideRouterCallback();
        } else {
            return null;
        }
    }

    /* package */ DefaultRouterCallback(Context context) {
        // The app-wide callback is looked up once per instance; RouterWrapper creates a new
        // instance on every open.
        callback = getGlobalCallback(context);
    }

    @Override
    public void notFound(Context context, Uri uri) {
        System.out.println("notFound:\t" + uri.toString());
        if (callback != null) {
            callback.notFound(context, uri);
        }
    }

    @Override
    public boolean beforeOpen(Context context, Uri uri) {
        System.out.println("beforeOpen:\t" + uri.toString());
        if (callback != null) {
            return callback.beforeOpen(context, uri);
        }else {
            return false;
        }
    }

    @Override
    public void afterOpen(Context context, Uri uri) {
        System.out.println("afterOpen:\t" + uri.toString());
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
    }

    @Override
    public void error(Context context, Uri uri, Throwable e) {
        System.out.println("error:\t" + uri.toString());
        if (callback != null) {
            callback.error(context, uri, e);
        }
    }
}
