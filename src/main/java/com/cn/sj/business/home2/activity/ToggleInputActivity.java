/*
 * Shows a comment or reply input bar in a PopupWindow that sits just above the soft keyboard, for
 * activities whose layout holds a placeholder edit text with id et_fake. A caller runs
 * showSoftKeyboard, which focuses the placeholder and opens the keyboard. A global layout listener
 * then sees the visible frame shrink, shows the popup above the keyboard and moves focus to the
 * popup's own edit text; when the frame returns to full height it dismisses the popup. Two
 * volatile flags gate this: one arms the listener and one records that the popup is up. Requests
 * posted on the RxBus topic SHOW_SOFT_KEYBOARD are stored as the current model, which subclasses
 * read through getShowSoftKeyBoardObject.
 */
package com.cn.sj.business.home2.activity;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.sj.business.home2.model.ShowSoftKeyBoardModel;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.cn.sj.lib.base.ui.activity.BaseActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * 带输入法的activity，主要是封装了评论回复弹窗的逻辑
 */

public abstract class ToggleInputActivity<T extends ShowSoftKeyBoardModel> extends BaseActivity {

    /**
     * RxBus topic name; the activity registers on it in onCreate and unregisters in onDestroy.
     */
    public static final String SHOW_SOFT_KEYBOARD = "SHOW_SOFT_KEYBOARD";

    protected InputMethodManager mImm;

    // 输入弹出窗
    protected PopupWindow mInputPopupWindow;
    protected View mRealInputLayout;
    protected AtEmojiEditText mInputEditText;
    protected TextView mSendTextView;
    protected ImageView mClearImageView;
    protected ImageView mLinkView;
    protected EditText mFakeEditText;

    /**
     * True while the popup is shown over the keyboard, so the layout listener does not show it
     * again on every later layout pass.
     */
    private volatile boolean mSoftKeyBoardHadShown = false;
    /**
     * Set by showSoftKeyboard and cleared by hideInputWindow. While it is false the layout
     * listener ignores all layout changes, so a keyboard not opened through showSoftKeyboard does
     * not bring up the popup.
     */
    private volatile boolean mHadTriggeredSoftKeyboard = false;

    /**
     * Last model received from the bus; null until one arrives, and again after
     * resetShowKeyBoardObject.
     */
    private T mCurrentShowSoftKeyBoardModel;

    private Observable<T> mShowSoftKeyboardObservable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Pan mode moves the window instead of resizing it, and the always-hidden state keeps the
        // keyboard from opening on its own when the activity starts.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        getWindow().setAttributes(params);

        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initInputPopupWindow();

