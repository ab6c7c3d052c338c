/*
 * Response wrapper whose data object carries two read-only lists, followed topics and share feeds.
 * Both lists arrive through deserialization or reflection.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class MyShareModel_V2 extends BaseErrorModel implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A static nested class, so it can be created without an enclosing MyShareModel_V2 instance.
     */
    public static class Data implements Serializable {

        private List<TopicItemModel> topics;
        private List<ShareItem> feeds;

        public List<TopicItemModel> getTopics() {
            return topics;
        }

        public List<ShareItem> getFeeds() {
            return feeds;
        }

    }
}
