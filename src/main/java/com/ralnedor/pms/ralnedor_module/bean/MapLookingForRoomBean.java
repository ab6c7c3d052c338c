/*
 * Describes one map pin: the community's houseItemId and name, its position as lat and lng, and
 * two logo links, one plain and one for the selected state. Being Serializable, a pin can go
 * through Java serialization as a whole.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * A community pin on the map.
 */
public class MapLookingForRoomBean implements Serializable {
    private String houseItemId;
    private String hiItemName;
    /**
     * Doubles default to 0.0, so a fresh instance sits at latitude 0, longitude 0 rather than
     * having no position.
     */
    private double lat;
    private double lng;
    private String logoPic;
    private String selectedlogoPic;

    public String getHouseItemId() {
        return houseItemId;
    }

    public void setHouseItemId(String houseItemId) {
        this.houseItemId = houseItemId;
    }

    public String getHiItemName() {
        return hiItemName;
    }

    public void setHiItemName(String hiItemName) {
        this.hiItemName = hiItemName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getSelectedlogoPic() {
        return selectedlogoPic;
    }

    public void setSelectedlogoPic(String selectedlogoPic) {
        this.selectedlogoPic = selectedlogoPic;
    }
}
