/*
 * Wraps the Baidu location SDK as a process-wide singleton. A location request first asks for
 * fine-location permission. It then puts the caller's listener in one shared slot and starts a new
 * LocationClient. That client's callback caches a fix that passes basic checks, along with a
 * timestamp, and forwards whatever arrived to the listener in the slot. It then stops itself, so
 * each request gives one callback. checkTime tells callers whether the cached fix is still fresh.
 * Static helpers move the map camera and measure distance, and openGPSSettings prompts the user
 * when GPS is off.
 */
package com.cn.sj.business.home2.utils;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.ArrayList;
import java.util.List;

public class BdLocationUtil {

    /**
     * Baidu's latitude/longitude coordinate type, set on every client that initLoaction builds.
     */
    public static final String COOR_TYPE = "bd09ll";
    private static LocationClient locationClient;
    private ArrayList<MyLocationListener> listeners;
    private MyLocationListener currentLocationListener;
    private BDLocation mBDLocation;
    private long lastTime;//上一次定位时间
    /**
     * 600,000 ms, which is ten minutes, is the age limit checkTime applies to the cached fix.
     */
    public static int TIME_DIFFERENCE = 60 * 10 * 1000;//定位更新时间
    public static int TIMEOUT = 60*1000;

    public static BdLocationUtil getInstance() {
        return LocationHolder.INSTANCE;
    }

    private BdLocationUtil() {
    }

    private static class LocationHolder {
        private static final BdLocationUtil INSTANCE = new BdLocationUtil();
    }

    /**
     * 注销定位服务
     */
    public void reset() {
        // Stops and drops only the client held in the static field. Clients built by initLoaction
        // live in a local variable and stop themselves after their first fix.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = null;
    }

    /**
     * The given listener is used only in the else branch, so restarting a stored client keeps
     * whatever listener is already in the slot.
     */
    public void reStart(Context context, MyLocationListener myLocationListener) {
        if (locationClient != null) {
            locationClient.start();
        } else {
            requestLocation(context, myLocationListener);
        }
    }

