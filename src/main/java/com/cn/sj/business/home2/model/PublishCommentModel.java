/*
 * Returns the comment that was just posted, together with its author, so the detail page can add
 * it without reloading the list. The class has getters only and never sets its own fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 发布评论的结果 (detail page): the new comment with its author.
 */
public class PublishCommentModel extends BaseErrorModel implements Serializable, BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * This has fewer fields than Home2CommentListResponseModel.DataBean: there is no blogId, no
     * likeStatus and no replyList.
     */
    public static class DataBean implements Serializable, BaseModel {
        private String ID;
        private String content;
        private String createTime;
        private int likeTotal;
        private int replyTotal;
        /**
         * This reuses the comment list's UserBean, so it can be shown with the same code as a
         * listed comment.
         */
        private Home2CommentListResponseModel.DataBean.UserBean user;

        public String getID() {
            return ID;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public int getReplyTotal() {
            return replyTotal;
        }

        public Home2CommentListResponseModel.DataBean.UserBean getUser() {
            return user;
        }
    }
}
