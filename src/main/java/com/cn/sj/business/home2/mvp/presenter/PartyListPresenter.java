/*
 * Sends party-list requests and a collect toggle, parses each JSON reply and pushes the outcome to
 * the one PartyListView held in listView. Each callback reads listView when its reply arrives, so
 * a view passed to onAttachView later also receives replies to earlier requests. A reply counts as
 * success only when it parses and its status is 200. Other replies give an empty view or a 0
 * result, and failures give an error view wherever onFailCallback is overridden.
 */
package com.cn.sj.business.home2.mvp.presenter;

import com.cn.sj.business.home2.mvp.view.PartyListView;
import com.cn.sj.business.home2.request.party.PartyCollectModel;
import com.cn.sj.business.home2.request.party.PartyCollectRequestBuild;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.request.party.PartyListRequestBuild;
import com.cn.sj.business.home2.request.user.MyPartyListModel;
import com.cn.sj.business.home2.request.user.MyPartyListRequestBuild;
import com.cn.sj.business.home2.request.user.PartyListByUidRequestBuild;
import com.cn.sj.business.home2.utils.GsonUtil;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

public class PartyListPresenter implements IBasePresenter<PartyListView> {
    /**
     * Set by the constructor and replaced by onAttachView; nothing in this class clears it, not
     * even onDestroy.
     */
    PartyListView listView;

    public PartyListPresenter(PartyListView view) {
        listView = view;
    }

    @Override
    public PartyListView getView() {
        return listView;
    }

    @Override
    public void onAttachView(PartyListView view) {
        listView = view;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The view gets 1 when the reply parses with status 200, and 0 otherwise, including for a
     * reply that does not parse. onFailCallback is not overridden, so this class sends nothing to
     * the view when the request fails.
     */
    public void collect(String activityId, String Uid, String status) {
        new PartyCollectRequestBuild()
                .setBlogId(activityId)
                .setUid(Uid)
                .setStatus(status)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String content) {
                        PartyCollectModel partyCollectModel = GsonUtil.fromGson(PartyCollectModel.class, content);
                        if (partyCollectModel != null && partyCollectModel.getStatus() == 200) {
                            listView.notifyCollectResult(1);
                        } else {
                            listView.notifyCollectResult(0);
                        }
                    }
                }).build().submit();
    }


    /**
     * 根据每个type  请求数据
     *
     * @param keyword
     * @param type
     */

    public void getPartyList(String keyword, int page, String uid, String type) {

        // Asks for pages of 10 entries and passes -1 to showContentView instead of a computed
        // count. The server's more flag then goes to showMoreView.
        new PartyListRequestBuild()
                .setKeyword(keyword)
                .setPage(page)
                .setUid(uid)
                .setType(type)
                .setSize(10)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String content) {
                        PartyListModel partyListModel = GsonUtil.fromGson(PartyListModel.class, content);
                        if (partyListModel != null && partyListModel.getStatus() == 200) {
                            listView.showContentView(partyListModel, -1);
                            listView.showMoreView(partyListModel.isIsMore());
                        } else {
                            listView.showEmptyView();
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        listView.showErrorView();
                    }
                }).build().submit();
    }

    /**
     * 根据uid 查活动
     * @param phone
     * @param page
     * @param uid
     */
    public void getPartyListByUid(String phone, int page, String uid) {
        // This request sets no page size, unlike getPartyList.
        new PartyListByUidRequestBuild()
                .setPhone(phone)
                .setPage(page)
                .setUid(uid)
                .setDataCallback(new DataCallback<String>() {
                    @Override
                    public void onDataCallback(String content) {
                        PartyListModel partyListModel = GsonUtil.fromGson(PartyListModel.class, content);
                        if (partyListModel != null && partyListModel.getStatus() == 200) {
                            // Derives the count from the page number, treating pages as 10 entries
                            // numbered from 1. When more pages follow it is page*10+1, e.g. page 2
                            // gives 21. On the last page it is the entries before that page plus
                            // this page's feeds, e.g. page 3 with 4 feeds gives 20+4=24.
                            int count=partyListModel.isIsMore()?(page*10)+1:(page-1)*10+partyListModel.getData().getFeeds().size();
                            listView.showContentView(partyListModel,count);
                            listView.showMoreView(partyListModel.isIsMore());
                        } else {
                            listView.showEmptyView();
                        }
                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        listView.showErrorView();
                    }
                }).build().submit();
    }

    /**
     * 我的活动接口
     *
     * @param type
     * @param page
     * @param Uid
     */
    public void getMyPartyList(String type, int page, String Uid) {
        new MyPartyListRequestBuild()
                .setPage(page)
                .setUid(Uid)
                .setDataCallback(new DataCallback<MyPartyListModel>() {
                    @Override
                    public void onDataCallback(MyPartyListModel model) {
                        if (model != null && model.getStatus() == 200) {
                            // The count comes from a string in the reply; a non-numeric value
                            // throws NumberFormatException inside the callback. The more control
                            // is always hidden, so this list is never paged.
                            listView.showContentView(model, Integer.parseInt(model.getData().getCount()));
                            listView.showMoreView(false);
                        } else {
                            listView.showEmptyView();
                        }

                    }

                    @Override
                    public void onFailCallback(BaseErrorCode baseErrorCode) {
                        super.onFailCallback(baseErrorCode);
                        listView.showErrorView();
                    }
                }).build().submit();
    }
}
