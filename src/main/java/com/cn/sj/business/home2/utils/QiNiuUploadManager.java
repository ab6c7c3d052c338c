package com.cn.sj.business.home2.utils;

import com.qiniu.android.storage.UploadManager;

public class QiNiuUploadManager {

    /**
     * Volatile so the double-checked lazy init in getInstance hands other threads a fully built
     * instance, never a half-constructed one.
     */
    private volatile static QiNiuUploadManager mQiNiuUploadManager;

    private UploadManager mUploadManager;

    private QiNiuUploadManager(){
        mUploadManager = new UploadManager();
    }

    public static QiNiuUploadManager getInstance(){
        if(mQiNiuUploadManager == null){
            synchronized (QiNiuUploadManager.class){
                if(mQiNiuUploadManager == null){
                    mQiNiuUploadManager = new QiNiuUploadManager();
                }
            }
        }
        return mQiNiuUploadManager;
    }

    public UploadManager getManager(){
        return mUploadManager;
    }
}
