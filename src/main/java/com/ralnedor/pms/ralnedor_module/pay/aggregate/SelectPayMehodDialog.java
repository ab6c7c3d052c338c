/*
 * Shows a bottom dialog where the user picks WX, ZFB or YL payment from the options the global
 * PayConstants.PAY_MODE allows, then passes the choice to a PayPresenter. initData asks PayHelper
 * which rows to show, preselects the first visible one and creates the presenter; if PAY_MODE is
 * null or NO_INIT it shows a toast and dismisses instead. The presenter reaches back through
 * IPayView: setupView and resetView toggle the submit button, getPayInfo returns what a
 * setParameter overload stored, and startUpPay forwards the payment data to the PayDialogListener.
 * payInfo stays null until one of the setParameter overloads runs.
 */
package com.ralnedor.pms.ralnedor_module.pay.aggregate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayConstants;
import com.ralnedor.pms.ralnedor_module.pay.constans.PayMode;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.IPayView;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.pay.model.PayInfo;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.oneway.log.LogUtil;

/**
 * 支付弹窗
 */
public class SelectPayMehodDialog extends BaseDailog implements IPayView {

    private Button btnSubmit;
    private CheckBox itemCbWeixin, itemCbZfb, itemCbYl;
    /**
     * Null until initData preselects a visible row or the user taps one; submit refuses to proceed
     * while it is null.
     */
    private PayType payType;
    private PayDialogListener payClickListener;
    /**
     * Created only when PAY_MODE is initialised, so it stays null on the dismiss path of initData.
     */
    private PayPresenter mPresenter;
    private PayInfo payInfo;
    private Activity mContext;
    /**
     * Passed unchanged to goToPay on submit.
     */
    private boolean isBill;

    @Override
    public int setLayoutId() {
        return R.layout.select_pay_method;
    }

    public SelectPayMehodDialog(@NonNull Activity context, boolean isBill) {
        super(context);
        this.mContext = context;
        this.isBill = isBill;
    }


    @Override
    protected void initData() {
        // Example: if setPayType found no matching channel combination, PAY_MODE is left at
        // NO_INIT (999), so this branch is skipped and the dialog closes with a toast.
        if (PayConstants.PAY_MODE != null &&
                PayConstants.PAY_MODE.getType() != PayMode.NO_INIT.getType()) {

            // Anchors the dialog to the bottom edge; the lines below stretch it to full width and
            // darken what lies behind it.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomDialog);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.8f;
            getWindow().setAttributes(lp);

            F(R.id.popu_img_rent_close).setOnClickListener(mPerfectClickListener);

            btnSubmit = (Button) F(R.id.btn_submit);
            btnSubmit.setOnClickListener(mPerfectClickListener);

            RelativeLayout itemWeixin = (RelativeLayout) F(R.id.item_rl_weixin);
            RelativeLayout itemZfb = (RelativeLayout) F(R.id.item_rl_zfb);
            RelativeLayout itemYl = (RelativeLayout) F(R.id.item_rl_yl);

            F(R.id.item_rl_weixin).setOnClickListener(mPerfectClickListener);
            F(R.id.item_rl_zfb).setOnClickListener(mPerfectClickListener);
            F(R.id.item_rl_yl).setOnClickListener(mPerfectClickListener);

            itemCbWeixin = (CheckBox) F(R.id.item_cb_weixin);
            itemCbZfb = (CheckBox) F(R.id.item_cb_zfb);
            itemCbYl = (CheckBox) F(R.id.item_cb_yl);

            //支持微信支付
            int weixinVisibility = PayHelper.getInstance().isContainsWx() ? View.VISIBLE : View.GONE;
            // Each row's visibility follows the PayHelper check for the current mode, and VdsAgent
            // is given the same value.
            itemWeixin.setVisibility(weixinVisibility);
            VdsAgent.onSetViewVisibility((View) itemWeixin, weixinVisibility);
            //支持支付宝支付
            int zfbVisibility = PayHelper.getInstance().isContainsAlipay() ? View.VISIBLE : View.GONE;
            itemZfb.setVisibility(zfbVisibility);
            VdsAgent.onSetViewVisibility((View) itemZfb, zfbVisibility);
            //支持银联
            int ylVisibility = PayHelper.getInstance().isContainsYl() ? View.VISIBLE : View.GONE;
            itemYl.setVisibility(ylVisibility);
            VdsAgent.onSetViewVisibility((View) itemYl, ylVisibility);
            // Preselection order is WX, then ZFB, then YL. Example: with YL_ALIPAY (7) the WX row
            // is hidden, so ZFB is checked while the YL row is still shown.
            if (itemWeixin.getVisibility() == View.VISIBLE) {
                payType = PayType.WX;
                setUi();
            } else if (itemZfb.getVisibility() == View.VISIBLE) {
                payType = PayType.ZFB;
                setUi();
            } else if (itemYl.getVisibility() == View.VISIBLE) {
                payType = PayType.YL;
                setUi();
            }

            mPresenter = new PayPresenter(mContext, this);
            // Enables the submit button, which setupView may have disabled.
            resetView();
        } else {
            ToastUtil.getInstance().toastCentent("请刷新页面后,再调起支付!");
            dismiss(false);
        }
    }

