/*
 * Response wrapper for recommended users, where data holds a list of InterestUsersItemModel
 * entries. Both levels have getters only, so values arrive through deserialization or reflection.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class RecommendUserListDataModel extends BaseErrorModel implements BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<InterestUsersItemModel> list;

        public List<InterestUsersItemModel> getList() {
            return list;
        }

    }
}
