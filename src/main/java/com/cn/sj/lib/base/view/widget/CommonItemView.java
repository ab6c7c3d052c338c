/*
 * A LinearLayout row with an icon, major and minor texts, a right arrow, a bottom divider and a
 * notice text, set up from XML attributes. The constructors all lead to the three-argument one,
 * which inflates common_item_view into this view, caches the children and then reads the
 * CommonItemView styleable into fields. onFinishInflate later applies those fields to the
 * children. The getters expose the children so callers can change them directly.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CommonItemView extends LinearLayout {

    private Context mContext;

    public CommonItemView(Context context) {
        // Null attrs makes every attribute take its default: arrow and divider shown, colors from
        // color_000000 and color_666666, and no size overrides.
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // init needs mContext, which is why mContext is assigned first. It runs before the
        // attributes are read, so the children are cached by the time onFinishInflate uses them.
        this.init();
        // defStyleAttr is the default style attribute; no default style resource is given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView, defStyleAttr, 0);
        mMajorStr = typedArray.getText(R.styleable.CommonItemView_majorText);
        mMinorStr = typedArray.getText(R.styleable.CommonItemView_minorText);
        mDrawableLeft = typedArray.getDrawable(R.styleable.CommonItemView_drawableItem);
        mShowRightArrow = typedArray.getBoolean(R.styleable.CommonItemView_showRightArrow, true);
        mShowBottomLine = typedArray.getBoolean(R.styleable.CommonItemView_showBottomLine, true);
        mMajorStrColor = typedArray.getColor(R.styleable.CommonItemView_majorTextColor, getResources().getColor(R.color.color_000000));
        mMinorStrColor = typedArray.getColor(R.styleable.CommonItemView_minorTextColor, getResources().getColor(R.color.color_666666));
        // Dimensions are read in pixels and cut to int. A value of 0, which is the default for a
        // missing attribute, skips the matching override later.
        mDrawableWidth = (int) typedArray.getDimension(R.styleable.CommonItemView_drawableItemWidth, 0);
        mDrawableHeight = (int) typedArray.getDimension(R.styleable.CommonItemView_drawableItemHeight, 0);
        mMajorTextSize = (int) typedArray.getDimension(R.styleable.CommonItemView_majorTextSize, 0);
        typedArray.recycle();
    }

    private TextView mMajorText;
    private TextView mMinorText;
    private ImageView mImageItem;
    private ImageView mRightArrow;
    private TextView mTvNotice;
    private CharSequence mMajorStr;
    private boolean mShowBottomLine;
    private boolean mShowRightArrow;
    private CharSequence mMinorStr;
    private Drawable mDrawableLeft;
    private View mBottomLineView;
    private int mMajorStrColor;
    private int mMinorStrColor;
    private int mDrawableWidth;
    private int mDrawableHeight;
    private int mMajorTextSize;

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_view, this);
        initView(view);
    }

    /**
     * The attribute values are applied only here. A view created in code with a constructor alone
     * doesn't get onFinishInflate, so it keeps the layout's own look.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initDefaultView();
    }


    private void initDefaultView() {
        if (mMajorText != null) {
            mMajorText.setTextColor(mMajorStrColor);
            mMajorText.setText(mMajorStr);
        }
        if (mMinorText != null) {
            mMinorText.setTextColor(mMinorStrColor);
            mMinorText.setText(mMinorStr);
        }
        // A missing drawable leaves the layout's image in place instead of clearing it.
        if (mDrawableLeft != null) {
            mImageItem.setImageDrawable(mDrawableLeft);
        }
        mRightArrow.setVisibility(mShowRightArrow ? View.VISIBLE : View.GONE);
        int bottomLineVisibility = mShowBottomLine ? View.VISIBLE : View.GONE;
        mBottomLineView.setVisibility(bottomLineVisibility);
        VdsAgent.onSetViewVisibility(mBottomLineView, bottomLineVisibility);
        // A size override needs both width and height; for example, 24px wide with height 0 keeps
        // the layout's size. The existing LayoutParams object is changed and then set back, so the
        // new size is applied.
        if (mDrawableHeight != 0 && mDrawableWidth != 0){
            ViewGroup.LayoutParams l = mImageItem.getLayoutParams();
            l.height = mDrawableHeight;
            l.width = mDrawableWidth;
            mImageItem.setLayoutParams(l);
        }
        if (mMajorTextSize != 0){
            // Pixel units match getDimension, which already converted the sp or dp value to
            // pixels.
            mMajorText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mMajorTextSize);
        }
    }

    private void initView(View view) {
        mMajorText = ((TextView) view.findViewById(R.id.major_text));
        mMinorText = ((TextView) view.findViewById(R.id.minor_text));
        mImageItem = ((ImageView) view.findViewById(R.id.iv_img_item_member));
        mRightArrow = (ImageView) view.findViewById(R.id.right_array);
        mBottomLineView = view.findViewById(R.id.common_item_divider);
        mTvNotice = (TextView) view.findViewById(R.id.tv_notice);
    }

    public TextView getMajorText() {
        return mMajorText;
    }

    public TextView getMinorText() {
        return mMinorText;
    }

    public ImageView getImageItem() {
        return mImageItem;
    }

    public ImageView getRightArrow() {
        return mRightArrow;
    }

    /**
     * Looks the divider up by id again instead of returning mBottomLineView; both are the same
     * child when the id appears once.
     */
    public View getDivider(){
        return findViewById(R.id.common_item_divider);
    }

    public TextView getmTvNotice() {
        return mTvNotice;
    }
}
