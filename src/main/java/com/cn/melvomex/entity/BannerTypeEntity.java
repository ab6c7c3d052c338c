/*
 * Bean with no setters or constructor, so its fields are filled only by reflective deserialization
 * and stay null otherwise.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * 一级Banner（海报分类）实体
 */
public class BannerTypeEntity implements Serializable {
    private String appId;      //应用ID
    private String bannerCode; //Banner编码，查询二级Banner时使用
    private String bannerName; //Banner名称

    public String getAppId() {
        return appId;
    }

    public String getBannerCode() {
        return bannerCode;
    }

    public String getBannerName() {
        return bannerName;
    }
}
