/*
 * Binds smart-lock entries to quick-adapter rows that show the full house address, and reports
 * taps on each row's lock button.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

import java.util.List;

/**
 *  智能锁
 *
 */

public class IntelligentLockAdapter extends BaseQuickAdapter<IntelligentLock, BaseViewHolder> {

    public IntelligentLockAdapter(@Nullable List<IntelligentLock> data) {
        super(R.layout.list_intelligent_lock_item, data);
    }

    /**
     * Uses the second layout and starts with no data, so items have to be supplied later through
     * the base adapter.
     */
    public IntelligentLockAdapter() {
        super(R.layout.list_intelligent_lock_item2, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntelligentLock item) {
        // item.getUnitNo()单元号, item.getHouseNo()门牌号
        String s = "";
        if (! EmptyUtils.isEmpty(item.getUnitNo())) {
            s = item.getUnitNo() + "单元";
        }
        // With middle "A区", building 3, unit 2 and house 101 this gives "A区3号楼2单元101室"; an empty
        // unit drops the 单元 part.
        String tempStr = item.getMiddle() + item.getBuildingNo()+ "号楼"+ s + item.getHouseNo() + "室";
        helper.setText(R.id.tv_name,tempStr);
        // Registers tv_lock so taps on it reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_lock);
    }
}
