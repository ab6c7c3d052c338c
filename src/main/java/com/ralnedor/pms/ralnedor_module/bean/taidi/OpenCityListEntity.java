/*
 * Holder for a list of OpenCityEntity items named openCityList; the getter returns null until the
 * setter stores a list, and the same instance is kept.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

import java.util.List;

/**
 * openCityList:开通城市
 */

public class OpenCityListEntity {

    private List<OpenCityEntity> openCityList;

    public List<OpenCityEntity> getOpenCityList() {
        return openCityList;
    }

    public void setOpenCityList(List<OpenCityEntity> openCityList) {
        this.openCityList = openCityList;
    }
}
