/*
 * Binds price-range choices to R.layout.item_pricefilter, showing each range's text. Each item's
 * isSelect flag picks both its text colour and its selected or unselected icon.
 */
package com.ralnedor.pms.ralnedor_module.adapter.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PopPriceItemBen;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class PriceFilterAdapter extends BaseQuickAdapter<PopPriceItemBen, BaseViewHolder> {
    public PriceFilterAdapter() {
        super(R.layout.item_pricefilter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopPriceItemBen item) {
            helper.setText(R.id.tv_name, item.priceSection);
            // Selection state lives on each item, so a row updates only when its isSelect is
            // changed and the adapter is notified; several rows show as selected if several flags
            // are set.
            helper.setTextColor(R.id.tv_name, UiUtil.getColor(item.isSelect ? R.color.light_blue : R.color.text));
            helper.setBackgroundRes(R.id.tv_selsect_icon, item.isSelect ? R.mipmap.select : R.mipmap.unselected);
    }
}
