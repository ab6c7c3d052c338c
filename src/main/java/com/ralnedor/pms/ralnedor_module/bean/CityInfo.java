/*
 * Carries a city's id and name between Android components through Parcel. writeToParcel writes
 * cityId and then cityName, and CREATOR rebuilds an instance through the Parcel constructor, which
 * must read the same fields in the same order.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city the app serves. The list comes from the city request and is handed to the city picker
 * as a parcelable list.
 */
public class CityInfo implements Parcelable {
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public CityInfo() {
    }

    /**
     * Reads in the order writeToParcel wrote, so swapping the two reads would put each value in
     * the other field. A null string survives the round trip as null.
     */
    protected CityInfo(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
}
