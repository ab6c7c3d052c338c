package com.cn.sj.component.routerwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.cn.account.CnAccountManager;
import com.github.mzule.activityrouter.router.Routers;
import com.mirero.base.utils.URIUtils;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Static helpers that turn strings, Uris and parameter maps into router calls. Every open and
 * openForResult call passes a new DefaultRouterCallback. Map-based methods first append the map to
 * a root URL with URIUtils.putParamsToURL and then open or resolve the result.
 */
public class RouterWrapper {

    public static void openH5(Context context, String url, String title) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(RouterConstants.Params.URL, url);
        paramsMap.put(RouterConstants.Params.TITLE, title);
        RouterWrapper.openWithParams(context, RouterConstants.Scheme.H5, paramsMap);
    }

    /**
     * Same URL as openH5, but it goes through the login check in openAfterLogin.
     */
    public static void openH5AfterLogin(Context context, String url, String title) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(RouterConstants.Params.URL, url);
        paramsMap.put(RouterConstants.Params.TITLE, title);
        openAfterLogin(context, URIUtils.putParamsToURL(RouterConstants.Scheme.H5, paramsMap));
    }

    public static void openH5(Context context, HashMap<String, Object> paramsMap) {
        RouterWrapper.openWithParams(context, RouterConstants.Scheme.H5, paramsMap);
    }

    public static boolean open(Context context, String uri) {
        return open(context, Uri.parse(uri));
    }

    /**
     * 打开外站链接或路由
     */
    public static void openOrH5(Context context, String url) {
        // A web URL matched by either check opens in the H5 page with an empty title; anything
        // else is tried as a route string.
        if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
            openH5(context, url, "");
        } else {
            open(context, url);
        }
    }

    public static boolean open(Context context, String uri, Bundle bundle) {
        return open(context, Uri.parse(uri), bundle);
    }

    public static boolean open(Context context, Uri uri) {
        return Routers.open(context, uri, new DefaultRouterCallback(context));
    }

    public static boolean open(Context context, Uri uri, Bundle bundle) {
        return Routers.open(context, uri, new DefaultRouterCallback(context), bundle);
    }

    public static boolean openWithParams(Context context, String rootUrl, HashMap<String, Object> paramsMap) {
        return open(context, Uri.parse(URIUtils.putParamsToURL(rootUrl, paramsMap)));
    }

    /**
     * The Activity is needed because the result is returned to it under requestCode.
     */
    public static boolean openForResult(Activity context, String uri, int requestCode) {
        return openForResult(context, Uri.parse(uri), requestCode);
    }

    public static boolean openForResult(Activity context, Uri uri, int requestCode) {
        return Routers.openForResult(context, uri, requestCode, new DefaultRouterCallback(context));
    }

    /**
     * Builds the Intent for the route without starting it.
     */
    public static Intent resolve(Context context, String uri) {
        return Routers.resolve(context, Uri.parse(uri));
    }

    public static Intent resolveWithParams(Context context, String rootUrl, HashMap<String, Object> paramsMap) {
        return Routers.resolve(context, Uri.parse(URIUtils.putParamsToURL(rootUrl, paramsMap)));
    }

    /**
     *
     * 登录后打开路由; 未登录时打开登录页, 目标路由放在action参数中
     */
    public static void openAfterLogin(Context context, String target) {
        // A null target becomes an empty string, so the logged-in branch opens an empty URI and
        // the login branch sends action= with no value.
        if (target == null) {
            target = "";
        }
        if (CnAccountManager.getInstance().isLogin()) {
            open(context, target);
        } else {
            open(context, RouterConstants.Ralnedor_Scheme.RALNEDOR_LOGIN + "?action=" + URLEncoder.encode(target));
        }
    }

}
