/*
 * Binds FastLookingForRoomBean items into quity_find_house_item rows for a BaseQuickAdapter that
 * starts with no data. Each bind first looks up all the child views. It then sets the community
 * picture, name, address with distance, synopsis, monthly price, play marker, brand logo and kezu
 * count. Each part is shown or hidden depending on whether its field is empty. Because rows are
 * reused, most branches set both the shown state and the hidden state, so one row's state does not
 * carry over to another.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.FastLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
  * @desc :快速找房
  */
public class QuityFindHouseAdapter extends BaseQuickAdapter<FastLookingForRoomBean, BaseViewHolder> {
    public QuityFindHouseAdapter() {
        super(R.layout.quity_find_house_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastLookingForRoomBean item) {
        ImageView brandImageView = helper.getView(R.id.quity_find_house_brand_logo_iv);
        RelativeLayout brandRelativeLayout = helper.getView(R.id.quity_find_house_brande_rl);
        TextView numTextView = helper.getView(R.id.quity_find_house_room_num_tv);
        RelativeLayout numRelativeLayout = helper.getView(R.id.quity_find_house_room_num_rl);
        TextView communityNameTextView = helper.getView(R.id.quity_find_house_community_name_tv);
        TextView priceTextView = helper.getView(R.id.quity_find_house_price_tv);
        TextView priceUnitTextView = helper.getView(R.id.quity_find_house_price_unit_tv);
        TextView addressTextView = helper.getView(R.id.quity_find_house_community_address_tv);
        TextView detailTextView = helper.getView(R.id.quity_find_house_community_detail_tv);
        ImageView communityPicImageView = helper.getView(R.id.quity_find_house_community_pic_iv);
        ImageView playAbvImageView = helper.getView(R.id.quity_find_house_play_iv);
        //社区图片
        List<String> pics = item.getPics();
        // Only the first picture is loaded. A null or empty list, or an empty first URL, falls
        // back to the default drawable.
        if (pics != null && !pics.isEmpty() && !TextUtils.isEmpty(pics.get(0))) {//有图就取第一张
            GlideUtil.getInstance().load(pics.get(0), communityPicImageView);
        } else {//没图就展示默认图片
            communityPicImageView.setImageResource(R.drawable.quickly_find_house_community_default_pic);
        }
        //社区名称
        if (!TextUtils.isEmpty(item.getHiItemName())) {
            communityNameTextView.setText(item.getHiItemName());
        }
        //社区位置
        StringBuffer addressAndDistance = new StringBuffer();
        if (!TextUtils.isEmpty(item.getHiDetailedAddress())) {
            addressAndDistance.append(item.getHiDetailedAddress());
        }
        if (!TextUtils.isEmpty(item.getDistance())) {
            addressAndDistance.append("(" + item.getDistance() + ")");
        }
        addressTextView.setText(addressAndDistance.toString());
        //简述描述
        if (!TextUtils.isEmpty(item.getSynopsis())) {
            detailTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(detailTextView, View.VISIBLE);
            detailTextView.setText(item.getSynopsis());
        } else {
            detailTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(detailTextView, View.GONE);
        }
        //价格
        if (!TextUtils.isEmpty(item.getRoomTypeMinimumPrice())) {
            // The unit label is hidden whenever formatMonthRent returns an empty string, so the
            // unit appears only next to a non-empty formatted price.
            priceTextView.setText(StringUtils.formatMonthRent(item.getRoomTypeMinimumPrice()));
            if (StringUtils.formatMonthRent(item.getRoomTypeMinimumPrice()).equals("")) {
                priceUnitTextView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(priceUnitTextView, View.GONE);
            } else {
                priceUnitTextView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(priceUnitTextView, View.VISIBLE);
            }
        } else {
            priceTextView.setText("");
            priceUnitTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(priceUnitTextView, View.GONE);
        }
        //视频绑定显示
        if (!TextUtils.isEmpty(item.getAdvs()) && item.getAdvs().equals("true")) {
            playAbvImageView.setVisibility(View.VISIBLE);
        } else {
            playAbvImageView.setVisibility(View.GONE);
        }
        // The brand block is shown, and the logo loaded into it, only when a logo URL is present.
        if (!TextUtils.isEmpty(item.getLogoPic())) {//品牌
            brandRelativeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(brandRelativeLayout, View.VISIBLE);
            GlideUtil.getInstance().load(item.getLogoPic(), brandImageView);
        } else {
            brandRelativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(brandRelativeLayout, View.GONE);
        }
        // getKezu is compared as a number here. A positive count is shown as text on
        // homenew_roomnum_bg. Zero or less hides the text but keeps the container, now with the
        // notroom background.
        if (item.getKezu() > 0) {//房间数
            numTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(numTextView, View.VISIBLE);
            numTextView.setText(item.getKezu() + "");
            numRelativeLayout.setBackgroundResource(R.drawable.homenew_roomnum_bg);
        } else {
            numTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(numTextView, View.GONE);
            numRelativeLayout.setBackgroundResource(R.drawable.homenew_roomnum_notroom_bg);
        }

    }
}
