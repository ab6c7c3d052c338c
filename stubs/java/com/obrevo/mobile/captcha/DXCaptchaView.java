/*
 * Stands in for the DingXiang captcha SDK (com.obrevo.mobile.captcha, not served), a sign-in check whose host is not reached here: the puzzle is a plain line of text here; tapping it passes the check, as solving the puzzle would, and hands the listener a new token (no web view is loaded, so none is passed).
 */
package com.obrevo.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DXCaptchaView extends FrameLayout {

    private DXCaptchaListener listener;

    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView prompt = new TextView(context);
        prompt.setGravity(Gravity.CENTER);
        prompt.setText("点击完成验证");
        addView(prompt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("token", UUID.randomUUID().toString());
                    listener.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_SUCCESS, params);
                }
            }
        });
    }

    public void init(String appId) {
    }

    public void initConfig(Map<String, Object> config) {
    }

    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
