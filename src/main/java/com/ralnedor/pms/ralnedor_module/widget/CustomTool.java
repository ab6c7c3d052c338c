/*
 * Builds a title bar entirely in code. A left group (icon and text) is pinned left, a single-line
 * title is centred in the parent, and a right group holding a second image, an image, a small red
 * badge and a text is pinned right. The constructor creates and adds every child, then starts with
 * only the left icon visible, the badge hidden and a minimum height of 48 dp. Callers set texts,
 * icons and colours through setters, choose the visible children with initViewsVisible and attach
 * click handlers per child through the small listener interfaces, each wrapped in a plain
 * OnClickListener.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * The title bar that the screens put in their layouts (id customTool): a left button, an
 * optional left text, the app title in the middle and, on the right, a text button and two image
 * buttons. initViewsVisible picks which of them show.
 */
public class CustomTool extends RelativeLayout {

    /**
     * Each clickable part has its own single-method interface, so a screen can handle one part
     * without implementing the others.
     */
    public interface OnLeftButtonClickListener {
        void onLeftButtonClick(View v);
    }

    public interface OnRightTitleClickListener {
        void onRightTitleClick(View v);
    }

    public interface OnRightImgClickListener {
        void onRightImgClick(View v);
    }

    public interface OnRightImg1ClickListener {
        void onRightImg1Click(View v);
    }

    private final ImageView leftIcon;
    private final TextView leftTv;
    private final TextView appTitle;
    private final TextView rightTitle;
    private final ImageView rightImg;
    private final ImageView rightImg1;
    /**
     * A 6 dp red square in the right group, hidden by default and toggled by setIsShowJiaoBiao.
     */
    private final View jiaoBiao;

    public CustomTool(Context context) {
        this(context, null);
    }

    public CustomTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same 12 dp is used for the outer horizontal padding of both side groups and for the
        // gap between the two right images.
        int pad = dp(12);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(pad, 0, pad, 0);
        leftIcon = new ImageView(context);
        // the back arrow, for the screens that show the left button without setLeftIcon
        leftIcon.setImageResource(R.drawable.back_icon);
        left.addView(leftIcon);
        leftTv = new TextView(context);
        leftTv.setTextColor(Color.BLACK);
        left.addView(leftTv);
        // Both side groups are vertically centred against the parent's edges. The title is placed
        // relative to the parent only, not to the side groups, so its position does not depend on
        // their widths.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(left, lp);

        appTitle = new TextView(context);
        appTitle.setTextColor(Color.BLACK);
        appTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        appTitle.setSingleLine(true);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(appTitle, lp);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(pad, 0, pad, 0);
        rightImg1 = new ImageView(context);
        right.addView(rightImg1);
        rightImg = new ImageView(context);
        // Padding on the left only spaces rightImg away from rightImg1 in the row.
        rightImg.setPadding(pad, 0, 0, 0);
        right.addView(rightImg);
        jiaoBiao = new View(context);
        jiaoBiao.setBackgroundColor(Color.RED);
        // In the horizontal row the badge sits between rightImg and rightTitle, vertically
        // centred.
        right.addView(jiaoBiao, new LinearLayout.LayoutParams(dp(6), dp(6)));
        rightTitle = new TextView(context);
        rightTitle.setTextColor(Color.BLACK);
        right.addView(rightTitle);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(right, lp);

        // These are the defaults before any caller runs: only the left icon shows, and the badge
        // is hidden.
        initViewsVisible(true, false, false, false, false, false);
        setIsShowJiaoBiao(false);
        // A minimum height already given by the XML attributes is kept; only a view without one
        // gets 48 dp.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    private int dp(int dp) {
        // Converts with the display density and truncates: at density 2.75, 12 dp gives 33 px and
        // 6 dp gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * GONE rather than INVISIBLE, so hidden children take no space in their group's row.
     */
    private static int visible(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    /**
     * The flags as the callers pass them.
     *
     * @param leftButton the left image button
     * @param leftText   the left text
     * @param appTitle   the title (it shows whatever setAppTitle gave it, empty by default)
     * @param rightImg1  the second right image button
     * @param rightImg   the right image button (setRightIcon)
     * @param rightTitle the right text button (setRightTitle)
     */
    public void initViewsVisible(boolean leftButton, boolean leftText, boolean appTitle, boolean rightImg1,
                                 boolean rightImg, boolean rightTitle) {
        leftIcon.setVisibility(visible(leftButton));
        leftTv.setVisibility(visible(leftText));
        // The this. prefix is needed because the parameters have the same names as these fields.
        this.rightTitle.setVisibility(visible(rightTitle));
        this.rightImg.setVisibility(visible(rightImg));
        this.rightImg1.setVisibility(visible(rightImg1));
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setLeftTv(String text) {
        leftTv.setText(text);
    }

    public void setAppTitle(String title) {
        appTitle.setText(title);
    }

    public void setViewAppTitleVisible(boolean visible) {
        // INVISIBLE keeps the title's measured space, unlike visible(), which makes other children
        // GONE.
        appTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @param colorRes a colour resource id
     */
    public void setTitleColor(int colorRes) {
        // This takes a resource id and resolves it, whereas setRightTitleColor takes a colour
        // value. Passing one where the other is expected gives a wrong colour or a failed resource
        // lookup.
        appTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightTitle(String title) {
        rightTitle.setText(title);
    }

    /**
     * @param color a colour value (e.g. Color.BLACK)
     */
    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(color);
    }

    public void setRightIcon(int resId) {
        rightImg.setImageResource(resId);
    }

    public void setIsShowJiaoBiao(boolean show) {
        jiaoBiao.setVisibility(visible(show));
    }

    /**
     * One click object is set on both the icon and the text, so clicking either calls
     * onLeftButtonClick with the view that was clicked.
     */
    public void setOnLeftButtonClickListener(final OnLeftButtonClickListener listener) {
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftButtonClick(v);
            }
        };
        // Setting a click listener also makes the view clickable, including the left text, which
        // is not clickable on its own.
        leftIcon.setOnClickListener(click);
        leftTv.setOnClickListener(click);
    }

    public void setOnRightTitleClickListener(final OnRightTitleClickListener listener) {
        rightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightTitleClick(v);
            }
        });
    }

    /**
     * Each of these setters replaces any earlier listener on its view, since setOnClickListener
     * keeps only one.
     */
    public void setOnRightImgClickLisrener(final OnRightImgClickListener listener) {
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightImgClick(v);
            }
        });
    }

    public void setOnRightImg1ClickLisrener(final OnRightImg1ClickListener listener) {
        rightImg1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightImg1Click(v);
            }
        });
    }
}
