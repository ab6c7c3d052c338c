/*
 * Sets up process-wide state when the application starts. It keeps the application Context in a
 * static field for getContext, then runs PsModule setup. It registers the H5 and blog services
 * with FFanEnv through single-instance fetchers, initialises the OkGo HTTP client, and finally
 * runs BaseUtil setup. Everything runs on the main thread before any component is created.
 */
package com.cn.sj.lib.base.ui.application;

import android.app.Application;
import android.content.Context;

import com.cn.sj.component.ffservice.ffservice.FFanEnv;
import com.cn.sj.component.ffservice.ffservice.common.FFServiceConstants;
import com.cn.sj.component.ffservice.ffservice.fetcher.SingleInstanceServiceFetcher;
import com.cn.sj.component.ffservice.ffservice.h5.H5Service;
import com.cn.sj.component.ffservice.ffservice.blogservice.BlogService;
import com.cn.sj.component.h5.launch.H5ServiceImpl;
import com.cn.sj.debug.PsModule;
import com.cn.telrolin.blogservice.BlogServiceImpl;
import com.lzy.okgo.OkGo;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;

/**
 * 应用的 Application，提供全局 Context。
 */
public class CnBaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the other init calls so that code they run can already use getContext;
        // before onCreate runs it returns null.
        sContext = getApplicationContext();
        // 全局 Context 与服务器环境（EnvPreferences）
        PsModule.init(this);
        // 组件服务：H5 页面与社区服务
        FFanEnv.registerService(FFServiceConstants.SERVICE_H5, new SingleInstanceServiceFetcher<H5Service>() {
            @Override
            public H5Service createService() {
                return new H5ServiceImpl();
            }
        });
        FFanEnv.registerService(FFServiceConstants.SERVICE_BLOG_SERVICE, new SingleInstanceServiceFetcher<BlogService>() {
            @Override
            public BlogService createService() {
                return new BlogServiceImpl();
            }
        });
        // OkGo is given the Application so the HTTP client is set up before any screen issues
        // requests.
        OkGo.getInstance().init(this);
        // 房屋模块：百度地图、推送、DevShapeUtils
        BaseUtil.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
