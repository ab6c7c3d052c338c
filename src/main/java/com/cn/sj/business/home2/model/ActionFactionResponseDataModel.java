/*
 * Response body holding a list of feed items, along with the error fields inherited from
 * BaseErrorModel.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class ActionFactionResponseDataModel extends BaseErrorModel implements Serializable {
    /**
     * Has no initial value, so getContentList returns null until a list is assigned.
     */
    private List<HomeFeedsItemModel> contentList;

    public List<HomeFeedsItemModel> getContentList() {
        return contentList;
    }

    public void setContentList(List<HomeFeedsItemModel> contentList) {
        this.contentList = contentList;
    }
}
