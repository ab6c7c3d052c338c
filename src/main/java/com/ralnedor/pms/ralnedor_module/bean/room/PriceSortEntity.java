/*
 * Plain data holder with no logic for one sort choice: an id and a name, each null until its
 * setter is called.
 */
package com.ralnedor.pms.ralnedor_module.bean.room;

/**
 * One rent sort order of the quick search.
 */
public class PriceSortEntity {
    private String sortId;
    private String sortName;

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
