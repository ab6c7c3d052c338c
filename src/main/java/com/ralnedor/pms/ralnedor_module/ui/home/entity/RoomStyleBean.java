/*
 * Read-only room type entry plus the public isSeleted flag, which callers change directly.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

/**
 * A community's room type in the filter page's style list; isSeleted is its tick.
 */
public class RoomStyleBean {
    private String id;
    private String houseItemName;
    private String roomTypeName;
    /**
     * Public and mutable, unlike the other fields; it starts as false.
     */
    public boolean isSeleted;

    public String getId() {
        return id;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }
}
