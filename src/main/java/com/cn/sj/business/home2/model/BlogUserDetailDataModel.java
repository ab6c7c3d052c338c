/*
 * Parsed profile of a user's page, with a getter per field. Only the background image and
 * attentionStatus have setters, so those two can change after parsing. Totals are strings while
 * unread counts are ints.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 用户主页信息: profile, counts, unread reminders and the share card of a user's page.
 */
public class BlogUserDetailDataModel implements Serializable, BaseModel {

    private String userId;
    private String nickName;
    private String avatar;
    /**
     * "0" 未知 "1" 男 "2" 女
     */
    private String gender;
    private String signature;
    private String backgroundImage;
    private int iconType;
    /**
     * The totals are kept as strings, as received, so any arithmetic on them needs parsing first.
     */
    private String fans;
    private String attention;
    private String like;
    private String comment;
    /**
     * The only boolean here; setAttentionStatus flips it in this object without touching the fans
     * total.
     */
    private boolean attentionStatus;
    /**
     * The unread counts are ints, so they read 0 when the response omits them.
     */
    private int unReadFansNum;
    private int unReadLikedNum;
    private int unReadCommentNum;
    private String houseItemId;
    private String houseItemName;
    /**
     * "true" when the user's identity is verified.
     */
    private String authStatus;
    private String name;
    private String idCardNumber;
    /**
     * Coordinates of the user's community.
     */
    private String lng;
    /**
     * Like lng, this is a string, so it needs parsing before it can be used as a number.
     */
    private String lat;
    /**
     * 1 when the account is bound to WeChat.
     */
    private int bindStatus;
    /**
     * Null when the response has no share card; ShareDataBean's four fields have getters only.
     */
    private ShareDataBean shareData;

    public static class ShareDataBean implements Serializable, BaseModel {
        private String title;
        private String content;
        private String url;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getSignature() {
        return signature;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Replaces the parsed value in this object only.
     */
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getIconType() {
        return iconType;
    }

    public String getFans() {
        return fans;
    }

    public String getAttention() {
        return attention;
    }

    public String getLike() {
        return like;
    }

    public String getComment() {
        return comment;
    }

    public boolean isAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(boolean attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getUnReadFansNum() {
        return unReadFansNum;
    }

    public int getUnReadLikedNum() {
        return unReadLikedNum;
    }

    public int getUnReadCommentNum() {
        return unReadCommentNum;
    }

    public String getHouseItemId() {
        return houseItemId;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }
}
