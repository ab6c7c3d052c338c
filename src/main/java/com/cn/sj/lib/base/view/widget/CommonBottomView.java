/*
 * Footer view built from the common_bottom_view layout. It looks up its inner container once
 * inflation finishes, and that container is the target handed out for tips.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cn.sj.lib.base.view.R;
import com.mirero.base.utils.ViewUtils;

/**
 * 列表底部视图，加载更多/没有更多的提示显示在 {@link #getBottomView()} 上
 */
public class CommonBottomView extends FrameLayout {

    private View mBottomView;

    public CommonBottomView(Context context) {
        super(context);
    }

    public CommonBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CommonBottomView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.common_bottom_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This is set only after inflation, so an instance made with the plain constructors and no
        // layout returns null from getBottomView.
        mBottomView = findViewById(R.id.common_bottom_container);
    }

    public View getBottomView() {
        return mBottomView;
    }
}
