/*
 * Holds one list row: a type tag, a show flag that starts false, and either a party result or a
 * feed item.
 */
package com.cn.sj.business.home2.request.user;

import com.cn.sj.business.home2.model.HomeFeedsItemModel;

public class PartyWrapModel {
    public boolean show = false;
    public int type;
    public MyPartyListModel.DataBean.ResultsBean resultsBean;
    public HomeFeedsItemModel feedsItemModel;

}
