/*
 * Shows a centred dialog after signing fails and offers two ways forward: contacting the
 * housekeeper or signing again. It holds the JSON it was built with and reports through a listener
 * that the caller sets with setCallbackListener. Each button closes the dialog first and then
 * calls the listener, if one is set.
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

public class SignFailedDialog extends Dialog
{
    private TextView contactHousekeeperTv;
    private TextView reSignTv;
    /**
     * For contactHousekeeper only its houseId entry is read; reSign receives the whole object.
     */
    JSONObject paramsJson;
    private Context mContext;
    private CallbackListener callbackListener;

    public SignFailedDialog(@NonNull Context context, JSONObject paramsJson)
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
        // Back presses and outside touches do not close the dialog, so one of the two buttons has
        // to be used.
        setCanceledOnTouchOutside(false);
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
        contactHousekeeperTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // The dialog closes even when no listener is set, so the tap is never blocked.
                dismiss();
                if (callbackListener != null)
                {
                    // The houseId value is read from the JSON passed to the constructor at the
                    // moment of the tap.
                    callbackListener.contactHousekeeper(paramsJson.getString("houseId"));
                }
            }
        });
        reSignTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                dismiss();
                if (callbackListener != null)
                {
                    callbackListener.reSign(paramsJson);
                }
            }
        });

    }

    public int getLayoutId()
    {
        //获取签约失败布局id
        return R.layout.sign_failed_dialog;
    }

    private void initViews()
    {
        contactHousekeeperTv = (TextView) findViewById(R.id.sign_failed_contact_housekeeper_tv);
        reSignTv = (TextView) findViewById(R.id.sign_failed_re_sign_tv);
    }

    public interface CallbackListener
    {
        void contactHousekeeper(String houseId);
        void reSign(JSONObject paramsJson);
    }
}
