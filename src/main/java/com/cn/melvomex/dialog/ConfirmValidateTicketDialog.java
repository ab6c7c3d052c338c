/*
 * Two-button confirmation dialog. Cancel only dismisses, while sure dismisses and then calls the
 * CallListener if one was given. The constructor must create the dialog before the views are
 * looked up and the listeners attached, because initView and addListeners read the dialog and view
 * fields. Touching outside the window also dismisses it, without a callback.
 */
package com.cn.melvomex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ConfirmValidateTicketDialog {

    private TextView cancelTv;
    private CallListener callListener;
    private TextView sureTv;
    private Dialog dialog;
    private Context context;

    public ConfirmValidateTicketDialog(Context context, CallListener callListener) {
        this.context = context;
        initDialog();
        initView();
        initData();
        addListeners();
        // Set after the handlers exist. This is fine because the sure handler reads callListener
        // only when clicked.
        this.callListener = callListener;
    }

    public void addListeners() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                if (callListener != null) {
                    callListener.callback();
                }
            }
        });
    }


    public void show() {
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void initDialog() {
        // The null check keeps an already built dialog, so a repeated call does not replace the
        // window the views came from.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_menu);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.galvalio.sj.business.home2.R.layout.confirm_validate_ticket_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void initView() {
        cancelTv = dialog.findViewById(com.galvalio.sj.business.home2.R.id.cancel_tv);
        sureTv = dialog.findViewById(com.galvalio.sj.business.home2.R.id.sure_tv);
    }

    private void initData() {

    }
    /**
     * Called only from the sure button, after the dialog has been dismissed.
     */
    public interface CallListener{
         void callback();
    }
}