        mFakeEditText = (EditText) findViewById(R.id.et_fake);
        // Without the placeholder, showSoftKeyboard would have nothing to focus, so creation fails
        // at once.
        if (mFakeEditText == null) {
            throw new IllegalStateException("content view must have a fake edit text whose id is et_fake for triggering soft keyboard");
        }

        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!mHadTriggeredSoftKeyboard) {
                    return;
                }
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // Gap between the decor view height and the display height, added to the popup
                // offset below.
                int screenDiff = getWindow().getDecorView().getHeight() - screenHeight;

                // Height hidden below the visible frame, taken as the keyboard height. Example: a
                // display height of 1920 and a visible bottom of 1120 give diff 800. With a decor
                // height of 1920, screenDiff is 0, so the popup is placed 800 px above the bottom
                // edge, on top of the keyboard.
                int diff = screenHeight - r.bottom;
                log("onGlobalLayout  screenDiff " + screenDiff + "  diff " + diff);
                // A positive diff means the keyboard is up; a negative diff takes neither branch.
                if (diff > 0) {
                    if (!mSoftKeyBoardHadShown) {
                        mInputPopupWindow.update();
                        View decorView = getWindow().getDecorView();
                        int y = screenDiff + diff;
                        mInputPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, y);
                        VdsAgent.showAtLocation(mInputPopupWindow, decorView, Gravity.BOTTOM, 0, y);
                        // Moves focus from the placeholder to the popup's edit text so that typing
                        // goes into the real input.
                        mInputEditText.requestFocus();
                        onKeyboardShown();
                        mSoftKeyBoardHadShown = true;
                        log("show soft keyboard");
                    }
                } else if (diff == 0) { // hide
                    hideInputWindow();
                }
            }
        });

        if (mShowSoftKeyboardObservable == null) {
            // The bus returns an untyped observable; the cast assumes every event posted on this
            // topic is a T.
            mShowSoftKeyboardObservable = (Observable<T>) RxBus.getInstance().register(SHOW_SOFT_KEYBOARD);
        }
        // In this class each event only records the model; subclasses override
        // receivedShowSoftKeyBoardRequest to act on it.
        mShowSoftKeyboardObservable.subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<T>() {
                    @Override
                    public void accept(@NonNull T showSoftKeyBoardModel) throws Exception {
                        receivedShowSoftKeyBoardRequest(showSoftKeyBoardModel);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toggle_input;
    }

    /**
     * An override that skips super leaves getShowSoftKeyBoardObject returning the earlier value.
     */
    protected void receivedShowSoftKeyBoardRequest(T showSoftKeyBoardModel) {
        mCurrentShowSoftKeyBoardModel = showSoftKeyBoardModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observable instance that was registered in onCreate.
        if (mShowSoftKeyboardObservable != null) {
            RxBus.getInstance().unregister(SHOW_SOFT_KEYBOARD, mShowSoftKeyboardObservable);
        }
    }

    /**
     * Does nothing unless the layout listener has shown the popup. Resetting both flags disarms
     * the listener until the next showSoftKeyboard.
     */
    private void hideInputWindow() {
        if (mSoftKeyBoardHadShown) {
            if (mInputPopupWindow.isShowing()) {
                mInputPopupWindow.dismiss();
            }
            onKeyboardHidden();
            mSoftKeyBoardHadShown = false;
            mHadTriggeredSoftKeyboard = false;
            log("hide soft keyboard");
        }
    }

    /**
     * Creates the popup and its inflated input layout on the first call and reuses them after
     * that; the content view is set on every call.
     */
    protected void initInputPopupWindow() {

        if (mInputPopupWindow == null) {
            // Full screen width, with the height taken from the inflated input layout.
            mInputPopupWindow = new PopupWindow(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            mInputPopupWindow.setAnimationStyle(getInputPopupWindowAnimationStyle());
            // Focusable so that the edit text inside the popup can take keyboard input.
            mInputPopupWindow.setFocusable(true);
            mInputPopupWindow.setTouchable(true);
            mInputPopupWindow.setOutsideTouchable(true);
            // A transparent background; on older platform versions outside touches dismiss a popup
            // only when it has a background.
            mInputPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mInputPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onInputPopupWindowDismiss();
                }
            });
        }

        if (mRealInputLayout == null) {
            mRealInputLayout = LayoutInflater.from(this).inflate(R.layout.layout_input_comment, null);
            mInputEditText = (AtEmojiEditText) mRealInputLayout.findViewById(R.id.et_input_reply);
            mClearImageView = (ImageView) mRealInputLayout.findViewById(R.id.im_clear);
            mClearImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onInputClearClicked();
                }
            });
            mSendTextView = (TextView) mRealInputLayout.findViewById(R.id.tv_send_reply);
            mSendTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Hiding the keyboard first makes the layout listener see diff 0 and dismiss
                    // the popup, and the typed text is then handed to onSendClicked.
                    mImm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
                    onSendClicked(mInputEditText.getTextString());
                }
            });
            mLinkView = (ImageView) mRealInputLayout.findViewById(R.id.im_link);
            mLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onLinkClicked();
                }
            });
        }
        mInputPopupWindow.setContentView(mRealInputLayout);

    }

    protected void onInputPopupWindowDismiss() {
    }

    protected void onInputClearClicked() {
        if (mInputEditText != null) {
            mInputEditText.setText("");
        }
    }

    /**
     * By default this only dismisses the popup and resets the flags through hideInputWindow; it
     * makes no input-method call itself.
     */
    protected void onLinkClicked() {
        hideInputWindow();
    }

    protected void onKeyboardShown() {
        log("onKeyboardShown");
    }

    protected void onKeyboardHidden() {
        log("onKeyboardHidden");
    }

    @Override
    public boolean isSliding() {
        return false;
    }

    public AtEmojiEditText getInputEditText() {
        return mInputEditText;
    }

    /**
     * Arms the layout listener before the keyboard opens, focuses the placeholder, and after a 50
     * ms delay asks the input method to show the keyboard for it. The popup then appears from
     * onGlobalLayout, not from here.
     */
    public final void showSoftKeyboard() {

        mHadTriggeredSoftKeyboard = true;
        mFakeEditText.requestFocus();
        MainThreadPostUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImm.showSoftInput(mFakeEditText, 0);
            }
        }, 50);
    }

    public int getInputPopupWindowAnimationStyle() {
        return R.style.InputPopupWindowAnimationStyle;
    }

    /**
     * Uses the window token of the popup's edit text, so it closes the keyboard while the popup
     * holds focus.
     */
    public void hideSoftKeyboard() {
        if (mInputEditText != null) {
            mImm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
        }
    }

    protected void onSendClicked(String content) {

    }

    private void log(String msg) {
    }

    /**
     * Latest model from the bus, or null. resetShowKeyBoardObject clears it so that a handled
     * request is not read twice.
     */
    public T getShowSoftKeyBoardObject() {
        return mCurrentShowSoftKeyBoardModel;
    }

    public void resetShowKeyBoardObject() {
        mCurrentShowSoftKeyBoardModel = null;
    }
}
