/*
 * Holds one page of feed entries at data.list, on top of the status fields of BaseErrorModel.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A page of feed items at data.list; isMore (of the base) tells whether another page follows.
 */
public class HomeFeedsListModel extends BaseErrorModel implements Serializable, BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable, BaseModel {
        public List<HomeFeedsItemModel> list;
        /**
         * A total count sent with the page. It stays 0 when the answer leaves it out, and it is
         * not the size of list.
         */
        public int total;
    }
}
