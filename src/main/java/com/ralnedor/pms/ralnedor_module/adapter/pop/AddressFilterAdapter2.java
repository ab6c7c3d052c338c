/*
 * Renders second-level district entries by their second name in R.layout.item_address_filter. The
 * entry whose id equals AddressHelper's id tag is shown in light blue and the rest in the normal
 * text colour.
 */
package com.ralnedor.pms.ralnedor_module.adapter.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.helper.AddressHelper;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class AddressFilterAdapter2 extends BaseQuickAdapter<PopAddressItemBen.HouseItemDistrictListBean, BaseViewHolder> {
    public AddressFilterAdapter2() {
        super(R.layout.item_address_filter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopAddressItemBen.HouseItemDistrictListBean item) {
        String idTag = AddressHelper.getInstance().getIdTag();
        // The match uses id rather than the displayed name, so two districts with the same second
        // name are still told apart.
        helper.setTextColor(R.id.tv_name, UiUtil.getColor(item.getId().equals(idTag) ? R.color.light_blue : R.color.text));
        helper.setText(R.id.tv_name, item.getSecondName());
    }
}
