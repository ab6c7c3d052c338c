/*
 * Gives each table service the process-wide DaoUtil and its single DaoSession, so all services
 * share one database connection and one session identity scope.
 */
package com.cn.sj.business.home2.db;

import android.content.Context;

import com.cn.sj.business.home2.db.gen.DaoSession;

/**
 * Base of the table services: holds the shared DaoUtil and its session.
 */
public class BaseDaoService<T> {
    protected static final String TAG = "BaseDaoService";
    protected DaoUtil mManager;
    protected DaoSession mDaoSession;

    public BaseDaoService(Context context) {
        mManager = DaoUtil.getInstance(context);
        mDaoSession = mManager.getDaoSession();
    }

    /**
     * Writes the object's row again; the object must carry the id of a stored row.
     */
    public void updateObject(T object) {
        // The row is found by the entity's primary key.
        mDaoSession.update(object);
    }
}
