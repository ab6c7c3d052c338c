/*
 * Pairs the pending-bill screen's view and presenter interfaces. The presenter asks the view which
 * page to load, fetches the bills, and answers through the content, empty or error callbacks.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;

public class PendingBillContract {

    public interface IView extends BaseView {

        /**
         * 显示正常界面
         */
        void showContentView(BillBean billBean, int pageTotal);

        /**
         * 显示空页面
         */
        void showEmptyView();

        /**
         * 显示错误页面
         */
        void showErrorView();

        /**
         * 获取当前加载第几页
         */
         int getCurrentPage();
    }


    /**
     * Package-private, so only classes in this package can name the presenter type.
     */
    interface IPresenter extends BasePresenter {

        /**
         * 获取待缴账单数据
         */
        void requestPendingBills(HouseInformationBean houseInformationBean);
    }
}
