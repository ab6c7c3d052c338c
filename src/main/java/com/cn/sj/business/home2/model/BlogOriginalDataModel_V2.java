/*
 * Home feed response: the inherited error fields plus a nested data object carrying the feed item
 * list and the recommended topics.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class BlogOriginalDataModel_V2 extends BaseErrorModel implements Serializable {

    /**
     * There is no setter, so getData returns whatever was placed in the field, or null.
     */
    public BlogOriginalModel_V2 getData() {
        return data;
    }

    private BlogOriginalModel_V2 data;

    /**
     * Static nested class, so it can be created and serialized without an outer instance.
     */
    public static class BlogOriginalModel_V2 implements Serializable {

        public List<HomeFeedsItemModel> getFeeds() {
            return feeds;
        }

        public List<TopicItemModel> getRecommendTopic() {
            return recommendTopic;
        }

        private List<HomeFeedsItemModel> feeds; //首页feed信息流
        private List<TopicItemModel> recommendTopic;//推荐话题
    }
}
