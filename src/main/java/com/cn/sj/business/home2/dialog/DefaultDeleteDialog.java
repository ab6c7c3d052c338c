/*
 * Shows a single delete button inside the base dialog; tapping it notifies an optional
 * ButtonClickListener and then closes the dialog.
 */
package com.cn.sj.business.home2.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.lib.base.view.dialog.BaseDialog;
import com.galvalio.sj.business.home2.R;

public class DefaultDeleteDialog extends BaseDialog implements View.OnClickListener {

    public DefaultDeleteDialog(Context context) {
        super(context);
    }

    private TextView mBtnDel;
    private ButtonClickListener mButtonClickListener;

    @Override
    public void onClick(View view) {
        // Only the delete view registers this listener, yet the id check keeps other views from
        // triggering a delete. The listener runs before dismiss, so the dialog is still open when
        // it fires; with no listener set, the tap just closes it.
        if (view.getId() == R.id.tv_del) {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClickDel();
            }
            dismiss();
        }
    }

    @Override
    protected View initView() {
        View view = mInflater.inflate(R.layout.default_delete_dialog,null);
        mBtnDel = (TextView) view.findViewById(R.id.tv_del);
        mBtnDel.setOnClickListener(this);
        return view;
    }

    public interface ButtonClickListener {
        void onClickDel();
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }
}
