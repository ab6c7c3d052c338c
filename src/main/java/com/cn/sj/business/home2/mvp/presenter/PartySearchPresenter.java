/*
 * Fetches hot search terms and hands the parsed model to the PartySearchView from the constructor.
 * It sends null when the request fails, the reply does not parse or its status is not 200.
 * onAttachView and onDestroy do nothing.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.view.PartySearchView;
import com.cn.sj.business.home2.request.party.PartyHotSearchModel;
import com.cn.sj.business.home2.request.party.PartyHotSearchRequestBuild;
import com.cn.sj.business.home2.utils.GsonUtil;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

public class PartySearchPresenter implements IBasePresenter<PartySearchView> {

    /**
     * The field has the same name as its type; in calls such as PartySearchView.notifySearchResult
     * the name refers to this field, not the type.
     */
    private PartySearchView PartySearchView;

    public PartySearchPresenter(PartySearchView view) {
        PartySearchView = view;
    }

    @Override
    public PartySearchView getView() {
        return PartySearchView;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAttachView(PartySearchView view) {

    }


    public void getHotSearch() {
        new PartyHotSearchRequestBuild()
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String content) {
                        PartyHotSearchModel partyHotSearchModel = GsonUtil.fromGson(PartyHotSearchModel.class, content);
                        if (partyHotSearchModel != null && partyHotSearchModel.getStatus() == 200) {
                            PartySearchView.notifySearchResult(partyHotSearchModel);
                        } else {
                            PartySearchView.notifySearchResult(null);
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        PartySearchView.notifySearchResult(null);
                    }
                }).build().submit();
    }
}
