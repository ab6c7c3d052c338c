/*
 * Read-only dictionary entry with a public isSeleted flag that starts as false and is changed
 * directly.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

/**
 * A room type (dictionary entry) in the filter page's checklist; isSeleted is its tick.
 */
public class RoomTypeBean {
    private String id;
    private String key;
    public boolean isSeleted;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
