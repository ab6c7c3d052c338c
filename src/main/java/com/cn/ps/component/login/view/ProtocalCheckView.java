/*
 * Agreement row with a checkbox, an entry button and a description whose bracketed agreement name
 * is a tappable link. bind builds the description text and its link span. Both the span and the
 * entry button forward taps to a single ProtocalClickListener; while that listener is unset, taps
 * do nothing.
 */
package com.cn.ps.component.login.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.view.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.component.login.R;

public class ProtocalCheckView extends LinearLayout {
    private CheckBox mProtocalCheck;
    private TextView mBtnProtocalEntry;
    private TextView mProtocalDescription;
    private ProtocalClickListener mProtocalClickListener;

    public ProtocalCheckView(Context context) {
        super(context);
    }

    public ProtocalCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ProtocalCheckView newInstance(ViewGroup viewGroup) {
        return (ProtocalCheckView) ViewUtils.newInstance(viewGroup, R.layout.layout_protocal_check_view);
    }

    public static ProtocalCheckView newInstance(Context context) {
        return (ProtocalCheckView) ViewUtils.newInstance(context, R.layout.layout_protocal_check_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups must run before initViews, which attaches the button listener.
        findViews();
        initViews();
    }

    private void findViews() {
        mProtocalCheck = findViewById(R.id.widget_protocal_check);
        mBtnProtocalEntry = findViewById(R.id.btn_protocal_entry);
        mProtocalDescription = findViewById(R.id.protocal_description);
    }

    public CheckBox getmProtocalCheck() {
        return mProtocalCheck;
    }

    public TextView getmBtnProtocalEntry() {
        return mBtnProtocalEntry;
    }

    public TextView getmProtocalDescription() {
        return mProtocalDescription;
    }

    public void bind(boolean isChecked, String preBuff, String aftBuff) {
        // The flag controls whether the checkbox is shown, not whether it is ticked.
        int visibility = isChecked ? VISIBLE : GONE;
        mProtocalCheck.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mProtocalCheck, visibility);
        // For preBuff Agree and aftBuff Terms the text is Agree《Terms》, 12 characters.
        SpannableString ss = new SpannableString(preBuff + "《" + aftBuff + "》");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link text is drawn in this colour on top of the default span styling.
                ds.setColor(getResources().getColor(R.color.color_3597f2));
            }

            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                // Null-checked because the listener is optional and read at tap time, so it may be
                // set after bind.
                if (mProtocalClickListener != null) {
                    mProtocalClickListener.onClick();
                }
            }
        };
        // The span runs from just after the opening bracket to just before the closing one,
        // covering only aftBuff: in the example, 6 to 11 marks Terms.
        ss.setSpan(span, preBuff.length() + 1, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocalDescription.setText(ss);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        mProtocalDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initViews() {
        mBtnProtocalEntry.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mProtocalClickListener != null) {
                    mProtocalClickListener.onClick();
                }
            }
        });
    }

    public void setmProtocalClickListener(ProtocalClickListener protocalClickListener) {
        mProtocalClickListener = protocalClickListener;
    }

    /**
     * Reads the checkbox state even when bind has hidden it.
     */
    public boolean isChecked() {
        return mProtocalCheck.isChecked();
    }

    public interface ProtocalClickListener {
        void onClick();
    }
}
