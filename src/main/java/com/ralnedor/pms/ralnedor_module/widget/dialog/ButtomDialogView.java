/*
 * Shows a full-width dialog pinned to the bottom of the screen with a phone-number field and
 * cancel/OK texts. The constructor inflates the layout and attaches the click handlers, and
 * onCreate later installs that same view as content and positions the window. OK passes the typed
 * text to the DataCallback only when it is exactly 11 characters long. Cancel dismisses the
 * dialog.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ButtomDialogView extends Dialog {
    private Context context;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private View view;

    private TextView cancelTextView;
    private TextView okTextView;
    private EditText editText;

    /**
     * iscancelable controls both back-key and outside-touch dismissal in onCreate.
     */
    public ButtomDialogView(Context context, boolean iscancelable, boolean  isBackCancelable) {
        super(context, R.style.MyDialog);
        this.context = context;
        view = View.inflate(context, R.layout.view_dialog_share_ticket, null);
        this.iscancelable = iscancelable;
        init();
    }

    /**
     * Views come from the inflated view rather than from findViewById on the dialog, because this
     * runs in the constructor, before onCreate sets any content.
     */
    private void init() {
        editText = (EditText) view.findViewById(R.id.dialog_content_phone);
        cancelTextView = (TextView) view.findViewById(R.id.dialog_content_cancel);
        okTextView = (TextView) view.findViewById(R.id.dialog_content_ok);
 
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
 
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The callback is read at click time, so it can be set after construction. OK does
                // not dismiss the dialog itself.
                if (callback != null) {
                    String str = editText.getText().toString();
                    // For example, 11 typed characters reach the callback, while 10 or 12
                    // characters, or an empty field, are ignored.
                    if (!TextUtils.isEmpty(str) && str.length() == 11) {
                        callback.dataChanage(str);
                    }
                }
            }
        });
    }
 
    public void setDataCallback(DataCallback dataCallback) {
        this.callback = dataCallback;
    }
 
    private DataCallback callback;
 
    public interface DataCallback {
        public void dataChanage(String mobile);
    }
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(iscancelable);   //在返回的时候是否隐藏
        setCanceledOnTouchOutside(iscancelable);  //外面是否可以点击隐藏
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);  //设置弹出位置
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
 
    }
}
