/*
 * Opens the draft database once per process and hands out its session and a single DraftService.
 * Both getters are synchronized lazy singletons, so concurrent first calls cannot open the
 * database twice.
 */
package com.cn.sj.business.home2.db;

import android.content.Context;

import com.cn.sj.business.home2.db.gen.DaoMaster;
import com.cn.sj.business.home2.db.gen.DaoSession;
import com.cn.sj.business.home2.db.service.DraftService;
import com.mirero.base.config.GlobalConfig;

/**
 * 草稿数据库（greenDAO，SQLite 文件 home2_draft.db）的入口：一个进程只打开一次。
 */
public class DaoUtil {
    private static final String DB_NAME = "home2_draft.db";
    private static DaoUtil sInstance;
    private static DraftService sDraftService;
    private final DaoSession mDaoSession;

    private DaoUtil(Context context) {
        // The application context is used so the singleton holds no Activity.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
        // getWritableDb opens the file, creating the table on first run through
        // OpenHelper.onCreate. That disk work happens on the thread of the first getInstance call.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DaoUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DaoUtil(context);
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * DraftService is built from the application context held by GlobalConfig, so callers need no
     * Context.
     */
    public static synchronized DraftService getDraftService() {
        if (sDraftService == null) {
            sDraftService = new DraftService(GlobalConfig.getAppContext());
        }
        return sDraftService;
    }
}
