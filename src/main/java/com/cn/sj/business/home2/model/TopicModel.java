/*
 * Describes a topic listing response: data holds summaries, and each summary pairs one topic with
 * the feeds listed under it, each feed carrying its own author and cover picture. Every nested
 * class is a non-static inner class, so each instance keeps a reference to an enclosing
 * TopicModel. Most counters are strings, so arithmetic on them needs parsing first. Only the
 * topic's follow flag and total and a feed's like flag and total have setters, so these are the
 * only values that methods can change.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class TopicModel extends BaseErrorModel implements Serializable, BaseModel {
    /**
     * Defaults to null and getData returns it unchanged, so a walk to the summaries starts with a
     * null check here.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * data结构
     */
    public class Data implements Serializable {
        /**
         * Null rather than empty when never assigned, so each level of
         * getData().getSummaries().get(i).getFeeds() needs its own check.
         */
        private List<SummariesData> summaries;

        public List<SummariesData> getSummaries() {
            return summaries;
        }
    }

    /**
     * The topic and the feed list are separate fields, and nothing here ties the feeds to the
     * topic's ID.
     */
    public class SummariesData implements Serializable, BaseModel {
        private Topic topic;
        private List<Feeds> feeds;

        public Topic getTopic() {
            return topic;
        }

        public List<Feeds> getFeeds() {
            return feeds;
        }
    }

    /**
     * The counts followTotal, memberTotal and blogTotal are strings, while status is an int.
     */
    public class Topic implements Serializable, BaseModel {
        private Cover cover;
        private String followTotal;
        private boolean isFollow;
        private String content;
        private String title;
        private String memberTotal;
        private String ID;
        private boolean hasNew;
        private int status;
        private String blogTotal;

        public String getID() {
            return ID;
        }

        public String getTitle() {
            return title;
        }

        public String getMemberTotal() {
            return memberTotal;
        }

        public String getFollowTotal() {
            return followTotal;
        }

        /**
         * Replaces the whole string, so a step up means parsing, adding and formatting back, for
         * example turning "12" into "13".
         */
        public void setFollowTotal(String followTotal) {
            this.followTotal = followTotal;
        }

        public String getBlogTotal() {
            return blogTotal;
        }

        public String getContent() {
            return content;
        }

        public boolean isFollow() {
            return isFollow;
        }

        /**
         * Changes only the flag and leaves followTotal as it is, so keeping the pair consistent
         * takes both setters.
         */
        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public Cover getCover() {
            return cover;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Serves as the type of both a topic's cover and a feed's picture.
     */
    public class Cover implements Serializable, BaseModel {
        private int width;
        private String name;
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

    /**
     * One feed entry under a topic: readTotal, commentTotal, collectNum and likeTotal are strings,
     * while read, status, iconType and superscript are ints.
     */
    public class Feeds implements Serializable, BaseModel {
        private String contentId;
        private Cover pic;
        private String title;
        private Author author;
        private String previewText;
        private String readTotal;
        private String commentTotal;
        private String collectNum;
        private int read;
        private String likeTotal;
        private boolean likeStatus;
        private String distance;
        private String publishTime;
        private String feedId;
        private String feedType;
        /**
         * Both tag lists default to null rather than to empty lists.
         */
        private List<String> feedCategory;
        private List<String> feedContentTags;
        private int status;
        private int iconType;
        private boolean isChosen;
        private int superscript;
        private String tabType;

        public String getContentId() {
            return contentId;
        }

        public Cover getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public Author getAuthor() {
            return author;
        }

        public String getPreviewText() {
            return previewText;
        }

        public String getReadTotal() {
            return readTotal;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public int getRead() {
            return read;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public String getDistance() {
            return distance;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getFeedType() {
            return feedType;
        }

        public List<String> getFeedCategory() {
            return feedCategory;
        }

        public List<String> getFeedContentTags() {
            return feedContentTags;
        }

        public int getStatus() {
            return status;
        }

        public int getIconType() {
            return iconType;
        }

        public int getSuperscript() {
            return superscript;
        }

        public String getTabType() {
            return tabType;
        }

        public boolean isChosen() {
            return isChosen;
        }

        /**
         * Takes an already formatted string, as setFollowTotal does, and does not affect
         * likeStatus.
         */
        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }

        /**
         * Returns the same field as isLikeStatus, so both getters always agree.
         */
        public boolean getLikeStatus() {
            return likeStatus;
        }
    }

    /**
     * Feed author that, unlike ShareItem.Author, adds iconType and remark and has no setters.
     */
    public class Author implements Serializable, BaseModel {
        private String puid;
        private String nickName;
        private int gender;
        private String avatar;
        private int iconType;
        private String remark;

        public String getPuid() {
            return puid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public int getGender() {
            return gender;
        }

        public int getIconType() {
            return iconType;
        }
    }
}
