/*
 * A BaseQuickAdapter for map room-search results, starting with no data. On each bind it gives the
 * remaining-rooms badge a white background with radius 3 from ShapeCreator and loads the big
 * picture, falling back to the small one. It then fills the badge, title, address and formatted
 * lowest price.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.sj.common.utils.ShapeCreator;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomItemBean;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

public class MapLookingForRoomAdapter extends BaseQuickAdapter<MapLookingForRoomItemBean, BaseViewHolder> {

    public MapLookingForRoomAdapter() {
        super(R.layout.item_maplookingforroom, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLookingForRoomItemBean item) {
        ((TextView) helper.getView(R.id.tv_surplus_room)).setBackground(new ShapeCreator().color(0xffffffff).radius(3).create());
        // The big URL is preferred. When EmptyUtils finds it empty, the small URL is loaded
        // instead, and both paths pass the same extra argument 4 to loadRound.
        String url = item.getPic().getBig();
        if (EmptyUtils.isNotEmpty(url)) {
            GlideUtil.getInstance().loadRound(url, (ImageView) helper.getView(R.id.iv_icon), 4);
        } else {
            GlideUtil.getInstance().loadRound(item.getPic().getSmall(), (ImageView) helper.getView(R.id.iv_icon), 4);
        }
        // The badge text appends the kezu value to fixed text. Title and address come from the
        // nested house item, and the price is formatted by StringUtils.priceStrFromat2.
        helper.setText(R.id.tv_surplus_room, item.getKezu() + "间可租")
                .setText(R.id.tv_title, item.getHouseItem().getHiItemName())
                .setText(R.id.tv_address, item.getHouseItem().getHiDetailedAddress())
                .setText(R.id.tv_price, StringUtils.priceStrFromat2(item.getRoomTypeMinimumPrice()));

    }
}
