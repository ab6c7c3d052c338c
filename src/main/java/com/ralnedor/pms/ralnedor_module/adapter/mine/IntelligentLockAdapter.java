/*
 * Binds IntelligentLock items to BaseQuickAdapter rows, showing a composed address in tv_name and
 * registering tv_lock as a child click target for the library's item-child click listener. The
 * data constructor uses list_intelligent_lock_item; the no-argument one uses
 * list_intelligent_lock_item2 with null data.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

import java.util.List;

public class IntelligentLockAdapter extends BaseQuickAdapter<IntelligentLock, BaseViewHolder> {

    public IntelligentLockAdapter(@Nullable List<IntelligentLock> data) {
        super(R.layout.list_intelligent_lock_item,data);
    }

    public IntelligentLockAdapter() {
        super(R.layout.list_intelligent_lock_item2,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentLock item) {
        String unitNo = "";
        if(!EmptyUtils.isEmpty(item.getUnitNo())){
            unitNo = item.getUnitNo()+"单元";
        }
        // Example: middle "X", building "5", unit "2" and house "301" give "X5号楼2单元301室"; an empty
        // unit drops the 单元 part.
        String address = item.getMiddle() + item.getBuildingNo() + "号楼" + unitNo + item.getHouseNo() + "室";
        helper.setText(R.id.tv_name,address);
        helper.addOnClickListener(R.id.tv_lock);
    }
}
