/*
 * Decides whether a URL is one of the app's H5 pages and opens such pages through RouterWrapper,
 * either plainly or for a result.
 */
package com.cn.account.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.component.routerwrapper.RouterConstants;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.mirero.base.utils.URIUtils;

import java.util.HashMap;

/**
 * Activity landing pages: the app's own H5 pages, opened in the H5 screen with the JS bridge.
 */
public class H5Util {

    /**
     * True for a page on the app's H5 server of the current environment.
     */
    public static boolean checkIsAactivityLandingH5(String url) {
        // Prefix test against the current environment's H5 server URL: null or empty gives false,
        // and a URL on another host or scheme fails the test.
        return !TextUtils.isEmpty(url) && url.startsWith(NetConstants.getH5ServerUrl());
    }

    public static void openActivityLandingH5(Context context, String url, String title) {
        RouterWrapper.openH5(context, url, title);
    }

    /**
     * Opens the page for a result; {@code requestCode} comes back when the H5 screen closes.
     */
    public static void openActivityLandingH5(Activity activity, String url, String title, int requestCode) {
        // Builds the H5 route by appending URL and title as parameters to the H5 scheme, then
        // opens that route for a result.
        HashMap<String, Object> params = new HashMap<>();
        params.put(RouterConstants.Params.URL, url);
        params.put(RouterConstants.Params.TITLE, title);
        RouterWrapper.openForResult(activity, URIUtils.putParamsToURL(RouterConstants.Scheme.H5, params), requestCode);
    }
}
