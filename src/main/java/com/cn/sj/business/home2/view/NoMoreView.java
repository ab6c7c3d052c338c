/*
 * Footer view telling the user there is no more content, inflated from home2_no_more_view by
 * either newInstance overload. onFinishInflate finds the content TextView, which callers reach
 * through getTvContent, and getView returns the view itself for BaseView.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class NoMoreView extends LinearLayout implements BaseView {

    /* 内容 */
    private TextView mTvContent;

    public NoMoreView(Context context) {
        super(context);
    }

    public NoMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 加载layout创建View视图 */
    public static NoMoreView newInstance(Context context){
        return ViewUtils.newInstance(context, R.layout.home2_no_more_view);
    }
    public static NoMoreView newInstance(ViewGroup root){
        return ViewUtils.newInstance(root, R.layout.home2_no_more_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    private void initViews () {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    /**
     * Only replaces the stored reference: the TextView passed in is not added to this layout, and
     * the inflated tv_content stays where it is, while later getTvContent calls return the new
     * one.
     */
    public void setTvContent(TextView mTvContent) {
        this.mTvContent = mTvContent;
    }

    private void setListeners () { }

    @Override
    public View getView() {
        return this;
    }
}
