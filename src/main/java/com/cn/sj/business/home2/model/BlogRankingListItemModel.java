/*
 * One entry in a ranking list: the ranked user's info, a ranking position, and a value kept as a
 * string.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class BlogRankingListItemModel implements Serializable, BaseModel {
    private MyBlogUserModel commonUser;//榜单用户信息
    /**
     * Kept as a String with no parsing here, so any numeric use is up to the caller.
     */
    private String value;
    private int ranking;//榜单名次

    public MyBlogUserModel getCommonUser() {
        return commonUser;
    }

    public String getValue() {
        return value;
    }

    public int getRanking() {
        return ranking;
    }

    public void setCommonUser(MyBlogUserModel commonUser) {
        this.commonUser = commonUser;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
