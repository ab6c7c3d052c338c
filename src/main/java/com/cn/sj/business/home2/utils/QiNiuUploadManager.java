package com.cn.sj.business.home2.utils;

import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.config.AppEnvironment;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;

public class QiNiuUploadManager {

    /**
     * Volatile so the double-checked lazy init in getInstance hands other threads a fully built
     * instance, never a half-constructed one.
     */
    private volatile static QiNiuUploadManager mQiNiuUploadManager;

    private UploadManager mUploadManager;

    private QiNiuUploadManager(){
        mUploadManager = new UploadManager(new Configuration.Builder().zone(uploadZone()).build());
    }

    /**
     * Where uploads go: in production Qiniu's own hosts, found from the token (the SDK's default
     * zone); in the test environments the API host the environment names, which takes them.
     */
    public static Zone uploadZone() {
        if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product) {
            return AutoZone.autoZone;
        }
        return new FixedZone(new String[]{URI.create(NetConstants.getApiUrl()).getAuthority()});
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
