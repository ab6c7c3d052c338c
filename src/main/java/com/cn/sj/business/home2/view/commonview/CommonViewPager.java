/*
 * Adds no behaviour to ViewPager; it only supplies the code and XML constructors, so both pagers
 * get the stock swiping and paging.
 */
package com.cn.sj.business.home2.view.commonview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the picture strips (note detail) and the guide pages.
 */
public class CommonViewPager extends ViewPager {

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
