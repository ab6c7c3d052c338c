/*
 * Bottom payment dialog that lets the user pick WeChat, Alipay or UnionPay and passes the choice
 * to a PayPresenter, for which it also acts as the IPayView. initData checks the global
 * PayConstants.PAY_MODE, wires the rows, shows only the methods PayHelper reports as available and
 * preselects the first visible one. The caller must fill the order data through a setParameter
 * overload before submit. The presenter reads that data back with getPayInfo, toggles the submit
 * button with setupView and resetView, and closes the dialog with closeView.
 */
package com.ralnedor.pms.ralnedor_module.pay.aggregate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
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
 * 类描述    聚合支付弹窗
 */
public class PayDailog extends BaseDailog implements IPayView {
    private Activity mContext;
    private CheckBox itemCbWeixin;
    private CheckBox itemCbZfb;
    private CheckBox itemCbYl;
    /**
     * Currently selected method; stays null when no payment row is visible, and the submit branch
     * then refuses to continue.
     */
    private PayType payType;
    private Button btnSubmit;
    private PayDialogListener payListener;
    /**
     * Built by whichever setParameter overload was called last; null until then, in which case the
     * presenter rejects the payment.
     */
    private PayInfo payInfo;


    /**
     * Created at the end of initData, so it stays null if initData exits early on an uninitialised
     * pay mode; the submit branch checks for that.
     */
    private PayPresenter mPresenter;
    /**
     * Fixed at construction; picks the bill request path (true) or the booking request path
     * (false) in PayPresenter.goToPay.
     */
    private boolean isBill;

    /**
     * One handler for the close icon, the submit button and the three method rows; clicks arrive
     * through onNoDoubleClick of PerfectClickListener.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.popu_img_rent_close) {//关闭弹窗
                if (payListener != null)
                    payListener.rightClose();
            } else if (id == R.id.btn_submit) {
                // With no method chosen, for example when all three rows are hidden, submit only
                // shows a toast.
                if (payType == null) {
                    ToastUtil.getInstance().toastCentent(R.string.no_select_pay_type);
                    return;
                }
                // 未开通银联的支付模式下不能选择银联支付
                if (!PayConstants.PAY_MODE.equals(PayMode.YL_ADN_YS) && !PayConstants.PAY_MODE.equals(PayMode.YL_WX)
                        && !PayConstants.PAY_MODE.equals(PayMode.YL_ALIPAY) && !PayConstants.PAY_MODE.equals(PayMode.YL)) {
                    // UnionPay is accepted only in the four pay modes that include it. In any
                    // other mode, picking the UnionPay row is allowed, but submitting it is
                    // rejected here.
                    if (payType.equals(PayType.YL)) {
                        ToastUtil.getInstance().toastCentent(R.string.pay_error);
                        return;
                    }
                }
                if (mPresenter != null)
                    mPresenter.goToPay(isBill, payType);

            } else if (id == R.id.item_rl_weixin) {//微信支付
                // Row clicks only record the choice and refresh the checkboxes; nothing is sent
                // until submit.
                payType = PayType.WX;
                setUi();
            } else if (id == R.id.item_rl_zfb) {//支付宝支付
                payType = PayType.ZFB;
                setUi();
            } else if (id == R.id.item_rl_yl) {//银联支付
                payType = PayType.YL;
                setUi();
            }
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.item_zhifu2;
    }

    /**
     * The Activity is kept for the presenter and the payment plugin, which both need it.
     */
    public PayDailog(@NonNull Activity context, boolean isBill) {
        super(context);
        this.mContext = context;
        this.isBill = isBill;
    }

