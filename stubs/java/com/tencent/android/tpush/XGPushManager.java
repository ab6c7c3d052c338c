/*
 * Stands in for the XG push SDK (com.tencent.android.tpush, not served): the push service is not reached here, so registering fails and no notice ever arrives. Registering answers that the service cannot be reached; no screen is opened from a notice.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {

    private static final int ERROR_NETWORK = 10004;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void delAccount(Context context, String account) {
    }

    /** The notice this screen was opened from: none here. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }

    /**
     * Every registration ends here in onFail. The real SDK registers with the push server and
     * reports a token.
     */
    private static void fail(XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NETWORK, "push service not reachable");
        }
    }
}
