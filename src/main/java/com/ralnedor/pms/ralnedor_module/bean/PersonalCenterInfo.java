/*
 * Holds three int counts with plain getters and setters. Each starts at 0 when never set, so a
 * missing count and a real zero look the same. No setter rejects negative values.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class PersonalCenterInfo {
    private int houseCollectionCount;
    private int renterInfoCount;
    private int houseShoudingCount;

    public int getHouseCollectionCount() {
        return houseCollectionCount;
    }

    public void setHouseCollectionCount(int houseCollectionCount) {
        this.houseCollectionCount = houseCollectionCount;
    }

    public int getRenterInfoCount() {
        return renterInfoCount;
    }

    public void setRenterInfoCount(int renterInfoCount) {
        this.renterInfoCount = renterInfoCount;
    }

    public int getHouseShoudingCount() {
        return houseShoudingCount;
    }

    public void setHouseShoudingCount(int houseShoudingCount) {
        this.houseShoudingCount = houseShoudingCount;
    }
}
