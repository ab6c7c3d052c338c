/*
 * Holds one entry of a classify feed, which may be a CMS block, one of three feed layouts or a
 * topic, and maps its type string to an int view type from ItemType. The nested Blog, Article,
 * Author and PicItem classes carry the entry's content, and getAllType lists the five recognised
 * type strings.
 */
package com.cn.sj.business.home2.model.classify;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryItemModel implements Serializable, BaseModel, ItemType {

    public String ID;
    public String title;
    public String content;
    public boolean isFollow;

    public int status;

    /**
     * Raw type string from the response, compared ignoring case in getViewType;
     * CategoryModel.mergeData overwrites it with STR_TOPIC for recommended topics.
     */
    public String type; // cms feed topic
    public PicItem cover;

    public String followTotal;
    public String memberTotal;
    public String memberFollowTotal;
    public String blogTotal;
    public boolean hasNew;

    /**
     * Set by CategoryModel.mergeData, and true only on the final item of the recommended-topic
     * run.
     */
    public boolean isLastTopic;

    public Blog blog;
    public Article article;

    /**
     * Compares type against each known string ignoring case, so "FEED_2" yields FEED_2 (1003); a
     * null or unknown type, and STR_EMPTY, fall through to NOTHING (1000), never EMPTY.
     */
    @Override
    public int getViewType() {
        if (STR_CMS.equalsIgnoreCase(type)) {
            return CMS;
        } else if (STR_FEED_1.equalsIgnoreCase(type)) {
            return FEED_1;
        } else if (STR_FEED_2.equalsIgnoreCase(type)) {
            return FEED_2;
        } else if (STR_FEED_3.equalsIgnoreCase(type)) {
            return FEED_3;
        } else if (STR_TOPIC.equalsIgnoreCase(type)) {
            return TOPIC;
        }
        return NOTHING;
    }

    public static class PicItem implements Serializable, BaseModel {
        public String name;
        public int width;
        public int height;
    }

    public static class Blog implements Serializable, BaseModel {
        public String contentId;
        public String title;
        public String previewText;

        public int commentTotal;
        public int likeTotal;
        public int collectTotal;
        public int readTotal;
        public ArrayList<PicItem> pics;

        public Author author;

        public String href;

        public int iconType;
    }

    public static class Author implements Serializable, BaseModel {
        public String uid;
        public String avatar;
        public int gender;
        public String remark;
        public String nickName;
        public int iconType;
        public int fans;
        public boolean followMe;
        public boolean followTo;
        public int blogTotal;
    }

    public static class Article implements Serializable, BaseModel {
        public String ID;
        public String title;
        public String previewText;
        public String href;
        public String readTotal;
        public PicItem img;
        public String createTime;
    }

    /**
     * Builds a fresh map with each of the five type strings mapped to itself; STR_EMPTY is not
     * included.
     */
    public static HashMap<String, String> getAllType() {
        HashMap<String, String> map = new HashMap<>();
        map.put(STR_CMS, STR_CMS);
        map.put(STR_FEED_1, STR_FEED_1);
        map.put(STR_FEED_2, STR_FEED_2);
        map.put(STR_FEED_3, STR_FEED_3);
        map.put(STR_TOPIC, STR_TOPIC);
        return map;
    }

}
