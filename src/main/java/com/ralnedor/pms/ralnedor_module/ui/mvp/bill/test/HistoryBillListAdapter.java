/*
 * Adapts a list of BillBean.ListBean entries to RecyclerView rows, inflating each row from the
 * item_pending_bill_list layout through BaseQuickAdapter.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.test;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;

import java.util.List;

public class HistoryBillListAdapter extends BaseQuickAdapter<BillBean.ListBean, BaseViewHolder> {

    /**
     * Hands the row layout and the starting list to BaseQuickAdapter, which holds the list until
     * setNewData replaces it.
     */
    public HistoryBillListAdapter(List<BillBean.ListBean> data) {
        super(R.layout.item_pending_bill_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListBean item) {
    }
}
