/*
 * Describes an area entry and its list of district entries, with Gson annotations that let several
 * JSON key spellings fill the same field. On reading, name accepts "name", "line" or "eareName",
 * and each district's id and secondName accept three keys apiece. On writing, Gson uses the first
 * key listed.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopAddressItemBen {

    private String eareId;  //商圈Id
    /**
     * If one JSON object holds more than one of these keys, Gson keeps the value it reads last, so
     * key order in the input decides the result.
     */
    @SerializedName(
            value = "name",
            alternate = {"line","eareName"}
    )
    private String name;
    private List<HouseItemDistrictListBean> houseItemDistrictList;
    private String city;  //地理位置信息

    public String getEareId() {
        return eareId;
    }

    public void setEareId(String eareId) {
        this.eareId = eareId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HouseItemDistrictListBean> getHouseItemDistrictList() {
        return houseItemDistrictList;
    }

    public void setHouseItemDistrictList(List<HouseItemDistrictListBean> houseItemDistrictList) {
        this.houseItemDistrictList = houseItemDistrictList;
    }

    public static class HouseItemDistrictListBean {

        @SerializedName(
                value = "id",
                alternate = {"data", "districtId"}
        )
        private String id;

        @SerializedName(
                value = "secondName",
                alternate = {"station", "districtName"}
        )
        private String secondName;

        /**
         * Lets callers build a district entry in code. The no-argument constructor below is the
         * one Gson can use when reading JSON.
         */
        public HouseItemDistrictListBean(String id, String secondName) {
            this.id = id;
            this.secondName = secondName;
        }

        public HouseItemDistrictListBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSecondName() {
            return secondName;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }
    }
}
