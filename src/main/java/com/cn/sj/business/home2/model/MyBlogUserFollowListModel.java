/*
 * Response wrapper for the followed-users list: a BaseErrorModel whose data field holds
 * MyBlogUserFollowItemModel entries and is null until set or deserialized.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyBlogUserFollowListModel extends BaseErrorModel implements Serializable, BaseModel {

    private List<MyBlogUserFollowItemModel> data;

    public List<MyBlogUserFollowItemModel> getData() {
        return data;
    }

    public void setData(List<MyBlogUserFollowItemModel> data) {
        this.data = data;
    }
}
