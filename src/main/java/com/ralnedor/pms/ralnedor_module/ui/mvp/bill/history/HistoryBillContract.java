/*
 * Ties the history-bill screen to its presenter. The presenter requests one house's bills, reading
 * the page number from the view. For each response it calls exactly one of the view's empty,
 * content or error methods.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;

public class HistoryBillContract {

    public interface IView extends BaseView {

        void showEmptyView();

        void showContentView(BillBean houseList, int totalPage);

        void showErrorView();

        int getCurrentPage();
    }

    interface IPresenter extends BasePresenter {

        void requestHistoryBills(HouseInformationBean house);
    }
}
