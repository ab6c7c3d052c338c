/*
 * Shows a small centred "submitting" dialog over the screen. It is built so the user cannot
 * dismiss it by tapping outside or pressing back, and it sizes to its content without dimming the
 * screen. Only the code that holds it can close it, by calling dismiss.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * 提交中弹窗
 *
 */
public class SubmitingDialog extends Dialog {
    private Context mContext;

    public SubmitingDialog(@NonNull Context context) {
        super(context, R.style.Custom_Progress);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Outside taps and back are both disabled, so dismiss must be called explicitly once the
        // work ends.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.0f;
        getWindow().setAttributes(lp);
    }

    public int getLayoutId() {
        return R.layout.submiting_dialog;
    }
}
