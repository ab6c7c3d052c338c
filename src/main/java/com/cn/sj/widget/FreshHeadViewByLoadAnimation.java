/*
 * Builds a pull-to-refresh header for SmartRefreshLayout: a RelativeLayout holding a message text
 * and two image views, one shown while pulling and one while refreshing. The refresh layout calls
 * the RefreshHeader callbacks, but only onStateChanged and onFinish change the views. They swap
 * which image is visible and set the matching text. The other callbacks are empty or return fixed
 * values.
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
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 自定义刷新页头
 */
public class FreshHeadViewByLoadAnimation extends RelativeLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLDOWN = "下拉立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    /**
     * 状态的切换的文字显示
     */
    private TextView headMsgTv;

    /**
     * 刷新前的图片
     */
    private ImageView headFreshIv;

    /**
     * 刷新中加载的动画
     */
    private ImageView headLoadingIv;

    public FreshHeadViewByLoadAnimation(Context context) {
        super(context);
        initView(context);
    }

    public FreshHeadViewByLoadAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreshHeadViewByLoadAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // Inflated with a null parent and added without params, so the RelativeLayout's default
        // params are used instead of the root params from the XML.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fresh_head_view_by_load_animation, null);
        headMsgTv = view.findViewById(R.id.fresh_head_view_by_load_animation_msg_tv);
        headFreshIv = view.findViewById(R.id.fresh_head_view_by_load_animation_fresh_iv);
        headLoadingIv = view.findViewById(R.id.fresh_head_view_by_load_animation_loading_iv);
        // The pull image starts visible, so the header shows it before the first state change
        // arrives.
        headFreshIv.setVisibility(VISIBLE);
        addView(view);
    }


    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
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
        // On failure the message is left as it was; only success shows the finished text.
        if (success) {
            headMsgTv.setText(REFRESH_HEADER_FINISH);
        }
        return 500;//延迟500毫秒之后再弹回
    }


    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                break;
            // Each entry into the pull-down state reloads the loading drawable into the pull image
            // and shows that image, while the refreshing image is hidden.
            case PullDownToRefresh:
                headMsgTv.setText(REFRESH_HEADER_PULLDOWN);
                GlideUtil.getInstance().loadGif(getContext(), R.drawable.fresh_head_view_by_load_animation_loading, headFreshIv);
                headFreshIv.setVisibility(VISIBLE);
                headLoadingIv.setVisibility(INVISIBLE);
                break;
            // Refreshing and the release that starts it look the same: the pull image is hidden,
            // and the same loading drawable is loaded into the second image, which is then shown.
            case Refreshing:
            case RefreshReleased:
                headMsgTv.setText(REFRESH_HEADER_REFRESHING);
                headFreshIv.setVisibility(INVISIBLE);
                GlideUtil.getInstance().loadGif(getContext(), R.drawable.fresh_head_view_by_load_animation_loading, headLoadingIv);
                headLoadingIv.setVisibility(VISIBLE);
                break;
            // Nothing is reloaded here; the pull image keeps whatever was loaded into it during
            // the earlier pull-down state.
            case ReleaseToRefresh:
                headMsgTv.setText(REFRESH_HEADER_RELEASE);
                headFreshIv.setVisibility(VISIBLE);
                headLoadingIv.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {

    }


    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

}