    /**
     * Each branch of the permission prompt ends in a request with a one-second span: when granted,
     * when denied without "don't ask again", and, for a permanent denial, once the user taps the
     * settings dialog or comes back from settings.
     */
    public void requestLocation(final Context content, final MyLocationListener myLocationListener) {
        PermissionHelper mPermissionHelper = new PermissionHelper();
        mPermissionHelper.requestPermission(content, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                requestLocation(content, myLocationListener, 1000);
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // 是否有不再提示并拒绝的权限。
                if (AndPermission.hasAlwaysDeniedPermission(content, permissions)) {
                    // A permanently denied permission cannot be requested again, so a dialog sends
                    // the user to system settings.
                    mPermissionHelper.showSettingDialog(content, permissions, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reports the click to the GrowingIO agent before acting on
                                    // it.
                                    VdsAgent.onClick(this, dialog, which);
                                    requestLocation(content, myLocationListener, 1000);
                                }
                            },
                            new Setting.Action() {
                                @Override
                                public void onAction() {
                                    requestLocation(content, myLocationListener, 1000);
                                }
                            }
                    );
                } else {
                    requestLocation(content, myLocationListener, 1000);
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Runs the same permission flow as the two-argument overload, ending in a one-second-span
     * request on each branch.
     */
    public void requestLocation(final Context content, boolean type, final MyLocationListener myLocationListener) {
        PermissionHelper mPermissionHelper = new PermissionHelper();
        mPermissionHelper.requestPermission(content, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                requestLocation(content, myLocationListener, 1000);
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // 是否有不再提示并拒绝的权限。
                if (AndPermission.hasAlwaysDeniedPermission(content, permissions)) {
                    mPermissionHelper.showSettingDialog(content, permissions, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    requestLocation(content, myLocationListener, 1000);
                                }
                            },
                            new Setting.Action() {
                                @Override
                                public void onAction() {
                                    requestLocation(content, myLocationListener, 1000);
                                }
                            }
                    );
                } else {
                    requestLocation(content, myLocationListener, 1000);
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Returns true only when a fix is cached, a time was recorded, type is true and less than
     * TIME_DIFFERENCE has passed. A fix taken at t is reusable at t+9 min but not at t+11 min, and
     * passing false always returns false.
     */
    public boolean checkTime(boolean type) {
        return mBDLocation != null && lastTime != 0 && type && System.currentTimeMillis() - lastTime < TIME_DIFFERENCE;
    }

    /**
     * Empties the listener slot, so a fix that arrives later is still cached but is not delivered.
     */
    public void de() {
        currentLocationListener = null;
    }

    /**
     * The slot must be filled before the client starts, because the callback reads it when the fix
     * arrives. A later request replaces it, so only the newest caller gets a pending fix.
     */
    public void requestLocation(Context context, MyLocationListener myLocationListener, int scanSpan) {

        currentLocationListener = myLocationListener;
        initLoaction(context, scanSpan);
    }

    private LocationClient initLoaction(final Context context, int scanSpan) {
        // This local variable shadows the static locationClient field, and the callback below
        // unregisters from and stops this local client.
        LocationClient locationClient = new LocationClient(context);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            @Instrumented
            public void onReceiveLocation(BDLocation location) {
                VdsAgent.onReceiveLocation(this, location);
                // A fix is cached only if it has a city and non-zero latitude and longitude. A
                // (0,0) reading or a missing city leaves the previous fix and time in place.
                if (location != null && location.getCity() != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                    lastTime = System.currentTimeMillis();
                    mBDLocation = location;
                }
                // The listener gets the location as delivered, which may be null or may have
                // failed the checks above.
                if (currentLocationListener != null) {
                    currentLocationListener.myLocation(location);
                }
                // Unregistering and stopping after the first callback makes each request one-shot,
                // even though a 1000 ms span sets up repeated updates.
                locationClient.unRegisterLocationListener(this);
                locationClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType(BdLocationUtil.COOR_TYPE); // 设置坐标类型
        option.setScanSpan(scanSpan);
        locationClient.setLocOption(option);
        locationClient.start();
        return locationClient;
    }


    /**
     * 使用百度的工具类计算距离
     */
    public static double distance(LatLng from, LatLng to) {
        return DistanceUtil.getDistance(from, to);
    }


    /**
     * Converts a point given in the SDK's COMMON coordinate type into Baidu's coordinate system.
     */
    private static LatLng parseLoc(LatLng latLng) {
        CoordinateConverter converter = new CoordinateConverter();
        // 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.COMMON);
        // 待转换坐标
        converter.coord(latLng);
        return converter.convert();
    }

    public interface MyLocationListener {
        void myLocation(BDLocation location);
    }

    /**
     * Assumes the map's second child is the logo view. It is hidden only if it is an ImageView or
     * ZoomControls, and INVISIBLE keeps its layout space.
     */
    public void hideLogo(MapView mapView) {
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(child, View.INVISIBLE);
        }
    }

    public void hideScale(MapView mMapView) {
        // 比例尺控件
        mMapView.showScaleControl(false);
        // 地图放大缩小的控制
        mMapView.showZoomControls(false);
    }

    /**
     * Turns on the my-location layer, sets the marker from the fix with the fix radius as its
     * accuracy, and animates the camera to the fix at the given zoom. bdl is used without a null
     * check.
     */
    public static void mapResetLocation(BDLocation bdl, BaiduMap mapView, float zoom) {
        //开启定位
        mapView.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdl.getRadius())
                .latitude(bdl.getLatitude())
                .longitude(bdl.getLongitude())
                .build();
        mapView.setMyLocationData(locData);
        LatLng point = new LatLng(bdl.getLatitude(), bdl.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(zoom);
        mapView.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Jumps the camera to point at the given zoom without animation and leaves the my-location
     * layer untouched, unlike mapResetLocation.
     */
    public static void move(LatLng point, BaiduMap mapView, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point);
        builder.zoom(zoom);
        mapView.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    //检查Gps是否打开
    private boolean checkGPSIsOpen(Context activity) {
        boolean isOpen;
        // Checks only the GPS provider, so network location being on does not count.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    //去设置界面打开GPS
    public boolean openGPSSettings(Context context) {
        // If GPS is on, returns true at once. Otherwise it shows the dialog and returns false
        // right away without waiting for the user, so the caller has to check again later.
        if (checkGPSIsOpen(context)) {
            return true;
        } else {
            final Context mContext = context;
            // setCancelable(false) blocks dismissal by the back key. The negative button only
            // closes the dialog, and the positive button opens the system location settings.
            new android.support.v7.app.AlertDialog.Builder(context).setTitle("\u63d0\u793a")//提示
                    .setMessage("\u8bf7\u6253\u5f00GPS\u5f00\u5173,\u624d\u80fd\u83b7\u53d6\u5230\u6700\u8fd1\u7684\u793e\u533a\u4fe1\u606f!")//请打开GPS开关,才能获取到最近的社区信息!
                    .setNegativeButton("\u53d6\u6d88"//取消

                            , new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            VdsAgent.onClick(this, dialog, which);
                        }
                    })
                    .setPositiveButton("\u5f00\u542f"//开启
                            , new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            VdsAgent.onClick(this, dialog, which);
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            mContext.startActivity(intent);
                        }
                    }).setCancelable(false).show();
        }
        return false;
    }

}
