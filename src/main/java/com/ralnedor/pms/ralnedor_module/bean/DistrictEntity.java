/*
 * Holds a district's ids, coordinates, name, count and a list of MapLookingForRoomBean items, and
 * makes it Parcelable. writeToParcel and the Parcel constructor handle only districtId,
 * districtName and districtCount, in that order. After a parcel round trip, districtCityId and
 * districtList are therefore null and both coordinates are 0.0.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DistrictEntity implements android.os.Parcelable
{
    private String districtCityId;//市id
    private String districtId; //district区

    /**
     * Coordinates are doubles, so an unset value reads 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double districtLat;
    private double districtLng;
    private String districtName;
    private int districtCount;

    public List<MapLookingForRoomBean> getDistrictList()
    {
        return districtList;
    }

    public void setDistrictList(List<MapLookingForRoomBean> districtList)
    {
        this.districtList = districtList;
    }

    /**
     * Declared after its accessors. It is not parceled, so a copy rebuilt from a Parcel has no
     * list.
     */
    private List<MapLookingForRoomBean> districtList;

    public String getDistrictCityId() {
        return districtCityId;
    }

    public void setDistrictCityId(String districtCityId) {
        this.districtCityId = districtCityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public int getDistrictCount()
    {
        return districtCount;
    }

    public void setDistrictCount(int districtCount)
    {
        this.districtCount = districtCount;
    }

    public String getDistrictName()
    {
        return districtName;
    }

    public void setDistrictName(String districtName)
    {
        this.districtName = districtName;
    }

    public double getDistrictLng()
    {
        return districtLng;
    }

    public void setDistrictLng(double districtLng)
    {
        this.districtLng = districtLng;
    }

    public double getDistrictLat()
    {
        return districtLat;
    }

    public void setDistrictLat(double districtLat)
    {
        this.districtLat = districtLat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the reads in DistrictEntity(Parcel): String, String, int.
        // Changing one side alone shifts every later value.
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeInt(this.districtCount);
    }

    public DistrictEntity() {
    }

    /**
     * Reads in exactly the written order; every field it does not read keeps its Java default.
     */
    public DistrictEntity(Parcel in) {
        this.districtId = in.readString();
        this.districtName = in.readString();
        this.districtCount = in.readInt();
    }

    public static final Parcelable.Creator<DistrictEntity> CREATOR = new Parcelable.Creator<DistrictEntity>() {
        @Override
        public com.ralnedor.pms.ralnedor_module.bean.DistrictEntity createFromParcel(Parcel source) {
            return new com.ralnedor.pms.ralnedor_module.bean.DistrictEntity(source);
        }

        @Override
        public DistrictEntity[] newArray(int size) {
            return new DistrictEntity[size];
        }
    };
}
