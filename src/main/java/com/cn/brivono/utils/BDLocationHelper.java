/*
 * Wraps a Baidu LocationClient to run a location request with a 30-second timeout and deliver one
 * BDLocation through OnLocationCallBack. The constructor initializes the SDK and configures the
 * client. startRequestLocation registers the listener, starts the client and schedules the timeout
 * task. Either the listener or the timeout hands a result to sendCallback, which cancels the
 * timeout and posts the callback through MainThreadPostUtils. Stopping the client is left to the
 * callback's receiver or to the timeout task, and a callback must be set before starting.
 */
package com.cn.brivono.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.MainThreadPostUtils;

public class BDLocationHelper {
    private LocationClient mLocationClient;
    private BDLocationListener mBDLocationListener;
    private OnLocationCallBack mCallBack;

    public BDLocationHelper() {
        defaultConfig(GlobalConfig.getAppContext());
    }

    private void defaultConfig(Context context) {
        // SDK initialization failures do not block setup: an Error is swallowed, an Exception is
        // printed, and the client is still configured in finally.
        try {
            SDKInitializer.initialize(GlobalConfig.getAppContext());
        } catch (Error e) {

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLocationClient = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            // A 1000 ms interval means the client keeps reporting until stopRequestLocation is
            // called.
            option.setScanSpan(1000);// 设置发起定位请求的间隔时间
            option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
            option.setOpenGps(true); // 打开GPS
            option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
            mLocationClient.setLocOption(option);

            mBDLocationListener = new BDLocationListener() {
                @Override
                @Instrumented
                public void onReceiveLocation(BDLocation bdLocation) {
                    VdsAgent.onReceiveLocation(this, bdLocation);
                    // Both branches call sendCallback; only null is replaced by an empty
                    // BDLocation, so invalid fixes pass through and the receiver must check them.
                    if (bdLocation != null
                            && LocationUtils.isRightPosition(bdLocation.getLatitude(),
                            bdLocation.getLongitude())) {
                        sendCallback(bdLocation);
                    } else {
                        sendCallback(bdLocation == null ? new BDLocation() : bdLocation);
                    }
                }
            };
        }
    }

    /**
     * 请求一次定位
     */
    public void startRequestLocation() {
        if (mCallBack == null) {
            return;
        }
        // Cancels any pending timeout so a repeated start does not leave an earlier timer that
        // would stop this new request.
        MainThreadPostUtils.cancel(task);
        mLocationClient.registerLocationListener(mBDLocationListener);
        mLocationClient.start();
        // On timeout the client is stopped and an empty BDLocation is sent to the callback.
        MainThreadPostUtils.postDelayed(task, 30 * 1000);
    }

    public void stopRequestLocation() {
        mLocationClient.unRegisterLocationListener(mBDLocationListener);
        mLocationClient.stop();
    }

    private void sendCallback(final BDLocation bdLocation) {
        // Cancelling here ensures a delivered result is not followed by a timeout callback; the
        // timeout task itself also comes through this path.
        MainThreadPostUtils.cancel(task);
        if (mCallBack == null) {
            return;
        }

        MainThreadPostUtils.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the callback may be replaced or cleared between posting
                // and running.
                if (mCallBack != null) {
                    mCallBack.onLocationCallBack(bdLocation);
                }
            }
        });
    }

    public void setOnLocationCallBack(OnLocationCallBack callBack) {
        mCallBack = callBack;
    }

    public interface OnLocationCallBack {
        void onLocationCallBack(BDLocation bdLocation);
    }

    /**
     * Timeout path: stops the client and reports an empty BDLocation, which fails the coordinate
     * check in CnLocationManager.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            stopRequestLocation();
            sendCallback(new BDLocation());
        }
    };
}
