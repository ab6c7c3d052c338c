/*
 * Builds a load-more footer for a SmartRefreshLayout list: a RelativeLayout that inflates a
 * message text and a loading image, and rewrites them as the refresh layout reports state changes.
 * The refresh layout drives it through the RefreshFooter callbacks. Only onStateChanged, onFinish
 * and setNoMoreData change what is shown; the other callbacks are empty or return fixed answers.
 * setNoMoreData and onStateChanged share the mNoMoreData flag: while it is set, state changes are
 * ignored so the all-loaded message stays. initView chooses the vertical padding and stores it in
 * two fields, so that onMeasure can drop it and later restore it.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.cn.sj.common.utils.GlideUtil;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 自定义刷新尾部
 */
public class FreshFooterViewByLoadAnimation extends RelativeLayout implements RefreshFooter {
    /**
     * Message texts for each footer state. They are public and not final, so callers can replace
     * them, and a replacement shows from the next setText that uses it.
     */
    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_LOADING = "正在加载中...";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    /**
     * 状态的切换的文字显示
     */
    private TextView footerMsgTv;

    /**
     * 加载时的动画
     */
    private ImageView footerLoadingIv;

    /**
     * 记录Footer当前加载状态 是否没有更多数据
     */
    private boolean mNoMoreData;

    /**
     * 记录顶部偏移量
     */
    protected int mPaddingTop = 20;
    /**
     * 记录底部偏移量
     */
    protected int mPaddingBottom = 20;

    public FreshFooterViewByLoadAnimation(Context context) {
        super(context);
        initView(context);
    }

    public FreshFooterViewByLoadAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreshFooterViewByLoadAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // Inflated with a null parent, so the layout root's own params are dropped; the
        // MATCH_PARENT width and WRAP_CONTENT height params passed to addView take their place.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fresh_footer_view_by_load_animation, null);
        footerMsgTv = view.findViewById(R.id.fresh_footer_view_by_load_animation_msg_tv);
        footerLoadingIv = view.findViewById(R.id.fresh_footer_view_by_load_animation_loading_iv);
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .WRAP_CONTENT);
        addView(view, params);

        DensityUtil dp = new DensityUtil();
        // Fills in a default of 20 dp, converted to pixels, for whichever vertical padding is
        // still zero, and keeps any non-zero padding from XML. For example, top 0 and bottom 8 px
        // gives top 20 dp and bottom 8 px. When both are non-zero, the padding is only recorded,
        // because it is already applied.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                mPaddingTop = dp.dip2px(20);
                mPaddingBottom = dp.dip2px(20);
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            } else {
                mPaddingTop = dp.dip2px(20);
                mPaddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            }
        } else {
            if (getPaddingBottom() == 0) {
                mPaddingTop = getPaddingTop();
                mPaddingBottom = dp.dip2px(20);
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            } else {
                mPaddingTop = getPaddingTop();
                mPaddingBottom = getPaddingBottom();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height from the parent means the footer must fit that height, so vertical
        // padding is removed; any other mode restores the recorded padding. Padding is set before
        // super.onMeasure so that the children are measured with it.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // A failed load keeps the current message; only success switches to the finished text.
        if (success) {
            footerMsgTv.setText(REFRESH_FOOTER_FINISH);
        }
        return 500;//延迟500毫秒之后再弹回
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // While no more data is flagged, every state is ignored, so pull and load states cannot
        // overwrite the all-loaded text set by setNoMoreData.
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    break;
                case PullUpToLoad:
                footerLoadingIv.setVisibility(View.INVISIBLE);
                footerMsgTv.setText(REFRESH_FOOTER_PULLUP);
                    break;
                case Loading:
                case LoadReleased:
                    footerLoadingIv.setVisibility(View.VISIBLE);
                    // The animated drawable is loaded into the image again each time the footer
                    // enters Loading or LoadReleased, before the image becomes visible to the
                    // user.
                    GlideUtil.getInstance().loadGif(getContext(),R.drawable.fresh_footer_view_by_load_animation_loading,footerLoadingIv);
                    footerMsgTv.setText(REFRESH_FOOTER_LOADING);
                    break;
                case ReleaseToLoad:
                    footerLoadingIv.setVisibility(View.INVISIBLE);
                    footerMsgTv.setText(REFRESH_FOOTER_RELEASE);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }


    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change of the flag updates the views, so repeated calls with the same value
        // leave the current text alone. true hides the image with GONE and shows the all-loaded
        // text; false shows the image and the pull-up prompt. The result is true in every case.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                footerLoadingIv.setVisibility(View.GONE);
                footerMsgTv.setText(REFRESH_FOOTER_ALLLOADED);
            } else {
                footerLoadingIv.setVisibility(View.VISIBLE);
                footerMsgTv.setText(REFRESH_FOOTER_PULLUP);
            }
        }
        return true;
    }

}
