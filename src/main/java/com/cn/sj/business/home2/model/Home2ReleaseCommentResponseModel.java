/*
 * Returns the comment that was just posted, so its id and like state can be put on the new list
 * item. The class has getters only and never sets its own fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 发布评论的结果 (comment list page): the comment as the server stored it.
 */
public class Home2ReleaseCommentResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    /**
     * This is null when the answer carries no data. Check for null before reading the comment's
     * ID.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable, BaseModel {
        private String ID;
        private String blogId;
        /**
         * This starts the new comment's like count. A screen that later toggles likes keeps its
         * own copy of it.
         */
        private int likeTotal;
        private boolean likeStatus;

        public String getID() {
            return ID;
        }

        public String getBlogId() {
            return blogId;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public boolean isLikeStatus() {
            return likeStatus;
        }
    }
}
