/*
 * Fills one pending-bill header row per bill entry: the description, the amount with a yen sign
 * and two decimals, the due date and the billing period. The description and amount are colored
 * together according to the withhold mark.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;

import java.util.List;

public class PendingBillHeaderListAdapter extends BaseQuickAdapter<BillBean.TableBalanceSheetListBean, BaseViewHolder> {

    /**
     * Kept only to resolve color resources in convert.
     */
    private Context context;

    public PendingBillHeaderListAdapter(Context context, List<BillBean.TableBalanceSheetListBean> billLists) {
        super(R.layout.item_bill_header_list, billLists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.TableBalanceSheetListBean item) {
        //费用说明
        TextView cost_description = (TextView) helper.getView(R.id.cost_description);
        TextView money_textView = (TextView) helper.getView(R.id.money);
        cost_description.setText(item.getRenterDesc());
        money_textView.setText("¥" + DecimalUtil.formatDouble2ToStr(item.getMoney()));
        helper.setText(R.id.date, item.getPredictTime());
        helper.setText(R.id.date_interval, item.getBeginTime() + "-" + item.getEndTime());
        // Only a withhold mark of exactly "3" turns both texts to color_DF504F. Any other value,
        // including null, resets them to color_141414, which recycled rows need so an earlier
        // row's color does not linger.
        if ("3".equals(item.getWithholdMark())) {
            cost_description.setTextColor(context.getResources().getColor(R.color.color_DF504F));
            money_textView.setTextColor(context.getResources().getColor(R.color.color_DF504F));
        } else {
            cost_description.setTextColor(context.getResources().getColor(R.color.color_141414));
            money_textView.setTextColor(context.getResources().getColor(R.color.color_141414));
        }
    }
}
