/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the map's search host is not reached here, so each search answers from what it was asked, on the main thread. Delivers an answer on the main thread, as the real searches do.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class SearchAnswers {

    private static Handler handler;

    public static synchronized void post(Runnable answer) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(answer);
    }
}
