/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window. The constructor registers this object as a global layout listener on the decor view.
 * Each layout pass then compares the current visible frame height with a stored baseline and
 * reports a show or hide to the KeyBoardListener once the change passes a threshold. Call
 * setKeyBoardListener to receive events, and call destroy to unregister when the activity goes
 * away.
 */
package com.cn.sj.business.home2.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘变化监听
 * 演示Demo
 * KeyboardChangeListener softKeyboardHeightProvider = new KeyboardChangeListener(this);
 * softKeyboardHeightProvider.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
 *
 * @Override public void onKeyboardChange(boolean isShow, int keyboardHeight) {
 * if (isShow) {
 * <p>
 * } else {
 * <p>
 * }
 * }
 * });
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final static String TAG = "ListenerHandler";

    private View mContentView;
    /**
     * Baseline visible height in pixels; 0 means no layout pass has been recorded yet.
     */
    private int mRootViewVisibleHeight;
    private KeyBoardListener mKeyBoardListen;
    /**
     * 设定键盘高度，大于这个值认为键盘升起，小于这个值认为键盘关闭
     */
    private final static int KEYBOARD_HEIGHT = 200;
    /***
     * 变化的高度
     */
    private int mChangeHeight;

    /**
     * 注册布局变化监听
     */
    public KeyboardChangeListener(Activity act) {
        init(act);
    }

    /**
     * 初始化数据
     */
    private void init(Activity activity) {
        // With a null activity nothing is registered and mContentView stays null.
        if (activity == null)
            return;
        mContentView = activity.getWindow().getDecorView();
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * 设置监听
     *
     * @param KeyBoardListener
     */
    public void setKeyBoardListener(KeyBoardListener KeyBoardListener) {
        this.mKeyBoardListen = KeyBoardListener;
    }

    /***
     * view根布局全区域发生变化
     */
    @Override
    public void onGlobalLayout() {
        // Worked example: baseline 1920 and visible height 1100 gives a change of 820 > 200, so it
        // reports (true, 820) and the baseline becomes 1100. Back at 1920 the change is -820 <
        // -200, so it reports (false, 820) and the baseline returns to 1920.
        Rect r = new Rect();

        //获取当前界面可视部分
        mContentView.getWindowVisibleDisplayFrame(r);
        //获取可视部分的高度
        int screenHeight = r.height();
        System.out.println("" + screenHeight);

        //首次回调只记录初始高度
        if (mRootViewVisibleHeight == 0) {
            mRootViewVisibleHeight = screenHeight;
            return;
        }
        // Positive means the visible area shrank (keyboard rising); negative means it grew.
        mChangeHeight = mRootViewVisibleHeight - screenHeight;
        if (mChangeHeight == 0) {
            return;
        }
        if (mChangeHeight > KEYBOARD_HEIGHT) {
            //showKeyboard
            if (mKeyBoardListen != null) {
                mKeyBoardListen.onKeyboardChange(true, mChangeHeight);
            }
            // Moving the baseline to the new height makes the next change count from the current
            // state; without it, the hide would be measured against the old full height.
            mRootViewVisibleHeight = screenHeight;
        } else if (mChangeHeight < -KEYBOARD_HEIGHT) {
            //hideKeyboard
            if (mKeyBoardListen != null) {
                mKeyBoardListen.onKeyboardChange(false, -mChangeHeight);
            }
            mRootViewVisibleHeight = screenHeight;
        }
    }

    /**
     * 键盘变化监听
     */
    public interface KeyBoardListener {
        /**
         * keyboard状态发生变化
         *
         * @param isShow         是否显示
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public void destroy(){
        // removeOnGlobalLayoutListener needs API 16 or later; below that the listener stays
        // registered.
        if (mContentView != null && Build.VERSION.SDK_INT >= 16) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
