/*
 * Shows a numeric code as a row of bordered boxes, while a transparent EditText with no cursor,
 * laid over the row, takes the actual typing. Every text change goes through the watcher into
 * showCode, which copies one character into each box, and then to the listener: onSucess at
 * exactly CODE_LENGTH digits, onInput otherwise. setParams rebuilds the boxes and resizes the
 * EditText to cover them; the constructor calls it with 40 dp boxes.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 短信验证码输入：一排方框显示已输入的数字，输满 {@link #CODE_LENGTH} 位时回调
 * {@link OnInputListener#onSucess(String)}。
 */
public class PhoneCodeView extends RelativeLayout {

    /**
     * The box count, the EditText length cap and the completion length all come from this value.
     */
    public static final int CODE_LENGTH = 6;

    /**
     * 输入回调
     */
    public interface OnInputListener {
        /**
         * 输满验证码
         */
        void onSucess(String code);

        /**
         * 输入有变化但未输满
         */
        void onInput();
    }

    private final EditText mEditText;
    private final LinearLayout mBoxes;
    private OnInputListener mOnInputListener;

    public PhoneCodeView(Context context) {
        this(context, null);
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxes = new LinearLayout(context);
        mBoxes.setOrientation(LinearLayout.HORIZONTAL);
        addView(mBoxes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 真正接收输入的透明输入框盖在方框上
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input is capped at CODE_LENGTH digits, so longer pasted text is cut and onSucess never
        // sees more than six.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        // The EditText starts at 0 by 0; setParams, called at the end of the constructor, gives it
        // the real size of the box row.
        addView(mEditText, new LayoutParams(0, 0));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are refreshed before the null check, so the display follows the input
                // even with no listener set.
                showCode(s.toString());
                if (mOnInputListener == null) {
                    return;
                }
                if (s.length() == CODE_LENGTH) {
                    mOnInputListener.onSucess(s.toString());
                } else {
                    // Any length short of CODE_LENGTH ends here, including the empty text left by
                    // clear.
                    mOnInputListener.onInput();
                }
            }
        });
        // The default box side is 40 dp in pixels, e.g. 80 px at density 2.
        setParams((int) (40 * getResources().getDisplayMetrics().density));
    }

    /**
     * 设置每个方框的边长（像素），方框间距为其四分之一
     */
    public void setParams(int boxSize) {
        // Old boxes are dropped so that repeated calls don't append a second row.
        mBoxes.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, boxSize * 0.5f);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            // The border is 1 dp truncated to whole pixels, e.g. 1 px at density 1.5.
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(2 * density);
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            if (i > 0) {
                // Every box but the first gets a gap before it, e.g. a 20 px left margin for 80 px
                // boxes.
                params.leftMargin = boxSize / 4;
            }
            mBoxes.addView(box, params);
        }
        // 输入框与一排方框同宽同高
        mEditText.setLayoutParams(new LayoutParams(CODE_LENGTH * boxSize + (CODE_LENGTH - 1) * (boxSize / 4), boxSize));
        // The new boxes start empty, so any text already typed is copied back in.
        showCode(mEditText.getText().toString());
    }

    private void showCode(String code) {
        for (int i = 0; i < mBoxes.getChildCount(); i++) {
            ((TextView) mBoxes.getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    /**
     * 清空已输入的验证码
     */
    public void clear() {
        mEditText.setText("");
    }

    /**
     * 输入框获取焦点并弹出键盘
     */
    public void showSoftInput() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, 0);
        }
    }
}
