/*
 * Renders Coupon items into list_youhui_item2 cards. Each card shows the validity date, the usable
 * rent range, the discount amount, the item name, up to three tiered reduction lines and a status
 * button. Empty numeric strings are replaced with "0" before priceStrFromat3 formats them.
 * countStatus picks the button text, the button colours and the left panel background. Clicks on
 * btn_ll_lauyout are registered as child clicks, so the screen that owns the adapter handles them
 * through the base adapter's child click listener.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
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

import java.util.List;

/**
 * @desc : 租房券列表
 */

public class MyCouponReceiptAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    Context context;


    public MyCouponReceiptAdapter(Context context, @Nullable List<Coupon> list) {
        super(R.layout.list_youhui_item2, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        TextView lciTime = helper.getView(R.id.tv_lci_time);
        // With no end date, the card shows a placeholder instead of a date.
        if (StringUtils.nonEmpty(item.getEndDate())) {
            lciTime.setText("有效期至 " + item.getEndDate());
        } else {
            lciTime.setText("有效期：暂无");
        }
        TextView lciRange = helper.getView(R.id.tv_lci_range);

        String priceStartStr;
        String priceEndStr;
        // Each bound falls back to "0" on its own. For example, a coupon with only a ceiling of
        // "3000" shows a range that starts at the formatted "0".
        if (StringUtils.nonEmpty(item.getFloorRent())) {
            priceStartStr = item.getFloorRent();
        } else {
            priceStartStr = "0";
        }
        if (StringUtils.nonEmpty(item.getCeilRent())) {
            priceEndStr = item.getCeilRent();
        } else {
            priceEndStr = "0";
        }
        lciRange.setText("月租金在 " + StringUtils.priceStrFromat3(priceStartStr) + " - " + StringUtils.priceStrFromat3(priceEndStr) + " 可使用");

        String moneyStr;
        // The headline amount comes from getMaxreduceStrategy. The tiered lines below come from
        // getReduceStrategy instead.
        if (StringUtils.nonEmpty(item.getMaxreduceStrategy())) {
            moneyStr = item.getMaxreduceStrategy();
        } else {
            moneyStr = "0";
        }
        helper.setText(R.id.tv_lci_money, StringUtils.priceStrFromat3(moneyStr));
        helper.setText(R.id.tv_lci_address, item.getHouseItemName());
        // The strategy is read as "months:amount" entries joined by "@", e.g.
        // "0:100@6:200@12:300" fills all three lines; a line with no entry is left empty. Keys
        // other than 0, 6 and 12 are skipped. A matching key with no ":" part fails at entry[1].
        helper.setText(R.id.tv_lci_content_one, "");
        helper.setText(R.id.tv_lci_content_two, "");
        helper.setText(R.id.tv_lci_content_three, "");
        // A null strategy becomes an empty string, which splits into one empty entry that matches
        // no key, so all three lines stay blank. If a key appears twice, the later entry
        // overwrites the earlier line.
        String[] entries = (item.getReduceStrategy() == null ? "" : item.getReduceStrategy()).split("@");
        String[] entry;
        for (int i = 0; i < entries.length; i++) {
            entry = entries[i].split(":");
            if ("0".equals(entry[0])) {
                helper.setText(R.id.tv_lci_content_one, "1、租期＜6月，每月租金减免" + entry[1] + "；");
            } else if ("6".equals(entry[0])) {
                helper.setText(R.id.tv_lci_content_two, "2、6月≤租期＜12月，每月租金减免" + entry[1] + "；");
            } else if ("12".equals(entry[0])) {
                helper.setText(R.id.tv_lci_content_three, "3、租期≥12月以上，每个月租金减免" + entry[1] + "；");
            }
        }

        // The button is made visible first because rows are reused. Without this, a row last bound
        // with an unrecognised status would stay hidden.
        Button btn = helper.getView(R.id.btn_lci_button);
        btn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(btn, View.VISIBLE);
        // Status "0" gets the active style: red button text, the coupon_left panel and a red item
        // name. Statuses "1" and "2" share the grey style and differ only in the button text. Any
        // other value, including null, hides the button.
        if ("0".equals(item.getCountStatus())) {
            btn.setText("去使用");
            btn.setTextColor(UiUtil.getColor(R.color.text_red));
            helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.white_btn);
            helper.setBackgroundRes(R.id.ll_left, R.mipmap.coupon_left);
            helper.setTextColor(R.id.tv_lci_address, UiUtil.getColor(R.color.text_red));
        } else if ("1".equals(item.getCountStatus())) {
            btn.setText("已使用");
            btn.setTextColor(UiUtil.getColor(R.color.zitihei83));
            helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.white_btn);
            helper.setBackgroundRes(R.id.ll_left, R.mipmap.coupon_right_gary);
            helper.setTextColor(R.id.tv_lci_address, UiUtil.getColor(R.color.text));
        } else if ("2".equals(item.getCountStatus())) {
            btn.setText("已过期");
            btn.setTextColor(UiUtil.getColor(R.color.zitihei83));
            helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.white_btn);
            helper.setBackgroundRes(R.id.ll_left, R.mipmap.coupon_right_gary);
            helper.setTextColor(R.id.tv_lci_address, UiUtil.getColor(R.color.text));
        } else {
            btn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btn, View.GONE);
        }
        // The click is registered on every bind, whatever the status.
        helper.addOnClickListener(R.id.btn_ll_lauyout);


    }
}
