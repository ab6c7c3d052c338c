/*
 * Shows a centred modal dialog after an ID card scan fails and reports whether the user wants to
 * retry or quit. The constructor stores the caller's listener, and onCreate inflates the layout,
 * finds the views and then wires the clicks. Each click is first passed to the GrowingIO VdsAgent,
 * then dismisses the dialog, then calls the listener if there is one.
 */
package com.megvii.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.megvii.idcard.quality.R;

public class ScanIdCardFailedTipDialog extends Dialog{

    private Context mContext;
    private CallbackListener callbackListener;

    private ImageView closeDialogIv;//关闭dialog
    private TextView errorTv;//错误码
    private TextView exitScanTv;//退出识别
    private TextView rescanTv;//重新识别

    /**
     * The listener may be null; the buttons then only dismiss the dialog.
     */
    public ScanIdCardFailedTipDialog(@NonNull Context context,CallbackListener callbackListener) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.callbackListener = callbackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // With both outside taps and the back key disabled, the dialog only closes through one of
        // its three controls.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final Window win = getWindow();
        win.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog spans the full screen width, and the content behind it is dimmed by half.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        // Views must be looked up after setContentView, and listeners attached after the lookup,
        // or the fields would still be null.
        initViews();
        addListeners();
    }

    private void addListeners() {
        // The close icon reports exitScan, the same as the exit text, so closing counts as
        // quitting the scan.
        closeDialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                if(callbackListener!=null)callbackListener.exitScan();
            }
        });

        rescanTv.setOnClickListener(new View.OnClickListener() {  //重新识别
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                if(callbackListener!=null)callbackListener.rescan();
            }
        });


        exitScanTv.setOnClickListener(new View.OnClickListener() { //退出识别
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                if(callbackListener!=null)callbackListener.exitScan();
            }
        });
    }

    public int getLayoutId() {
        return R.layout.scan_id_card_failed_tip;
    }

    private void initViews() {
        closeDialogIv = (ImageView) findViewById(R.id.scan_id_card_failed_tip_close_dialog_iv);
        errorTv = (TextView) findViewById(R.id.scan_id_card_failed_tip_error_tv);
        exitScanTv = (TextView) findViewById(R.id.scan_id_card_failed_tip_exit_scan_tv);
        rescanTv = (TextView) findViewById(R.id.scan_id_card_failed_tip_rescan_tv);
    }


    public interface CallbackListener{
        /**
         * 重新识别
         */
        void rescan();
        /**退出识别*/
        void exitScan();
    }
}
