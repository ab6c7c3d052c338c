/*
 * Stands in for the ChinaUMS unified pay plug-in (com.chinaums.pppay, not in the tree here), a billing service: no wallet app is here, so every payment request answers unpaid. sendPayRequest answers the listener, on the main thread, with a failure code: never "0000".
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    public static final String CODE_FAIL = "2000";

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(CODE_FAIL, "no payment app for this channel");
                }
            }
        });
    }
}
