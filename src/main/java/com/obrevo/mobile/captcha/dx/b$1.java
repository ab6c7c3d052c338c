package com.obrevo.mobile.captcha.dx;

import android.view.View;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Runnable that loads the captured URL into the WebView taken from val$owner.d.get(), then reports
 * the same URL to VdsAgent.loadUrl. A null from that get() would throw on loadUrl, before the
 * report.
 */
class b$1 implements Runnable {
    final /* synthetic */ String val$url;
    final /* synthetic */ b val$owner;

    b$1(b owner, String url) {
        this.val$owner = owner;
        val$url = url;
    }

    @Override
    public void run() {
        WebView webView = (WebView) this.val$owner.d.get();
        String url = this.val$url;
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);
    }
}
