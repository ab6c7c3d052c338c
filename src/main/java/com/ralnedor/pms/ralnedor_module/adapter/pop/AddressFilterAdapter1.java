/*
 * Renders first-level address filter entries by name in R.layout.item_address_filter. The entry
 * whose name equals AddressHelper's current first name is shown in light blue, and every other
 * entry in the normal text colour.
 */
package com.ralnedor.pms.ralnedor_module.adapter.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.helper.AddressHelper;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class AddressFilterAdapter1 extends BaseQuickAdapter<PopAddressItemBen, BaseViewHolder> {
    public AddressFilterAdapter1() {
        // Starts with no data; items are supplied later through the base adapter's data methods.
        super(R.layout.item_address_filter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopAddressItemBen item) {
        String firstName = AddressHelper.getInstance().getFirstName();
        // The match is made by name against the shared helper at bind time, so rows change colour
        // only when they are rebound after that value changes.
        helper.setTextColor(R.id.tv_name, UiUtil.getColor(item.getName().equals(firstName) ? R.color.light_blue : R.color.text));
        helper.setText(R.id.tv_name, item.getName());
    }
}
