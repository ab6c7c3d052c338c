/*
 * Search response wrapper in which data.list holds SearchTopicItemModel results. All of these are
 * public fields that stay null until filled.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SearchTopicResDataModel extends BaseErrorModel implements Serializable, BaseModel
{
    public Data data;
    public static class Data
            implements Serializable {
        public List<SearchTopicItemModel> list;

    }
}
