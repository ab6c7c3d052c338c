/*
 * Inflates the home2_my_blog_tab_view header, which pairs a profile name text with a
 * PagerSlidingTabStrip, and returns itself from getView for the BaseView contract. Creation goes
 * through either newInstance overload so that onFinishInflate runs, and that is the only point
 * where the two child views are looked up; a view made directly through a constructor keeps both
 * fields null.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.fragment.viewpager.tabhost.PagerSlidingTabStrip;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class MyBlogTabView extends LinearLayout implements BaseView {

    private TextView mTvName;
    private PagerSlidingTabStrip mTab;

    public MyBlogTabView(Context context) {
        super(context);
    }

    public MyBlogTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBlogTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 加载layout创建View视图 */
    public static MyBlogTabView newInstance(Context context){
        return ViewUtils.newInstance(context, R.layout.home2_my_blog_tab_view);
    }
    public static MyBlogTabView newInstance(ViewGroup root){
        return ViewUtils.newInstance(root, R.layout.home2_my_blog_tab_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens after super.onFinishInflate so the inflated children are in place before
        // findViewById searches them.
        initViews();
        setListeners();
    }

    private void initViews () {
        mTvName = (TextView) findViewById(R.id.tv_profile_name);
        mTab = (PagerSlidingTabStrip) findViewById(R.id.blog_tab);
    }

    private void setListeners () { }


    @Override
    public View getView() {
        return this;
    }
}
