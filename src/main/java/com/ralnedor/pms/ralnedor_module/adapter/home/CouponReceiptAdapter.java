/*
 * Builds each coupon row: validity date, the monthly rent range it applies to, the top reduction
 * amount, the house name, up to three tiered rent reductions parsed from the reduce strategy
 * string, and a claim button styled by count status. Missing strings fall back to placeholder text
 * or "0" before formatting with priceStrFromat3. Clicks on btn_ll_lauyout go to the base adapter's
 * child-click listener, so the host decides what claiming does.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CouponReceiptAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public CouponReceiptAdapter() {
        super(R.layout.list_youhui_item2, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Coupon item) {
        TextView tvTime = (TextView) holder.getView(R.id.tv_lci_time);
        // Without an end date the row reads 有效期：暂无 instead of an empty date.
        if (StringUtils.nonEmpty(item.getEndDate())) {
            tvTime.setText("有效期至 " + item.getEndDate());
        } else {
            tvTime.setText("有效期：暂无");
        }
        TextView tvMonthRange = (TextView) holder.getView(R.id.tv_lci_range);
        // Both bounds default to "0", so a coupon with no floor or ceiling shows 0 - 0 after
        // formatting.
        String minText = "0";
        String maxText = "0";
        if (StringUtils.nonEmpty(item.getFloorRent())) {
            minText = item.getFloorRent();
        }
        if (StringUtils.nonEmpty(item.getCeilRent())) {
            maxText = item.getCeilRent();
        }
        tvMonthRange.setText("月租金在 " + StringUtils.priceStrFromat3(minText) + " - " + StringUtils.priceStrFromat3(maxText) + " 可使用");
        String money = "0";
        if (StringUtils.nonEmpty(item.getMaxreduceStrategy())) {
            money = item.getMaxreduceStrategy();
        }
        holder.setText(R.id.tv_lci_money, StringUtils.priceStrFromat3(money));
        String houseItemName = item.getHouseItemName();
        holder.setText(R.id.tv_lci_address, houseItemName);
        // Entries are separated by "@", each as "months:amount" with months 0, 6 or 12. For
        // example, "0:100@6:200@12:300" fills all three lines. Other month values are skipped, and
        // a line with no entry is left empty.
        String exemption = item.getReduceStrategy();
        if (exemption == null) {
            exemption = "";
        }
        // The three reduction lines are cleared first because holders are reused, so a tier
        // missing from this coupon does not keep an earlier row's text. A null strategy becomes
        // "", which splits into one empty entry that matches no tier.
        holder.setText(R.id.tv_lci_content_one, "");
        holder.setText(R.id.tv_lci_content_two, "");
        holder.setText(R.id.tv_lci_content_three, "");
        String[] entries = exemption.split("@");
        for(int i=0;i<entries.length;i++ ){
            String[] entry = entries[i].split(":");
            if("0".equals(entry[0])){
                holder.setText(R.id.tv_lci_content_one, "1、租期＜6月，每月租金减免" + entry[1] + "；");//0租期＜6月，1， 6：租期＞=6月,2，12租期＞=12月
            } else if("6".equals(entry[0])){
                holder.setText(R.id.tv_lci_content_two, "2、6月≤租期＜12月，每月租金减免" + entry[1] + "；");
            } else if("12".equals(entry[0])){
                holder.setText(R.id.tv_lci_content_three, "3、租期≥12月以上，每个月租金减免" + entry[1] + "；");
            }
        }
        Button button = (Button) holder.getView(R.id.btn_lci_button);

        // The button is shown before the status check, so a reused holder whose button was hidden
        // for another status shows it again; each VdsAgent.onSetViewVisibility call mirrors the
        // visibility change just made.
        button.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(button, View.VISIBLE);

        // Status "0" styles the row red with a white amount and hides the top icon, "1" greys the
        // button, address and amount with zitired84 and shows the icon, and any other value, null
        // included, only hides the button.
        if("0".equals(item.getCountStatus())){
            //可供领取
            button.setText("领取");
            button.setTextColor(UiUtil.getColor(R.color.text_red));
            holder.setBackgroundRes(R.id.btn_lci_button, R.drawable.white_btn);
            holder.setBackgroundRes(R.id.ll_left, R.mipmap.coupon_left);
            holder.setTextColor(R.id.tv_lci_address,UiUtil.getColor(R.color.text_red));

            View iconView=holder.getView(R.id.coupon_item_top_icon);
            iconView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(iconView, View.GONE);


            holder.setTextColor(R.id.tv_money_tag, UiUtil.getColor(R.color.white));
            holder.setTextColor(R.id.tv_tag2, UiUtil.getColor(R.color.white));
            holder.setTextColor(R.id.tv_lci_money, UiUtil.getColor(R.color.white));

        } else if("1".equals(item.getCountStatus())){
            button.setText("已领取");
            button.setTextColor(UiUtil.getColor(R.color.zitired84));
            holder.setBackgroundRes(R.id.btn_lci_button, R.drawable.white_btn);
            holder.setBackgroundRes(R.id.ll_left, R.drawable.coupon_left_lightdark);
            holder.setTextColor(R.id.tv_lci_address,UiUtil.getColor(R.color.zitired84));


            View iconView=holder.getView(R.id.coupon_item_top_icon);
            iconView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(iconView, View.VISIBLE);


            holder.setTextColor(R.id.tv_money_tag, UiUtil.getColor(R.color.zitired84));
            holder.setTextColor(R.id.tv_tag2, UiUtil.getColor(R.color.zitired84));
            holder.setTextColor(R.id.tv_lci_money, UiUtil.getColor(R.color.zitired84));
        } else {
            //暂不展示领取控件
            button.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(button, View.GONE);
        }

        holder.addOnClickListener(R.id.btn_ll_lauyout);
    }
}
