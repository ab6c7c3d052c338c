/*
 * Hands the intent to the login component's LoginManager, which does the login check and the
 * launch; nothing else happens here.
 */
package com.cn.sj.common.util;

import android.content.Context;
import android.content.Intent;

import com.cn.ps.component.login.LoginManager;

/**
 * 需要登录的页面跳转
 */
public class FFActivityUtil {

    /**
     * 已登录直接打开，否则先登录，登录成功后打开
     */
    public static void launchAfterLogin(Context context, Intent intent) {
        LoginManager.getInstance().launchAfterLogin(context, intent);
    }
}
