/*
 * Holds the BridgeWebView it was built for. BridgeWebView.getWebViewCallFunction creates one
 * lazily and then reuses it.
 */
package com.mirero.jsbridge;

import com.mirero.jsbridge.view.BridgeWebView;

/**
 * Description: WebView 对应js 调用native 方法时
 */
public class WebViewCallFunction {

    private BridgeWebView mBridgeWebView;

    public WebViewCallFunction(BridgeWebView bridgeWebView) {
        mBridgeWebView = bridgeWebView;
    }

    public void selectCity() {

    }
}
