/*
 * Share settings: the WeChat and QQ app ids are read from string resources on each call, and
 * WX_TYPE is a global flag shared by all callers.
 */
package com.cn.sj.lib.share;

import android.content.Context;

/**
 * 分享 SDK 的配置
 */
public class Constants {

    /**
     * What the next WeChat callback answers: 1 a share (set by the WX share handlers), 2 a login
     * authorisation. WXEntryActivity reads it.
     */
    public static int WX_TYPE = 1;

    public static String getWxAppId(Context context) {
        return context.getString(R.string.share_wx_app_id);
    }

    public static String getQQAppId(Context context) {
        return context.getString(R.string.share_qq_app_id);
    }
}
