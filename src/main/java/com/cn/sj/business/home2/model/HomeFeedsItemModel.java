/*
 * Holds one feed entry. Which fields are filled depends on unionType, and the party fields are set
 * only for party entries. The object is read through getters after parsing. Only title,
 * previewText, likeTotal and likeStatus have setters, so those are the only values a screen can
 * change afterwards. Counters come in two shapes: likeTotal and readTotal are text, while
 * commentTotal is an int.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a feed list: a note (unionType empty or "feed"), an ad ("ad", shown from
 * impressionList) or, in collections, a party.
 */
public class HomeFeedsItemModel implements Serializable, BaseModel {

    private String contentId;
    private String feedId;
    private String unionType;
    private String feedType;
    private String feedCategory;
    private String title;
    private String previewText;
    /**
     * Stored as text and turned into a number only in getLikeTotal. setLikeTotal therefore takes a
     * String, and a screen that adds one must format the number back to text.
     */
    private String likeTotal;
    private boolean likeStatus;
    /**
     * Returned exactly as it was stored. Unlike likeTotal, it is never parsed into a number.
     */
    private String readTotal;
    private int commentTotal;
    /**
     * This is an int here, while Home2CommentListResponseModel.DataBean.UserBean.iconType is a
     * String.
     */
    private int iconType;
    private String publishTime;
    private int status;
    private int superscript;
    private PicMessage pic;
    private Author author;
    /**
     * This is set for ad entries and may be null for any other entry.
     */
    private List<AdCommercialImpressionModel> impressionList;

    // party fields
    public String isActivity;
    public String isCollect;
    /**
     * Number of people signed up for the party.
     */
    public int activityNums;
    private String address;
    private String timesStart;
    private String timesEnd;
    private String productId;
    private String activityPic;
    private String discountAmount;
    private String paiedAmount;
    private int totalQrcodeNot;
    private String billNo;

    /**
     * The cover picture of the entry. The width and height in pixels let a list reserve the right
     * space before the picture loads.
     */
    public static class PicMessage implements Serializable, BaseModel {
        private String name;
        private int width;
        private int height;

        public String getName() {
            return name;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class Author implements Serializable, BaseModel {
        private String puid;
        private String uid;
        private String nickName;
        private String avatar;
        private int iconType;

        public String getPuid() {
            return puid;
        }

        public String getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIconType() {
            return iconType;
        }
    }

    public String getContentId() {
        return contentId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getFeedCategory() {
        return feedCategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    /**
     * The total comes as text; anything that is not a number counts as 0.
     */
    public int getLikeTotal() {
        try {
            // For example, "12" gives 12. Null, "", "1.2k" and any value beyond the int range each
            // make parseInt throw NumberFormatException, and each gives 0.
            return Integer.parseInt(likeTotal);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setLikeTotal(String likeTotal) {
        this.likeTotal = likeTotal;
    }

    /**
     * This uses get instead of is, so callers write getLikeStatus().
     */
    public boolean getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getReadTotal() {
        return readTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public int getIconType() {
        return iconType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSuperscript() {
        return superscript;
    }

    public PicMessage getPic() {
        return pic;
    }

    public Author getAuthor() {
        return author;
    }

    public List<AdCommercialImpressionModel> getImpressionList() {
        return impressionList;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getAddress() {
        return address;
    }

    public String getTimesStart() {
        return timesStart;
    }

    public String getTimesEnd() {
        return timesEnd;
    }

    public String getProductId() {
        return productId;
    }

    public String getActivityPic() {
        return activityPic;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getPaiedAmount() {
        return paiedAmount;
    }

    public int getTotalQrcodeNot() {
        return totalQrcodeNot;
    }

    public String getBillNo() {
        return billNo;
    }
}
