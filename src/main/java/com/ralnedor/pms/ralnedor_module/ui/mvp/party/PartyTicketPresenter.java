/*
 * Loads one page of party tickets for the account stored in shared preferences and reports
 * content, empty or error to the view.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.party;

import android.app.Activity;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.lzy.okgo.OkGo;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

public class PartyTicketPresenter implements IPartyPresenter.PartyPresenter {

    private Activity ac;
    /**
     * Same tag string as the order presenter, so cancelTag in unSubscribe targets requests under
     * that shared tag.
     */
    private String tag = "PartyOrderPresenter";
    private IPartyPresenter.PartyView mIView;

    public PartyTicketPresenter(Activity ac, IPartyPresenter.PartyView mIView) {
        this.mIView = mIView;
        this.ac = ac;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        OkGo.getInstance().cancelTag(tag);
    }


    @Override
    public void requestListData(int types) {
        MySharedPreferences instance = MySharedPreferences.getInstance(ac);
        // Page size is fixed at 10 and the type index is sent unchanged; phone and user id come
        // from the stored account.
        ApiServer.getPartyTickets("",instance.getPhone(),instance.getUserId(),mIView.getCurrentPage(), 10,types,new DataCallback<TicketModel>() {
            @Override
            public void onDataCallback(TicketModel model) {
                // A total of zero is treated like a missing response and shows the empty view;
                // otherwise the total becomes the count.
                if (model==null||model.getData() == null||model.getData().getTotal() == 0)
                    mIView.showEmptyView();
                else
                    mIView.showContentView(model, model.getData().getTotal());
            }

            @Override
            public void onFailCallback(BaseErrorCode code) {
                super.onFailCallback(code);
                mIView.showErrorView();
            }
        });
    }
}
