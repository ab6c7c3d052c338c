/*
 * Declares the two roles for the repair order detail screen: the presenter fetches one order by
 * its id, and the view then shows one of content, empty or error.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;
import com.ralnedor.pms.ralnedor_module.bean.OrderDetailsBean;

/**
 * 维修订单详情
 */
public class RepairOrderDetailContract {

    interface IPresenter extends BasePresenter {

        void requestOrderDetails(String repairOneId);
    }

    public interface IView extends BaseView {

        void showEmptyView();
        void showContentView(OrderDetailsBean info);
        void showErrorView();
    }
}
