/*
 * Shows a tip dialog anchored to the bottom of the screen that stays open on outside touches. Its
 * text ends in a clickable light-blue link, and tapping the link opens a call-phone dialog. A
 * button closes it. initData places and animates the window, wires the button, then builds the
 * linked text through getSpannableText, which attaches the shared clickSpan field.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PayDetailsTipDialog extends BaseDailog {


    public PayDetailsTipDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_paydetails_tip;
    }

    @Override
    protected void initData() {
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PayDetailsTipDialog.this.dismiss(false);
            }
        });

        TextView tv_tag2 = (TextView) findViewById(R.id.tv_tag1);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan's onClick;
        // without it the link would only be coloured.
        tv_tag2.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tag2.setText(getSpannableText(UiUtil.getString(R.string.tip_sign_huarui)));

    }
    /**
     * updateDrawState does not call super, so the default link underline is not applied and only
     * the colour changes. onClick casts mContext to Activity, so the dialog must be built with an
     * Activity context.
     */
    private ClickableSpan clickSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(UiUtil.getColor(R.color.light_blue));
        }
        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            new TipCallPhoneDialog((Activity)mContext,"4000000000").showDialog();
        }
    };
    /**
     * Marks the ten characters that end just before the last character as the link. For a
     * 20-character text the span covers indexes 9 to 18. The text needs at least 11 characters, or
     * setSpan is given a negative start.
     */
    public SpannableStringBuilder getSpannableText(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(clickSpan, text.length() - 11, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public boolean setIsCanceledOnTouchOutside() {
        return false;
    }


}
