/*
 * Binds one bill line item to each row of the history bill list. For each row it sets a divider
 * style by position and an icon by charge type id, then fills in the charge name, the signed
 * amount, a due-date label with its date, and the billing period. An optional discount block is
 * shown or hidden per item. BaseQuickAdapter inflates item_history_bill_sublist for each row and
 * calls convert with that row's item. Nothing is kept between rows, so every view that one item
 * changes is reset for items that lack it, because holders are recycled.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class HistoryBillSublistAdapter extends BaseQuickAdapter<BillBean.ListBean.TableBalanceSheetListBeanX, BaseViewHolder> {

    /**
     * The context argument is unused; rows come only from the list handed to the base adapter.
     */
    public HistoryBillSublistAdapter(Context context, List<BillBean.ListBean.TableBalanceSheetListBeanX> tableBalanceSheetListBeanXList) {
        super(R.layout.item_history_bill_sublist, tableBalanceSheetListBeanXList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListBean.TableBalanceSheetListBeanX item) {
        // The first row (adapter position 0) shows first_line and hides othe_line, and every other
        // row does the reverse. Both views are set in each branch because a recycled holder keeps
        // the visibility left by its previous row.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            View firstLine = helper.getView(R.id.first_line);
            firstLine.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the GrowingIO agent with the same value,
            // so the two calls stay paired.
            VdsAgent.onSetViewVisibility(firstLine, View.VISIBLE);
            View otherLine = helper.getView(R.id.othe_line);
            otherLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(otherLine, View.GONE);
        } else {
            View firstLine = helper.getView(R.id.first_line);
            firstLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(firstLine, View.GONE);
            View otherLine = helper.getView(R.id.othe_line);
            otherLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(otherLine, View.VISIBLE);
        }

        ImageView item_image = helper.getView(R.id.item_image);
        // The literal is on the left of equals, so a null charge type id matches nothing and falls
        // through to other_fee. Any id not listed here also gets other_fee.
        if ("3620db3596cb4f72b6b5632a25d379b0".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.water_rent);
        } else if ("d0aa0ec34787426bb85596eae22bc06d".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.electricity_fees);
        } else if ("eedbc72d4fec4ccb94d34ad20aa70c1c".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.property_fee);
        } else if ("54597281N230694E996A49F5435FD19E93AB".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.air_conditioning_fee);
        } else if ("a8c76a3a3eb6453d84a628522ef4be09".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.hot_water_fee);
        } else if ("75f3ccdd728c495599a3323cdf85e6d3".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.house_rent);
        } else if ("41a88755c42f4b3eb28fbf0311abca4b".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.house_deposit);
        } else if ("22bc326361aa4b33b8156d6dec6dc6e2".equals(item.getChargeTypeId())) {
            item_image.setImageResource(R.mipmap.late_fee);
        } else {
            item_image.setImageResource(R.mipmap.other_fee);
        }

        helper.setText(R.id.charge_type, item.getChargeType());  //收费类型

        // The amount is first formatted to a two-decimal string, then passed through
        // negativeFormat for display.
        helper.setText(R.id.money, DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(item.getMoney())));
        //设置金额为负数、0、正数情况下的颜色显示
        helper.setTextColor(R.id.money, UiUtil.getColor(DecimalUtil.isRed(item.getMoney() + "") ? R.color.ziti_red : R.color.color_141414));
        // The same isRed test on the amount's string form chooses both the color set above and
        // which date label is shown, so the two always agree.
        helper.setText(R.id.tv_explain, DecimalUtil.isRed(item.getMoney() + "") ? "应支日期：": "应缴日期：");
        helper.setText(R.id.date, item.getPredictTime());   //应缴日期
        // String concatenation turns a null begin or end time into the text null.
        helper.setText(R.id.date_interval, item.getBeginTime() + "-" + item.getEndTime());   //账单周期

        //如果有优惠
        if(item.getIsDeduction().toLowerCase().equals("true")){
            // Reached when getIsDeduction, lowercased, equals true, so True or TRUE also match.
            // The flag must be non-null, or toLowerCase throws before either branch runs.
            View discount = helper.getView(R.id.item_history_bill_sublist_rl_discount);
            discount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(discount, View.VISIBLE);
            TextView originalprice = (TextView) helper.getView(R.id.item_history_bill_sublist_tv_originalprice);
            // The strike-through is set on the paint and never cleared, which does not show on
            // other rows because rows without a discount hide the whole block.
            originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            // TextUtils.isEmpty covers both null and empty strings, so a missing price or
            // deduction shows as 0.00 rather than blank.
            String originalPrice = TextUtils.isEmpty(item.getOriginalPrice()) ? "0.00" : item.getOriginalPrice();
            String deduction = TextUtils.isEmpty(item.getDeduction()) ? "0.00" : item.getDeduction();
            helper.setText(R.id.item_history_bill_sublist_tv_originalprice, "￥" + originalPrice);
            helper.setText(R.id.item_history_bill_sublist_tv_deduction, "￥" + deduction);
        }else {
            // Hiding the block here keeps a recycled row from showing the discount of an earlier
            // item.
            View discount = helper.getView(R.id.item_history_bill_sublist_rl_discount);
            discount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(discount, View.GONE);
        }
    }
}
