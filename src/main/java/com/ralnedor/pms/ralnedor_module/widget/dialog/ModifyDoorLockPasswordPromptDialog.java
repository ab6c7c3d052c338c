/*
 * Shows the first, non-cancelable prompt of the door-lock password change flow. It keeps the
 * parameters as a raw JSON string and parses them only when the user confirms. It then closes
 * itself and opens InputDoorLockPasswordDialog with the parsed JSONObject, while cancelling just
 * closes it. Since Back and outside taps are disabled, the two buttons are the only ways out.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ModifyDoorLockPasswordPromptDialog extends Dialog {

    private Context mContext;
    private TextView cancelTv;
    private TextView sureTv;

    /**
     * Parsed anew on each confirm, so each input dialog opened from here gets its own JSONObject.
     */
    private String jsonParamsStr;

    public ModifyDoorLockPasswordPromptDialog(@NonNull Context context, String paramsJsonStr) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.jsonParamsStr = paramsJsonStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = .5f;
        window.setAttributes(lp);
        // initViews must run after setContentView and before addListeners, which attaches handlers
        // to the buttons it finds.
        initViews();
        addListeners();
    }

    private void addListeners() {
        cancelTv.setOnClickListener(cancelListener);
        sureTv.setOnClickListener(sureListener);
    }

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            dismiss();
        }
    };

    private View.OnClickListener sureListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // dismiss comes first, so the prompt is gone before the input dialog is shown over the
            // same context.
            dismiss();
            JSONObject paramsJson = JSONObject.parseObject(jsonParamsStr);
            InputDoorLockPasswordDialog inputDoorLockPasswordDialog = new InputDoorLockPasswordDialog(mContext, paramsJson);
            inputDoorLockPasswordDialog.show();
            VdsAgent.showDialog((Dialog) inputDoorLockPasswordDialog);
        }
    };

    private void resetCloseView() {

    }

    public int getLayoutId() {
        return R.layout.modify_door_lock_password_prompt;
    }

    private void initViews() {
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
    }

}
