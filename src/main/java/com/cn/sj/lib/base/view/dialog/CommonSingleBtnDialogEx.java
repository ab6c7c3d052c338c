/*
 * Shows the same single-button prompt as CommonSingleBtnDialog, built from dialog_single_btn_ex,
 * with two additions: the button label can be set, and the back-key result is taken from the
 * IDialog listener. Callers chain the setters before init runs, and init copies the fields into
 * the views once.
 */
package com.cn.sj.lib.base.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.cn.sj.lib.base.view.dialog.base.AbsDialogFragment;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 单个按钮提示框
 */
public class CommonSingleBtnDialogEx extends AbsDialogFragment implements View.OnClickListener {
    private String mName;
    private String mDes;
    /**
     * Button label. When it is null or empty, the button keeps the layout's text and visibility.
     */
    private String mBtn;
    private IDialog mIDialog;
    private boolean isDescriptionCenter = true;

    @Override
    protected int getLayout() {
        return R.layout.dialog_single_btn_ex;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        TextView title = view.findViewById(R.id.tv_title_common_dialog);
        TextView des = view.findViewById(R.id.tv_des_common_dialog);
        TextView right = view.findViewById(R.id.tv_right_common_dialog);
        // Title, description and button are each filled and made visible only for non-empty text.
        // Each visibility change is also reported to VdsAgent.
        if (!TextUtils.isEmpty(mName)) {
            setText(title, mName);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mDes)) {
            setText(des, mDes);
            des.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(des, View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBtn)) {
            setText(right, mBtn);
            right.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(right, View.VISIBLE);
        }


        // The listener is attached whatever mBtn holds.
        right.setOnClickListener(this);
        if (isDescriptionCenter) {
            des.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            des.setGravity(Gravity.START);
        }

    }

    private void setText(TextView textView, String msg) {
        textView.setText(msg);
    }

    @Override
    protected String getDialogTag() {
        return getClass().getName();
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
    protected boolean onKeyBack() {
        // Delegates to the listener's onKeyBack, so the same IDialog object decides both clicks
        // and back presses. With no listener the result is false, as in CommonSingleBtnDialog.
        if (mIDialog!=null){
         return  mIDialog.onKeyBack();
        }
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Every click is reported to VdsAgent first, then passed on to the listener if one is set.
        VdsAgent.onClick(this, v);
        if (mIDialog != null) {
            mIDialog.onClickButton(v);
        }
    }

    public CommonSingleBtnDialogEx setDOnClick(IDialog IDialog) {
        this.mIDialog = IDialog;
        return this;
    }

    public CommonSingleBtnDialogEx setDTitle(String name) {
        this.mName = name;
        return this;
    }

    public CommonSingleBtnDialogEx setDDes(String des) {
        this.mDes = des;
        return this;
    }

    /**
     * Like the other setters, this returns the dialog for chaining and only takes effect if called
     * before init.
     */
    public CommonSingleBtnDialogEx setDBtn(String btn) {
        this.mBtn = btn;
        return this;
    }

    public CommonSingleBtnDialogEx setDescriptionTextCenter(boolean descriptionCenter) {
        this.isDescriptionCenter = descriptionCenter;
        return this;
    }

}
