/*
 * Bottom-anchored picker for the payment method. initData attaches one PerfectClickListener to the
 * close button, the submit button and three option rows, then defaults the choice to PayType.WX
 * and hides the YL row. Tapping a row stores its PayType, and setUi then updates the check boxes
 * to match. Submit disables itself, writes the chosen type into the PayOrderRequestBean passed to
 * the constructor, and hands that bean to the registered PayOrderCallback.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SelectPayMethodDialog extends BaseDailog {

    private Activity mActivity;
    private Handler mHandler;
    private Button btnSubmit;
    private CheckBox itemCbWeixin;
    private CheckBox itemCbZfb;
    private CheckBox itemCbYl;
    private PayType payType;
    private PayOrderRequestBean payOrderRequest;

    @Override
    public int setLayoutId() {
        return R.layout.item_zhifu2;
    }


    /**
     * Must only be called after initData has assigned btnSubmit. Callers use it to re-enable
     * submit after handling a payOrder call.
     */
    public void setSubmitEnable(boolean enable) {
        btnSubmit.setEnabled(enable);
    }

    public SelectPayMethodDialog(Activity context, Handler handler, PayOrderRequestBean payOrderRequest) {
        super(context);
        this.mActivity = context;
        this.mHandler = handler;
        this.payOrderRequest = payOrderRequest;
    }

    /**
     * Receives the same request bean given to the constructor, with its type already set from the
     * current selection.
     */
    public interface PayOrderCallback {
        void payOrder(PayOrderRequestBean payOrderRequest);
    }

    private PayOrderCallback payOrderCallback;

    public void setPayOrderCallback(PayOrderCallback payOrderCallback) {

        this.payOrderCallback = payOrderCallback;
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.popu_img_rent_close) {
                dismiss();
            } else if (id == R.id.btn_submit) {
                // Disabling submit before the callback stops a second submit from reaching
                // payOrder until setSubmitEnable(true) is called.
                btnSubmit.setEnabled(false);
                if (payOrderCallback != null) {
                    // payType is never null here, because initData sets it to PayType.WX before
                    // any click can arrive.
                    payOrderRequest.setType(payType.getType());
                    payOrderCallback.payOrder(payOrderRequest);
                }
            } else if (id == R.id.item_rl_weixin) {
                payType = PayType.WX;
                setUi();
            } else if (id == R.id.item_rl_zfb) {
                payType = PayType.ZFB;
                setUi();
            } else if (id == R.id.item_rl_yl) {
                payType = PayType.YL;
                setUi();
            }

        }
    };


    @Override
    protected void initData() {
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        // F looks up views by id. Every interactive view shares the one listener, which branches
        // on the view id.
        F(R.id.popu_img_rent_close).setOnClickListener(mPerfectClickListener);
        btnSubmit = (Button) F(R.id.btn_submit);
        btnSubmit.setOnClickListener(mPerfectClickListener);
        RelativeLayout itemRlYl = (RelativeLayout) F(R.id.item_rl_yl);
        itemCbWeixin = (CheckBox) F(R.id.item_cb_weixin);
        itemCbZfb = (CheckBox) F(R.id.item_cb_zfb);
        itemCbYl = (CheckBox) F(R.id.item_cb_yl);
        F(R.id.item_rl_weixin).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_zfb).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_yl).setOnClickListener(mPerfectClickListener);
        btnSubmit.setEnabled(true);
        payType = PayType.WX;
        // Only the WX and ZFB rows are selectable. The matching VdsAgent call reports the same
        // visibility change to the GrowingIO SDK.
        itemRlYl.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) itemRlYl, View.GONE);
        setUi();

    }

    private void setUi() {

        // Boxes are matched by comparing getType values, so each box is checked exactly when its
        // type equals the stored selection.
        itemCbWeixin.setChecked(PayType.WX.getType() == payType.getType());
        itemCbZfb.setChecked(PayType.ZFB.getType() == payType.getType());
        itemCbYl.setChecked(PayType.YL.getType() == payType.getType());

    }


    @Override
    public boolean setIsCanceledOnTouchOutside() {
        return false;
    }

}
