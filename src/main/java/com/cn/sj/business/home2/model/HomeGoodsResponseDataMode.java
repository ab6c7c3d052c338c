/*
 * Goods page payload with a feed list and a banner block, both set and read through plain
 * accessors.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsResponseDataMode implements Serializable{
    private List<HomeFeedsItemModel> feedList;
    private HomeBannerResponseModel banner;

    /**
     * The banner accessors are named getBanners and setBanners, though the field is banner.
     */
    public HomeBannerResponseModel getBanners() {
        return banner;
    }

    public void setBanners(HomeBannerResponseModel banner) {
        this.banner = banner;
    }

    public List<HomeFeedsItemModel> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<HomeFeedsItemModel> feedList) {
        this.feedList = feedList;
    }
}
