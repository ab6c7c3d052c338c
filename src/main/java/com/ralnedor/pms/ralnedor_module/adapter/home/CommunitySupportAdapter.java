/*
 * Binds each community configuration entry to a row by putting its name in the title text; the
 * adapter starts with no data and is filled through the base adapter.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;

public class CommunitySupportAdapter extends BaseQuickAdapter<CommunityConfigurationInfo, BaseViewHolder> {

    public CommunitySupportAdapter() {
        super(R.layout.list_communitysupport_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityConfigurationInfo item) {
        holder.setText(R.id.list_item_title,item.getName());
    }
}
