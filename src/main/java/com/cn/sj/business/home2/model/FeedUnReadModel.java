/*
 * Unread-count response. It uses the generic Response type with Data as its payload, which holds
 * an int unread-exists flag and the total unread count.
 */
package com.cn.sj.business.home2.model;

import com.cn.sj.base.http.Response;

import java.io.Serializable;

public class FeedUnReadModel extends Response<FeedUnReadModel.Data> {

    /**
     * Static nested class, so it can be created and deserialized without a FeedUnReadModel
     * instance.
     */
    public static class Data implements Serializable {
        /**
         * 是否存在未读标记位
         */
        private int isExistUnread;
        /**
         * 总未读条数
         */
        private int totalUnreadCount;

        public int getIsExistUnread() {
            return isExistUnread;
        }

        public void setIsExistUnread(int isExistUnread) {
            this.isExistUnread = isExistUnread;
        }

        public int getTotalUnreadCount() {
            return totalUnreadCount;
        }

        public void setTotalUnreadCount(int totalUnreadCount) {
            this.totalUnreadCount = totalUnreadCount;
        }
    }
}
