/*
 * Builds the title bar in code rather than from XML: a full-height left frame holding the back
 * image, a single-line black title centred in the whole bar, and a full-height right frame that
 * starts empty. Screens change the bar through the MyTitleContainer methods, which swap what the
 * frames hold while the frames themselves stay in place.
 */
package com.ralnedor.pms.ralnedor_module.base.titile;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * The title bar of TitleActivity: a back image on the left, the title in the middle and a slot
 * on the right for a screen's own view.
 */
public class TitleContainer extends RelativeLayout implements MyTitleContainer {

    private final FrameLayout mLeft;
    private final FrameLayout mRight;
    private final ImageView mBack;
    private final TextView mTitle;

    public TitleContainer(Context context) {
        this(context, null);
    }

    public TitleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12 dp to pixels for the side padding of both frames, e.g. 12 × 2.0 = 24 px on a
        // density-2.0 screen, truncated to int.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mLeft = new FrameLayout(context);
        mLeft.setPadding(pad, 0, pad, 0);
        mBack = new ImageView(context);
        mBack.setImageResource(R.mipmap.backhei);
        mLeft.addView(mBack, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // MATCH_PARENT height makes the left frame, and so its click area, as tall as the bar.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mLeft, lp);

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine(true);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the side frames, so the title stays in the middle
        // whatever their widths.
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitle, lp);

        mRight = new FrameLayout(context);
        mRight.setPadding(pad, 0, pad, 0);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRight, lp);
    }

    public View getLeftView() {
        return mLeft;
    }

    @Override
    public void setLeftView(View view, ViewGroup.LayoutParams params) {
        // Clears the back image too; after this, setBackImage changes an image that is no longer
        // shown.
        mLeft.removeAllViews();
        if (view != null) {
            mLeft.addView(view, params);
        }
    }

    @Override
    public void setRightView(View view, ViewGroup.LayoutParams params) {
        mRight.removeAllViews();
        if (view != null) {
            mRight.addView(view, params);
        }
    }

    @Override
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    @Override
    public void setBackImage(int resId) {
        mBack.setImageResource(resId);
    }

    @Override
    public void setTitle(CharSequence text) {
        mTitle.setText(text);
    }

    @Override
    public View getRightView() {
        // Gives the view put in by setRightView, or null when the slot is empty or was cleared
        // with a null view.
        return mRight.getChildCount() > 0 ? mRight.getChildAt(0) : null;
    }
}
