package com.cn.sj.lib.base.ui.application;

import android.app.Application;
import android.content.Context;

import com.cn.sj.debug.PsModule;

/**
 * 应用的 Application，提供全局 Context。
 */
public class CnBaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        // 全局 Context 与服务器环境（EnvPreferences）
        PsModule.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
