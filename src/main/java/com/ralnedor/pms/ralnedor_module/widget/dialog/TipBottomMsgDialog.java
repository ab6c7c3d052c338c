/*
 * Shows a message sheet at the bottom of the screen, built on BaseDailog. The setters store the
 * title, the text or a styled builder, and the button label, then return this for chaining.
 * initData copies these values into the views, so values set after it runs are not shown. The
 * close area calls dismiss(false) and the button calls dismiss(true). Tapping the content starts a
 * phone call.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

public class TipBottomMsgDialog extends BaseDailog {

    private Button btnSubmit;
    private TextView tvContent, tvTitle;
    private RelativeLayout llClose;

    /**
     * When set, the styled text replaces contentStr.
     */
    private SpannableStringBuilder builder;

    /**
     * Empty defaults mean an unset title hides the whole title row, and an unset button label
     * shows a blank button.
     */
    private String titleStr = "";
    private String contentStr = "";
    private String btnStr = "";
    private ImageView close;
    private LinearLayout titleLayout;

    public TipBottomMsgDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_tipmsg_bottom;
    }

    public TipBottomMsgDialog setTitle(String str){
        titleStr = str;
        return this;
    }

    public TipBottomMsgDialog setTipMsg(String str) {
        contentStr = str;
        return this;
    }

    public TipBottomMsgDialog setBtnName(String str) {
        btnStr = str;
        return this;
    }

    @Override
    protected void initData() {

        // The window is anchored to the bottom and uses the BottomDialog style for its animations.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);

        close = findViewById(R.id.close);
        titleLayout = findViewById(R.id.title_layout);
        llClose = findViewById(R.id.ll_close);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnSubmit = findViewById(R.id.btn_submit);
        tvTitle.setText(titleStr);
        // The title row is shown only for a non-empty title.
        titleLayout.setVisibility(EmptyUtils.isNotEmpty(titleStr) ? View.VISIBLE : View.GONE);
        btnSubmit.setText(btnStr);
        if (builder != null) {
            tvContent.setText(builder);
        }else {
            tvContent.setText(contentStr);
        }


        // PerfectClickListener wraps these handlers, so only calls to onNoDoubleClick reach
        // dismiss. The close area passes false and the submit button passes true.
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

        tvContent.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The call goes to a fixed number, and only when the dialog was created with an
                // Activity context, since callPhone needs an Activity.
                if (mContext instanceof Activity){
                    BaseUtil.callPhone((Activity) mContext,"4000000000");
                }
            }
        });

    }

    public TipBottomMsgDialog setSpannableContent(SpannableStringBuilder builder){
        this.builder = builder;
        return this;
    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        return false;
    }
}
