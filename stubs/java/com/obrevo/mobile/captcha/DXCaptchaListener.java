/*
 * Stands in for the DingXiang captcha SDK (com.obrevo.mobile.captcha, not served), a sign-in check whose host is not reached here: told of each captcha event; a success carries the "token" the server checks.
 */
package com.obrevo.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {

    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> params);
}
