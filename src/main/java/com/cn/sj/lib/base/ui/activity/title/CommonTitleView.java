/*
 * Title bar view whose parts come from its XML layout. onFinishInflate finds the left area, back
 * icon, title text, right area and divider, and connects the left area's click to an optional
 * listener. setLeftView and setRightView replace the whole content of the matching side. Fields
 * are set only by inflation, so an instance built with a constructor alone has null parts.
 */
package com.cn.sj.lib.base.ui.activity.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧操作区、底部分割线。
 * 子 View 顺序：0 左侧容器，1 标题，2 右侧容器，3 分割线。
 */
public class CommonTitleView extends RelativeLayout implements TitleContainer {

    /**
     * 左侧（返回）点击
     */
    public interface LeftViewClickListener {
        void onLeftViewClickListener(View view);
    }

    private LinearLayout mLeftLayout;
    private ImageView mBackImageView;
    private TextView mTitle;
    private LinearLayout mRightLayout;
    private View mBottomDivide;
    private LeftViewClickListener mLeftViewClickListener;

    public CommonTitleView(Context context) {
        super(context);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CommonTitleView newInstance(Context context) {
        // The layout's root must be a CommonTitleView for this cast. With no parent, the root's
        // XML layout params are dropped, so whoever adds the view supplies them.
        return (CommonTitleView) LayoutInflater.from(context).inflate(R.layout.common_title_view, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLeftLayout = (LinearLayout) findViewById(R.id.common_title_left_layout);
        mBackImageView = (ImageView) findViewById(R.id.common_title_back);
        mTitle = (TextView) findViewById(R.id.common_title_text);
        mRightLayout = (LinearLayout) findViewById(R.id.common_title_right_layout);
        mBottomDivide = findViewById(R.id.common_title_bottom_divide);
        // The listener is read at click time, so one set after inflation still works, and clicks
        // do nothing while it is null.
        mLeftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftViewClickListener != null) {
                    mLeftViewClickListener.onLeftViewClickListener(v);
                }
            }
        });
    }

    public void setOnLeftViewClickListener(LeftViewClickListener listener) {
        mLeftViewClickListener = listener;
    }

    public ImageView getBackImageView() {
        return mBackImageView;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public View getBottomDivide() {
        return mBottomDivide;
    }

    @Override
    public void setLeftView(View left, ViewGroup.LayoutParams params) {
        replaceChild(mLeftLayout, left, params);
    }

    @Override
    public void setRightView(View right, ViewGroup.LayoutParams params) {
        replaceChild(mRightLayout, right, params);
    }

    private static void replaceChild(LinearLayout container, View child, ViewGroup.LayoutParams params) {
        // Old children are removed first, so a null child simply empties that side.
        container.removeAllViews();
        if (child == null) {
            return;
        }
        if (params == null) {
            // Without params, addView gives the child the container's default LinearLayout params.
            container.addView(child);
        } else {
            container.addView(child, params);
        }
    }

    @Override
    public void setTitle(int id) {
        mTitle.setText(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public View getRightView() {
        // Only the first child counts, since setRightView keeps at most one.
        return mRightLayout.getChildCount() > 0 ? mRightLayout.getChildAt(0) : null;
    }
}
