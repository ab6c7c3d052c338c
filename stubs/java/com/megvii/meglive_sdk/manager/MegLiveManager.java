/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): the liveness check needs the camera and Megvii's licence server, which always refuses here: preDetect answers an error (never 1000, the go-ahead), so no check starts.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import java.util.Map;

public class MegLiveManager {

    public static final int ERROR_LICENSE_REFUSED = 2001;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, final String bizToken, String language, String host,
                          Map<String, Object> options, final PreCallback callback) {
        callback.onPreStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPreFinish(bizToken, ERROR_LICENSE_REFUSED, "licence refused");
            }
        });
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(final DetectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onDetectFinish(null, ERROR_LICENSE_REFUSED, "licence refused", null);
            }
        });
    }
}
