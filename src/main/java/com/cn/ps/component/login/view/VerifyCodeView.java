/*
 * A text field that takes digits only. Both constructors set TYPE_CLASS_NUMBER after super, so an
 * inputType given in layout XML is overridden; layout inflation goes through the two-argument
 * constructor.
 */
package com.cn.ps.component.login.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 短信验证码输入框（只能输入数字）
 */
public class VerifyCodeView extends EditText {

    public VerifyCodeView(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
