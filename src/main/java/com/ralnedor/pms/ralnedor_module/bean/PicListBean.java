/*
 * Carries one picture's big link and the key of the tab it belongs to through Parcel.
 * writeToParcel writes key and then picBig, and CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a community, room type or room, with the tab (key) it belongs to. Handed on to
 * the photo and facilities screens as a parcelable list.
 */
public class PicListBean implements Parcelable {
    private String key;
    private String picBig;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPicBig() {
        return picBig;
    }

    public void setPicBig(String picBig) {
        this.picBig = picBig;
    }

    public PicListBean() {
    }

    /**
     * Reads in the same order writeToParcel wrote, so changing one order without the other swaps
     * the key and the link. A null string survives the round trip as null.
     */
    protected PicListBean(Parcel in) {
        key = in.readString();
        picBig = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(picBig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicListBean> CREATOR = new Creator<PicListBean>() {
        @Override
        public PicListBean createFromParcel(Parcel in) {
            return new PicListBean(in);
        }

        @Override
        public PicListBean[] newArray(int size) {
            return new PicListBean[size];
        }
    };
}
