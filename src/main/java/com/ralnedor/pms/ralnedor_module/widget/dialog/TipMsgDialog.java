/*
 * Configures a one-button tip dialog. The chainable setters only store title, message, button
 * text, colors and gravity in fields. initData then binds the views and copies those values onto
 * them, so setter calls must come before initData runs for their values to appear. The constructor
 * flag picks one of two layouts, and the close area and the confirm button call dismiss with false
 * and true respectively.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

/**
 * Tip dialog with a title, a message and a single confirm button.
 */

public class TipMsgDialog extends BaseDailog {


    private String titleStr = "";
    private String contentStr = "";
    private String btnStr = "";

    /**
     * Zero means unset: each color is applied only when non-zero, after passing through
     * UiUtil.getColor.
     */
    private int titleColor, contentColor;
    // -99 means "keep the layout's gravity"
    private int contentGravity = -99;

    private Button btnSubmit;
    private ImageView close;
    private TextView tvTitle, tvContent;
    private RelativeLayout llClose;
    /**
     * Set only by the two-argument constructor; while false, setLayoutId returns dialog_tipmsg.
     */
    private boolean isSingleMsg;

    public TipMsgDialog(@NonNull Context context) {
        super(context);
    }

    public TipMsgDialog(@NonNull Context context, boolean isSingle) {
        super(context);
        this.isSingleMsg = isSingle;
    }

    @Override
    public int setLayoutId() {
        if (isSingleMsg) {
            return R.layout.dialog_tip_single_msg;
        }
        return R.layout.dialog_tipmsg;
    }


    public TipMsgDialog setTitle(String title) {
        this.titleStr = title;
        return this;
    }

    public TipMsgDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public TipMsgDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public TipMsgDialog setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public TipMsgDialog setTipMsg(String errMsg) {
        this.contentStr = errMsg;
        return this;
    }

    public TipMsgDialog setBtnName(String btnName) {
        this.btnStr = btnName;
        return this;
    }


    @Override
    protected void initData() {


        close = (ImageView) findViewById(R.id.close);
        llClose = (RelativeLayout) findViewById(R.id.ll_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnSubmit = (Button) findViewById(R.id.btn_submit);


        // Only the title view is null-checked; the content, button and close views are used
        // without checks, so both layouts must contain them.
        if (tvTitle != null) {
            tvTitle.setText(titleStr);
        }
        if (titleColor != 0 && tvTitle != null) {
            tvTitle.setTextColor(UiUtil.getColor(titleColor));
        }
        btnSubmit.setText(btnStr);
        tvContent.setText(contentStr);
        if (contentColor != 0) {
            tvContent.setTextColor(UiUtil.getColor(contentColor));
        }
        // A -99 sentinel is used instead of the zero test used for colors, because a gravity of 0
        // is a legitimate value.
        if (contentGravity != -99) {
            tvContent.setGravity(contentGravity);
        }

        llClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss(false);
            }
        });

        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss(true);
            }
        });
    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        // Returning false stops taps outside the dialog from dismissing it, leaving the close area
        // or the button as the ways out.
        return false;
    }
}
