/*
 * Holds a topic's detail. Data extends TopicItemModel, so it has all of that model's fields and
 * adds shareData.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 话题详情: the topic with its share card.
 */
public class TopicDetailModel extends BaseErrorModel implements Serializable, BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends TopicItemModel {
        /**
         * This is a public field and may be null when the answer carries no share card.
         */
        public ShareData shareData;
    }

    /**
     * The card that is shared: title, text, link and picture, all read-only text.
     */
    public static class ShareData implements Serializable, BaseModel {
        private String title;
        private String content;
        private String url;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }
}
