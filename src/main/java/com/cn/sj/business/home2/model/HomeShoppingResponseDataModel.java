/*
 * Shopping payload holding one feed list; the field is package-private, so same-package code may
 * use it without the accessors.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class HomeShoppingResponseDataModel implements Serializable{
    List<HomeFeedsItemModel> feedList;

    public List<HomeFeedsItemModel> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<HomeFeedsItemModel> feedList) {
        this.feedList = feedList;
    }
}
