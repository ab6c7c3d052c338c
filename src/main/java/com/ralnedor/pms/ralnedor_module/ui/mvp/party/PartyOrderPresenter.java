/*
 * Loads one page of party orders, filtered by a status chosen from an int tab index, and reports
 * the outcome to the view as content, empty or error.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.party;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.lzy.okgo.OkGo;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

public class PartyOrderPresenter implements IPartyPresenter.PartyPresenter {

    private Activity ac;
    private String tag = "PartyOrderPresenter";
    private IPartyPresenter.PartyView mIView;

    public PartyOrderPresenter(Activity ac, IPartyPresenter.PartyView mIView) {
        this.mIView = mIView;
        this.ac = ac;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Cancels OkGo requests registered under this presenter's tag.
        OkGo.getInstance().cancelTag(tag);
    }


    @Override
    public void requestListData(int types) {
        // Index mapping: 0 sends an empty status, 1 and 5 send PAY_FAIL, 2 TRADE_SUCCESS, 3
        // TRADE_FINISHED, 4 TRADE_CANCEL, and any other value sends null; e.g. types=3 requests
        // TRADE_FINISHED for the page the view reports.
        ApiServer.getPartyOrders(types==0?"":types==1?"PAY_FAIL":types==2?"TRADE_SUCCESS":types==3?"TRADE_FINISHED":
                types==4?"TRADE_CANCEL":types==5?"PAY_FAIL":null,mIView.getCurrentPage(), "2010",new DataCallback<PartyOrderListModel>() {
            @Override
            public void onDataCallback(PartyOrderListModel model) {
                // A null model, a missing payload or a zero count all show the empty view;
                // otherwise the count is passed along with the whole model.
                if (model==null||model.getDataX() == null||model.getDataX().getCount() == 0)
                    mIView.showEmptyView();
                else
                    mIView.showContentView(model, model.getDataX().getCount());
            }

            @Override
            public void onFailCallback(BaseErrorCode code) {
                super.onFailCallback(code);
                mIView.showErrorView();
            }
        });
    }
}
