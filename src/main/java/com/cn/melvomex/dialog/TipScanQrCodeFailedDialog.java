/*
 * Shows a centered, title-less notice dialog with a title, a message and one button that closes
 * it; tapping outside also closes it. The constructor builds the dialog, finds its views, fills
 * the texts and wires the button, in that order, because the views exist only after the content
 * view is set.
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

/**
 * 扫码失败提示弹窗
 */

public class TipScanQrCodeFailedDialog {

    /**
     * Created once in initDialog; show and dismiss act on this same instance.
     */
    private Dialog dialog;
    private Context context;
    private TextView titleTv;
    private TextView messageTv;
    private TextView cancelTv;
    private String title;
    private String message;
    private CallListener callListener;

    public TipScanQrCodeFailedDialog(Context context, String title, String message,CallListener callListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        initDialog();
        initView();
        initData();
        addListeners();
        this.callListener = callListener;
    }

    /**
     * A null or empty title or message leaves the layout's default text.
     */
    private void initData() {
        if (!TextUtils.isEmpty(title))
            titleTv.setText(title);
        if (!TextUtils.isEmpty(message))
            messageTv.setText(message);
    }

    public void addListeners() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The button only closes the dialog.
                dismiss();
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
            dialog = new Dialog(context, R.style.dialog_menu);
            // Besides the button, a touch outside the window also cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.galvalio.sj.business.home2.R.layout.tip_scan_qr_code_failed);
            Window win = dialog.getWindow();
            win.setGravity(Gravity.CENTER);
        }
    }

    private void initView() {
        cancelTv = (TextView) dialog.findViewById(com.galvalio.sj.business.home2.R.id.cancel_tv);
        titleTv = (TextView) dialog.findViewById(com.galvalio.sj.business.home2.R.id.title_tv);
        messageTv = (TextView) dialog.findViewById(com.galvalio.sj.business.home2.R.id.message_tv);
    }

    /**
     * Listener type taken by the constructor, with a single no-argument method.
     */
    public interface CallListener {
        void callback();
    }
}
