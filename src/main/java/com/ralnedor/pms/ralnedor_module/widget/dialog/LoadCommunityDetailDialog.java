/*
 * Shows a fixed, centered loading layout as a modal dialog that the user can close neither with
 * Back nor by tapping outside, so it closes only when code calls dismiss.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ralnedor.pms.ralnedor_module.R;

public class LoadCommunityDetailDialog extends Dialog {

    private Context mContext;

    public LoadCommunityDetailDialog(@NonNull Context context) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wraps its content width and sets dimAmount to 0, so the screen behind is not darkened.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }
    public int getLayoutId(){
        return R.layout.load_community_detail_dialog;
    }
}
