/*
 * Shows a two-button dialog fragment whose title, description, button labels and colors are stored
 * by chained setters and applied to the views only inside init. Values set after init has run
 * therefore do not reach the screen. Both buttons share this class as click listener, and onClick
 * hands the clicked view to the registered IDialog. Back-key handling follows mCanBack, and
 * outside touches are reported as not cancelling.
 */
package com.cn.sj.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.cn.sj.lib.base.view.dialog.base.AbsDialogFragment;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FfpayCommonTwoBtnDialog extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Receives every button click; while it is null, clicks are only reported to VdsAgent and
     * nothing else happens.
     */
    private IDialog mIDialog;
    private String mName,mDes,mLeft,mRight;
    /**
     * Defaults to true, so the description is horizontally centred unless
     * setDescriptionTextCenter(false) switches it to start-top alignment.
     */
    private boolean isDescriptionCenter = true;
    /**
     * Zero means unset, so init keeps the layout color; a fully transparent color, whose int value
     * is also 0, therefore cannot be chosen.
     */
    private int mDescColor;
    private boolean mCanBack = false;
    /**
     * Same rule as mDescColor: 0 keeps the left button's layout color.
     */
    private int mLeftColor;
    @Override
    protected int getLayout() {
        return R.layout.ffpay_dialog_two_btn;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return false;
    }

    @Override
    public boolean isCloseDialog() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState, View parentView) {
        TextView tvTitle = (TextView) parentView.findViewById(R.id.tv_title_common_dialog);
        TextView tvDes = (TextView) parentView.findViewById(R.id.tv_des_common_dialog);
        TextView tvLeft = (TextView) parentView.findViewById(R.id.tv_left_common_dialog);
        TextView tvRight = (TextView) parentView.findViewById(R.id.tv_right_common_dialog);
        // Title and description are made visible only when they have text; otherwise their
        // visibility stays as the layout defines it.
        if(!TextUtils.isEmpty(mName)){
            setText(tvTitle,mName);
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvTitle, View.VISIBLE);
        }
        if(!TextUtils.isEmpty(mDes)){
            setText(tvDes,mDes);
            tvDes.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDes, View.VISIBLE);
        }
        if(mDescColor!=0){
            tvDes.setTextColor(mDescColor);
        }
        if(mLeftColor!=0){
            tvLeft.setTextColor(mLeftColor);
        }
        // A button whose label is empty keeps its layout text; both buttons get the click
        // listener.
        if(!TextUtils.isEmpty(mLeft)){
            setText(tvLeft,mLeft);
        }
        tvLeft.setOnClickListener(this);
        if(!TextUtils.isEmpty(mRight)){
            setText(tvRight,mRight);
        }
        tvRight.setOnClickListener(this);

        if(isDescriptionCenter){
            tvDes.setGravity(Gravity.CENTER_HORIZONTAL);
        }else{
            tvDes.setGravity(Gravity.START | Gravity.TOP);
        }

    }

    private void setText(TextView tv, String value){
        tv.setText(value);
    }

    @Override
    protected String getDialogTag() {
        return this.getClass().getName();
    }

    @Override
    protected boolean onKeyBack() {
        // Returns the inverse of mCanBack, so with the default false it returns true, and
        // setCanBack(true) makes it return false.
        return !mCanBack;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The receiver gets only the clicked view, so its id is what tells the left button from
        // the right one.
        if(mIDialog!=null){
            mIDialog.onClickButton(view);
        }
    }

    public FfpayCommonTwoBtnDialog setDOnClick(IDialog mIDialog) {
        this.mIDialog = mIDialog;
        return this;
    }

    public FfpayCommonTwoBtnDialog setDTitle(String title) {
        this.mName = title;
        return this;
    }

    public FfpayCommonTwoBtnDialog setDDes(String mDes) {
        this.mDes = mDes;
        return this;
    }

    public FfpayCommonTwoBtnDialog setDLeft(String mLeft) {
        this.mLeft = mLeft;
        return this;
    }

    public FfpayCommonTwoBtnDialog setDRight(String mRight) {
        this.mRight = mRight;
        return this;
    }

    public FfpayCommonTwoBtnDialog setDescriptionTextCenter(boolean isDescriptionCenter) {
        this.isDescriptionCenter = isDescriptionCenter;
        return this;
    }

    /**
     * 描述文字颜色
     */
    public FfpayCommonTwoBtnDialog setDescColor(int descColor) {
        this.mDescColor = descColor;
        return this;
    }

    public FfpayCommonTwoBtnDialog setCanBack(boolean mCanBack) {
        this.mCanBack = mCanBack;
        return this;
    }

    public FfpayCommonTwoBtnDialog setLeftBtnColor(int mLeftColor) {
        this.mLeftColor = mLeftColor;
        return this;
    }
}
