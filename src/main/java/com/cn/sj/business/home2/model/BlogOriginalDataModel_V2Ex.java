/*
 * Home feed response with the same shape as BlogOriginalDataModel_V2: error fields plus a nested
 * object holding feed items and recommended topics.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class BlogOriginalDataModel_V2Ex extends BaseErrorModel implements Serializable {

    public BlogOriginalModel_V2 getData() {
        return data;
    }

    private BlogOriginalModel_V2 data;

    public static class BlogOriginalModel_V2 implements Serializable {

        public List<HomeFeedsItemModel> getFeeds() {
            return feeds;
        }

        /**
         * The value comes from a field named topics, unlike recommendTopic in
         * BlogOriginalDataModel_V2. The getter keeps the same name, so callers can read both
         * classes alike.
         */
        public List<TopicItemModel> getRecommendTopic() {
            return topics;
        }

        private List<HomeFeedsItemModel> feeds; //首页feed信息流
        private List<TopicItemModel> topics;//推荐话题
    }
}
