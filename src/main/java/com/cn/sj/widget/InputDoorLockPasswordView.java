/*
 * Builds a row of single-character boxes for entering a door lock password and reports the joined
 * text once every box is filled. Callers set the box width with setEtWidth and then call setNums,
 * which inflates one item per digit. Each EditText uses this view as its text, key and focus
 * listener. Typing moves focus to the first empty box, and the delete key clears the last filled
 * box. Gaining focus anywhere redirects to the first empty box; when no box is empty, the
 * listener's onComplete gets the concatenated text.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cn.o2ocommon.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class InputDoorLockPasswordView extends LinearLayout implements TextWatcher, View.OnKeyListener,
        View.OnFocusChangeListener {

    private Context mContext;

    private OnCodeFinishListener onCodeFinishListener;

    /**
     * 验证码位数
     */
    private int nums;

    private int mEtWidth;

    private InputMethodManager imm;
    private long endTime = 0;

    public InputDoorLockPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 显示键盘
     */
    public void showSoftInput() {
        // imm is set only by setNums, so before that call this does nothing. The keyboard request
        // is posted to run 200 ms later against the first box.
        if (imm != null && getChildCount() > 0) {
            //获取第一个输入框
            View view = getChildAt(0);
            EditText etCodeTv = view.findViewById(R.id.code_et);

            etCodeTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(etCodeTv, 0);
                }
            }, 200);
        }
    }

    /**
     * 设置验证码个数
     */
    public void setNums(int nums) {
        // Each call inflates nums more items without removing existing ones, and uses the width
        // already set, so setEtWidth has to be called first.
        this.nums = nums;
        initView();
    }

    /**
     * 设置输入框宽度
     */
    public void setEtWidth(int etWidth) {
        mEtWidth = etWidth;
    }


    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    private void initView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int i = 0; i < nums; i++) {
            initEditView(i);
        }
    }

    /**
     * 初始化EditTextView
     */
    private void initEditView(int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.door_lock_password_item, this, false);


        EditText editText = view.findViewById(R.id.code_et);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        // The width is read from mEtWidth when the item is inflated; a later setEtWidth does not
        // resize existing boxes.
        layoutParams.width = mEtWidth;


        View lineView = view.findViewById(R.id.line_view);

        addView(view);

        // The last item hides its separator line, so n boxes show n−1 lines.
        if (i == nums - 1) {
            lineView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(lineView, GONE);
        }


        if (i == 0) {
            editText.setFocusable(true);
        }


        editText.setOnKeyListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnKeyListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only added text moves focus. Clearing a box also triggers this with empty text, and then
        // focus stays where backFocus put it.
        if (s.length() != 0) {
            //定位到没有输入的那一项
            focus();
        }

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //监听回退键，防止第一个EditText无法删除
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            //获取焦点
            backFocus();
            // Returning false lets the EditText still handle the delete key itself after backFocus
            // has run.
            return false;
        } else {
            return false;
        }
    }

    /**
     * 定位焦点
     */
    private void focus() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            EditText editText = view.findViewById(R.id.code_et);

            String string = editText.getText().toString();
            // The first empty box takes focus and the cursor. Boxes before it lose their cursor,
            // and boxes after it are not touched.
            if (string.length() < 1) {
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            } else {
                editText.setCursorVisible(false);
            }

        }
        //最后一个
        View view = getChildAt(nums - 1);
        // Reached only when no box is empty. For example, with nums 4 and the digits 1, 2, 3, 4
        // entered, this dispatches "1234".
        EditText editText = view.findViewById(R.id.code_et);
        if (editText.getText().length() > 0) {
            dispatchResult();
        }
    }


    /**
     * 当删除的时候重新定位焦点
     */
    private void backFocus() {

        long currentTimeMillis = System.currentTimeMillis();
        for (int i = nums - 1; i >= 0; i--) {
            View view = getChildAt(i);
            EditText editText = view.findViewById(R.id.code_et);

            int length = editText.getText().length();
            if (length >= 1) {
                // onKey fires for both key down and key up, so one press arrives twice. The 100 ms
                // gap since the last clear makes one press clear only one box. The loop stops at
                // the last filled box even when the gap is too short.
                if (currentTimeMillis - endTime > 100) {
                    editText.setText("");
                    editText.setCursorVisible(true);
                    editText.requestFocus();
                    endTime = currentTimeMillis;
                }
                break;
            }
        }
    }

    /**
     * 拼装验证码，返回结果
     */
    private void dispatchResult() {
        // Joins the text of the first nums boxes in order; with no listener set, the result is
        // dropped.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < nums; i++) {
            View view = getChildAt(i);
            EditText editText = view.findViewById(R.id.code_et);
            result.append(editText.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(result.toString());
        }
    }


    @Override
    @Instrumented
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        // Focusing any box redirects focus to the first empty one, or dispatches the result if all
        // boxes are filled.
        if (hasFocus) {
            //获取焦点
            focus();
        }
    }


    public interface OnCodeFinishListener {

        void onComplete(String content);
    }
}
