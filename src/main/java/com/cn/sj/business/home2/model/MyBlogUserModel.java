/*
 * Profile of a blog user as embedded in the praise, comment, fan and follow items: id, nickname,
 * avatar, gender code, remark, icon type code and a second id, puid. Every field has a setter, and
 * all but puid also have a getter. puid can therefore be written but not read through this class.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class MyBlogUserModel implements Serializable, BaseModel {
    private String uid;

    private String nickName;

    private String avatar;

    /**
     * Stored as a long code, and no values for it are defined here.
     */
    private long gender;

    private String remark;

    private int iconType;

    private String puid;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getGender() {
        return gender;
    }

    public String getRemark() {
        return remark;
    }

    public int getIconType() {
        return iconType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

}
