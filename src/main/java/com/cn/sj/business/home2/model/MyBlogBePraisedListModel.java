/*
 * Holds a list of received likes, on top of the status fields of BaseErrorModel.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Likes the user received. The items sit at data.list.
 */
public class MyBlogBePraisedListModel extends BaseErrorModel implements Serializable, BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable, BaseModel {
        /**
         * This is a public field and may be null when the answer carries no list.
         */
        public List<MyBlogBePraisedItemModel> list;
    }
}
