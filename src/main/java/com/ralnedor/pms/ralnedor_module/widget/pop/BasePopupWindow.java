/*
 * A full-width, focusable popup that a touch outside closes, with optional animations of its
 * content when it opens and when it closes. Opening through showAsDropDown or showAtLocation shows
 * the window and then plays the addStartAnim() animation. dismiss() first plays the addStopAnim()
 * animation and closes the window only when that animation ends. The private animate() forwards
 * the animation callbacks, with a showing flag, to the MyAnimationListener, and calls dismiss()
 * again at the end of a closing animation; mClosing marks that second call so it really closes.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Base of the filter/detail popups: full width, focusable, closed by a touch outside.
 * setContentView(layoutId) inflates the layout and binds the subclass's @BindView fields, after
 * which findViewById looks views up in it. setLayoutHeight must come before setContentView.
 * A subclass may give animations of its content for showing (addStartAnim) and closing
 * (addStopAnim); the MyAnimationListener hears both.
 */
public class BasePopupWindow extends PopupWindow {

    protected Context mContext;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private MyAnimationListener mAnimListener;
    /**
     * True from the start of a closing animation until the window closes; it tells dismiss() that
     * the animation has already run.
     */
    private boolean mClosing;

    public interface MyAnimationListener {
        void onAnimationStart(Animation animation, boolean showing);

        void onAnimationEnd(Animation animation, boolean showing);

        void onAnimationRepeat(Animation animation, boolean showing);
    }

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(mHeight);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setLayoutHeight(int height) {
        mHeight = height;
        setHeight(height);
    }

    public void setContentView(int layoutId) {
        // Inflated with no parent, so the root element's layout_ attributes are dropped and the
        // window's own width and height apply.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        setContentView(view);
        // Binds the subclass's @BindView fields against the inflated tree; a required view that is
        // missing makes this throw.
        ButterKnife.bind(this, view);
    }

    public View findViewById(int id) {
        // Searches only the content view, so a content view must be set first.
        return getContentView().findViewById(id);
    }

    /**
     * Shows the popup; each subclass places it.
     */
    public void show(View view) {
        showAsDropDown(view);
    }

    /**
     * @return the animation of the content when the popup shows, 0 for none
     */
    public int addStartAnim() {
        return 0;
    }

    /**
     * @return the animation of the content before the popup closes, 0 for none
     */
    public int addStopAnim() {
        return 0;
    }

    public void setAnimListener(MyAnimationListener listener) {
        this.mAnimListener = listener;
    }

    /**
     * Dims (alpha below 1) or restores the screen behind the popup.
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Changes the alpha of the whole activity window: 1 is opaque and 0.5 dims it by half. The
        // value stays until another call sets it again.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The animation starts after the window is shown, so the content view is already attached.
        animate(addStartAnim(), true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        animate(addStartAnim(), true);
    }

    @Override
    public void dismiss() {
        // Closes at once when the closing animation has already run (mClosing), when there is no
        // closing animation or no content, or when the window is not showing. A second dismiss()
        // during the closing animation also lands here and closes right away.
        if (mClosing || addStopAnim() == 0 || getContentView() == null || !isShowing()) {
            mClosing = false;
            super.dismiss();
            return;
        }
        mClosing = true;
        // The window stays open for now; onAnimationEnd of this animation calls dismiss() again.
        animate(addStopAnim(), false);
    }

    private void animate(int animRes, final boolean showing) {
        if (animRes == 0 || getContentView() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(mContext, animRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mAnimListener != null) {
                    mAnimListener.onAnimationStart(animation, showing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAnimListener != null) {
                    mAnimListener.onAnimationEnd(animation, showing);
                }
                // Only a closing animation closes the window when it ends; an opening one leaves
                // it open.
                if (!showing) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (mAnimListener != null) {
                    mAnimListener.onAnimationRepeat(animation, showing);
                }
            }
        });
        getContentView().startAnimation(animation);
    }
}