    @Override
    protected void initData() {
        // A missing or NO_INIT pay mode means the methods cannot be resolved, so the dialog is
        // dismissed before any view is wired; btnSubmit and mPresenter stay null.
        if (PayConstants.PAY_MODE == null || PayConstants.PAY_MODE.getType() == PayMode.NO_INIT.getType()) {
            ToastUtil.getInstance().toastCentent("请刷新页面后,再调起支付!");
            dismiss(false);
            return;
        }

        // Shows the dialog at the bottom of the screen with the BottomDialog animation.
        mWindow.setGravity(Gravity.BOTTOM);  //设置对话框位置
        mWindow.setWindowAnimations(R.style.BottomDialog); //设置动画

        F(R.id.popu_img_rent_close).setOnClickListener(mPerfectClickListener);

        btnSubmit = (Button) F(R.id.btn_submit);
        btnSubmit.setOnClickListener(mPerfectClickListener);


        RelativeLayout rlYl = (RelativeLayout) F(R.id.item_rl_yl);//银联支付
        RelativeLayout rlZfb = (RelativeLayout) F(R.id.item_rl_zfb);//支付宝支付
        RelativeLayout rlWeixin = (RelativeLayout) F(R.id.item_rl_weixin);//微信支付
        F(R.id.item_rl_weixin).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_zfb).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_yl).setOnClickListener(mPerfectClickListener);


        itemCbWeixin = (CheckBox) F(R.id.item_cb_weixin);
        itemCbZfb = (CheckBox) F(R.id.item_cb_zfb);
        itemCbYl = (CheckBox) F(R.id.item_cb_yl);

        //微信
        int weixinVisibility = PayHelper.getInstance().isContainsWx() ? View.VISIBLE : View.GONE;
        // Each row is shown only if PayHelper lists that method, and the same value is passed to
        // VdsAgent so its view tracking matches.
        rlWeixin.setVisibility(weixinVisibility);
        VdsAgent.onSetViewVisibility((View) rlWeixin, weixinVisibility);
        //支付宝
        int zfbVisibility = PayHelper.getInstance().isContainsAlipay() ? View.VISIBLE : View.GONE;
        rlZfb.setVisibility(zfbVisibility);
        VdsAgent.onSetViewVisibility((View) rlZfb, zfbVisibility);
        //银联
        int ylVisibility = PayHelper.getInstance().isContainsYl() ? View.VISIBLE : View.GONE;
        rlYl.setVisibility(ylVisibility);
        VdsAgent.onSetViewVisibility((View) rlYl, ylVisibility);
        // Default selection order is WeChat, then Alipay, then UnionPay. For example, if WeChat is
        // hidden and Alipay is visible, Alipay is preselected.
        if (rlWeixin.getVisibility() == View.VISIBLE) {
            payType = PayType.WX;
            setUi();
        } else if (rlZfb.getVisibility() == View.VISIBLE) {
            payType = PayType.ZFB;
            setUi();
        } else if (rlYl.getVisibility() == View.VISIBLE) {
            payType = PayType.YL;
            setUi();
        }

        // The presenter needs this dialog as its IPayView, so it is created only after the views
        // it toggles exist.
        mPresenter = new PayPresenter(mContext, this);

        //初始化状态
        resetView();

    }

    /**
     * Checks exactly one box by comparing type strings; it must not be called while payType is
     * null.
     */
    private void setUi() {
        itemCbWeixin.setChecked(PayType.WX.getType().equals(payType.getType()));
        itemCbZfb.setChecked(PayType.ZFB.getType().equals(payType.getType()));
        itemCbYl.setChecked(PayType.YL.getType().equals(payType.getType()));

    }

    /**
     * Receives the close request and the H5 payment start; both uses check it for null.
     */
    public void setPayClickListener(PayDialogListener payListener) {
        this.payListener = payListener;
    }


    @Override
    public boolean setIsCanceledOnTouchOutside() {
        // Outside taps never dismiss the dialog; only the close icon or the presenter's closeView
        // do.
        return false;
    }


    /**
     * description:设置支付参数(预定)
     */
    public void setParameter(String houseId, String zukeName, String zukePhone, String time, String houseShouDingId) {
        // Booking variant. The presenter requires houseId, zukeName and zukePhone to be non-empty,
        // while time and houseShouDingId are passed on as given.
        payInfo = new PayInfo();
        payInfo.setHouseId(houseId);
        payInfo.setZukeName(zukeName);
        payInfo.setZukePhone(zukePhone);
        payInfo.setTime(time);
        payInfo.setHouseShouDingId(houseShouDingId);

    }

    /**
     * description:设置支付参数(账单)
     */
    public void setParameter(String zukeName, String tableBalanceIds) {
        // Bill variant. It replaces any earlier PayInfo, and the presenter requires both zukeName
        // and tableBalanceIds to be non-empty.
        payInfo = new PayInfo();
        payInfo.setZukeName(zukeName);
        payInfo.setTableBalanceIds(tableBalanceIds);

    }
    /**
     * description：支付过程中状态设置
     */
    @Override
    public void setupView() {
        // Disables submit while an order request is in flight so that no second request can start.
        btnSubmit.setEnabled(false);
    }

    /**
     * description：重置数据
     */
    @Override
    public void resetView() {
        // Re-enables submit. The presenter calls this on every validation failure, success or
        // error, and initData calls it once at setup.
        btnSubmit.setEnabled(true);
    }

    @Override
    public void closeView() {
        // Called after a native payment has been launched.
        dismiss(false);
    }

    @Override
    public void startUpPay(String payType, OrderInfo info) {
        // Lets the owning screen know an H5 order was obtained, before the presenter launches the
        // payment app.
        if (payListener != null)
            payListener.payStart(payType, info);
    }

    @Override
    public PayInfo getPayInfo() {
        // The presenter reads the parameters here on each request rather than keeping its own
        // copy.
        return payInfo;
    }

    /**
     * description：初始化支付
     */
    public void initPay() {
        // Registers a result listener on the UnifyPayPlugin singleton for this Activity; the
        // result is only written to the log.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                LogUtil.i("支付回调" + resultCode + "   =  " + resultInfo);
            }
        });
    }

}
