/*
 * Shows a centred, non-cancelable dialog with a title and message given to the constructor. The
 * width fits the content, and the screen behind it is not dimmed.
 */
package com.megvii.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.megvii.idcard.quality.R;

public class SpotIdCardSucessDialog extends Dialog{

    private TextView titleTv;
    private TextView msgTv;
    private String title;
    private String msg;
    private Context mContext;


    /**
     * A null title or msg keeps whatever text the layout defines for that view.
     */
    public SpotIdCardSucessDialog(@NonNull Context context, String title, String msg) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.title = title;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final Window win = getWindow();
        win.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        lp.dimAmount = 0.0f;
        getWindow().setAttributes(lp);

        // initData writes into the views that initViews finds, so it must run second.
        initViews();
        initData();

    }

    private void initData() {

        if(title!=null)titleTv.setText(title);
        if(msg!=null)msgTv.setText(msg);
    }

    private void initViews() {
        titleTv = (TextView) findViewById(R.id.spot_id_card_sucess_dialog_title_tv);
        msgTv = (TextView) findViewById(R.id.spot_id_card_sucess_dialog_msg_tv);
    }

    public int getLayoutId() {
        return R.layout.spot_id_card_sucess_dialog;
    }

}
