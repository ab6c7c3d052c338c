/*
 * Decides for each navigation whether app code handles it or the bridge client loads it. The
 * checks run in order. Empty urls go straight to the bridge, and the UrlInterceptListener sees
 * every other url first. Next, a url whose scheme was registered with addInterceptScheme goes to
 * the PageStatusChangeListener. Anything no listener claims by returning true falls through to
 * BridgeWebViewClient.
 */
package com.cn.sj.component.h5;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.jsbridge.view.BridgeWebViewClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridge WebViewClient of the H5 pages: urls the page wants to open go first to the
 * UrlInterceptListener, then urls of the intercepted schemes (tel, app schemes) to the
 * PageStatusChangeListener; the rest keep the bridge handling.
 */
public class H5WebViewClient extends BridgeWebViewClient {

    /**
     * Holds exact, case-sensitive scheme strings such as "tel", so a url written "TEL:123" does
     * not match.
     */
    private final Set<String> mInterceptSchemes = new HashSet<>();
    private PageStatusChangeListener mPageStatusChangeListener;
    private UrlInterceptListener mUrlInterceptListener;

    public H5WebViewClient(BridgeWebView webView) {
        super(webView);
    }

    public void addInterceptScheme(String scheme) {
        mInterceptSchemes.add(scheme);
    }

    public void setPageStatusChangeListener(PageStatusChangeListener listener) {
        mPageStatusChangeListener = listener;
    }

    public void setUrlInterceptListener(UrlInterceptListener listener) {
        mUrlInterceptListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (mUrlInterceptListener != null && mUrlInterceptListener.onUrlIntercept(url)) {
            return true;
        }
        // A relative url has no scheme and gives null, which matches nothing in the set unless
        // null was added.
        String scheme = Uri.parse(url).getScheme();
        // This needs both a registered scheme and a true return. For "tel:123" with "tel"
        // registered, the listener can still decline and let the bridge load the url.
        if (mPageStatusChangeListener != null && mInterceptSchemes.contains(scheme)
                && mPageStatusChangeListener.onSchemeDetected(scheme, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bridge's own page-finished handling runs before the listener is told.
        super.onPageFinished(view, url);
        if (mPageStatusChangeListener != null) {
            mPageStatusChangeListener.onPageFinished(view, url);
        }
    }

    public interface PageStatusChangeListener {
        /**
         * @return true when the url was handled and the WebView should not load it
         */
        boolean onSchemeDetected(String scheme, String url);

        void onPageFinished(WebView webView, String url);
    }

    public interface UrlInterceptListener {
        /**
         * @return true when the url was handled and the WebView should not load it
         */
        boolean onUrlIntercept(String url);
    }
}
