/*
 * Collects the user's filter choices: minimum and maximum rent and area as Strings, one chosen
 * orientation, and the list it is picked from.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * The room filter: rent and area ranges and the orientation chosen from orientationList.
 */
public class FilterRoomConfigParameterEntity {
    /**
     * Nothing here parses these bounds or checks that a minimum is not above its maximum. A caller
     * that needs numbers must parse and order them itself.
     */
    private String moneyMin;
    private String moneyMax;
    private String areaMin;
    private String areaMax;
    /**
     * Not checked against orientationList, so it may hold a value the list lacks.
     */
    private String selectOrientation;
    private List<String> orientationList;

    public String getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(String moneyMin) {
        this.moneyMin = moneyMin;
    }

    public String getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(String moneyMax) {
        this.moneyMax = moneyMax;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(String areaMin) {
        this.areaMin = areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = areaMax;
    }

    public String getSelectOrientation() {
        return selectOrientation;
    }

    public void setSelectOrientation(String selectOrientation) {
        this.selectOrientation = selectOrientation;
    }

    public List<String> getOrientationList() {
        return orientationList;
    }

    public void setOrientationList(List<String> orientationList) {
        this.orientationList = orientationList;
    }
}
