/*
 * Shows a bill breakdown in a popup that slides in from the bottom. The constructor fills a header
 * with the rental period, date, payment name and totals. It then hands the bean's line items to an
 * adapter that calls back into bindData for each row. Each row shows its monthly amount plus up to
 * four discount lines, and each discount line appears only when isNoEmpty judges its amount
 * non-zero. When isNewAdd is true, a description strip is shown; clicking it opens a separate
 * Dialog describing the contract term as the given months plus one. The animation listener darkens
 * the backdrop only after the show animation ends, and clears it as soon as the hide animation
 * starts.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.bean.PopBillDetailsBean;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @Description :  账单明细界面
 */
public class BillDetailsPop extends BasePopupWindow implements RecyclerViewCreator<PopBillDetailsBean.ListBean> {

    @BindView(2131495188)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R2.id.tv_contract_total_price)
    TextView tvContractTotalPrice;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R2.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R2.id.tv_title2)
    TextView tvTitle2;

    /**
     * Built with this popup as its creator, so the row layout comes from bindListViewLayout and
     * the per-row filling from bindData.
     */
    private XRecyclerViewAdapter mAdapter;
    /**
     * Replaced by a new Dialog on every strip click. The close button's listener dismisses
     * whichever dialog this field holds at the moment of the click.
     */
    private Dialog confirmDialog;

    /**
     * The string parameters are not interchangeable. rentalPeriod fills the sign_bill_time format, time
     * goes to tvDate and payName to tvPayType. bean must be non-null because its list and total are
     * read directly.
     */
    public BillDetailsPop(Context context, PopBillDetailsBean bean, String time, String rentalPeriod, String payName, int height, String price, boolean isNewAdd, int month, String monethprice) {
        super(context);
        setLayoutHeight(height);
        addListener();
        // The @BindView fields are first used after this call. addListener above only registers
        // callbacks that read llLayout later, while an animation runs.
        setContentView(R.layout.popup_bill_details);
        mAdapter = new XRecyclerViewAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Each element of the bean's list becomes one row, rendered by bindData.
        mAdapter.setNewData(bean.getList());
        // The contract total is formatted from bean.getTotalMoney(), while tvTotalPrice shows the
        // price argument exactly as passed.
        tvTime.setText(context.getString(R.string.sign_bill_time, rentalPeriod));
        tvTotalPrice.setText(price);
        tvContractTotalPrice.setText(context.getString(R.string.sign_bill_contract_total_price, bean.getTotalMoney()));
        tvDate.setText(time);
        tvPayType.setText(payName);

        if (isNewAdd) {
            ll_desc.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the GrowingIO VdsAgent; the same pairing
            // repeats in bindData and showConfirmDialog.
            VdsAgent.onSetViewVisibility(ll_desc, View.VISIBLE);
        } else {
            ll_desc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_desc, View.GONE);
        }
        ll_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // month and monethprice are captured from the constructor, so the dialog always
                // shows the values given when the popup was built.
                showConfirmDialog(context, month, monethprice);
            }
        });
    }

    @Override
    public int addStartAnim() {
        return R.anim.bottom_in;
    }

    @Override
    public int addStopAnim() {
        return R.anim.bottom_out;
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.popup_item_bill_details;
    }

    /**
     * The discount container is visible when any of the four discounts is non-zero, and each
     * discount view follows its own amount. For example, a first-discount value of "50" with the
     * other three at "0" shows the container and only tv_shou.
     */
    @Override
    public void bindData(int position, BaseViewHolder holder, PopBillDetailsBean.ListBean bean) {
        View layout = holder.getView(R.id.ll_layout);
        int layoutVisibility = (isNoEmpty(bean.getFirstDiscountMoney()) || isNoEmpty(bean.getCouponMoney())
                || isNoEmpty(bean.getDepositDiscountMoney()) || isNoEmpty(bean.getRentFreeDiscountMoney())) ? View.VISIBLE : View.GONE;
        layout.setVisibility(layoutVisibility);
        VdsAgent.onSetViewVisibility(layout, layoutVisibility);
        View shou = holder.getView(R.id.tv_shou);
        int shouVisibility = (isNoEmpty(bean.getFirstDiscountMoney()) ? View.VISIBLE : View.GONE);
        shou.setVisibility(shouVisibility);
        VdsAgent.onSetViewVisibility(shou, shouVisibility);
        View hui = holder.getView(R.id.tv_hui);
        int huiVisibility = (isNoEmpty(bean.getCouponMoney())) ? View.VISIBLE : View.GONE;
        hui.setVisibility(huiVisibility);
        VdsAgent.onSetViewVisibility(hui, huiVisibility);
        View ding = holder.getView(R.id.tv_ding);
        int dingVisibility = (isNoEmpty(bean.getDepositDiscountMoney()) ? View.VISIBLE : View.GONE);
        ding.setVisibility(dingVisibility);
        VdsAgent.onSetViewVisibility(ding, dingVisibility);
        View mian = holder.getView(R.id.tv_mian);
        int mianVisibility = (isNoEmpty(bean.getRentFreeDiscountMoney()) ? View.VISIBLE : View.GONE);
        mian.setVisibility(mianVisibility);
        VdsAgent.onSetViewVisibility(mian, mianVisibility);
        // Text is set on all four discount views even while they are hidden. Values are only
        // prefixed, never reformatted: a coupon of "20" becomes "-¥20", and a month amount of
        // "3000" becomes "¥3000".
        holder.setText(R.id.tv_title, bean.getTypeNew())
                .setText(R.id.tv_price, "\u00a5" + bean.getBqMonthMoney())
                .setText(R.id.tv_shou, "-" + "\u00a5" + bean.getFirstDiscountMoney())
                .setText(R.id.tv_hui, "-" + "\u00a5" + bean.getCouponMoney())
                .setText(R.id.tv_ding, "-" + "\u00a5" + bean.getDepositDiscountMoney())
                .setText(R.id.tv_mian, "-" + "\u00a5" + bean.getRentFreeDiscountMoney())
                .setText(R.id.tv_detail, bean.getFeiYongDescNew());
    }

    /**
     * Returns true only when EmptyUtils does not consider s empty and s is not exactly "0", "0.0"
     * or "0.00". Other spellings such as "0.000" therefore count as a real amount.
     */
    public boolean isNoEmpty(String s) {
        return (!EmptyUtils.isEmpty(s) && !"0".equals(s)
                && !"0.0".equals(s) && !"0.00".equals(s)) ? true : false;
    }

    /**
     * Ties the backdrop colour to the slide animations instead of the layout, so the translucent
     * colour never covers the screen while the panel is still moving.
     */
    private void addListener() {
        setAnimListener(new BasePopupWindow.MyAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation, boolean showing) {
                if (!showing) {
                    // Clearing the backdrop at the start of the hide animation means it is gone
                    // before the panel slides out.
                    llLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation, boolean showing) {
                if (showing) {
                    // The translucent_60 colour is applied only once the panel has fully slid in.
                    llLayout.setBackgroundColor(UiUtil.getColor(R.color.translucent_60));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation, boolean showing) {
            }
        });
    }

    /**
     * Each call builds a fresh Dialog from the smartdoorlock_confirm_dialog layout and hides its
     * bottom button row. It can then be closed only with the close icon or by tapping outside,
     * since cancel-on-touch-outside is enabled.
     */
    private void showConfirmDialog(Context mContext, int month, String monethprice) {
        confirmDialog = new Dialog(mContext, R.style.dialog);
        confirmDialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(mContext, R.layout.smartdoorlock_confirm_dialog, null);
        TextView tv_cancel = view.findViewById(R.id.confirm_tv_cancel);
        LinearLayout dialog_ll_bot = view.findViewById(R.id.confirm_dialog_ll_bot);

        TextView tv_positive = view.findViewById(R.id.confirm_tv_positive);
        TextView month_tv = view.findViewById(R.id.confirm_tv_month);
        TextView monethprice_tv = view.findViewById(R.id.confirm_tv_monthprice);
        ImageView close = view.findViewById(R.id.confirm_iv_close);

        // The text states the sum rather than computing it: month 12 and monethprice "3000" give
        // "合同租期：12个月+1个月" and "合同租金：3000 × （12+1）月".
        month_tv.setText("合同租期：" + month + "个月+1个月");
        monethprice_tv.setText("合同租金：" + monethprice + " × （" + month + "+1）月");

        dialog_ll_bot.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(dialog_ll_bot, View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                confirmDialog.dismiss();
            }
        });


        confirmDialog.setContentView(view);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
            VdsAgent.showDialog(confirmDialog);
        }
    }
}
