/*
 * Gives callers typed access to two text views in an inflated layout, one showing a current page
 * number and one a total page count. A static factory builds the view from a single layout
 * resource. Android then calls onFinishInflate, which binds both children by id once. The getters
 * hand those children out so the caller sets their text.
 */
package com.cn.sj.business.home2.view.detail;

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

public class ImageTipsView extends LinearLayout implements BaseView {

    private TextView mTvCurrentPageNum;
    private TextView mTvTotalPageNum;

    public ImageTipsView(Context context) {
        super(context);
    }

    public ImageTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Both factories name the same layout resource and return the result as ImageTipsView, so that
     * layout must produce this class.
     */
    public static ImageTipsView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.view_detail_img_tags);
    }

    public static ImageTipsView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.view_detail_img_tags);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only after inflation from XML. An instance built in code through a constructor
        // keeps both fields null, and a missing id also leaves its field null.
        mTvCurrentPageNum = (TextView) findViewById(R.id.current_page_num);
        mTvTotalPageNum = (TextView) findViewById(R.id.total_page_num);
    }

    public TextView getCurrentPageNum() {
        return mTvCurrentPageNum;
    }

    public TextView getTotalPageNum() {
        return mTvTotalPageNum;
    }



    /**
     * Returns the layout itself, so BaseView callers display this widget with its children.
     */
    @Override
    public View getView() {
        return this;
    }
}
