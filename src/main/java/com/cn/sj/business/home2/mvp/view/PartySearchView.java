package com.cn.sj.business.home2.mvp.view;

import com.cn.sj.business.home2.request.party.PartyHotSearchModel;

/**
 * 搜索party的view接口
 */

public interface PartySearchView extends IBaseView {
    /**
     * 根据搜索关键字返回的结果去更新UI
     *
     * @param model 搜索结果返回的model
     */
    public void notifySearchResult(PartyHotSearchModel model);
}
