/*
 * Same follow-entry shape as the fan item: user profile, fan count and two follow flags, but with
 * no red-dot flag. It extends BaseGroupHeaderItemMode and inherits that class's members.
 */
package com.cn.sj.business.home2.model;

public class MyBlogUserFollowItemModel extends BaseGroupHeaderItemMode {
    /**
     * getUser and setUser read and write this field, so the accessor name differs from the field
     * name.
     */
    private MyBlogUserModel userMemberInfo;

    private long fans;

    private int followMe;

    private int followTo;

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
