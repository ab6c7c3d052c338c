/*
 * Shows a prompt dialog with an optional title, an optional description and one button whose
 * clicks go to a caller-supplied IDialog. Callers chain the setters before the dialog builds its
 * view. init then reads those fields once to fill dialog_single_btn, so setters called afterwards
 * change nothing on screen.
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
public class CommonSingleBtnDialog extends AbsDialogFragment implements View.OnClickListener {
    private String mName;
    private String mDes;
    private IDialog mIDialog;
    /**
     * Defaults to true, so the description is centred horizontally unless
     * setDescriptionTextCenter(false) switches it to start alignment.
     */
    private boolean isDescriptionCenter = true;

    @Override
    protected int getLayout() {
        return R.layout.dialog_single_btn;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        TextView title = view.findViewById(R.id.tv_title_common_dialog);
        TextView des = view.findViewById(R.id.tv_des_common_dialog);
        TextView right = view.findViewById(R.id.tv_right_common_dialog);
        // Title and description are shown only when their text is non-empty. For null or "" the
        // view keeps the layout's text and visibility. Each visibility change is also reported to
        // the VdsAgent analytics hook.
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
        right.setOnClickListener(this);
        // Gravity is applied even when the description stays hidden.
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
        // Uses the fully qualified class name, so subclasses get their own tag.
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
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no listener set, the click is only reported to VdsAgent and nothing else happens;
        // this method does not dismiss the dialog.
        if (mIDialog != null) {
            mIDialog.onClickButton(v);
        }
    }

    public CommonSingleBtnDialog setDOnClick(IDialog IDialog) {
        this.mIDialog = IDialog;
        return this;
    }

    public CommonSingleBtnDialog setDTitle(String name) {
        this.mName = name;
        return this;
    }

    public CommonSingleBtnDialog setDDes(String des) {
        this.mDes = des;
        return this;
    }

    public CommonSingleBtnDialog setDescriptionTextCenter(boolean descriptionCenter) {
        this.isDescriptionCenter = descriptionCenter;
        return this;
    }

}
