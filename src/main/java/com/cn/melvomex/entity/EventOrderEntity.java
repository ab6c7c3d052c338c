/*
 * Read-only bean for a user's published activity, filled by deserialization because it has no
 * setters. The cover is a Pic whose name is the picture URL. Each gallery image is reached through
 * Media, then UploadImage, then Pic, and any step may be null.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户发布的活动（活动订单）实体
 */
public class EventOrderEntity implements Serializable {
    private String blogId;       //活动ID
    private String feedId;       //动态ID
    private String productId;    //商品ID
    private String title;        //活动标题
    private String address;      //活动地址
    /**
     * Kept as the server's text, not parsed into a date.
     */
    private String timesEnd;     //报名截止时间
    private int activityNums;    //报名人数
    private int collectNum;      //关注人数
    private int price;           //价格，0为免费
    /**
     * status tracks the review and isActivity tracks signup; the two are independent, so an
     * approved activity can be either signing up or ended.
     */
    private int status;          //0 审核中 1 审核通过 2 审核失败 3 已取消
    private int isActivity;      //1 报名中 2 已结束
    private Pic pic;             //活动封面
    private List<Media> mediaList; //活动图片

    public String getBlogId() {
        return blogId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getTimesEnd() {
        return timesEnd;
    }

    public int getActivityNums() {
        return activityNums;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public Pic getPic() {
        return pic;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    /**
     * 图片：name 为图片地址
     */
    public static class Pic implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One gallery entry, whose image URL is getUploadImage().getImg().getName().
     */
    public static class Media implements Serializable {
        private UploadImage uploadImage;

        public UploadImage getUploadImage() {
            return uploadImage;
        }
    }

    public static class UploadImage implements Serializable {
        private Pic img;

        public Pic getImg() {
            return img;
        }
    }
}
