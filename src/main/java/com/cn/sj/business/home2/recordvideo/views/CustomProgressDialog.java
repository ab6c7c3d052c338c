/*
 * Shows an indeterminate spinner as a DialogFragment; setMessage must be called before the dialog
 * is created, because the text is read only in onCreateDialog.
 */
package com.cn.sj.business.home2.recordvideo.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.galvalio.sj.business.home2.R;

/**
 * 视频处理中的等待框（不可取消），文字默认为“处理中”。
 */
public class CustomProgressDialog extends DialogFragment {
    private String mMessage;

    public void setMessage(String message) {
        mMessage = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment rather than on the dialog, so back presses and outside taps cannot
        // close it, and its owner must dismiss it.
        setCancelable(false);
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(mMessage != null ? mMessage : getString(R.string.in_process));
        return dialog;
    }
}
