/*
 * Wraps one private preferences file with typed getters and setters for the session and for small
 * settings, plus put and get by key. Every getInstance call builds a new wrapper, but all of them
 * open the same file through the application context, so they share data. The no-argument form
 * needs GlobalConfig's app context to be set. Writes use apply, so they reach the disk
 * asynchronously but reads see them at once.
 */
package com.cn.account.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mirero.base.config.GlobalConfig;

/**
 * The one store of the login session (user id, JWT, phone, profile) and of small app settings.
 * Every part reads the session from here; {@link com.cn.account.CnAccountManager} too.
 */
public class MySharedPreferences {

    /**
     * Changing this name would make every user appear logged out with default settings, because
     * the old file would no longer be read.
     */
    private static final String FILE_NAME = "ralnedor";

    /**
     * Renaming any key loses the value stored under the old key.
     */
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_JWT = "jwt";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_IMG = "img";
    private static final String KEY_SEX = "sex";
    private static final String KEY_SIGNATURE = "signature";
    private static final String KEY_COMMUNITY_NAME = "communityName";
    private static final String KEY_SHOW_COLLECTION = "showCollection";
    private static final String KEY_SHOW_ACTIVITY = "showActivity";
    private static final String KEY_BLOG_TAB_INDEX = "blogTabIndex";

    private final SharedPreferences mSp;

    private MySharedPreferences(Context context) {
        // Taking the application context means the wrapper keeps no reference to an Activity that
        // was passed in.
        mSp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static MySharedPreferences getInstance() {
        return getInstance(GlobalConfig.getAppContext());
    }

    public static MySharedPreferences getInstance(Context context) {
        // No caching: each call makes a new object, which is cheap because Android returns the
        // same SharedPreferences for the same file name.
        return new MySharedPreferences(context);
    }

    /**
     * Logged in while a user id and its JWT are stored.
     */
    public boolean isLogin() {
        // Both parts are required: an id with an empty JWT, or a JWT with no id, counts as logged
        // out.
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getJwt());
    }

    /**
     * Clears the session and everything else stored here (logout).
     */
    public void empty() {
        // Because clear removes every key, the show flags, the blog tab index and every put()
        // setting also return to their defaults.
        mSp.edit().clear().apply();
    }

    /**
     * The stored user id; null when nobody is logged in (callers test it against null).
     */
    public String getUserId() {
        // Unlike the other string getters, which default to empty, this one defaults to null.
        return mSp.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        mSp.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getJwt() {
        return mSp.getString(KEY_JWT, "");
    }

    public void setJwt(String jwt) {
        mSp.edit().putString(KEY_JWT, jwt).apply();
    }

    public String getPhone() {
        return mSp.getString(KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        mSp.edit().putString(KEY_PHONE, phone).apply();
    }

    public String getNickname() {
        return mSp.getString(KEY_NICKNAME, "");
    }

    public void setNickname(String nickname) {
        mSp.edit().putString(KEY_NICKNAME, nickname).apply();
    }

    public String getImg() {
        return mSp.getString(KEY_IMG, "");
    }

    public void setImg(String img) {
        mSp.edit().putString(KEY_IMG, img).apply();
    }

    public int getSex() {
        return mSp.getInt(KEY_SEX, 0);
    }

    public void setSex(int sex) {
        mSp.edit().putInt(KEY_SEX, sex).apply();
    }

    public String getSignature() {
        return mSp.getString(KEY_SIGNATURE, "");
    }

    public void setSignature(String signature) {
        mSp.edit().putString(KEY_SIGNATURE, signature).apply();
    }

    public void setCommunityName(String communityName) {
        mSp.edit().putString(KEY_COMMUNITY_NAME, communityName).apply();
    }

    public int getShowCollection() {
        return mSp.getInt(KEY_SHOW_COLLECTION, 0);
    }

    public void setShowCollection(int showCollection) {
        mSp.edit().putInt(KEY_SHOW_COLLECTION, showCollection).apply();
    }

    public int getShowActivity() {
        return mSp.getInt(KEY_SHOW_ACTIVITY, 0);
    }

    public void setShowActivity(int showActivity) {
        mSp.edit().putInt(KEY_SHOW_ACTIVITY, showActivity).apply();
    }

    public int getBlogTabIndex() {
        return mSp.getInt(KEY_BLOG_TAB_INDEX, 0);
    }

    public void setBlogTabIndex(int index) {
        mSp.edit().putInt(KEY_BLOG_TAB_INDEX, index).apply();
    }

    /**
     * Stores a setting: a Boolean as boolean, anything else as its string (null removes it).
     */
    public void put(String key, Object value) {
        // One editor serves every branch so a single apply commits it. Types other than Boolean
        // are stored as text, so put("k", 5) stores "5" and must be read back with getWithString.
        SharedPreferences.Editor editor = mSp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * A boolean setting; true until set otherwise.
     */
    public boolean get(String key) {
        // Reads the booleans that put() stores; a key that holds a string makes getBoolean throw
        // ClassCastException.
        return mSp.getBoolean(key, true);
    }

    public String getWithString(String key) {
        return mSp.getString(key, "");
    }
}
