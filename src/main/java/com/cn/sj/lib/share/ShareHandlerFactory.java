/*
 * Maps a ShareChannel to a new handler built from the given context. Each call creates a fresh
 * handler, and a channel without a case is rejected.
 */
package com.cn.sj.lib.share;

import android.app.Activity;
import android.content.Context;

import com.cn.sj.lib.share.handler.CopyShareHandler;
import com.cn.sj.lib.share.handler.GenericShareHandler;
import com.cn.sj.lib.share.handler.IShareHandler;
import com.cn.sj.lib.share.handler.QQShareHandler;
import com.cn.sj.lib.share.handler.QQZoneShareHandler;
import com.cn.sj.lib.share.handler.WXSceneSessionHandler;
import com.cn.sj.lib.share.handler.WXSceneTimelineHandler;
import com.cn.sj.lib.share.handler.WeiboShareHandler;

public class ShareHandlerFactory {

    public static IShareHandler createShareHandler(Context context, ShareChannel channel) throws Exception {
        switch (channel) {
            case WX:
                return new WXSceneSessionHandler(context);
            case WX_MOMENT:
                return new WXSceneTimelineHandler(context);
            case COPY:
                return new CopyShareHandler(context);
            case GENERIC:
                return new GenericShareHandler(context);
            case QQ:
                return new QQShareHandler(context);
            case QQZONE:
                return new QQZoneShareHandler(context);
            case WEIBO:
                // The Weibo handler takes an Activity, so a context that is not an Activity throws
                // ClassCastException here.
                return new WeiboShareHandler((Activity) context);
            // PIC has no case and lands here, so asking for it throws IllegalArgumentException. A
            // null channel fails earlier in the switch with NullPointerException.
            default:
                throw new IllegalArgumentException("Invalid share channel:" + channel);

        }
    }
}
