/*
 * Shows a centred dialog after signing succeeds, with a single button that leads to payment.
 * Tapping the button closes the dialog, sets isSignChange to "0" in the stored JSON and then hands
 * that JSON to the listener set through setCallbackListener.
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

public class SignSucessDialog extends Dialog
{
    private TextView goPayTv;
    private JSONObject paramsJson;
    private Context mContext;
    private CallbackListener callbackListener;

    public SignSucessDialog(@NonNull Context context, JSONObject paramsJson)
    {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.paramsJson = paramsJson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are disabled, so the pay button is the only way to
        // close the dialog.
        setCancelable(false);
        /*以下代码设置居中弹出，宽度铺满*/
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        WindowManager.LayoutParams coord = getWindow().getAttributes();
        coord.width = WindowManager.LayoutParams.MATCH_PARENT;
        coord.dimAmount = 0.5f;
        getWindow().setAttributes(coord);
        initViews();
        addListeners();
    }

    public void setCallbackListener(CallbackListener callbackListener)
    {
        this.callbackListener = callbackListener;
    }

    private void addListeners()
    {
        goPayTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                dismiss();
                // This writes into the same JSONObject the constructor received, so the caller's
                // object sees the change even when no listener is set. Repeated taps only
                // overwrite the same key.
                paramsJson.put("isSignChange", "0");
                if (callbackListener != null)
                {
                    callbackListener.goPay(paramsJson);
                }
            }
        });
    }

    public int getLayoutId()
    {
        //获取签约成功布局id
        return R.layout.sign_sucess_dialog;
    }

    private void initViews()
    {
        goPayTv = (TextView) findViewById(R.id.sign_sucess_dialog_go_pay_tv);
    }

    public interface CallbackListener
    {
        void goPay(JSONObject paramsJson);
    }
}
