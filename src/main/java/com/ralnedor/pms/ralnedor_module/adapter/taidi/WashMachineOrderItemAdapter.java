/*
 * Shows a user's laundry-machine orders in a RecyclerView. Each row shows the order's name,
 * address, appointment time, status and amount. Pay and cancel buttons appear according to the
 * order's status and amount. Button taps do not change any order here: they post a Message to the
 * handler the caller supplies, with what 1001 for pay and 1002 for cancel. Tapping the row itself
 * opens the order detail screen.
 */
package com.ralnedor.pms.ralnedor_module.adapter.taidi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OrderOperaterStatu;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderEntity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderDetailActivity;
import com.ralnedor.pms.ralnedor_module.util.NumberUtil;
import com.ralnedor.pms.ralnedor_module.util.OrderUtil;

import java.util.List;

/**
 * Description: 用户洗衣订单适配器
 */
public class WashMachineOrderItemAdapter extends RecyclerView.Adapter<WashMachineOrderItemAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, and getItemCount reads its size on each call, so changes to
     * the caller's list appear after the usual RecyclerView notify calls.
     */
    private List<WashMachineOrderEntity> mList;
    private Context mContext;
    /**
     * Receives the pay and cancel messages built in onBindViewHolder; the adapter only posts to it
     * and never changes order state itself.
     */
    private Handler doOrderStatuChangeHandler;


    public WashMachineOrderItemAdapter(Context mContext , List<WashMachineOrderEntity> mList ,  Handler doOrderStatuChangeHandler) {
        this.mContext = mContext;
        this.mList = mList;
        this.doOrderStatuChangeHandler = doOrderStatuChangeHandler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Passing attachToRoot false lets RecyclerView add the row itself while the parent's
        // layout params still apply to it.
        View bView = layoutInflater.inflate(R.layout.wash_machine_order_item, parent, false);
        return new MyViewHolder(bView);
    }


    @Override
    public void onBindViewHolder( final MyViewHolder holder , int position) {

        final WashMachineOrderEntity bean = mList.get(position);

        // Text is set only for non-empty values, so an empty field leaves what the view already
        // shows, which on a recycled holder can be an earlier item's text.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.nameTv.setText(bean.getName());
        }

        if (!TextUtils.isEmpty(bean.getPlaceAnOrderaddress())) {
            holder.reserveAddressTv.setText(bean.getPlaceAnOrderaddress());
        }

        if (!TextUtils.isEmpty(bean.getAppointDatetime())) {
            holder.reserveDateTv.setText(bean.getAppointDatetime());
        }

        if (!TextUtils.isEmpty(bean.getOrderState())) {

            String orderStatu = bean.getOrderState();

            holder.payStatuTv.setText(bean.getOrderState());

            // A status text that maps to code A01 or A02 takes its button visibility from the
            // order's operation flags: isA06 drives cancel and isA02 drives pay, and a null
            // operates object hides both buttons.
            String orderStatuCode = OrderUtil.getOrderStatuCodeByStatu(orderStatu);
            if (orderStatuCode.equals("A01") || orderStatuCode.equals("A02")) {
                OrderOperaterStatu operates = bean.getOperates();
                if (operates != null && operates.isA06()) {
                    holder.cancelBt.setVisibility(View.VISIBLE);
                } else {
                    holder.cancelBt.setVisibility(View.GONE);
                }

                if (operates != null && operates.isA02()) {
                    holder.payBt.setVisibility(View.VISIBLE);
                } else {
                    holder.payBt.setVisibility(View.GONE);
                }

            } else {

                // For any other code the status text decides: containing 未处理 shows cancel and
                // containing 未支付 shows pay; the two tests are independent, so a text holding both
                // shows both buttons.
                if (orderStatu.contains("未处理")) {
                    holder.cancelBt.setVisibility(View.VISIBLE);
                } else {
                    holder.cancelBt.setVisibility(View.GONE);
                }

                if (orderStatu.contains("未支付")) {
                    holder.payBt.setVisibility(View.VISIBLE);
                } else {
                    holder.payBt.setVisibility(View.GONE);
                }

            }
        } else {
            // An empty status hides both buttons.
            holder.payBt.setVisibility(View.GONE);
            holder.cancelBt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getMoney())) {
            // Only a positive amount is shown. Money "12.50" compares above "0.00" and is
            // displayed as "¥12.50". "0.00" hides the amount and forces the pay button off even
            // when the status branch showed it.
            if (NumberUtil.compare(bean.getMoney(), "0.00")>0) {
                holder.payAmountTv.setText("¥" + bean.getMoney());
                holder.payAmountTv.setVisibility(View.VISIBLE);
            } else {
                holder.payAmountTv.setVisibility(View.GONE);
                holder.payBt.setVisibility(View.GONE);
            }
        } else {
            // With no money value the amount and pay button are hidden, and the cancel button keeps the
            // visibility decided above.
            holder.payAmountTv.setVisibility(View.GONE);
            holder.payBt.setVisibility(View.GONE);
        }

        // Must run after every visibility decision above; the bottom bar collapses only when the
        // amount, cancel and pay are all hidden, so a cancelable order with no amount keeps it.
        if ( holder.payAmountTv.getVisibility() == View.GONE && holder.cancelBt.getVisibility() == View.GONE && holder.payBt.getVisibility() == View.GONE  ){
            holder.payMoneyRl.setVisibility(View.GONE);
        } else {
            holder.payMoneyRl.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind and capture this position's bean, so a recycled
        // holder acts on the item it currently shows.
        holder.payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pay message carries both the order id and the amount in a
                // PayOrderRequestBean, while the cancel message below carries only the id.
                Message doOrderStatuMessage = new Message();
                doOrderStatuMessage.what = 1001;
                PayOrderRequestBean payOrderRequestBean = new PayOrderRequestBean();
                payOrderRequestBean.setId(bean.getId());
                payOrderRequestBean.setMoney(bean.getMoney());
                doOrderStatuMessage.obj = payOrderRequestBean;
                doOrderStatuChangeHandler.sendMessage(doOrderStatuMessage);

            }
        });

        holder.cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Message doOrderStatuMessage = new Message();
                doOrderStatuMessage.what = 1002;
                doOrderStatuMessage.obj = bean.getId();
                doOrderStatuChangeHandler.sendMessage(doOrderStatuMessage);

            }
        });

        // Tapping anywhere on the row opens the detail screen and passes the id under the extra
        // key order_id.
        holder.washMachineOrderItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext , WashMachineOrderDetailActivity.class).putExtra("order_id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per holder, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView reserveDateTv;
        TextView reserveAddressTv;
        TextView payAmountTv;
        TextView payStatuTv;
        Button cancelBt;
        Button payBt;
        LinearLayout washMachineOrderItemLl;
        RelativeLayout payMoneyRl;

        public MyViewHolder(View convertView) {
            super(convertView);
            nameTv = convertView.findViewById(R.id.name_tv);
            reserveDateTv = convertView.findViewById(R.id.reserve_date_tv);
            reserveAddressTv = convertView.findViewById(R.id.reserve_address_tv);
            payAmountTv = convertView.findViewById(R.id.pay_amount_tv);
            payStatuTv = convertView.findViewById(R.id.pay_statu_tv);
            cancelBt = convertView.findViewById(R.id.cancel_bt);
            payBt = convertView.findViewById(R.id.pay_bt);
            washMachineOrderItemLl = convertView.findViewById(R.id.wash_machine_order_item_ll);
            payMoneyRl = convertView.findViewById(R.id.pay_money_rl);
        }
    }
}
