/*
 * Adds a list of TopicItemModel entries to BaseErrorModel. The list stays null until setData is
 * called.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.util.List;

public class TopicListModel extends BaseErrorModel implements BaseModel {

    private List<TopicItemModel> data;

    public List<TopicItemModel> getData() {
        return data;
    }

    public void setData(List<TopicItemModel> data) {
        this.data = data;
    }
}
