/*
 * Shows one facility per row, with the entry's key as its label and its big picture loaded through
 * GlideUtil into the icon; rows start empty and get data through the base adapter.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;

public class FacilitiesAdapter extends BaseQuickAdapter<PicListBean, BaseViewHolder> {

    public FacilitiesAdapter() {
        super(R.layout.item_facilities_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicListBean item) {
        helper.setText(R.id.tv_name, item.getKey());

        GlideUtil.getInstance().load(item.getPicBig(), (ImageView) helper.getView(R.id.iv_icon));
    }
}
