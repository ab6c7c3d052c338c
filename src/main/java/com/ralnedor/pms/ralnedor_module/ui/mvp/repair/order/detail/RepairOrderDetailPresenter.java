/*
 * Fetches one repair order's details and sends the outcome to the view. A body with a result shows
 * content, a missing body or result shows the empty state, and a failed request shows the error
 * state.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.bean.OrderDetailsBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.lzy.okgo.model.Response;

public class RepairOrderDetailPresenter implements RepairOrderDetailContract.IPresenter {

  private Activity                                ac;
  private RepairOrderDetailContract.IView         mIView;
  private String tag = "RepairOrderPresenter";

  public RepairOrderDetailPresenter(Activity activity, RepairOrderDetailContract.IView view) {

    mIView = view;
    ac = activity;
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unSubscribe() {

  }

  @Override
  public void requestOrderDetails(String repairOneId) {

    // The activity is passed as the request's context, and each outcome below ends in exactly one
    // view callback.
    ApiServer.getOrderDetails(ac, repairOneId, new DialogCallback<ResultObj<OrderDetailsBean>>() {
      @Override
      public void onSuccess(Response<ResultObj<OrderDetailsBean>> response) {

        ResultObj<OrderDetailsBean> body = response.body();
        // Both the response body and its result are checked, so a null at either level falls
        // through to the empty view below.
        if (EmptyUtils.isNotEmpty(body)) {
          OrderDetailsBean data = body.getResult();
          if (EmptyUtils.isNotEmpty(data)) {
            mIView.showContentView(data);
            return;
          }
        }
        mIView.showEmptyView();
      }

      @Override
      public void onError(Response<ResultObj<OrderDetailsBean>> response) {

        // Keeps the base callback's own error handling before switching the page to its error
        // state.
        super.onError(response);
        mIView.showErrorView();
      }
    });
  }
}
