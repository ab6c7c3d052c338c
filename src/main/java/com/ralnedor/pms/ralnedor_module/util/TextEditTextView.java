/*
 * EditText that reports a released Back or Enter key to an optional listener before the input
 * method handles it, so the host can react when the soft keyboard is closed. It holds a single
 * listener, and the setter replaces any earlier one.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class TextEditTextView extends AppCompatEditText {

    OnKeyBoardHideListener onKeyBoardHideListener;
    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 返回键或ENTER键抬起时通知隐藏键盘监听
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP event of Back or Enter reaches the listener. ACTION_DOWN and every
        // other key go straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK|| keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // The superclass runs first so its default pre-IME handling still happens, but its
                // result is ignored. Returning false lets the event carry on to the input method,
                // after the listener has been told.
                super.onKeyPreIme(keyCode, event);
                if (onKeyBoardHideListener != null) {
                    onKeyBoardHideListener.onKeyHide(keyCode,event);
                }
                return false;
            } else {
                return super.onKeyPreIme(keyCode, event);
            }
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏键盘监听
     * @param onKeyBoardHideListener
     */
    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener){
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

    /**
     * 隐藏键盘监听器
     */
    public interface OnKeyBoardHideListener{
        void onKeyHide(int keyCode, KeyEvent event);
    }
}
