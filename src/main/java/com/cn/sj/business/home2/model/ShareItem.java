/*
 * Holds one shared content entry as a serializable bean: an id, title and preview text, a nested
 * picture with name, width and height, a nested author, and counters and flags for likes, reads
 * and status. Callers read and write it only through plain getters and setters, and no method
 * derives or checks any value.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * The like count is an int here, while TopicModel.Feeds keeps its like count as a string, so
 * moving a value between the two needs a conversion.
 */
public class ShareItem implements Serializable {

    /**
     * Java serialization of a ShareItem also writes pic and author, which works because both
     * nested types implement Serializable.
     */
    private String contentId;
    private String title;
    private Picture pic;
    private Author author;
    private String previewText;
    private int status;
    private int superscript;
    private int likeTotal;
    /**
     * Read through isLikeStatus, the boolean getter form, and kept apart from likeTotal, so
     * setting one never changes the other.
     */
    private boolean likeStatus;
    private String publishTime;
    /**
     * A string rather than a number, and it has a getter but no setter in this class.
     */
    private String readTotal;

    public int getSuperscript() {
        return superscript;
    }

    public int getStatus() {
        return status;
    }

    public String getContentId() {
        return contentId;
    }

    public Picture getPic() {
        return pic;
    }

    public Author getAuthor() {
        return author;
    }

    public String getPreviewText() {
        return previewText;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPic(Picture pic) {
        this.pic = pic;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReadTotal() {
        return readTotal;
    }

    /**
     * Non-static inner class, so each Picture holds a hidden reference to a ShareItem; creating
     * one outside the class needs an existing item, as in item.new Picture(), and serializing a
     * Picture also writes that enclosing item.
     */
    public class Picture implements Serializable {
        private String name;
        private long width;
        private long height;

        public String getName() {
            return name;
        }

        public long getWidth() {
            return width;
        }

        public long getHeight() {
            return height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWidth(long width) {
            this.width = width;
        }

        public void setHeight(long height) {
            this.height = height;
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing ShareItem in the same way that
     * Picture does.
     */
    public class Author implements Serializable {
        private String puid;
        private String nickName;
        private int gender;
        private String avatar;

        public String getPuid() {
            return puid;
        }

        public String getNickName() {
            return nickName;
        }

        public int getGender() {
            return gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
