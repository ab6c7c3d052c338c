/*
 * Carries six string fields that can be written into an Android Parcel and rebuilt from one.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR links that constructor to the platform's unparceling.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReairUserInfo implements Parcelable {

    private String houseName;
    private String houseId;
    private String zukeName;
    private String houseItemId;
    private String zukePhone;
    private String chengzuId;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }

    public String getHouseItemId() {
        return houseItemId;
    }

    public void setHouseItemId(String houseItemId) {
        this.houseItemId = houseItemId;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public String getChengzuId() {
        return chengzuId;
    }

    public void setChengzuId(String chengzuId) {
        this.chengzuId = chengzuId;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in ReairUserInfo(Parcel). Because every field
     * is a String, a swap would not fail but would silently put, say, houseId into houseName. A
     * new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseName);
        dest.writeString(this.houseId);
        dest.writeString(this.zukeName);
        dest.writeString(this.houseItemId);
        dest.writeString(this.zukePhone);
        dest.writeString(this.chengzuId);
    }

    public ReairUserInfo() {
    }

    /**
     * readString returns null for a string written as null, so null fields survive the round trip.
     */
    protected ReairUserInfo(Parcel in) {
        this.houseName = in.readString();
        this.houseId = in.readString();
        this.zukeName = in.readString();
        this.houseItemId = in.readString();
        this.zukePhone = in.readString();
        this.chengzuId = in.readString();
    }

    public static final Parcelable.Creator<ReairUserInfo> CREATOR = new Parcelable.Creator<ReairUserInfo>() {
        @Override
        public ReairUserInfo createFromParcel(Parcel source) {
            return new ReairUserInfo(source);
        }

        @Override
        public ReairUserInfo[] newArray(int size) {
            return new ReairUserInfo[size];
        }
    };
}
