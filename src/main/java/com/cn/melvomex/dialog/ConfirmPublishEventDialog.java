/*
 * Confirmation dialog whose publish button is gated by a check box. The constructor builds the
 * window, looks up the views, starts with the box checked and the button enabled, then wires the
 * handlers. The check box handler keeps the button's enabled state and background in step with the
 * box. Close and cancel only dismiss. The publish button and the protocol text each dismiss and
 * then call a different CallListener method.
 */
package com.cn.melvomex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ConfirmPublishEventDialog {

    private LinearLayout closeLl;
    private TextView publishEventProtocolTv;
    private CallListener callListener;
    private TextView cancelTv;
    private Dialog dialog;
    private Context context;
    private TextView publishEventTv;
    private CheckBox checkPublishEventProtocolCb;
    public ConfirmPublishEventDialog(Context context, CallListener callListener) {
        this.context = context;
        initDialog();
        initView();
        initData();
        addListeners();
        // Stored after the handlers are attached, which works because each handler reads
        // callListener at click time.
        this.callListener = callListener;
    }

    public void addListeners() {
        publishEventProtocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is closed before agreePublishEvent runs, so the caller handles it
                // with this dialog already gone.
                dismiss();
                if (callListener != null) {
                    callListener.agreePublishEvent();
                }
            }
        });
        closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        // Unchecking disables and greys the publish button, so its click handler cannot fire until
        // the box is checked again. Checking restores the blue border and re-enables it.
        checkPublishEventProtocolCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if(isChecked){
                    publishEventTv.setBackgroundResource(R.drawable.blue_border_shape);
                    publishEventTv.setEnabled(true);
                }else{
                    publishEventTv.setEnabled(false);
                    publishEventTv.setBackgroundResource(R.drawable.gray_shape);
                }
            }
        });

        publishEventTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reachable only while the box is checked, because the check box handler disables
                // this view otherwise.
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
        if (dialog == null) {
            dialog = new Dialog(context, com.cn.sj.lib.base.view.R.style.dialog_menu);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.confirm_publish_event_dialog);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void initView() {
        cancelTv = dialog.findViewById(R.id.cancel_tv);
        closeLl = dialog.findViewById(R.id.close_ll);
        publishEventTv = dialog.findViewById(R.id.publish_event_tv);
        checkPublishEventProtocolCb =  dialog.findViewById(R.id.check_publish_event_protocol_cb);
        publishEventProtocolTv = dialog.findViewById(R.id.publish_event_protocol_tv);
        // setChecked runs before addListeners attaches the change listener, so that listener does
        // not fire here. The next two lines apply the checked look by hand and must stay in step
        // with the checked branch in addListeners.
        checkPublishEventProtocolCb.setChecked(true);
        publishEventTv.setBackgroundResource(R.drawable.blue_border_shape);
        publishEventTv.setEnabled(true);
    }

    private void initData() {

    }
    /**
     * callback answers the publish button and agreePublishEvent answers the protocol text. Both
     * run after dismissal and only when a listener was passed.
     */
    public interface CallListener{
        void callback();
        void agreePublishEvent();
    }
}
