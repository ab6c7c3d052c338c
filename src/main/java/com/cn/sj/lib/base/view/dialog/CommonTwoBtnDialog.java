/*
 * Shows a prompt dialog with an optional title and description and two side buttons, all built
 * from dialog_two_btn. Callers chain setters for the texts, the alignment and the IDialog listener
 * before the view is built. init copies them into the views once and routes clicks from every
 * wired view to a single onClick. The listener tells the views apart by the View it receives.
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
 * Description: 两个按钮提示框
 */
public class CommonTwoBtnDialog extends AbsDialogFragment implements View.OnClickListener {
    private String mName;
    private String mDes;
    private String mLeft;
    private String mRight;
    private IDialog mIDialog;
    /**
     * True by default, which centres the description horizontally; false aligns it to the start.
     */
    private boolean isDescriptionCenter = true;

    @Override
    protected int getLayout() {
        return R.layout.dialog_two_btn;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        TextView title = view.findViewById(R.id.tv_title_common_dialog);
        TextView des = view.findViewById(R.id.tv_des_common_dialog);
        TextView left = view.findViewById(R.id.tv_left_common_dialog);
        TextView right = view.findViewById(R.id.tv_right_common_dialog);
        // Title and description are shown only for non-empty text, and only then do they get the
        // click listener. A tap on either also reaches IDialog.onClickButton, so the callback must
        // check which view it was given.
        if (!TextUtils.isEmpty(mName)) {
            setText(title, mName);
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
            title.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(mDes)) {
            setText(des, mDes);
            des.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(des, View.VISIBLE);
            des.setOnClickListener(this);
        }
        // A side button gets its text only when its label is non-empty; an empty label leaves the
        // layout's text. Both always get the listener. Visibility of the side buttons is never
        // changed here.
        if (!TextUtils.isEmpty(mLeft)) {
            setText(left, mLeft);
        }
        left.setOnClickListener(this);
        if (!TextUtils.isEmpty(mRight)) {
            setText(right, mRight);
        }
        right.setOnClickListener(this);
        // Alignment is set whether or not the description became visible.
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
        // Returns the fully qualified class name. NobackCommonTwoBtnDialog inherits this method
        // and so gets its own name as its tag.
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

    /**
     * Always false here. NobackCommonTwoBtnDialog overrides it, and unlike CommonSingleBtnDialogEx
     * this class never consults the listener.
     */
    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener, taps on any of the up to four wired views are only reported to
        // VdsAgent.
        if (mIDialog != null) {
            mIDialog.onClickButton(v);
        }
    }

    public CommonTwoBtnDialog setDOnClick(IDialog IDialog) {
        this.mIDialog = IDialog;
        return this;
    }

    public CommonTwoBtnDialog setDTitle(String name) {
        this.mName = name;
        return this;
    }

    public CommonTwoBtnDialog setDDes(String des) {
        this.mDes = des;
        return this;
    }

    public CommonTwoBtnDialog setDLeft(String left) {
        this.mLeft = left;
        return this;
    }

    public CommonTwoBtnDialog setDRight(String right) {
        this.mRight = right;
        return this;
    }

    public CommonTwoBtnDialog setDescriptionTextCenter(boolean descriptionCenter) {
        this.isDescriptionCenter = descriptionCenter;
        return this;
    }

}
