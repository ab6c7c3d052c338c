/*
 * Describes one follower entry: the follower's profile, a fan count, two int follow flags and a
 * red-dot flag, each with a getter and a setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class MyBlogFansItemModel implements Serializable, BaseModel {
    /**
     * Read and written through getUser and setUser although the field is named userMemberInfo.
     * Java serialization uses the field name, not the accessor name.
     */
    private MyBlogUserModel userMemberInfo;

    private long fans;

    private int followMe;

    private int followTo;

    private boolean isRedDotShow;

    public MyBlogUserModel getUser() {
        return userMemberInfo;
    }

    public long getFans() {
        return fans;
    }

    public int getFollowMe() {
        return followMe;
    }

    public int getFollowTo() {
        return followTo;
    }

    public boolean isRedDotShow() {
        return isRedDotShow;
    }

    public void setRedDotShow(boolean redDotShow) {
        isRedDotShow = redDotShow;
    }

    public void setUser(MyBlogUserModel userMemberInfo) {
        this.userMemberInfo = userMemberInfo;
    }

    public void setFans(long fans) {
        this.fans = fans;
    }

    public void setFollowMe(int followMe) {
        this.followMe = followMe;
    }

    public void setFollowTo(int followTo) {
        this.followTo = followTo;
    }

}
