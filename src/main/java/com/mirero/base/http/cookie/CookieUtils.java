package com.mirero.base.http.cookie;

import android.text.TextUtils;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CookieUtils {

    /**
     * Cookies of a WebView cookie string ("a=1; b=2").
     */
    public static List<HttpCookie> parseWebViewCookieString(String cookies) {
        List<HttpCookie> list = new ArrayList<HttpCookie>();
        if (TextUtils.isEmpty(cookies)) {
            return list;
        }
        for (String pair : cookies.split(";")) {
            int index = pair.indexOf('=');
            if (index <= 0) {
                continue;
            }
            String name = pair.substring(0, index).trim();
            if (!name.isEmpty()) {
                list.add(new HttpCookie(name, pair.substring(index + 1).trim()));
            }
        }
        return list;
    }

    /**
     * The URI under which the cookies of a domain are kept.
     */
    public static URI cookiesUri(String domain) {
        return createUriWithDomain(domain);
    }

    public static URI createUriWithDomain(String domain) {
        return URI.create("http://" + domain + "/");
    }

    /**
     * The cookie as a Set-Cookie string for the WebView's CookieManager.
     */
    public static String cookieToStringForWebView(HttpCookie cookie) {
        StringBuilder sb = new StringBuilder();
        sb.append(cookie.getName()).append('=').append(cookie.getValue());
        if (!TextUtils.isEmpty(cookie.getDomain())) {
            sb.append("; domain=").append(cookie.getDomain());
        }
        if (!TextUtils.isEmpty(cookie.getPath())) {
            sb.append("; path=").append(cookie.getPath());
        }
        return sb.toString();
    }
}
