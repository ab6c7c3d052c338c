/*
 * Singleton that obtains one location fix at a time through BDLocationHelper and caches the last
 * valid result. getProbablyLocation queues a weakly held callback and starts a request. When the
 * helper reports a location, or an empty one after its timeout, the manager stops the client. It
 * replaces the cache only if the coordinates pass LocationUtils.isRightPosition, then hands the
 * cached value to every queued callback and empties the queue. getLastLocation reads the cache
 * without starting a request, so it returns null until a valid fix has arrived.
 */
package com.cn.brivono.manager;

import android.location.Location;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.cn.brivono.model.CnLocation;
import com.cn.brivono.utils.BDLocationHelper;
import com.cn.brivono.utils.LocationUtils;
import com.mirero.base.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 用来获取本时刻的定位信息
 */
public class CnLocationManager {
    /**
     * Created lazily in the synchronized getInstance, so concurrent first calls share one helper
     * and one LocationClient.
     */
    private static CnLocationManager mInstance;

    /**
     * Last valid fix; a rejected fix keeps the previous value, so this can be stale or still null.
     */
    private CnLocation mCnLocation;
    /**
     * Callbacks are held weakly, so a collected listener is skipped instead of kept alive; each
     * entry is dropped after one notification.
     */
    private ArrayList<WeakReference<LocationRequestCallback>> mCallbackVector = new ArrayList<>();

    private final BDLocationHelper.OnLocationCallBack locationCallBack = new BDLocationHelper.OnLocationCallBack() {
        @Override
        public void onLocationCallBack(BDLocation bdLocation) {
            // Stopping first makes each request one-shot; with the helper's 1000 ms scan span the
            // client would otherwise keep reporting.
            mBDLocationHelper.stopRequestLocation();
            // Rejects results whose latitude or longitude floors to 0, including the empty
            // BDLocation sent on timeout, leaving the old cache in place.
            if (bdLocation != null && LocationUtils.isRightPosition(bdLocation.getLatitude(), bdLocation.getLongitude())) {
                mCnLocation = new CnLocation();
                mCnLocation.setLatitude(bdLocation.getLatitude());
                mCnLocation.setLongitude(bdLocation.getLongitude());
                mCnLocation.setCity(bdLocation.getCity());
                mCnLocation.setProvince(bdLocation.getProvince());
                mCnLocation.setDistrict(bdLocation.getDistrict());
                mCnLocation.setAddrStr(bdLocation.getAddrStr());
            }
            // Runs even when the fix was rejected, so callbacks may receive an older location or
            // null.
            notifyCallbacks();
        }
    };

    private BDLocationHelper mBDLocationHelper;

    private CnLocationManager() {
        mBDLocationHelper = new BDLocationHelper();
        // Required before any request, because startRequestLocation returns immediately while no
        // callback is set.
        mBDLocationHelper.setOnLocationCallBack(locationCallBack);
    }
    public static synchronized CnLocationManager getInstance() {
        if (mInstance == null) {
            mInstance = new CnLocationManager();
        }
        return mInstance;
    }

    private CnLocation getLocation() {
        return mCnLocation;
    }

    private void getLocationAsync(LocationRequestCallback callback) {
        if (callback != null) {
            // Callers queued before one result all receive that same result; each call restarts
            // the client and the 30-second timeout.
            mCallbackVector.add(new WeakReference<>(callback));
        }
        mBDLocationHelper.startRequestLocation();
    }

    private void notifyCallbacks() {
        if (CollectionUtils.isEmpty(mCallbackVector)) {
            return;
        }
        Iterator<WeakReference<LocationRequestCallback>> iterator = mCallbackVector.iterator();
        while (iterator.hasNext()) {
            WeakReference<LocationRequestCallback> weakReference = iterator.next();
            if (null != weakReference) {
                LocationRequestCallback callback = weakReference.get();
                if (callback != null) {
                    callback.onFinished(mCnLocation);
                }
            }
            // Removed whether or not the referent was still alive, so every callback fires at most
            // once.
            iterator.remove();
        }
    }

    /**
     * Converts raw GPS coordinates to Baidu coordinates; a null input yields a default BDLocation
     * with no coordinates set.
     */
    private BDLocation covertToBaiduLocation(Location location) {
        BDLocation bdLocation = new BDLocation();
        if (location == null) {
            return bdLocation;
        }
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(location.getLatitude(), location.getLongitude()));
        LatLng desLatLng = converter.convert();
        bdLocation.setLongitude(desLatLng.longitude);
        bdLocation.setLatitude(desLatLng.latitude);
        return bdLocation;
    }

    /**
     * 获取最近的定位信息，此定位不一定为前一次有效定位
     */
    public void getProbablyLocation(LocationRequestCallback callback) {
        getLocationAsync(callback);
    }

    /**
     * 获取前一次有效定位
     */
    public CnLocation getLastLocation() {
        return getLocation();
    }

    /**
     * Invoked from the Runnable that BDLocationHelper.sendCallback posts through
     * MainThreadPostUtils.
     */
    public interface LocationRequestCallback {
        void onFinished(CnLocation cnLocation);
    }
}
