/*
 * Loads one page of pending bills for a house and routes the outcome to the view.
 * requestPendingBills reads the page number from the view at call time and sends it with the
 * house's ids through ApiServer.getBillList. The callback then shows content, an empty page or an
 * error.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class PendingBillPresenter implements PendingBillContract.IPresenter {

    private Activity activity;
    private PendingBillContract.IView mIView;
    /**
     * Passed along with each request to ApiServer.getBillList.
     */
    private String tag = "PendingBillFragment";

    public PendingBillPresenter(Activity activity, PendingBillContract.IView view) {
        this.mIView = view;
        this.activity = activity;
    }

    /**
     * subscribe and unSubscribe are empty, so requests start only when requestPendingBills is
     * called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void requestPendingBills(HouseInformationBean houseInformationBean) {
        // houseInformationBean must be non-null, since both ids are read from it before the
        // request is sent.
        ApiServer.getBillList(activity, tag, houseInformationBean.getId(), houseInformationBean.getHouseId(),
                mIView.getCurrentPage(), 1, new DialogCallback<ResultObj<BillBean>>() {
                    @Override
                    public void onSuccess(Response<ResultObj<BillBean>> response) {
                        ResultObj<BillBean> resultObj = response.body();
                        // A body or result that EmptyUtils treats as empty falls through to
                        // showEmptyView. Only a BillBean that passes both checks reaches
                        // showContentView, together with its total page count.
                        if (EmptyUtils.isNotEmpty(resultObj)) {
                            BillBean billBean = resultObj.getResult();
                            if (EmptyUtils.isNotEmpty(billBean)) {
                                mIView.showContentView(billBean, billBean.getTotalPage());
                                return;
                            }
                        }
                        mIView.showEmptyView();
                    }

                    @Override
                    public void onError(Response<ResultObj<BillBean>> response) {
                        // The base DialogCallback error handling runs first, then the view
                        // switches to its error page.
                        super.onError(response);
                        mIView.showErrorView();
                    }

                });
    }
}
