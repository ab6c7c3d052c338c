/*
 * Serializable bean for a community used as an activity address, with coordinates for placing it
 * on a map. The id, name, address and coordinates have setters, but the two marker picture URLs
 * have only getters and are filled by deserialization.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * 小区信息实体（活动地址）
 */
public class CommunityInfoEntity implements Serializable {
    private String id;                //小区ID
    private String hiItemName;        //小区名称
    private String hiDetailedAddress; //详细地址
    /**
     * Coordinates default to 0.0 when absent, so a missing location reads as the point 0,0.
     */
    private double lat;               //纬度
    private double lng;               //经度
    private String logoPic;           //地图标记图片
    private String selectedlogoPic;   //选中时的地图标记图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHiItemName() {
        return hiItemName;
    }

    public void setHiItemName(String hiItemName) {
        this.hiItemName = hiItemName;
    }

    public String getHiDetailedAddress() {
        return hiDetailedAddress;
    }

    public void setHiDetailedAddress(String hiDetailedAddress) {
        this.hiDetailedAddress = hiDetailedAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public String getSelectedlogoPic() {
        return selectedlogoPic;
    }
}
