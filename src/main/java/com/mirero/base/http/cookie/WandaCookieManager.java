package com.mirero.base.http.cookie;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The app's cookie store, shared by the H5 pages.
 */
public class WandaCookieManager {

    private static final WandaCookieManager INSTANCE = new WandaCookieManager();

    private final CookieManager mCookieManager = new CookieManager();

    public static WandaCookieManager getInstance() {
        return INSTANCE;
    }

    public void saveCookie(URI uri, HttpCookie cookie) {
        mCookieManager.getCookieStore().add(uri, cookie);
    }

    public List<HttpCookie> getCookieList(URI uri) {
        return mCookieManager.getCookieStore().get(uri);
    }
}
