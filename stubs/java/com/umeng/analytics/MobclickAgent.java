/*
 * Stands in for the Umeng analytics SDK (not served): an analytics service that records nothing;
 * the app's pages and events report to it and go on.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> extra) {
    }
}
