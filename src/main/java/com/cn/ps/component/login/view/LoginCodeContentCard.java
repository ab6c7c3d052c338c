/*
 * Layout card holding the phone label, the verification code input and an SMS resend countdown;
 * its child views are looked up after inflation. startCountDown hooks a shared
 * SmsCountDownListener to the countdown view, marks it unfinished and starts the default 59-second
 * countdown.
 */
package com.cn.ps.component.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.ps.component.login.listener.SmsCountDownListener;
import com.cn.sj.lib.base.view.util.ViewUtils;
import com.mirero.ysma.component.login.R;

public class LoginCodeContentCard extends LinearLayout {
    private TextView mPhone;
    private CountDownView mCountDown;
    private VerifyCodeView mVerifyCodeView;
    /**
     * One listener per card, reused by every startCountDown; its finished flag turns true when the
     * countdown ends.
     */
    SmsCountDownListener mSmsCountDownListener = new SmsCountDownListener();

    private boolean mIsEnabled = true;

    public LoginCodeContentCard(Context context) {
        super(context);
    }


    public LoginCodeContentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast fails with ClassCastException unless the layout root is this class.
     */
    public static LoginCodeContentCard newInstance(ViewGroup viewGroup) {
        return (LoginCodeContentCard) ViewUtils.newInstance(viewGroup, R.layout.login_by_code_content_card);
    }

    public static LoginCodeContentCard newInstance(Context context) {
        return (LoginCodeContentCard) ViewUtils.newInstance(context, R.layout.login_by_code_content_card);
    }

    /**
     * The getters return null until inflation finishes and these lookups run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPhone = findViewById(R.id.phone);
        mVerifyCodeView = findViewById(R.id.verify_code_view);
        mCountDown = findViewById(R.id.btn_count_down);
    }

    public TextView getmPhone() {
        return mPhone;
    }

    public CountDownView getmCountDown() {
        return mCountDown;
    }

    public VerifyCodeView getmVerifyCodeView() {
        return mVerifyCodeView;
    }

    public void startCountDown() {
        // Marked unfinished first, so isCountDownFinished stays false until CountDownView calls
        // OnCountDownFinished.
        mSmsCountDownListener.setIsCountDownFinished(false);
        mCountDown.setOnCountDownListener(mSmsCountDownListener);
        mCountDown.setEnabled(true);
        mCountDown.setTextColor(getResources().getColor(R.color.color_37c7fd));
        mCountDown.startCountDown(CountDownView.DEFAULT_TOTAL_SECOND);
    }
}
