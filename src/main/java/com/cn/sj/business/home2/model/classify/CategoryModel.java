/*
 * Wraps a classify page response and flattens its three item lists into the single ordered list a
 * feed consumes.
 */
package com.cn.sj.business.home2.model.classify;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel extends BaseErrorModel implements BaseModel, Serializable {

    private Data data;

    public static class Data implements BaseModel, Serializable {
        public ArrayList<CategoryItemModel> pageFeed;
        public ArrayList<CategoryItemModel> recommendFeed;
        public ArrayList<CategoryItemModel> recommendTopic;
        public boolean isMore;
    }

    public Data getData() {
        return data;
    }


    /**
     * Builds a new list in the fixed order recommendFeed, recommendTopic, pageFeed, skipping any
     * list that CollectionUtils.isEmpty reports empty; a null model or null data gives an empty
     * list, never null.
     */
    public static ArrayList<CategoryItemModel> mergeData(CategoryModel categoryModel) {
        ArrayList<CategoryItemModel> dataList = new ArrayList<>();
        if (categoryModel == null || categoryModel.getData() == null) {
            return dataList;
        }

        // add recommendFeed if exists
        ArrayList<CategoryItemModel> recommendData = categoryModel.getData().recommendFeed;
        if (!CollectionUtils.isEmpty(recommendData)) {
            dataList.addAll(recommendData);
        }

        // add recommendTopic if exists
        ArrayList<CategoryItemModel> recommendTopic = categoryModel.getData().recommendTopic;
        if (!CollectionUtils.isEmpty(recommendTopic)) {
            int topicSize = recommendTopic.size();
            // Topic items are changed in place: each gets type STR_TOPIC so getViewType returns
            // TOPIC, and only the last gets isLastTopic true, e.g. with three topics index 2 is
            // flagged while indices 0 and 1 are set to false.
            for (int i = 0; i < topicSize; ++i) {
                CategoryItemModel topic = recommendTopic.get(i);
                topic.type = ItemType.STR_TOPIC;
                dataList.add(topic);
                topic.isLastTopic = i == (topicSize - 1);
            }
        }

        // add pageFeed if exists
        ArrayList<CategoryItemModel> pageData = categoryModel.getData().pageFeed;
        if (!CollectionUtils.isEmpty(pageData)) {
            dataList.addAll(pageData);
        }

        return dataList;
    }

}
