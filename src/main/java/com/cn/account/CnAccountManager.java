/*
 * Read-only facade over the session in MySharedPreferences. It keeps no state and fetches a fresh
 * MySharedPreferences on every call, so each answer reflects what is stored at that moment.
 * Nothing here writes the session.
 */
package com.cn.account;

import com.cn.account.util.MySharedPreferences;

/**
 * The logged-in user, as stored in {@link MySharedPreferences}.
 */
public class CnAccountManager {

    private static final CnAccountManager INSTANCE = new CnAccountManager();

    private CnAccountManager() {
    }

    public static CnAccountManager getInstance() {
        return INSTANCE;
    }

    private MySharedPreferences prefs() {
        return MySharedPreferences.getInstance();
    }

    public boolean isLogin() {
        return prefs().isLogin();
    }

    public String getUserId() {
        return prefs().getUserId();
    }

    /**
     * The user id sent as uid in requests; null when logged out.
     */
    public String getUid() {
        // getUid and getPlatformUserId return the same stored id. The login check also needs a
        // non-empty JWT, so an id stored without a JWT gives null here but not from getUserId.
        return isLogin() ? prefs().getUserId() : null;
    }

    /**
     * The user id on the platform (puid); null when logged out.
     */
    public String getPlatformUserId() {
        return isLogin() ? prefs().getUserId() : null;
    }

    public String getJwt() {
        return prefs().getJwt();
    }

    public String getPhone() {
        return prefs().getPhone();
    }

    public String getNickName() {
        return prefs().getNickname();
    }

    public String getAvatar() {
        return prefs().getImg();
    }
}
