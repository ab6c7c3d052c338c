/*
 * Title bar inflated from home2_title_bar_layout that exposes its one TextView, so callers set the
 * title text and style on it directly.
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

public class Home2TitleBar extends LinearLayout implements BaseView {
	private TextView mTitle;
	
	public Home2TitleBar(Context context) {
        super(context);
    }

    public Home2TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
	
    public static Home2TitleBar newInstance(Context context) {
		return ViewUtils.newInstance(context, R.layout.home2_title_bar_layout);
    }

    public static Home2TitleBar newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_title_bar_layout);
    }

	/**
	 * Children already exist when this runs, so the lookup can come before the super call.
	 */
	@Override
	protected void onFinishInflate() {
		initViews();
		super.onFinishInflate();
		
	}
    private void initViews() {
        mTitle = (TextView) findViewById(R.id.tv_promotion);
    }
    
    /**
     * Returns null until onFinishInflate has run, for example on a bar made with a plain
     * constructor.
     */
    public TextView getTitle() {
    	return mTitle;
    }
    
    @Override
    public View getView() {
        return this;
    }

}
