/*
 * Carries a single int through Android's Parcel mechanism. writeToParcel stores it, and the
 * protected Parcel constructor, reached through CREATOR, reads it back. If fields are added, both
 * sides must write and read them in the same order.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRxBusBean  implements Parcelable {

    protected int tpye;

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tpye);
    }

    public BaseRxBusBean() {
    }

    protected BaseRxBusBean(Parcel in) {
        this.tpye = in.readInt();
    }

    /**
     * CREATOR always builds the base type. A subclass that must come back from a parcel as itself
     * needs its own CREATOR.
     */
    public static final Parcelable.Creator<BaseRxBusBean> CREATOR = new Parcelable.Creator<BaseRxBusBean>() {
        @Override
        public BaseRxBusBean createFromParcel(Parcel source) {
            return new BaseRxBusBean(source);
        }

        @Override
        public BaseRxBusBean[] newArray(int size) {
            return new BaseRxBusBean[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
