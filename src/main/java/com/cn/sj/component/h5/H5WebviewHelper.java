/*
 * Configures bridge-enabled WebViews, copies app cookies into them and loads content into them.
 * The initWebView overloads all lead to the six-argument version, which attaches the chrome and
 * page clients, enables JavaScript and storage, and puts app and device data ahead of the user
 * agent. Cookies go one way, from the app's HTTP cookie store into the WebView cookie manager
 * through syncCookies, with the share cookie blanked or filtered out. The loadUrl and
 * loadUrlByPost chains pick the final URL from an optional bridge message and load only when that
 * message asks for a redirect. destroyWebView tears a view down, after which it must not be
 * reused.
 */
package com.cn.sj.component.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.component.h5.jsbridge.model.message.BridgeLoginMessage;
import com.cn.sj.lib.base.view.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.cookie.CookieUtils;
import com.mirero.base.http.cookie.WandaCookieManager;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.URIUtils;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.udid.UDIDUtil;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5WebviewHelper {

    /**
     * Name of the cookie that removeShareStringCookies blanks and that isCookieNameValid keeps out
     * of the WebView.
     */
    private static final String SHARE_STRING = "SHARE_STRING";

    private static final String UDID = "ddId";

    private static final String WDID = "wdId";

    private static final String IMEI = "imei";

    private static final String KEY_APP_TYPE = "app_type";

    private static final String KEY_APP_VERSION = "app_version";

    private static final String VALUE_APP_TYPE = "Android";

    private static final String KEY_APP_PACKAGE = "app_bundleid";

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(final BridgeWebView webView,
                                   H5WebChromeClient.TitleReceivedListener listener,
                                   H5WebViewClient.PageStatusChangeListener pageStatusListener) {
        // Delegates with no URL listener and a default chrome client, creating a new
        // H5WebViewClient on each call.
        initWebView(webView, listener, pageStatusListener, null, null,
                new H5WebViewClient(webView));
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(final BridgeWebView webView,
                                   H5WebChromeClient.TitleReceivedListener listener,
                                   H5WebViewClient.PageStatusChangeListener pageStatusV2Listner,
                                   H5WebViewClient.UrlInterceptListener urlListener) {
        initWebView(webView, listener, pageStatusV2Listner, urlListener, null, new H5WebViewClient(
                webView));
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebSettings initWebView(final BridgeWebView webView,
            H5WebChromeClient.TitleReceivedListener listener,
            H5WebViewClient.PageStatusChangeListener pageStatusV2Listner,
            H5WebChromeClient webChromeClient) {
        return initWebView(webView, listener, pageStatusV2Listner, null, webChromeClient, new H5WebViewClient(
                webView));
    }

    public static String getUserAgent(Context context) {
        StringBuilder userAgent = new StringBuilder();
        // Produces four fields separated by semicolons: an app tag, the version name, the literal
        // Android and the device UDID; initWebView puts this ahead of the platform's own user
        // agent.
        userAgent.append("Galvalio;").append(DeviceInfoUtils.getVersionName())
                .append(";").append("Android")
                .append(";")
                .append(UDIDUtil.getUDID(context));

        return userAgent.toString();
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebSettings initWebView(final BridgeWebView webView,
            H5WebChromeClient.TitleReceivedListener h5TitleV2CallBack,
            H5WebViewClient.PageStatusChangeListener h5CallBack,
            H5WebViewClient.UrlInterceptListener urlListener,
            H5WebChromeClient h5WebChromeClient,
            H5WebViewClient h5WebViewClient) {
        // A null view leaves nothing configured, and this overload returns null instead of
        // settings.
        if (webView == null) {
            return null;
        }

        // A default chrome client is created when none is passed, so the title listener always has
        // a client to attach to.
        if (h5WebChromeClient == null) {
            h5WebChromeClient = new H5WebChromeClient();
        }

        h5WebChromeClient.setTitleReceivedListener(h5TitleV2CallBack);
        // Registers the fixed scheme list on the supplied client, which is used from here on
        // without a null check and so must not be null.
        addInterceptScheme(h5WebViewClient);
        h5WebViewClient.setPageStatusChangeListener(h5CallBack);
        h5WebViewClient.setUrlInterceptListener(urlListener);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabasePath(GlobalConfig.getAppContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCachePath(GlobalConfig.getAppContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // 1024 * 1024 * 8 caps the application cache at 8,388,608 bytes, that is 8 MB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 启用Web数据文件缓存。WebView根据缓存的内容和过期时间进行页面加载。
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // The prefix, then ";", then the current string keeps the platform user agent at the end;
        // calling initWebView twice on one view adds the prefix twice, because the second call
        // reads the already prefixed string.
        webSettings.setUserAgentString(
                getUserAgent(GlobalConfig.getAppContext()) + ";"
                        + webSettings.getUserAgentString());
        // 设置单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.requestFocus();
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setMapTrackballToArrowKeys(false);
        // The chrome client is set on the view and also passed to VdsAgent with the same
        // arguments; each load call in this class is paired with a VdsAgent call in the same way.
        webView.setWebChromeClient(h5WebChromeClient);
        VdsAgent.setWebChromeClient(webView, h5WebChromeClient);
        webView.setWebViewClient(h5WebViewClient);
        // Returning false leaves every key event unconsumed, so the WebView's normal key handling
        // still runs.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        // Downloads are not handled in the WebView: the URL goes to whichever external activity
        // handles ACTION_VIEW for it, started from the view's own context.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                    String contentDisposition, String mimetype,
                    long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                webView.getContext().startActivity(intent);
            }
        });
        webView.setVerticalScrollbarOverlay(true);

        return webSettings;
    }

    /**
     * Every WebView set up through initWebView gets these five GalvalioScheme strings, so a scheme
     * added here applies to all of them.
     */
    private static void addInterceptScheme(H5WebViewClient h5WebViewClient) {
        h5WebViewClient.addInterceptScheme(GalvalioScheme.TEL.getString());
        h5WebViewClient.addInterceptScheme(GalvalioScheme.WANDAAPP.getString());
        h5WebViewClient.addInterceptScheme(GalvalioScheme.WANDAAPP_GALVALIO.getString());
        h5WebViewClient.addInterceptScheme(GalvalioScheme.WANDA_GALVALIO_APP.getString());
        h5WebViewClient.addInterceptScheme(GalvalioScheme.HARBOURAPP.getString());
    }

    /**
     * A null view is ignored. Loading stops first, a minimal page replaces the current content,
     * caches, history and view state are cleared, and destroy runs last because the view is
     * unusable afterwards.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        webView.stopLoading();
        webView.loadData("<a></a>", "text/html", "utf-8");
        VdsAgent.loadData(webView, "<a></a>", "text/html", "utf-8");
        // false clears only the in-memory cache and keeps the disk cache files.
        webView.clearCache(false);
        webView.clearHistory();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.clearView();
        webView.clearDisappearingChildren();
        webView.freeMemory();
        webView.clearFocus();
        webView.clearMatches();
        webView.clearSslPreferences();

        webView.destroy();
    }

    /**
     * 去掉分享模块储存的Cookies
     *
     * @param url
     */
    public static void removeShareStringCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The share cookie for this url is overwritten with an empty value rather than deleted;
        // CookieSyncManager.getInstance needs a prior createInstance, such as the one
        // clearAllCookies or the cookie sync path performs.
        cookieManager.setCookie(url, SHARE_STRING + "=");
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清空所有Cookie
     */
    public static void clearAllCookies() {
        // createInstance must run before CookieSyncManager.getInstance, which otherwise throws;
        // the final sync persists the removals.
        CookieSyncManager.createInstance(GlobalConfig.getAppContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 读取cookie
     */
    public static synchronized String readCookies(WebView webView) {

        // Each early exit returns an empty string: no view, no current URL, or no cookies stored
        // for that URL.
        if (webView == null) {
            return "";
        }

        CookieManager cookieManager = CookieManager.getInstance();
        String url = webView.getUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String cookieStr = cookieManager.getCookie(url);
        if (TextUtils.isEmpty(cookieStr)) {
            return "";
        }
        String resultStr = "";
        try {
            // Decoding takes two passes, URL decoding and then StringUtils.unescape; for example
            // "name%3Dvalue" becomes "name=value" before unescape runs.
            resultStr = URLDecoder.decode(cookieStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            resultStr = StringUtils.unescape(cookieStr);
            return resultStr;
        }

        return StringUtils.unescape(resultStr);

    }

    /**
     * 去掉cookie中SHARE_STRING字段
     *
     * @param cookieName cookie名
     * @return true valid;false invalid
     */
    public static boolean isCookieNameValid(String cookieName) {

        if (TextUtils.isEmpty(cookieName)) {
            return false;
        }

        // One trailing colon is stripped before comparing, so both "SHARE_STRING" and
        // "SHARE_STRING:" are rejected while every other non-empty name passes.
        String validCookieName = cookieName.trim().endsWith(":")
                ? cookieName.substring(0, cookieName.length() - 1) : cookieName;

        if (TextUtils.equals(SHARE_STRING, validCookieName)) {
            return false;
        }

        return true;
    }

    public static void syncCookies() {
        syncCookieFromCookieManager();
    }

    private static void syncCookieFromCookieManager() {
        // Reads the cookies held by WandaCookieManager for the app's network domain from
        // NetConstants.
        List<HttpCookie> cookieList = WandaCookieManager.getInstance().getCookieList(
                CookieUtils.createUriWithDomain(NetConstants.getDomain()));

        // With no cookies nothing is touched, not even the creation of CookieSyncManager.
        if (CollectionUtils.isEmpty(cookieList)) {
            return;
        }

        CookieSyncManager.createInstance(GlobalConfig.getAppContext());//设置cookie同步管理器
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//设置webView 允许使用cookie

        for (HttpCookie cookie : cookieList) {
            if (cookie != null && isCookieNameValid(cookie.getName())) {
                // Each cookie is stored under its own domain, formatted by CookieUtils for the
                // WebView; null cookies and the share cookie are skipped.
                cookieManager.setCookie(cookie.getDomain(),
                        CookieUtils.cookieToStringForWebView(cookie));
            }
        }

        CookieSyncManager.getInstance().sync();
    }

    public static void loadData(WebView webView, String data) {
        // Null or empty data is ignored; otherwise the HTML loads as utf-8 with empty base and
        // history URLs.
        if (!TextUtils.isEmpty(data)) {
            webView.loadDataWithBaseURL("", data, "text/html", "utf-8", "");
            VdsAgent.loadDataWithBaseURL(webView, "", data, "text/html", "utf-8", "");
            // Measuring with UNSPECIFIED and size 0 asks the view to measure itself without bounds
            // right after the load call.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            webView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static String getWholeHtmlByBody(String body) {
        // Wraps the body fragment in a full HTML page with a device-width viewport, fixed scale,
        // user zoom off and word wrapping on the body.
        StringBuilder redHTML = new StringBuilder();
        redHTML.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n");
        redHTML.append("<html lang=\"en\">\n");
        redHTML.append("<head>\n");
        redHTML.append("<title></title>\n");
        redHTML.append("<meta charset=\"utf-8\">\n");
        redHTML.append("<meta name=\"viewport\" ");
        redHTML.append("content=\"width=device-width, initial-scale=1,  maximum-scale=1,  minimum-scale=1, user-scalable=no, minimal-ui\">\n");
        redHTML.append("<style type=\"text/css\">\n");
        redHTML.append("body{word-wrap:break-word}\n");
        redHTML.append("</style>");
        redHTML.append("</head>\n");
        redHTML.append("<body>\n");
        // Every "<img" gets an inline style that limits its width to 100% of its container; for
        // example <img src=a> becomes <img style=... src=a>.
        redHTML.append(body.replace("<img", "<img style=\"display:;max-width:100%;\""));
        redHTML.append("</body>\n");
        redHTML.append("</html>");

        return redHTML.toString();
    }

    public static void loadUrl(WebView webView, String url) {
        loadUrl(webView, url, "", null);
    }

    public static void loadUrl(WebView webView, String url, String origin,
            BridgeMessage message) {
        loadUrl(webView, url, origin, true, message);
    }

    public static void loadUrl(WebView webView, String url, String origin,
            boolean initParams) {
        loadUrl(webView, url, origin, initParams, null);
    }

    public static void loadUrl(WebView webView, String url, String origin,
            boolean initParams, BridgeMessage message) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        // Params start empty and go to initParams only when initParams is true; URIUtils then
        // merges them into the URL.
        Map<String, Object> params = new HashMap<>();
        if (initParams) {
            initParams(url, origin, params);
        }

        String tempUrl = URIUtils.putParamsToURLWithNoReplace(url, params);

        BridgeLoginMessage bridgeLoginMessage = new BridgeLoginMessage();//默认不需要登录

        // Without a message, or with empty data, the default BridgeLoginMessage decides; otherwise
        // the message JSON is parsed as a BridgeLoginMessage.
        if (message != null && !message.isDataNull()) {
            bridgeLoginMessage = GsonUtils.getGson().fromJson(message.getData(), BridgeLoginMessage.class);
        }

        // A redirect with a non-empty target replaces the URL with params entirely, so no params
        // are added to the target.
        if (bridgeLoginMessage.isRedirect() && !TextUtils.isEmpty(bridgeLoginMessage.getTargetUrl())) {
            tempUrl = bridgeLoginMessage.getTargetUrl();
        }

        if (!TextUtils.isEmpty(tempUrl)) {

            // Nothing loads unless isRedirect is true, even when tempUrl is set.
            if (bridgeLoginMessage.isRedirect()) {
                webView.loadUrl(tempUrl);
                VdsAgent.loadUrl(webView, tempUrl);
            }
        }
    }

    private static void initParams(String url, String origin, Map<String, Object> params) {
        URLUtil.isNetworkUrl(url);
    }

    public static void loadUrlByPost(WebView webView, String url, String postData) {
        loadUrlByPost(webView, url, null, postData);
    }

    /**
     * Follows loadUrl: the message may swap in its target URL, and posting happens only when
     * isRedirect is true; postData must not be null and is sent as bytes in the platform default
     * charset.
     */
    public static void loadUrlByPost(WebView webView, String url, BridgeMessage message, String postData) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }

        BridgeLoginMessage fixedBridgeMessage = new BridgeLoginMessage();//默认不需要登录
        if (message != null && !message.isDataNull()) {
            fixedBridgeMessage = GsonUtils.getGson().fromJson(message.getData(), BridgeLoginMessage.class);
        }

        if (fixedBridgeMessage.isRedirect() && !TextUtils.isEmpty(fixedBridgeMessage.getTargetUrl())) {
            url = fixedBridgeMessage.getTargetUrl();
        }

        if (!TextUtils.isEmpty(url)) {
            if (fixedBridgeMessage.isRedirect()) {
                webView.postUrl(url, postData.getBytes());
            }
        }

    }
}
