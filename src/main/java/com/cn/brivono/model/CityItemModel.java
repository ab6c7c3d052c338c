/*
 * Serializable bean with an id and a name, both null until set; getCityByName builds one for each
 * lookup.
 */
package com.cn.brivono.model;

import java.io.Serializable;

/**
 * A city of the app: its id and name.
 */
public class CityItemModel implements Serializable {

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
}
