/*
 * Shows a loading indicator with an optional message. Every constructor runs initViews to inflate
 * the layout and bind the progress view and text. After that, setMgs and hideSpinKit switch those
 * parts on or off, and dismiss(long) closes the dialog after a delay. showDialog builds the
 * dialog, sets its message and shows it in one call.
 */
package com.ralnedor.pms.ralnedor_module.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

public class LoadingDialog extends Dialog {
    TextView tvContent;
    private ProgressWheel load_anim;

    public static LoadingDialog showDialog(Context context, String mgs) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.dialog);
        dialog.setMgs(mgs);
        dialog.show();
        return dialog;
    }


    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        initViews();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    void initViews() {
        setContentView(R.layout.dialog_loading_layout);
        tvContent = findViewById(R.id.tvContent);
        load_anim = findViewById(R.id.load_anim);

        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // An empty BitmapDrawable replaces the theme's window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    public void hideSpinKit(boolean val){
        if(val){
            load_anim.setVisibility(View.GONE);
        }else{
            load_anim.setVisibility(View.VISIBLE);
        }
    }

    public void setMgs(String content){
        // Null or empty text hides the message view instead of showing a blank line.
        if(TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
    }

    public void dismiss(long gap) {
        // The Handler binds to the calling thread's Looper, so call this from a thread that has
        // one, such as the main thread; gap is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, gap);
    }
}
