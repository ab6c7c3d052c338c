/*
 * Read-only cinema row for the seat selection page: six fields exposed only through getters, so
 * nothing in this class changes them once they are filled.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

// `选座` 页面数据接口
public class Home2CinemaItemModel implements Serializable, BaseModel {

    private String id;
    private String fullName;
    private String address;
    /**
     * Price and distance stay as text and are returned exactly as stored rather than parsed into
     * numbers.
     */
    private String lowestPrice;
    private String distance;
    private boolean isDiscounting;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isDiscounting() {
        return isDiscounting;
    }

}
