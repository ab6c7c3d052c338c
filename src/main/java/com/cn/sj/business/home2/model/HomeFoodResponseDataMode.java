/*
 * Takeaway home response: extends BaseErrorModel and carries a feed list, a banner block, coupons
 * and food stores, each read and replaced whole through a plain getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖主数据
 */
public class HomeFoodResponseDataMode extends BaseErrorModel implements Serializable,BaseModel {
    private List<HomeFeedsItemModel> feedList;
    /**
     * Uses HomeBannerResponseModel, the same banner type the goods payload holds.
     */
    private HomeBannerResponseModel banner;
    /**
     * Lists are stored and returned as the same reference, so changing a returned list changes
     * this model.
     */
    private List<HomeFoodTicketModel> coupons;
    private List<HomeFoodStoreModel> foods;

    public List<HomeFeedsItemModel> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<HomeFeedsItemModel> feedList) {
        this.feedList = feedList;
    }

    public HomeBannerResponseModel getBanner() {
        return banner;
    }

    public void setBanner(HomeBannerResponseModel banner) {
        this.banner = banner;
    }

    public List<HomeFoodTicketModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<HomeFoodTicketModel> coupons) {
        this.coupons = coupons;
    }

    public List<HomeFoodStoreModel> getFoods() {
        return foods;
    }

    public void setFoods(List<HomeFoodStoreModel> foods) {
        this.foods = foods;
    }
}
