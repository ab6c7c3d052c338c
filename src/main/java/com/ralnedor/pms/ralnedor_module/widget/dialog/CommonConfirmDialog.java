/*
 * Shows a centered, full-width, dimmed confirmation dialog with a title, a message and three
 * controls. The close icon and the back text only dismiss it, while the sure text dismisses it and
 * then calls CallbackListener.sure(). Back-key and outside-touch dismissal are both enabled.
 * onCreate sets the content before looking up views, filling them and attaching listeners, since
 * findViewById needs the content in place.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CommonConfirmDialog extends Dialog {

    private Context mContext;
    private CallbackListener callbackListener;

    private ImageView closeDialogIv;
    private TextView sureTv;
    private TextView backTv;
    private TextView titleTv;
    private TextView msgTv;

    private String title;
    private String msg;

    /**
     * title and msg are kept until onCreate, when initData copies them into the views.
     */
    public CommonConfirmDialog(@NonNull Context context,String title,String msg) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.title = title;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        this.getWindow().setAttributes(lp);
        initViews();
        initData();
        addListeners();
    }

    /**
     * Null or empty strings leave the layout's own text in place instead of blanking it.
     */
    private void initData() {
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        if(!TextUtils.isEmpty(msg)){
            msgTv.setText(msg);
        }
    }

    /**
     * Read when the sure text is clicked, so it may be set any time before then. A null value just
     * dismisses the dialog.
     */
    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    private void addListeners() {

        closeDialogIv.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CommonConfirmDialog.this.dismiss();
            }
        });

        backTv.setOnClickListener(new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CommonConfirmDialog.this.dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before sure() runs, so the callback can open other UI
                // without this dialog on top.
                CommonConfirmDialog.this.dismiss();
                if(callbackListener!=null){
                    callbackListener.sure();
                }
            }
        });
    }

    public int getLayoutId() {
        return R.layout.common_confirm_dialog;
    }


    private void initViews() {

        titleTv = (TextView)findViewById(R.id.common_confirm_dialog_title_tv);
        msgTv = (TextView)findViewById(R.id.common_confirm_dialog_msg_tv);
        closeDialogIv = (ImageView)findViewById(R.id.close_dialog_iv);
        sureTv = (TextView) findViewById(R.id.common_confirm_dialog_sure_tv);
        backTv = (TextView) findViewById(R.id.common_confirm_dialog_back_tv);
    }

    /**
     * sure() is called after the dialog has been dismissed by the sure text.
     */
    public interface CallbackListener{
        void sure();
        void back();
    }
}
