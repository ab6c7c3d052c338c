/*
 * Shows an H5 page whose web client sends every http and https link through RouterWrapper instead
 * of loading it in place. After each page finishes, it calls the page's App.resize with the body
 * height.
 */
package com.cn.sj.business.home2.fragment;

import android.view.View;
import android.webkit.WebView;

import com.cn.sj.component.h5.H5Fragment;
import com.cn.sj.component.h5.H5WebViewClient;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.jsbridge.view.BridgeWebView;

public class RecommendH5Fragment extends H5Fragment {
    @Override
    protected H5WebViewClient getWebViewClient(BridgeWebView webView) {
        return new RecommendWebViewClient(webView);
    }

    public class RecommendWebViewClient extends H5WebViewClient{

        public RecommendWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links with any other scheme fall through to the base H5WebViewClient.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                RouterWrapper.open(view.getContext(), url);
                return  true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The same resize script is passed both to the WebView and to VdsAgent.loadUrl.
            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
            VdsAgent.loadUrl((View) view, "javascript:App.resize(document.body.getBoundingClientRect().height)");
            super.onPageFinished(view, url);
        }
    }
}
