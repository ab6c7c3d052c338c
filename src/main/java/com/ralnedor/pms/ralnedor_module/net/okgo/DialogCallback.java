/*
 * Wraps a request's lifetime in a loading dialog: the constructor decides whether there is one,
 * onStart shows it and onFinish dismisses it, each after the JsonCallback step has run.
 */
package com.ralnedor.pms.ralnedor_module.net.okgo;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.request.base.Request;
import com.ralnedor.pms.ralnedor_module.widget.dialog.LoadingDialog;

/**
 * A JsonCallback that shows a loading dialog on the given activity from onStart until onFinish.
 * Without an activity (or with showDialog false) no dialog is shown.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private Activity activity;
    private LoadingDialog dialog;

    /**
     * No context means no dialog, so the callback then behaves as a plain JsonCallback.
     */
    public DialogCallback() {
    }

    public DialogCallback(Context context) {
        this(context, true);
    }

    public DialogCallback(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    public DialogCallback(Context context, boolean showDialog, boolean cancelable) {
        if (showDialog && context instanceof Activity) {
            activity = (Activity) context;
            dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            // The dialog never closes on an outside tap; cancelable only decides whether the back
            // key can close it.
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The checks keep the dialog from being opened on a screen that is closing, or opened a
        // second time when it is already showing.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
