/*
 * Declares the two interfaces that a repair-order list screen and its presenter share. The
 * presenter is asked for one status tab's data, and the view supplies the page number and shows an
 * empty, content or error state.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;

import java.util.List;

public class RepairOrderContract {
    interface IPresenter extends BasePresenter{
        /**请求列表数据
         * @param statusType 订单状态 (待服务,待评价,已完成,已取消)*/
        void requestListData(int statusType);
    }

    public interface IView extends BaseView{

        /**获取当前的页码*/
        int getCurrentPage();
        /**显示空数据页面*/
        void showEmptyView();
        /**显示正常页面*/
        void showContentView(List<RepairOrderListBean> repairOrderListBeanList, int totalPageNumber);
        /**显示错误页面*/
        void showErrorView();

        /**
         * The presenter calls this after a delete answer arrives, so the list reloads.
         */
        void resetVIew();
    }
}
