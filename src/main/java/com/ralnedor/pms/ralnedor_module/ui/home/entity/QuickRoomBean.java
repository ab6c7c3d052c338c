/*
 * Extends HotHousingBean with three read-only values: a reservation count, a community name and a
 * nested layout key. There are no setters, so the values stay null unless something outside these
 * methods fills them.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

import com.ralnedor.pms.ralnedor_module.bean.home.HotHousingBean;

/**
 * A room type in the quick room search list (LookingFromActivity) and in the filter page's count: the project's
 * HotHousingBean (name, price, area, roomTypeJson with its features and pictures) with its community and layout.
 */
public class QuickRoomBean extends HotHousingBean {
    /**
     * Kept as text, not a number, so callers must parse it before counting.
     */
    private String reservationCount;
    private String houseItemName;
    private HuxingBean huxing;

    public String getReservationCount() {
        return reservationCount;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public HuxingBean getHuxing() {
        return huxing;
    }

    /**
     * getHuxing() returns null when no layout was filled, so getHuxing().getKey() needs a null
     * check.
     */
    public static class HuxingBean {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
