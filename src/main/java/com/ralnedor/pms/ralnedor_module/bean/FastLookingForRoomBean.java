/*
 * Represents one community entry for a list: id, name, address, distance, synopsis, lowest price,
 * the advs marker, a logo, the kezu count and a list of picture links. Every value is stored and
 * returned as given, with no parsing or checks.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

/**
 * A community in the quick search list. kezu is the number of rooms for rent; advs "true" marks
 * a promoted community.
 */
public class FastLookingForRoomBean {
    private String id;
    private String hiItemName;
    private String hiDetailedAddress;
    /**
     * distance and roomTypeMinimumPrice are Strings, so sorting by either needs parsing first.
     */
    private String distance;
    private String synopsis;
    private String roomTypeMinimumPrice;
    /**
     * A String, not a boolean, so it is matched as text, and a null value needs a check before
     * equals is called on it.
     */
    private String advs;
    private String logoPic;
    /**
     * An int, so a fresh instance holds 0.
     */
    private int kezu;
    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
    private List<String> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHiItemName() {
        return hiItemName;
    }

    public void setHiItemName(String hiItemName) {
        this.hiItemName = hiItemName;
    }

    public String getHiDetailedAddress() {
        return hiDetailedAddress;
    }

    public void setHiDetailedAddress(String hiDetailedAddress) {
        this.hiDetailedAddress = hiDetailedAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getRoomTypeMinimumPrice() {
        return roomTypeMinimumPrice;
    }

    public void setRoomTypeMinimumPrice(String roomTypeMinimumPrice) {
        this.roomTypeMinimumPrice = roomTypeMinimumPrice;
    }

    public String getAdvs() {
        return advs;
    }

    public void setAdvs(String advs) {
        this.advs = advs;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public int getKezu() {
        return kezu;
    }

    public void setKezu(int kezu) {
        this.kezu = kezu;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
