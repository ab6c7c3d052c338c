/*
 * Full-screen loading overlay placed on a window's decor view, spinning an image and showing an
 * optional message while it swallows touches meant for the views below. A static factory inflates
 * it and adds it to the decor view; show and dismiss toggle its visibility, and a handler loop
 * rotates the image until dismissal or detachment. A private flag, not the view's visibility,
 * records whether it is shown and keeps the spin from starting twice.
 */
package com.cn.sj.lib.base.ui.loading;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;

public class CnLoadingView extends FrameLayout {
    ImageView mLoadImage;
    private LinearLayout mLoadingLayout;
    private TextView mLoadingText;
    private String mText;
    private boolean mIsCancellable = true;
    private boolean mIsCancellableOnTouchOutside = true;
    private boolean mIsShown = false;
    int mDegree;
    Handler mHandler = new Handler();
    /**
     * Each tick turns the image 30 degrees every 160 ms, so a full turn of 12 ticks takes 1920 ms.
     */
    private static final int LOAD_DEGREE = 30;
    private static final long LOAD_DELAY = 160;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mDegree += LOAD_DEGREE;
            // The modulo keeps the rotation within 0 to 359; after 13 ticks mDegree is 390 and the
            // image sits at 30.
            mLoadImage.setRotation(mDegree % 360);
            mHandler.postDelayed(mRunnable, LOAD_DELAY);
        }
    };

    public CnLoadingView(Context context) {
        super(context);
    }

    public CnLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CnLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static CnLoadingView newInstanceOnDecorView(ViewGroup decorView) {
        // The parent must be attached to a decor view, otherwise an IllegalArgumentException is
        // thrown before any inflation.
        if (!ViewUtils.isViewAttachedToDecorView(decorView)) {
            throw new IllegalArgumentException("need a decorView for parent");
        }

        CnLoadingView instance = null;
        try {
            instance = (CnLoadingView) ViewUtils.newInstance(decorView, R.layout.cn_loading_view);
        } catch (OutOfMemoryError e) {
            // ignored, no loading view is created
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // If inflation failed with OutOfMemoryError or another Throwable, instance is still null,
        // nothing is added and the caller receives null.
        if (instance != null) {
            decorView.addView(instance,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return instance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initView();
        initText();
        initListener();
    }

    private void initView() {
        mLoadingText = (TextView) findViewById(R.id.loading_text);
        mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        mLoadImage = (ImageView) findViewById(R.id.loading_image);
    }

    private void initText() {
        mText = getContext().getString(R.string.base_default_loading);
    }

    private void initListener() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { // back key dismisses
                                                        // when cancellable
                    if (!mIsCancellable) {
                        // When not cancellable the back key is consumed without dismissing, so it
                        // does not reach the window either.
                        return true;
                    }
                    if (CnLoadingView.this.getVisibility() == VISIBLE) {
                        CnLoadingView.this.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });

        mLoadingLayout.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionevent) {
                return true;
            }
        });

        // Consuming every touch keeps the overlay modal: taps do not pass through to views beneath
        // it.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionevent) {
                return true;
            }
        });
    }

    public void setCancelable(boolean cancelable) {
        mIsCancellable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mIsCancellableOnTouchOutside = cancel;
    }

    public void setLoadingText(String str) {
        mText = str;
        mLoadingText.setText(str);
    }

    public void setLoadingTextMaxLines(int maxLines) {
        mLoadingText.setMaxLines(maxLines);
        mLoadingText.setSingleLine(false);
    }

    public void show() {
        String loadingDefaultStr = StringUtil.getString(R.string.base_default_loading);
        show(loadingDefaultStr);
    }

    public void show(String str) {
        setLoadingText(str);
        // mText was just set by setLoadingText, so an empty or null message hides the text view
        // and only the spinner shows.
        if (TextUtils.isEmpty(mText)) {
            mLoadingText.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mLoadingText, GONE);
        } else {
            mLoadingText.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mLoadingText, VISIBLE);
        }
        // Must run before mIsShown is set, since startImageLoading returns early once the flag is
        // true; a repeated show while visible therefore keeps the running spin instead of posting
        // a second loop.
        startImageLoading();
        mIsShown = true;
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility((View) this, VISIBLE);
        requestFocus();
        bringToFront();
    }

    public void dismiss() {
        mIsShown = false;
        stopImageLoading();
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility((View) this, GONE);
    }

    @Override
    public boolean isShown() {
        // Returns the show flag instead of View's visibility-based check, so it is true from show
        // until dismiss.
        return mIsShown;
    }

    private void startImageLoading() {
        if (mIsShown) {
            return;
        }
        mDegree = 0;
        // The pivot is centred on a square of the dp_60 dimension, so the image turns about its
        // middle only if it has that size.
        float width = getResources().getDimension(R.dimen.dp_60);
        mLoadImage.setPivotX(width / 2);
        mLoadImage.setPivotY(width / 2);
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, LOAD_DELAY);
    }

    private void stopImageLoading() {
        mLoadImage.setRotation(0);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-posting loop so it does not keep running after the view leaves the
        // window.
        stopImageLoading();
    }
}
