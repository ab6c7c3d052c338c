/*
 * Serializable value holding a coordinate pair plus address, city, province and district text,
 * filled by CnLocationManager from a Baidu result; isValid applies the same floor-based check as
 * LocationUtils.isRightPosition.
 */
package com.cn.brivono.model;

import android.util.Log;

import com.cn.brivono.utils.LocationUtils;

import java.io.Serializable;

public class CnLocation implements Serializable {
    private static final String TAG = "CnLocation";
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative sentinel; its floor is 0,
     * so an unset coordinate makes isValid false.
     */
    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private String mAddrStr;
    private String mCity;
    private String mProvince;
    private String mDistrict;

    public void setProvince(String province) {
        mProvince = province;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        this.mAddrStr = addrStr;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    /**
     * 是否为正确的位置
     */
    public boolean isValid() {
        // False when either coordinate floors to 0, e.g. latitude 0.5 gives floor 0 and is
        // invalid, while 39.9 gives 39 and passes.
        return LocationUtils.isRightPosition(this);
    }

    public void printLocation() {
        // Logs only the coordinate pair, not the address fields.
        Log.d(TAG, "(" + mLatitude + ", " + mLongitude + ")");
    }
}
