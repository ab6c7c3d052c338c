/*
 * Pairs a recommended user, held as the comment list's UserBean, with a follow flag.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * A recommended ("may interest you") user and whether the current user follows them.
 */
public class InterestUsersItemModel implements Serializable, BaseModel {

    private Home2CommentListResponseModel.DataBean.UserBean user;
    /**
     * Updated through setFollowTo when the follow state changes, so the list item can be redrawn
     * from this same object.
     */
    private boolean followTo;

    public Home2CommentListResponseModel.DataBean.UserBean getUser() {
        return user;
    }

    public void setUser(Home2CommentListResponseModel.DataBean.UserBean user) {
        this.user = user;
    }

    public boolean isFollowTo() {
        return followTo;
    }

    public void setFollowTo(boolean followTo) {
        this.followTo = followTo;
    }
}
