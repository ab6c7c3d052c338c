/*
 * Singleton around one shared Baidu LocationClient that hands location fixes to a single current
 * listener and caches the last valid fix. The Context overloads of requestLocation request
 * ACCESS_FINE_LOCATION and then call the four-argument overload. That overload builds the client
 * lazily through initLoaction, makes the given listener current, and either replays the cached fix
 * when checkTime allows it or starts a new request. The listener registered in initLoaction caches
 * valid fixes, forwards every result to the current listener and stops the client. Static helpers
 * compute distances and recenter the map, and openGPSSettings asks the user to turn GPS on.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.ArrayList;
import java.util.List;

public class BdLocationUtil {
    /**
     * Passed to setCoorType, so every fix this class caches or forwards is in the bd09ll system.
     */
    public static final String COOR_TYPE = "bd09ll";
    /**
     * 6000 * 10 = 60000; each permission-driven requestLocation passes it as the request timeout.
     */
    public static int TIMEOUT = 6000 * 10;
    /**
     * Static and shared by all callers. It stays non-null after the first request until reset
     * drops it.
     */
    private static LocationClient locationClient;
    /**
     * Last fix that passed the validity check in onReceiveLocation; checkTime decides whether it
     * can be replayed.
     */
    private BDLocation mBDLocation;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes, compared against the age of lastTime in
     * milliseconds.
     */
    public static int         TIME_DIFFERENCE        = 10 * 60 * 1000;
    /**
     * Wall-clock time of the last valid fix in milliseconds; 0 means no fix has been cached yet.
     */
    private         long      lastTime;
    /**
     * Only this one listener receives results. Each requestLocation replaces it, and
     * clearLocationListener removes it.
     */
    private BdLocationUtil.MyLocationListener currentLocationListener;
    private ArrayList<MyLocationListener> listeners;

    public  interface MyLocationListener{
        void myLocation(BDLocation location);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first getInstance call.
     */
    private static class LocationHolder {
        private static final BdLocationUtil INSTANCE = new BdLocationUtil();
    }

    public static BdLocationUtil getInstance() {
        return LocationHolder.INSTANCE;
    }

    private BdLocationUtil() {

    }

    public void reset() {
        // Stops the client and drops it, so the next requestLocation builds a fresh client with
        // its own scanSpan and timeOut.
        locationClient.stop();
        locationClient = null;
    }

    public void reStart(Context context,MyLocationListener myLocationListener){
        // An existing client is simply restarted, and results go to whichever listener is current;
        // myLocationListener is used only when a new client must be built.
        if (locationClient != null){
            locationClient.start();
        }else {
            requestLocation(context,myLocationListener);
        }

    }

    /**
     * 请求定位信息
     */
    public void requestLocation(final Context content, final BdLocationUtil.MyLocationListener listener) {
        // Always asks for a fresh fix (isCheckTime false) with scanSpan 0. Whether the permission
        // is granted, denied or denied for good, each callback goes on to the four-argument
        // overload.
        final PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(content, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        requestLocation(listener, 0, TIMEOUT, false);
                    }
                }, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On a permanent denial a settings dialog is offered. Both its click and
                        // its return-from-settings action still request a location.
                        if (AndPermission.hasAlwaysDeniedPermission(content, permissions)) {
                            permissionHelper.showSettingDialog(content, permissions, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    requestLocation(listener, 0, TIMEOUT, false);
                                }
                            }, new Setting.Action() {
                                @Override
                                public void onAction() {
                                    requestLocation(listener, 0, TIMEOUT, false);
                                }
                            });
                        } else {
                            requestLocation(listener, 0, TIMEOUT, false);
                        }
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION

        );
    }


    /**
     * 请求定位信息
     */
    public void requestLocation(final Context content, final boolean isCheckTime, final BdLocationUtil.MyLocationListener listener) {
        // Same permission flow as the two-argument overload, but isCheckTime is passed through, so
        // the caller can accept a cached fix.
        final PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(content, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        requestLocation(listener, 0, TIMEOUT, isCheckTime);
                    }
                }, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(content, permissions)) {
                            permissionHelper.showSettingDialog(content, permissions, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    requestLocation(listener, 0, TIMEOUT, isCheckTime);
                                }
                            }, new Setting.Action() {
                                @Override
                                public void onAction() {
                                    requestLocation(listener, 0, TIMEOUT, isCheckTime);
                                }
                            });
                        } else {
                            requestLocation(listener, 0, TIMEOUT, isCheckTime);
                        }
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION

        );
    }


    /**
     * 判断是否可以直接使用上一次的定位结果
     */
    public  boolean checkTime(boolean isCheckTime) {
        // True only with a cached fix, a nonzero lastTime, isCheckTime set and an age under
        // TIME_DIFFERENCE. A fix 300000 ms old gives true, and one 720000 ms old gives false.
        if (mBDLocation != null) {
            if (lastTime != 0 && isCheckTime) {
                long now = System.currentTimeMillis();
                if (now - lastTime < TIME_DIFFERENCE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除当前定位监听
     */
    public void clearLocationListener() {
        // Later results are no longer delivered, but a client that has already started keeps
        // running until its next result stops it.
        currentLocationListener = null;
    }

    /**
     * @param listener
     * @param scanSpan：定位刷新时间
     * @param timeOut：超时时间
     * @param isCheckTime：是否检测时间，true:在规定时间内会读取最后一次定位结果,false：会重新定位
     */
    public void requestLocation(BdLocationUtil.MyLocationListener listener, int scanSpan, int timeOut, boolean isCheckTime) {
        // scanSpan and timeOut only take effect when the client is created; later calls reuse the
        // options of the first one.
        if (locationClient == null) {
            locationClient = initLoaction(scanSpan, timeOut);
        }
        // Set before the client starts, so the asynchronous callback from initLoaction reaches
        // this listener.
        currentLocationListener = listener;
        if (locationClient != null) {
            if (checkTime(isCheckTime)&& mBDLocation != null ) {
                // The cached fix is delivered synchronously on the caller's thread, and the client
                // is stopped instead of asking for a new fix.
                listener.myLocation(mBDLocation);
                locationClient.stop();
            }else {
                // start followed by requestLocation asks for a new fix, which arrives later
                // through the listener registered in initLoaction.
                locationClient.start();
                locationClient.requestLocation();
            }
        }
    }

    /**
     * 百度定位请求初始化
     *
     * @param scanSpan：设置发起定位请求的间隔时间为ms
     * @param timeOut：超时时间
     * @return
     */
    private LocationClient initLoaction(int scanSpan, int timeOut) {
        // Built on BaseUtil's stored context, so BaseUtil.init must have run before the first
        // request.
        final LocationClient locationClient = new LocationClient(BaseUtil.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setOpenGps(true); // 打开gps
        option.setCoorType(COOR_TYPE);//设置返回的定位结果坐标系
        option.setScanSpan(scanSpan);//设置发起定位请求的间隔，0即仅定位一次
        option.setWifiCacheTimeOut(5 * 60 * 1000);//设置WiFi缓存的有效期
        option.setTimeOut(timeOut);
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位服务进程
        option.setEnableSimulateGps(false);//设置是否需要过滤gps仿真结果

        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            @Instrumented
            public void onReceiveLocation(BDLocation location) {
                VdsAgent.onReceiveLocation(this, location);
                // Only a fix with a city and nonzero latitude and longitude is cached and
                // timestamped. A null or incomplete fix is still forwarded, so listeners must
                // handle both.
                if (location != null && location.getCity() != null && location.getLatitude() != 0.0
                        && location.getLongitude() != 0.0) {
                    lastTime = System.currentTimeMillis();
                    mBDLocation = location;
                }

                if (currentLocationListener != null)
                    currentLocationListener.myLocation(location);
                // The client stops after each result, so it runs only until the first fix of each
                // start arrives.
                locationClient.stop();
            }

        });
        return locationClient;
    }

    /**
     * 根据2点经纬度计算两点之间距离
     */
    public static double distance(LatLng loc1, LatLng loc2) {
        // Delegates to the SDK's DistanceUtil for the straight-line distance between the two
        // points.
        return DistanceUtil.getDistance(loc1, loc2);
    }

    /**
     * 将COMMON坐标（谷歌地图或搜狗地图所采用的坐标系经纬度）转为BD09ll坐标
     */
    private static LatLng parseLoc(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /**
     * 隐藏百度地图的logo
     */
    public void hideLogo(MapView mapView) {

        // Hides child index 1 only when it is an ImageView or ZoomControls. INVISIBLE keeps its
        // space in the layout, and any other child is left alone.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(child, View.INVISIBLE);
        }

    }

    /**
     * 隐藏百度地图上比例尺和地图缩放控件
     */
    public void hideScale(MapView mapView) {
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
    }

    public static void mapResetLocation(BDLocation bdLocation, BaiduMap bd_map, float level) {
        // Turns on the my-location layer, places the marker with the fix's radius as its accuracy,
        // and then animates the map to the fix at the given zoom level.
        bd_map.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        // 设置定位数据
        bd_map.setMyLocationData(locData);

        LatLng ll = new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude());
        // 设置地图缩放级别，update地图
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(level);
        bd_map.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
    }

    /**
     * 更新地图中心地址
     */
    public static void move(LatLng loc, BaiduMap baiduMap, float mylevel) {
        // 设置地图缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(loc);
        builder.zoom(mylevel);
        // Applies the new center and zoom immediately, without the animation mapResetLocation
        // uses.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    //判断GPS是否打开
    private boolean checkGPSIsOpen(Context context) {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location does not count as open.
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    public boolean openGPSSettings(final Context context) {
        // Returns true only when GPS is already on. Otherwise it shows a dialog the user cannot
        // cancel and returns false right away, before the user answers.
        if (checkGPSIsOpen(context)) {
            return true;
        } else {
            new android.support.v7.app.AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("请打开GPS开关,才能获取到最近的社区信息!")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                        }
                    }).setPositiveButton("开启", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    context.startActivity(intent);

                }
            }).setCancelable(false).show();
        }
        return false;
    }
}
