/*
 * Shows a short label in a transparent popup that takes no touches. setTextInfo fills the single
 * TextView. show then measures it, sizes the popup to the text plus a rise distance and places it
 * over the anchor. An AnimationSet moves the text up through that extra height while it fades, and
 * the end listener dismisses the popup. Each instance holds one popup, so a new show removes a
 * label that is still running.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text ("喜欢", "已关注", ...) that floats up from a tapped view and fades out.
 */
public class GoodView extends PopupWindow {

    private static final int DISTANCE_DP = 60;
    private static final long DURATION = 800;

    private final Context mContext;
    private final TextView mTextView;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mTextView = new TextView(context);
        mTextView.setIncludeFontPadding(false);
        mTextView.setGravity(Gravity.CENTER);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background, so only the text is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        // The popup is neither focusable nor touchable, so it never takes key or touch input from
        // the screen beneath.
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /**
     * The text, its colour and its size in sp.
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Shows the text just above the view, then lets it rise and fade.
     */
    public void show(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // The window is reused, so a label still on screen is removed before the new one is
        // placed.
        if (isShowing()) {
            dismiss();
        }
        // Rise distance in px, truncated: 60dp at density 3 gives 180.
        int distance = (int) (DISTANCE_DP * mContext.getResources().getDisplayMetrics().density);
        // Measured with no constraints, so the text's natural width and height are known before
        // the popup is placed.
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetX = (anchor.getWidth() - mTextView.getMeasuredWidth()) / 2;
        // showAsDropDown puts the popup's top at the anchor's bottom. Moving up by the anchor
        // height and the text height puts the text just above the anchor, and offsetX centres it
        // horizontally.
        int offsetY = -anchor.getHeight() - mTextView.getMeasuredHeight();
        // The popup is made taller by distance and lifted by the same amount. The text starts at
        // y=distance, the popup's bottom just above the anchor, and rises to y=0.
        setHeight(mTextView.getMeasuredHeight() + distance);
        showAsDropDown(anchor, offsetX, offsetY - distance);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, distance, 0));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal is posted to run after the animation callback returns, and isShowing
                // skips a popup that is already gone.
                mTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTextView.startAnimation(set);
    }
}
