/*
 * Loads one page of a house's bills and reports the outcome to the view. requestHistoryBills sends
 * the house's id and houseId, the view's current page and 2 through ApiServer.getBillList. The
 * callback then calls showErrorView on error, showContentView when both body and result are
 * non-empty, and showEmptyView otherwise.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class HistoryBillPresenter implements HistoryBillContract.IPresenter {

    private HistoryBillContract.IView mIView;

    private Activity ac;
    private String tag = HistoryBillFragment.class.getSimpleName();

    public HistoryBillPresenter(Activity ac, HistoryBillContract.IView mIView) {
        this.mIView = mIView;
        this.ac = ac;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void requestHistoryBills(HouseInformationBean house) {
        // The page number is read from the view at request time, so each pullRefresh or load-more
        // asks for whatever page ListLayout holds.
        ApiServer.getBillList(ac, tag, house.getId(), house.getHouseId(), mIView.getCurrentPage(), 2, new DialogCallback<ResultObj<BillBean>>() {

            @Override
            public void onError(Response<ResultObj<BillBean>> response) {
                // super runs first so DialogCallback's own error handling happens before the view
                // shows its error state.
                super.onError(response);
                mIView.showErrorView();
            }

            @Override
            public void onSuccess(Response<ResultObj<BillBean>> response) {
                final ResultObj<BillBean> obj = response.body();
                // A missing body and a missing result both fall through to showEmptyView.
                if (EmptyUtils.isNotEmpty(obj)) {
                    BillBean result = obj.getResult();
                    if (EmptyUtils.isNotEmpty(result)) {
                        mIView.showContentView(result, result.getTotalPage());
                        return;
                    }
                }
                mIView.showEmptyView();
            }
        });
    }
}
