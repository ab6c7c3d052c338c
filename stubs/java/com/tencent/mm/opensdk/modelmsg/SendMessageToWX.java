/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is not installed here, so no share, sign-in or payment request reaches it and none is ever answered as done (a payment is never paid). A share request.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;

        public WXMediaMessage message;
        public int scene;
    }
}