    /**
     * Checks exactly the checkbox whose type string equals payType's and unchecks the others;
     * payType must be non-null, which every caller ensures by assigning it first.
     */
    private void setUi() {
        itemCbWeixin.setChecked(PayType.WX.getType().equals(payType.getType()));
        itemCbZfb.setChecked(PayType.ZFB.getType().equals(payType.getType()));
        itemCbYl.setChecked(PayType.YL.getType().equals(payType.getType()));
    }

    public void setPayClickListener(PayDialogListener listener) {
        this.payClickListener = listener;
    }

    

    /**
     * Handles close, submit and the three row taps; a row tap only updates payType and the
     * checkboxes, and nothing is paid until submit.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int viewId = v.getId();
            // Closing only notifies the listener; the dialog does not dismiss itself here.
            if (viewId == R.id.popu_img_rent_close) {
                if (payClickListener != null) {
                    payClickListener.rightClose();
                }
            } else if (viewId == R.id.btn_submit) {
                if (payType == null) {
                    ToastUtil.getInstance().toastCentent(R.string.no_select_pay_type);
                    return;
                }
                //当前支付模式不含银联却选择了银联时, 弹出提示
                if (!(PayConstants.PAY_MODE.equals(PayMode.YL_ADN_YS)
                        || PayConstants.PAY_MODE.equals(PayMode.YL_WX)
                        || PayConstants.PAY_MODE.equals(PayMode.YL_ALIPAY)
                        || PayConstants.PAY_MODE.equals(PayMode.YL))
                        && payType.equals(PayType.YL)) {
                    // YL is accepted only in YL_ADN_YS, YL_WX, YL_ALIPAY and YL, the same set
                    // isContainsYl uses for row visibility, so this fires only if PAY_MODE changed
                    // after initData, for example through switchPayMode.
                    ToastUtil.getInstance().toastCentent(R.string.pay_error);
                    return;
                }
                // The presenter receives the bill flag and the selected type.
                if (mPresenter != null)
                    mPresenter.goToPay(isBill,payType);
            } else if (viewId == R.id.item_rl_weixin) {
                payType = PayType.WX;
                setUi();
            } else if (viewId == R.id.item_rl_zfb) {
                payType = PayType.ZFB;
                setUi();
            } else if (viewId == R.id.item_rl_yl) {
                payType = PayType.YL;
                setUi();
            }
        }
    };

    /**
     * Builds a fresh PayInfo, replacing any earlier one, with house, tenant and time fields.
     */
    public void setParameter(String houseId, String zukeName, String zukePhone, String time,
                             String houseShouDingId) {
        payInfo = new PayInfo();
        payInfo.setHouseId(houseId);
        payInfo.setZukeName(zukeName);
        payInfo.setZukePhone(zukePhone);
        payInfo.setTime(time);
        payInfo.setHouseShouDingId(houseShouDingId);
    }


    /**
     * Also replaces payInfo, so the house fields from the other overload are not kept.
     */
    public void setParameter( String zukeName, String tableBalanceIds) {
        payInfo = new PayInfo();
        payInfo.setZukeName(zukeName);
        payInfo.setTableBalanceIds(tableBalanceIds);
    }

    @Override
    public void setupView() {
        // Disables submit; resetView enables it again.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void resetView() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void closeView() {
        dismiss(false);
    }

    @Override
    public void startUpPay(String json, OrderInfo mOrderInfo) {
        // Hands the payment JSON and order to the listener; with no listener set, the data is
        // dropped.
        if (payClickListener != null) {
            payClickListener.payStart(json, mOrderInfo);
        }
    }

    @Override
    public PayInfo getPayInfo() {
        return payInfo;
    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        // Returns false to the base dialog's outside-touch setting.
        return false;
    }


    /**
     * Registers a result listener on the UnifyPayPlugin instance for this activity; the callback
     * only logs the result code and message.
     */
    public void initPay() {
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                LogUtil.i("支付回调" + resultCode + "   =  " + resultMsg);
            }

        });
    }


}
