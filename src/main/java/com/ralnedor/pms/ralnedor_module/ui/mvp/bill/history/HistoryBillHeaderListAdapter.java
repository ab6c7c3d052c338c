/*
 * Renders the house-level balance entries in the bill header's expandable list. Each row shows a
 * description, an amount, a predicted date and a "begin-end" period. convert runs for each bound
 * row and sets both text colours on every call, so a recycled row never keeps the previous row's
 * colour.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.BillBean;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;

import java.util.List;

public class HistoryBillHeaderListAdapter extends BaseQuickAdapter<BillBean.TableBalanceSheetListBean, BaseViewHolder> {

    private Context context;
    public HistoryBillHeaderListAdapter(Context context,List<BillBean.TableBalanceSheetListBean> data){
        super(R.layout.item_bill_header_list,data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, final BillBean.TableBalanceSheetListBean data) {
        TextView cost_description = (TextView)helper.getView(R.id.cost_description);
        TextView money = (TextView)helper.getView(R.id.money);
        cost_description.setText(data.getRenterDesc());
        // The amount is formatted by DecimalUtil.formatDouble2ToStr and prefixed with the yen
        // sign.
        money.setText("¥"+ DecimalUtil.formatDouble2ToStr(data.getMoney()));
        helper.setText(R.id.date,data.getPredictTime());
        helper.setText(R.id.date_interval,data.getBeginTime()+"-"+data.getEndTime());
        // Entries whose withhold mark is "3" get color_DF504F on description and amount; every
        // other value, null included, gets color_141414.
        if("3".equals(data.getWithholdMark())){
            cost_description.setTextColor(context.getResources().getColor(R.color.color_DF504F));
            money.setTextColor(context.getResources().getColor(R.color.color_DF504F));
        }else{
            cost_description.setTextColor(context.getResources().getColor(R.color.color_141414));
            money.setTextColor(context.getResources().getColor(R.color.color_141414));
        }
    }
}
