/*
 * Reports a share outcome by wrapping a status and channel in a ShareResultObject and posting it
 * on the RxBus.
 */
package com.cn.sj.lib.share.util;

import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.ShareResultObject;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class ShareUtils {

    private static ShareResultObject getShareResult(int status, ShareChannel channel) {
        ShareResultObject result = new ShareResultObject();
        result.status = status;
        result.channel = channel;
        return result;
    }

    public static void postShareResult(int status, ShareChannel channel) {
        // Subscribers get every status, not just successes, under this one "SHARE_SUCCESS_EVENT"
        // tag.
        RxBus.getInstance().post("SHARE_SUCCESS_EVENT", getShareResult(status, channel));
    }

}
