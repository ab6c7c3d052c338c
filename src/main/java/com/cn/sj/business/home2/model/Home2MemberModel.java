/*
 * Member profile payload with a city, a MyBlogUserModel user and two follow flags, all read and
 * written through plain accessors with no checks.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class Home2MemberModel implements Serializable, BaseModel {
    private String city;
    private MyBlogUserModel user;
    /**
     * Both follow flags are primitive booleans, so they read false until set.
     */
    private boolean followMe;
    private boolean followTo;

    public String getCity() {
        return city;
    }

    public MyBlogUserModel getUser() {
        return user;
    }

    public boolean isFollowMe() {
        return followMe;
    }

    public boolean isFollowTo() {
        return followTo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUser(MyBlogUserModel user) {
        this.user = user;
    }

    public void setFollowMe(boolean followMe) {
        this.followMe = followMe;
    }

    public void setFollowTo(boolean followTo) {
        this.followTo = followTo;
    }
}
