/*
 * Discover page list payload holding login state, list type, followed feeds, interest and followed
 * topics, mixed feeds and suggested users. Feeds, login, list type and suggested users have
 * setters; the two topic lists and moreFeeds have getters only.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 发现 列表数据
 */
public class HomeFollowModel implements Serializable, BaseModel {

    private boolean isLogin;

    // 0已登录,1或者为null未登录.
    private int listType;

    private List<HomeFeedsItemModel> feeds;

    private List<TopicItemModel> interestTopic;
    private List<TopicItemModel> followTopic;

    //for mixture
    private List<MixtureFeedsItemModel> moreFeeds;

    /**
     * These accessors read interestUsers, which is declared below them; field order has no effect
     * in Java.
     */
    public List<InterestUsersItemModel> getInterestUsers() {
        return interestUsers;
    }

    public void setInterestUsers(List<InterestUsersItemModel> interestUsers) {
        this.interestUsers = interestUsers;
    }

    // 可能认识的人
    private List<InterestUsersItemModel> interestUsers;

    public List<HomeFeedsItemModel> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<HomeFeedsItemModel> feeds) {
        this.feeds = feeds;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Takes the flag as given; isLogin and listType are independent, and nothing here keeps them
     * in step.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public List<TopicItemModel> getInterestTopic() {
        return interestTopic;
    }

    public List<TopicItemModel> getFollowTopic() {
        return followTopic;
    }

    public List<MixtureFeedsItemModel> getMoreFeeds() {
        return moreFeeds;
    }
}
