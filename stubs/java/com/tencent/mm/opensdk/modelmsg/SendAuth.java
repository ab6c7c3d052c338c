/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is not installed here, so no share, sign-in or payment request reaches it and none is ever answered as done (a payment is never paid). A sign-in request and its answer.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
