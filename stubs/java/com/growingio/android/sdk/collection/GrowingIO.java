/*
 * Stand-in for the GrowingIO analytics SDK (not served): keeps the user id and page variables it
 * is given in memory and sends nothing.
 */
package com.growingio.android.sdk.collection;

import android.app.Activity;

import org.json.JSONObject;

import java.util.WeakHashMap;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;
    private final WeakHashMap<Activity, JSONObject> pageVariables = new WeakHashMap<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GrowingIO setPageVariable(Activity activity, JSONObject variables) {
        pageVariables.put(activity, variables);
        return this;
    }
}
