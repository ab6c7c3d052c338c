/*
 * Draws one title of a category indicator as centred single-line text. The indicator calls
 * onSelected and onDeselected, which swap the text between the two stored colours and add or drop
 * the shared rounded background.
 */
package com.cn.sj.business.home2.view.classify;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.galvalio.sj.business.home2.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A category title of the discovery page: normal colour when not selected, selected colour on a
 * rounded label when selected.
 */
public class PagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;
    private final GradientDrawable mSelectedBackground = new GradientDrawable();

    public PagerTitleView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Padding and corner radius are given in dp and turned into pixels; at density 3 that is
        // 36 px sideways, 12 px vertically and a 36 px radius.
        int horizontal = (int) (12 * density);
        int vertical = (int) (4 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        mSelectedBackground.setCornerRadius(12 * density);
        mSelectedBackground.setColor(context.getResources().getColor(R.color.home2_c06));
    }

    public void setNormalColor(int normalColor) {
        // Applied right away because a new title shows as unselected until the indicator calls
        // onSelected.
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored; it takes effect on the next onSelected.
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setBackgroundDrawable(mSelectedBackground);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setBackgroundDrawable(null);
    }

    /**
     * Left empty, so colours change at once on selection, with no fading during a swipe.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
