/*
 * Holds one coupon's data, all as Strings: dates, rent bounds, reduction strategies and status
 * fields, each with a getter and setter. It implements Serializable, and since every field is a
 * String, the whole object can go through Java serialization with no extra types. No method
 * parses, compares or validates anything, so date order and rent ranges are exactly what the
 * setters received.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * fields changes it, and previously serialized instances then fail to read back.
 */
public class Coupon implements Serializable
{

    private String zujin;
    /**
     * ceilRent and floorRent are kept as text, and nothing ensures floorRent is not greater than
     * ceilRent.
     */
    private String ceilRent;

    private String houseItemName;
    /**
     * startDate and endDate are plain Strings with no format or ordering enforced here.
     */
    private String endDate;

    private String reduceStrategy;
    private String id;
    private String floorRent;
    private String startDate;

    /**
     * status and countStatus, like hasDiscountCoupon below, are String values. Compare them as
     * strings, since this class defines no enum or int mapping.
     */
    private String status;
    private String countStatus;
    private String maxreduceStrategy;
    private String houseItemId;

    private String hasDiscountCoupon;

    public String getHasDiscountCoupon() {
        return hasDiscountCoupon;
    }

    public void setHasDiscountCoupon(String hasDiscountCoupon) {
        this.hasDiscountCoupon = hasDiscountCoupon;
    }

    public String getHouseItemId() {
        return houseItemId;
    }

    public void setHouseItemId(String houseItemId) {
        this.houseItemId = houseItemId;
    }


    public String getZujin() {
        return zujin;
    }

    public void setZujin(String zujin) {
        this.zujin = zujin;
    }

    public String getCeilRent()
    {
        return ceilRent;
    }



    public void setCeilRent(String ceilRent)
    {
        this.ceilRent = ceilRent;
    }

    public String getHouseItemName()
    {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName)
    {
        this.houseItemName = houseItemName;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getReduceStrategy()
    {
        return reduceStrategy;
    }

    public void setReduceStrategy(String reduceStrategy)
    {
        this.reduceStrategy = reduceStrategy;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFloorRent()
    {
        return floorRent;
    }

    public void setFloorRent(String floorRent)
    {
        this.floorRent = floorRent;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getCountStatus()
    {
        return countStatus;
    }

    public void setCountStatus(String countStatus)
    {
        this.countStatus = countStatus;
    }

    public String getMaxreduceStrategy()
    {
        return maxreduceStrategy;
    }

    public void setMaxreduceStrategy(String maxreduceStrategy)
    {
        this.maxreduceStrategy = maxreduceStrategy;
    }
}
