/*
 * Describes a food coupon as four read-only text values.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * A food coupon of the food channel (HomeFoodResponseDataMode.coupons), shown by
 * FoodCouponItemView.
 */
public class HomeFoodTicketModel implements Serializable, BaseModel {
    private String title;
    private String subtitle;
    /**
     * This is text, not a number, so it is shown as given and no arithmetic is done on it.
     */
    private String price;
    private String distance;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }
}
