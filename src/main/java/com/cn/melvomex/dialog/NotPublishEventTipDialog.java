/*
 * Single-button tip dialog. The constructor builds the window and binds the OK and title views. It
 * replaces the title only when a non-empty one is passed, and wires OK to dismiss and then call
 * the CallListener. Touching outside also dismisses it, without the callback.
 */
package com.cn.melvomex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NotPublishEventTipDialog {
    private TextView okTv;
    private CallListener callListener;
    private Dialog dialog;
    private Context context;
    private TextView titleTv;
    public NotPublishEventTipDialog(Context context, String title,  CallListener callListener) {
        this.context = context;
        initDialog();
        initView();
        initData(title);
        addListeners();
        // Assigned after the OK handler is attached. The handler reads the field at click time, so
        // the order is harmless.
        this.callListener = callListener;
    }

    /**
     * A null or empty title leaves whatever text the layout already gives title_tv.
     */
    private void initData(String title) {
            if(!TextUtils.isEmpty(title)){
                titleTv.setText(title);
            }
    }

    public void addListeners() {
        okTv.setOnClickListener(new View.OnClickListener() {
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
        // The null check keeps an existing dialog, so the views bound in initView stay attached to
        // the shown window.
        if (dialog == null) {
            dialog = new Dialog(context, com.cn.sj.lib.base.view.R.style.dialog_menu);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.galvalio.sj.business.home2.R.layout.not_publish_event_tip_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void initView() {
        okTv = dialog.findViewById(com.galvalio.sj.business.home2.R.id.ok_tv);
        titleTv = dialog.findViewById(com.galvalio.sj.business.home2.R.id.title_tv);
    }

    /**
     * Runs only from the OK button, after dismissal. An outside-touch dismissal does not call it.
     */
    public interface CallListener{
        void callback();
    }
}
