/*
 * Response wrapper for a list of followed topics: a BaseErrorModel whose data field holds
 * TopicItemModel entries and is null until set or deserialized.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyBlogTopicFollowListModel extends BaseErrorModel implements Serializable, BaseModel {

    private List<TopicItemModel> data;

    public List<TopicItemModel> getData() {
        return data;
    }

    public void setData(List<TopicItemModel> data) {
        this.data = data;
    }
}
