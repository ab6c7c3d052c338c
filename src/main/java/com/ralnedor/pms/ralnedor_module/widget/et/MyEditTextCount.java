/*
 * Builds the input and its counter in code, stacked vertically. The EditText takes the layout's
 * hint, and a length filter stops input at MAX_NUM characters. A text watcher rewrites the counter
 * after every change, so the counter and the text length stay in step.
 */
package com.ralnedor.pms.ralnedor_module.widget.et;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line input with a "count/max" counter below it; input stops at max characters. The layout's
 * android:hint is the input's hint.
 */
public class MyEditTextCount extends LinearLayout {
    private static final int MAX_NUM = 200;
    private EditText mEditText;
    private TextView mTvNum;

    public MyEditTextCount(Context context) {
        this(context, null);
    }

    public MyEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        // The filter cuts typed and pasted input at the limit, so the counter never goes past
        // 200/200.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NUM)});
        // Only android:hint is requested, so it sits at index 0. The array is recycled because
        // TypedArray instances are pooled.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEditText.setHint(a.getText(0));
        a.recycle();
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvNum = new TextView(context);
        mTvNum.setGravity(Gravity.END);
        addView(mTvNum, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing 15 characters the counter reads 15/200.
                mTvNum.setText(s.length() + "/" + MAX_NUM);
            }
        });
        // Set once here because the watcher fires only on changes, not for the empty start.
        mTvNum.setText("0/" + MAX_NUM);
    }

    public String getText() {
        return mEditText.getText().toString();
    }
}
