/*
 * Binds one pending bill line item per row, with a selection icon and a payment-state marker. Each
 * convert call sets the divider by position and shows or hides the checkbox column from the isShow
 * flag fixed at construction. It then picks an icon by charge type id, fills in the name, amount,
 * date label, date and period, and toggles the discount block. Last, it draws the checkbox as
 * selected or not from the item's own checked flag. Every view a row may change is reset for rows
 * that don't need it, because holders are recycled.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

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

public class PendingBillSublistAdapter extends BaseQuickAdapter<BillBean.ListBean.TableBalanceSheetListBeanX, BaseViewHolder> {

    /**
     * Set once in the constructor and applied to every row; with no setter, changing it means
     * building a new adapter.
     */
    private boolean isShow ;

    /**
     * The context argument is unused; rows come from the list given to the base adapter.
     */
    public PendingBillSublistAdapter(Context context, List<BillBean.ListBean.TableBalanceSheetListBeanX> tableBalanceSheetListBeanXList, boolean isShow) {
        super(R.layout.item_pending_bill_sublist, tableBalanceSheetListBeanXList);
        this.isShow=isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListBean.TableBalanceSheetListBeanX item) {
        // Position 0 shows first_line and hides othe_line, and every other row does the reverse.
        // Both are set each time so a recycled holder drops its previous divider.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            View firstLine = helper.getView(R.id.first_line);
            firstLine.setVisibility(View.VISIBLE);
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
        ImageView checkBox = (ImageView) helper.getView(R.id.checkBox);
        // INVISIBLE rather than GONE keeps the checkbox's space, so row content lines up whether
        // or not selection is shown.
        if (isShow){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.INVISIBLE);
        }
        ImageView item_image = helper.getView(R.id.item_image);
        // Literal-first equals lets a null id fall through, so unknown or null ids get other_fee.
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
        // Only a payment status of exactly "1" shows the state view; any other value, null
        // included, hides it.
        if ("1".equals(item.getPaymentStatus())) {
            View state = helper.getView(R.id.state);
            state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(state, View.VISIBLE);
        } else {
            View state = helper.getView(R.id.state);
            state.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(state, View.GONE);
        }
        // Two-decimal formatting followed by negativeFormat produces the shown amount.
        helper.setText(R.id.money, DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(item.getMoney())));
        //设置金额为负数、0、正数情况下的颜色显示
        helper.setTextColor(R.id.money, UiUtil.getColor(DecimalUtil.isRed(item.getMoney() + "") ? R.color.ziti_red : R.color.color_141414));
        // The same isRed test sets both the amount's color and the date label, keeping them in
        // step.
        helper.setText(R.id.tv_explain, DecimalUtil.isRed(item.getMoney() + "") ? "应支日期：": "应缴日期：");
        helper.setText(R.id.date, item.getPredictTime());   //应缴日期
        helper.setText(R.id.date_interval, item.getBeginTime() + "-" + item.getEndTime());   //账单周期

        //如果有优惠
        if(item.getIsDeduction().toLowerCase().equals("true")){
        // Entered when getIsDeduction, lowercased, equals true. The flag must be non-null, or
        // toLowerCase throws before either branch runs.
        View discount = helper.getView(R.id.item_pending_bill_sublist_rl_discount);
        discount.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(discount, View.VISIBLE);
        TextView originalprice = (TextView) helper.getView(R.id.item_pending_bill_sublist_tv_originalprice);
        // The strike-through is never removed, which does not show on other rows because rows
        // without a discount hide the whole block.
        originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        // Null or empty prices and deductions show as 0.00.
        String originalPrice = TextUtils.isEmpty(item.getOriginalPrice()) ? "0.00" : item.getOriginalPrice();
        String deduction = TextUtils.isEmpty(item.getDeduction()) ? "0.00" : item.getDeduction();
        helper.setText(R.id.item_pending_bill_sublist_tv_originalprice, "￥" + originalPrice);
        helper.setText(R.id.item_pending_bill_sublist_tv_deduction, "￥" + deduction);
        }else {
            // Hiding the block keeps a recycled row from showing a previous item's discount.
            View discount = helper.getView(R.id.item_pending_bill_sublist_rl_discount);
            discount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(discount, View.GONE);

        }




        // Runs after all other binding, so the checkbox icon reflects this item's checked flag
        // even on a recycled row whose icon was set for another item.
        setChecked(item.isChecked(), checkBox);

    }

    /**
     * Picks select_small for a checked item and unchecked_small otherwise. The icon is set whether
     * or not the checkbox is visible.
     */
    private void setChecked(boolean isChecked, ImageView checkBox) {
        if (isChecked) {
            checkBox.setImageResource(R.mipmap.select_small);
        } else {
            checkBox.setImageResource(R.mipmap.unchecked_small);
        }
    }
}
