/*
 * Stores a space's id and spaceName as given. A fresh instance has both null.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * A space of the house that a repair can be filed for.
 */
public class RepairRegionInfo {
    private String id;
    private String spaceName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }
}
