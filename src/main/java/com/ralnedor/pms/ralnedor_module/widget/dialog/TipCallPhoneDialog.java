/*
 * Asks the user to confirm a phone call before dialling, built on BaseDailog. The constructor
 * keeps the number and the Activity. initData wires the close icon and the call button to one
 * click handler and shows the number. Confirming calls BaseUtil.callPhone with the Activity and
 * then dismisses the dialog.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

/**
 * 确认拨打电话
 */

public class TipCallPhoneDialog extends BaseDailog {
    private String phone;
    private TextView tvPhone;
    /**
     * Kept as an Activity because BaseUtil.callPhone needs one.
     */
    private Activity mActivity;


    @Override
    public int setLayoutId() {
        return R.layout.dialog_callphone_tip;
    }

    public TipCallPhoneDialog(@NonNull Activity context, String telephone) {
        super(context);
        phone = telephone;
        mActivity = context;

        // An empty number triggers dismiss(false) right in the constructor, before any view is set
        // up.
        if (EmptyUtils.isEmpty(phone)) {
            dismiss(false);
        }


    }

    @Override
    protected void initData() {

        findViewById(R.id.iv_close_right).setOnClickListener(mPerfectClickListener);
        findViewById(R.id.btn_call_phone).setOnClickListener(mPerfectClickListener);
        TextView mTxtView = findViewById(R.id.tv_phone);
        mTxtView.setText("确认拨打:" + phone);

    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        return false;
    }


    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int vid = v.getId();
            // The call is started before dismiss, using the stored Activity rather than the
            // dialog.
            if (vid == R.id.btn_call_phone) {
                BaseUtil.callPhone(mActivity, phone);
                dismiss();
            } else if (vid == R.id.iv_close_right) {
                dismiss();
            }
        }
    };


}
