/*
 * Response whose data is a list of address-book contact rows, along with the inherited error
 * fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AddressBookFollowListModel extends BaseErrorModel implements Serializable, BaseModel {
    /**
     * Null until set; an empty contact list and a missing one are different cases for callers.
     */
    private List<AddressBookFollowItemModel> data;

    public List<AddressBookFollowItemModel> getData() {
        return data;
    }

    public void setData(List<AddressBookFollowItemModel> data) {
        this.data = data;
    }
}
