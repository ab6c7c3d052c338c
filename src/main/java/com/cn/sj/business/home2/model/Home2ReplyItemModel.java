/*
 * Reply to a comment on a post. It holds an ID, the blogId and commentId it belongs to, the time,
 * text, like flag and status, plus two User records for the replier and the user replied to. Every
 * field has a plain getter and setter with no checks.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 回复数据model
 */
public class Home2ReplyItemModel implements Serializable, BaseModel {
    private String ID;
    private String blogId;
    private String commentId;

    private String replyTime;
    private String content;
    /**
     * likeStatus is a boolean here, unlike the int likeStatus in Home2DetailModel.DataBean.
     */
    private boolean likeStatus;
    private int status;

    private User user;
    private User replyUser;

    /**
     * User is a private inner class, so code outside this class cannot name the type that getUser
     * and getReplyUser return, and can hold it only as BaseModel, Serializable or Object. Because
     * it is not static, each User is tied to an enclosing Home2ReplyItemModel instance, and
     * serializing a User also writes that instance.
     */
    @SuppressWarnings("unused")
    private class User implements Serializable, BaseModel {
        private String puid;
        private String nickName;
        private String avatar;
        private int gender;

        public String getPuid() {
            return puid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }

    public String getID() {
        return ID;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getCommentId() {
        return commentId;
    }

    public User getUser() {
        return user;
    }

    public User getReplyUser() {
        return replyUser;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getContent() {
        return content;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setReplyUser(User replyUser) {
        this.replyUser = replyUser;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
