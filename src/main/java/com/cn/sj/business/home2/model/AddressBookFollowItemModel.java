/*
 * Bean for one address-book contact row. It pairs the phone-book entry (contact name and number)
 * with an app user (user id, nickname, avatar, gender) and a numeric followed value. It only
 * stores data, with one getter and setter per field and no validation.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class AddressBookFollowItemModel implements Serializable, BaseModel {

    private String avatar;//头像
    /**
     * The String fields are null until set, and their getters return the stored value unchanged.
     */
    private String contactName;
    private String contactNo;
    private String contactUserId;
    /**
     * Stored as a long, not a boolean, so callers compare it numerically; it is 0 when never set.
     */
    private long followed;
    private String nickname;
    /**
     * Primitive field, so it reads 0 when the response leaves it out.
     */
    private int gender;

    public String getAvatar() {
        return avatar;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactUserId() {
        return contactUserId;
    }

    public long getFollowed() {
        return followed;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactUserId(String contactUserId) {
        this.contactUserId = contactUserId;
    }

    public void setFollowed(long followed) {
        this.followed = followed;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
