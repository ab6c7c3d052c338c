/*
 * Returns the reply that was just posted. Its commentId ties it to the parent comment and
 * replyTime gives the time to show. The class has getters only and never sets its own fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 发布回复的结果: the reply as the server stored it.
 */
public class Home2ReleaseReplyResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable, BaseModel {
        private String ID;
        private String blogId;
        /**
         * Matches Home2CommentListResponseModel.DataBean.ID of the comment that was replied to.
         * Use it to find the comment whose reply list gets the new entry.
         */
        private String commentId;
        /**
         * This is kept as the text the server sent and is not parsed here.
         */
        private String replyTime;
        private boolean likeStatus;

        public String getID() {
            return ID;
        }

        public String getBlogId() {
            return blogId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }
    }
}
