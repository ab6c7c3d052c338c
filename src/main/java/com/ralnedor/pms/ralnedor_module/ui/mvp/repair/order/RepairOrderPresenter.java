/*
 * Loads and deletes repair orders for a view that implements RepairOrderContract.IView.
 * requestListData asks ApiServer for the page the view reports and for the given status. The
 * request is tagged so that unSubscribe can cancel it through OkGo, and the answer becomes the
 * view's content, empty or error state. deleteOrder sends a delete by order id and then has the
 * view reload.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RepairOrderPresenter implements RepairOrderContract.IPresenter {
    private RepairOrderContract.IView mIView;
    private Activity ac;
    /**
     * requestListData and unSubscribe share this tag, and cancelTag drops every pending OkGo
     * request that carries it.
     */
    private String tag = "RepairOrderPresenter";


    /**
     * The Activity is passed to each ApiServer call as its context.
     */
    public RepairOrderPresenter(Activity ac,RepairOrderContract.IView IView) {
        this.mIView = IView;
        this.ac = ac;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        OkGo.getInstance().cancelTag(tag);
    }

    /**请求列表数据
     * @param statusType 订单状态 (待服务,待评价,已完成,已取消)*/
    @Override
    public void requestListData(int statusType) {

        // The page number is read from the view at call time, so a reload fetches whatever page
        // the view reports at that moment.
        ApiServer.getOrderList(ac,tag,mIView.getCurrentPage(), statusType,new DialogCallback<ResultObj<ResutlList<RepairOrderListBean>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<RepairOrderListBean>>> response) {
                ResultObj<ResutlList<RepairOrderListBean>> body = response.body();
                // Content is shown only when both the body and its result pass
                // EmptyUtils.isNotEmpty. Any other successful answer falls through to the empty
                // view.
                if (EmptyUtils.isNotEmpty(body)){
                    ResutlList<RepairOrderListBean> result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result)){
                        mIView.showContentView( result.getList(), result.getTotalPage());
                        return;
                    }
                }
                mIView.showEmptyView();

            }

            @Override
            public void onError(Response<ResultObj<ResutlList<RepairOrderListBean>>> response) {
                // The parent callback runs first, and then the view switches to its error state.
                super.onError(response);
                mIView.showErrorView();
            }
        });
    }

    /**
     * 删除订单
     * @param repairOneId
     */
    public void deleteOrder(String repairOneId) {
        // Only an answer is handled here: a status code of "200" shows the success toast, and the
        // view reloads with its own current statusType.
        ApiServer.repairDelete(ac,repairOneId,new DialogCallback<ResultObj<Void>>(ac) {
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                if ("200".equals(response.body().getStatus().getCode())) {
                    ToastUtil.getInstance().toastCentent("删除成功");
                }
                mIView.resetVIew();
            }
        });
    }
}
