/*
 * A title bar for pages whose header fades in. After inflation it finds the back button, title and
 * header image, and makes the back button finish the hosting Activity. It starts with a
 * transparent background and a hidden title and header. Callers then drive the fade through
 * setBackgroundAlpha on a 0 to 255 scale, and through setTitleAlpha and setTopHeaderAlpha on a 0
 * to 1 scale.
 */
package com.cn.sj.business.home2.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 需要title文字渐变的页面，可以直接引用这个View
 */
public class Home2CommonTitleView extends RelativeLayout implements BaseView {

    /**
     * This is the threshold for the title and header. Alphas at or below it hide them, so 0.5
     * yields 0, while 0.9 is applied as given. Both therefore appear suddenly at just over 80
     * percent opacity.
     */
    public static final float FONT_COLOR_CHANGE = 0.8f;

    /**
     * These are the Drawable alpha bounds for setBackgroundAlpha: 0 is fully transparent and 255
     * is opaque.
     */
    public static final int BG_APHLE_MIN = 0;

    public static final int BG_APHLE_MAX = 255;

    private ImageView mImgBack;

    private TextView mTvTitle;

    private ImageView mTopHeader;

    public Home2CommonTitleView(Context context) {
        super(context);
    }

    public Home2CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Home2CommonTitleView newInstance(ViewGroup viewGroup) {
        return (Home2CommonTitleView) ViewUtils.newInstance(viewGroup, R.layout.home2_common_title_view);
    }

    public static Home2CommonTitleView newInstance(Context context) {
        return (Home2CommonTitleView) ViewUtils.newInstance(context, R.layout.home2_common_title_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        setListeners();
        initAlpha();

    }

    private void findViews() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTopHeader = (ImageView) findViewById(R.id.img_top_header);
    }

    public void setTopHeader(BlogUserDetailDataModel data) {
    }

    public void setImgBackAlpha(float alpha) {
    }

    private void setListeners() {
        mImgBack.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Activity activity = getActivityFromView(v);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it meets an Activity. A view
     * built from the application context reaches a base that is not a wrapper and gets null, and
     * the back button then does nothing.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ImageView getImgBack() {
        return mImgBack;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * A null or empty title is ignored, leaving the previous text instead of clearing it.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * 初始化透明度。
     */
    private void initAlpha() {
        // 初始化背景
        setBackgroundAlpha(BG_APHLE_MIN);

        // 初始化字体
        setTitleAlpha(0);

        // 初始化topbar_header
        setTopHeaderAlpha(0);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * mutate gives this view its own drawable state, so the alpha change does not carry over to
     * other views sharing the same background resource. Without a background the call does
     * nothing.
     */
    public void setBackgroundAlpha(int alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(alpha);
        }
    }

    public void setTitleAlpha(float alpha) {
        if (alpha > FONT_COLOR_CHANGE) {
            mTvTitle.setAlpha(alpha);
        } else {
            mTvTitle.setAlpha(0);
        }
    }

    public void setTopHeaderAlpha(float alpha) {
        if (alpha > FONT_COLOR_CHANGE) {
            mTopHeader.setAlpha(alpha);
        } else {
            mTopHeader.setAlpha(0);
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns its pixel size, or -1
     * if the resource is not found.
     */
    private int getStatusBarHeight() {
        int result = -1;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = getResources().getDimensionPixelSize(resId);
        }
        return result;
    }
}
