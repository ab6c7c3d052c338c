/*
 * Installs the load-animation header and footer right after the base constructor runs, for both
 * code and XML construction; the one-argument constructor chains with null attributes.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 使用加载动画头部 {@link FreshHeadViewByLoadAnimation} 与尾部 {@link FreshFooterViewByLoadAnimation}
 * 的刷新布局
 */
public class SmartRefreshLayoutByLoadAnimation extends SmartRefreshLayout {

    public SmartRefreshLayoutByLoadAnimation(Context context) {
        this(context, null);
    }

    public SmartRefreshLayoutByLoadAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new FreshHeadViewByLoadAnimation(context));
        setRefreshFooter(new FreshFooterViewByLoadAnimation(context));
    }
}
