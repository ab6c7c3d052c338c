/*
 * Two-button dialog fragment built with chained setters that store the title, description, button
 * texts and description alignment; init copies them into the views when the layout is created.
 * Every click on a wired view goes to a single IDialog, which tells the buttons apart by the view
 * it receives. Values set after init do not reach the views, but the getters expose the views for
 * direct changes.
 */
package com.cn.sj.business.home2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.lib.base.view.dialog.base.AbsDialogFragment;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.galvalio.sj.business.home2.R;

public class TwoBtnStyleDialog extends AbsDialogFragment implements View.OnClickListener {

    private TextView tvName, tvDes, tvLeft, tvRight;
    private String mName, mDes, mLeft, mRight;
    private IDialog mIDialog;

    private boolean isDescriptionCenter = true;

    @Override
    protected int getLayout() {
        return R.layout.home2_dialog_two_btn;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        tvName = (TextView) view.findViewById(R.id.tv_title_common_dialog);
        tvDes = (TextView) view.findViewById(R.id.tv_des_common_dialog);
        tvLeft = (TextView) view.findViewById(R.id.tv_left_common_dialog);
        tvRight = (TextView) view.findViewById(R.id.tv_right_common_dialog);

        // The title and description are made visible and clickable only when text was given;
        // otherwise the layout's own visibility stays.
        if (!TextUtils.isEmpty(mName)) {
            setText(tvName, mName);
            tvName.setVisibility(View.VISIBLE);
            tvName.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(mDes)) {
            setText(tvDes, mDes);
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setOnClickListener(this);
        }
        // A button with empty text keeps its layout text; both buttons reach IDialog.
        if (!TextUtils.isEmpty(mLeft)) {
            setText(tvLeft, mLeft);
        }
        tvLeft.setOnClickListener(this);
        if (!TextUtils.isEmpty(mRight)) {
            setText(tvRight, mRight);
        }
        tvRight.setOnClickListener(this);

        // Centered by default; setDescriptionTextCenter(false) aligns the description to the start
        // edge.
        if(isDescriptionCenter){
            tvDes.setGravity(Gravity.CENTER_HORIZONTAL);
        }else {
            tvDes.setGravity(Gravity.START);
        }
    }

    private void setText(TextView tv, String s) {
        tv.setText(s);
    }

    /**
     * Each getter returns null until init has run.
     */
    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvDes() {
        return tvDes;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    protected String getDialogTag() {
        return getClass().getName();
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
    protected boolean getCanCancelOutSide() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no IDialog is set, so tapping a button then does nothing here.
        if (null != mIDialog) {
            mIDialog.onClickButton(v);
        }
    }

    public TwoBtnStyleDialog setDOnClick(IDialog o) {
        mIDialog = o;
        return this;
    }

    public TwoBtnStyleDialog setDTitle(String name) {
        mName = name;
        return this;
    }

    public TwoBtnStyleDialog setDDes(String des) {
        mDes = des;
        return this;
    }

    public TwoBtnStyleDialog setDLeft(String left) {
        mLeft = left;
        return this;
    }

    public TwoBtnStyleDialog setDRight(String right) {
        mRight = right;
        return this;
    }

    public TwoBtnStyleDialog setDescriptionTextCenter(boolean b) {
        isDescriptionCenter = b;
        return this;
    }
}
