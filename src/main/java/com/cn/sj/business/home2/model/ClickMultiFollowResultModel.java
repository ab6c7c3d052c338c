/*
 * Batch follow response: one result item per target user, along with the inherited error fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ClickMultiFollowResultModel extends BaseErrorModel implements Serializable, BaseModel {

    /**
     * Null until set; each item carries its own status, separate from the envelope.
     */
    private List<ClickMultiFollowResultItemModel> data;

    public List<ClickMultiFollowResultItemModel> getData() {
        return data;
    }

    public void setData(List<ClickMultiFollowResultItemModel> data) {
        this.data = data;
    }
}
