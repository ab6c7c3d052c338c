/*
 * Variant of BaseH5Fragment that loads its url as a POST with the body taken from the
 * "post_params" argument, and turns off the WebView cache. It attaches its own WebView clients
 * after the base class has created the WebView. It also keeps a url-to-title map, so a page's
 * title can be restored when a later title callback or page finish gives no usable title.
 */
package com.cn.sj.component.h5;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mirero.base.utils.CollectionUtils;

public class BasePostH5Fragment extends BaseH5Fragment {
    /**
     * Maps a url to its title; filled only with titles that do not appear inside their url.
     */
    private ArrayMap<String, String> mMap = new ArrayMap<String, String>();
    private String mParam;

    /**
     * Sets only url and post_params, so the base class reads its defaults for data, title and
     * flags.
     */
    public static Bundle getBundle(String url, String param) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("post_params", param);
        return args;
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        // super runs first because it creates mWebView, which this class's initWebView and the
        // cache setting then configure; the base initWebView is private, so this one is not an
        // override and has to be called here.
        super.onInflated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mParam = args.getString("post_params", "");
        }
        initWebView();
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Shows the loading view until the first title or page finish; scheme detection goes to
     * processScheme and url interception to doUrlIntercept.
     */
    protected void initWebView() {
        showLoadingView();//showing "loading"
        H5WebviewHelper.initWebView(mWebView, getTitleReceivedListener(),
                new H5WebViewClient.PageStatusChangeListener() {

                    @Override
                    public boolean onSchemeDetected(String actionType, String url) {
                        return processScheme(url, mWebView);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        dismissLoadingView();//dismiss "loading"
                        // Re-applies the cached title for the finished url, for example when a
                        // page is visited again.
                        if (!CollectionUtils.isEmpty(mMap)) {
                            String title = mMap.get(url);
                            if (!TextUtils.isEmpty(title)) {
                                setTitle(title);
                            }
                        }
                    }
                }, new H5WebViewClient.UrlInterceptListener() {

                    @Override
                    public boolean onUrlIntercept(String url) {
                        return doUrlIntercept(url);
                    }
                }, getH5WebChromeClient(), new H5WebViewClient(mWebView));
    }

    /**
     * 以POST方式加载网页URL
     */
    public void loadUrl(String url) {
        // Overrides the base loadUrl, so the base onNewIntent and onStartLoading also post mParam
        // through here, without prePage or the risk flag.
        if (TextUtils.isEmpty(url) || mWebView == null) {
            return;
        }
        H5WebviewHelper.loadUrlByPost(mWebView, url, mParam);
    }

    /**
     * 网页标题回调处理
     */
    public H5WebChromeClient.TitleReceivedListener getTitleReceivedListener() {
        return new H5WebChromeClient.TitleReceivedListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Title callbacks can arrive after detach, when getActivity would return null.
                if (!isAdded()) {
                    return;
                }
                dismissLoadingView();
                String url = view.getUrl();
                if (mMap != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)
                        && !url.contains(title)) {
                    mMap.put(url, title);
                }
                // A usable title goes to the activity; otherwise the title cached for this url, if
                // any, is applied.
                if (!TextUtils.isEmpty(title) && (url == null || !url.contains(title))) {
                    getActivity().setTitle(title);
                } else {
                    if (TextUtils.isEmpty(url) || CollectionUtils.isEmpty(mMap)) {
                        return;
                    }
                    String mTitle = mMap.get(url);
                    if (TextUtils.isEmpty(mTitle)) {
                        return;
                    }
                    setTitle(mTitle);
                }
            }
        };
    }

    /**
     * 子类可重写以拦截URL
     */
    public boolean doUrlIntercept(String url) {
        return false;
    }

    public H5WebChromeClient getH5WebChromeClient() {
        return null;
    }

}
