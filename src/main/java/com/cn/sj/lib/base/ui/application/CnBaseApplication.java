package com.cn.sj.lib.base.ui.application;

import android.app.Application;
import android.content.Context;

/**
 * 应用的 Application，提供全局 Context。
 */
public class CnBaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
