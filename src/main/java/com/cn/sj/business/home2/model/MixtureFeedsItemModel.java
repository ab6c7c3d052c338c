/*
 * Holds a followFeed and a recommendFeed, both null until filled; both have getters only, and
 * nothing here requires either to be set.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

// 关注与推荐混合的 feed 项
public class MixtureFeedsItemModel implements Serializable, BaseModel {

    // 从关注人中获取.
    private HomeFeedsItemModel followFeed;

    // 不是从关注人中获取.
    private HomeFeedsItemModel recommendFeed;

    public HomeFeedsItemModel getFollowFeed() {
        return followFeed;
    }

    public HomeFeedsItemModel getRecommendFeed() {
        return recommendFeed;
    }
}
