/*
 * Holds one page of comments as a list at data. Each DataBean is a comment with its author in
 * UserBean and a list of ReplyBean replies. A ReplyBean points back to its comment through
 * commentId, and it carries two UserBean values. UserBean and ReplyBean are reused by
 * InterestUsersItemModel, PublishCommentModel and Home2ReplyListModel, so a change to their fields
 * reaches those answers too. Every field has a setter, so a shown comment can be changed in place
 * after parsing.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表: one page of comments of a note, each with its first replies.
 */
public class Home2CommentListResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    /**
     * This is null when the answer carried no list. Callers should check for null before they
     * iterate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single comment. Its replyList holds only the replies sent with the page, and replyTotal
     * may count more than that list holds.
     */
    public static class DataBean implements Serializable, BaseModel {
        /**
         * The comment's id. ReplyBean.commentId points back to this value.
         */
        private String ID;
        private String blogId;
        private String content;
        private String createTime;
        /**
         * Plain int counter. A screen that changes likeStatus must adjust this count by itself,
         * for example from 5 to 6 on a like, because nothing here keeps the two in step.
         */
        private int likeTotal;
        private boolean likeStatus;
        /**
         * The full reply count, which may be larger than replyList.size(). For example, 12 here
         * with 2 replies in the list means 10 more can be fetched through Home2ReplyListModel.
         */
        private int replyTotal;
        private UserBean user;
        /**
         * This may be null or shorter than replyTotal. Treat a null value as an empty list.
         */
        private List<ReplyBean> replyList;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBlogId() {
            return blogId;
        }

        public void setBlogId(String blogId) {
            this.blogId = blogId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(boolean likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getReplyTotal() {
            return replyTotal;
        }

        public void setReplyTotal(int replyTotal) {
            this.replyTotal = replyTotal;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<ReplyBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * A user as shown next to a comment or reply. InterestUsersItemModel and
         * PublishCommentModel reuse this type.
         */
        public static class UserBean implements Serializable, BaseModel {
            private String puid;
            private String uid;
            private String nickName;
            private String avatar;
            /**
             * 0 未知 1 男 2 女
             */
            private int gender;
            /**
             * This is a String here, while HomeFeedsItemModel.Author.iconType is an int. Code that
             * compares the two must convert one of them.
             */
            private String iconType;

            public String getPuid() {
                return puid;
            }

            public void setPuid(String puid) {
                this.puid = puid;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getIconType() {
                return iconType;
            }

            public void setIconType(String iconType) {
                this.iconType = iconType;
            }
        }

        /**
         * A single reply under a comment. Unlike DataBean, it has a like status but no like count
         * and no reply count.
         */
        public static class ReplyBean implements Serializable, BaseModel {
            private String ID;
            private String blogId;
            /**
             * The ID of the DataBean comment this reply belongs to.
             */
            private String commentId;
            private String content;
            private String replyTime;
            private boolean likeStatus;
            private UserBean user;
            /**
             * A second UserBean next to user. It can be null when the answer leaves it out, so
             * check it before reading names from it.
             */
            private UserBean replyUser;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getBlogId() {
                return blogId;
            }

            public void setBlogId(String blogId) {
                this.blogId = blogId;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public boolean isLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(boolean likeStatus) {
                this.likeStatus = likeStatus;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public UserBean getReplyUser() {
                return replyUser;
            }

            public void setReplyUser(UserBean replyUser) {
                this.replyUser = replyUser;
            }
        }
    }
}
