/*
 * WebChromeClient for a captcha web view. JavaScript prompt calls are passed, with every argument
 * and this client, to x.z under index 20, and its boolean is returned as the prompt result.
 * Progress updates run the default handling between VdsAgent start and end calls.
 */
package com.obrevo.mobile.captcha.dx;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obrevo.mobile.annotation.JXC_CAPTCHA;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.security.inner._5b95dc9.x;

public class d extends WebChromeClient {
    @Override
    @JXC_CAPTCHA
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return x.z(20, this, webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        VdsAgent.onProgressChangedStart(webView, newProgress);
        // The default handling sits between the two VdsAgent calls so that the start/end pair
        // brackets it.
        super.onProgressChanged(webView, newProgress);
        VdsAgent.onProgressChangedEnd(webView, newProgress);
    }
}
