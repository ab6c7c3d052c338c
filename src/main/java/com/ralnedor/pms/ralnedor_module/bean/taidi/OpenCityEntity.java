/*
 * Plain data holder with no logic: a city's cid and its display name, both strings that stay null
 * until set.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * A city where the laundry service is open.
 */
public class OpenCityEntity {
    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
