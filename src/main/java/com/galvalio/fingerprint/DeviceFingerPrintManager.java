/*
 * Collects a device fingerprint through the FRMS library and caches the latest value in private
 * SharedPreferences. getInstance lazily creates one shared manager, whose constructor initializes
 * FRMS with the application context and applies a BSPolicy. start() asks FRMS for a fingerprint
 * with this object as the callback; onSuccess stores the value, and getDeviceFingerPrint reads it
 * back, returning an empty string until one has been saved. stop() releases FRMS, but the manager
 * itself stays.
 */
package com.galvalio.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.com.dorrario.android.configuration.BSPolicy;
import cn.com.dorrario.android.controller.FingerPrintData;
import cn.com.dorrario.android.entity.FingerprintException;
import cn.com.dorrario.android.fingerprint.FRMS;
import cn.com.dorrario.android.fingerprint.FingerCallBack;

/**
 * 
 * 设备指纹信息收集
 * 
 */
public class DeviceFingerPrintManager implements FingerCallBack {

    /**
     * 说   明：上下文
     **/
    private final Context mContext;
    /**
     * Set only by init and never cleared, so the same manager and its context outlive stop().
     */
    private static DeviceFingerPrintManager sInstance = null;

    private DeviceFingerPrintManager(final Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold an Activity.
        mContext = context.getApplicationContext();
        // 配置基本策略
        BSPolicy policy = new BSPolicy();
        policy.setUrl("https://devinfo.example/api/device-fingerprint");
        policy.setTimeout(5000);
        policy.setRetryCount(1);
        // 初始化
        FRMS.getInstance().init(mContext);
        // The policy is applied in the constructor, so it is in place before any start() call
        // reaches getFingerPrint.
        FRMS.getInstance().setPolicy(policy);
        FRMS.getInstance().isDebug(true);
    }

    /**
     * Double-checked locking: the outer check skips the lock once built, and the inner check stops
     * two threads that both saw null from creating two managers. Contexts passed on later calls
     * are ignored.
     */
    private static void init(final Context context) {
        if (sInstance == null) {
            synchronized (DeviceFingerPrintManager.class) {
                if (sInstance == null) {
                    sInstance = new DeviceFingerPrintManager(context);
                }
            }
        }
    }

    public static DeviceFingerPrintManager getInstance(final Context context) {
        init(context);
        return sInstance;
    }

    /**功能说明：获取当前记录的设备指纹信息**/
    public String getDeviceFingerPrint(){
        String fingerPrint = "";
        // The file name and key must match those in saveDeviceFingerPrint, or the saved value is
        // never found.
        SharedPreferences preferences = mContext.getSharedPreferences("DeviceFingerPrintManager", Context.MODE_PRIVATE);
        fingerPrint = preferences.getString("fingerPrint", "");
        return fingerPrint; 
    }

    /**功能说明：设备指纹收集工作启动**/
    public void start(){
        // This object is the callback, so the result arrives in onSuccess or onFailed.
        FRMS.getInstance().getFingerPrint(mContext, this);
    }
    
    /**功能说明：停止设备指纹工作**/
    public void stop(){
        FRMS.getInstance().free();
    }

    /**功能说明：保存记录设备指纹信息**/
    void saveDeviceFingerPrint(String deviceFingerPrint){
        SharedPreferences preferences = mContext.getSharedPreferences("DeviceFingerPrintManager", Context.MODE_PRIVATE);
        // commit() writes synchronously before returning.
        preferences.edit().putString("fingerPrint", deviceFingerPrint).commit();
    }

    //设备指纹信息获取成功
    @Override
    public void onSuccess(FingerPrintData fingerPrintData) {
        // A null result is skipped, so any earlier saved value stays in place.
        if(fingerPrintData!=null){
            String _value = fingerPrintData.getFingerPrint();//获取设备指纹值
            saveDeviceFingerPrint(_value);//保存设备指纹信息
        }
    }

    @Override
    public void onFailed(FingerprintException fingerPrintException) {
        // A failure is only logged, leaving the cached value unchanged.
        Log.d("FingerprintException", String.valueOf(fingerPrintException));
    }
}
