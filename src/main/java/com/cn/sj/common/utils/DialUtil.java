/*
 * Opens the dialer with a number filled in. ACTION_DIAL needs no call permission, and NEW_TASK is
 * added when the context is not an Activity.
 */
package com.cn.sj.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨号
 */
public class DialUtil {

    /**
     * 打开拨号盘并填入号码（不直接拨出）
     */
    public static void gotoDialPage(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
