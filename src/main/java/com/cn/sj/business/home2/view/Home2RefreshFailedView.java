/*
 * View shown when a refresh fails; it inflates home2_refresh_failed_view, finds its image and
 * message views, and lets callers change both once inflated.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 刷新失败时显示的视图
 */
public class Home2RefreshFailedView extends LinearLayout implements BaseView{
	/**
	 * Both child references stay null until onFinishInflate, which is why each setter checks them.
	 */
	private TextView mTvFailed;
	private ImageView mImgFail;

	public Home2RefreshFailedView(Context context) {
		super(context);
	}

	public Home2RefreshFailedView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public Home2RefreshFailedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public static Home2RefreshFailedView newInstance(Context context) {
		return ViewUtils.newInstance(context, R.layout.home2_refresh_failed_view);
	}

	public static Home2RefreshFailedView newInstance(ViewGroup parent) {
		return ViewUtils.newInstance(parent, R.layout.home2_refresh_failed_view);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		initViews();
		setListeners();
	}

	private void initViews() {
		mTvFailed = (TextView) findViewById(R.id.tv_failed_content);
		mImgFail = (ImageView) findViewById(R.id.img_failed);
	}

	/**
	 * res is a drawable resource id; a call made before inflation is dropped rather than
	 * remembered for later.
	 */
	public void setFailedImage(int res) {
		if (mImgFail != null) {
			mImgFail.setImageResource(res);
		}
	}

	/**
	 * Same rule as setFailedImage: text passed before inflation is lost, not queued.
	 */
	public void setFailedContent(String content) {
		if (mTvFailed != null) {
			mTvFailed.setText(content);
		}
	}

	private void setListeners() {
	}

	@Override
	public View getView() {
		return this;
	}
}
