/*
 * Keeps an image and two text views from a row layout so a caller can fill them directly. The
 * factory builds the row from its layout resource. onFinishInflate binds the three children by id
 * once, and the getters return them.
 */
package com.cn.sj.business.home2.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class NewSearchUserItemView extends RelativeLayout implements BaseView {
    private ImageView imageView;
    private TextView mTvName;
    private TextView mTvContent;

    public NewSearchUserItemView(Context context) {
        super(context);
    }

    public NewSearchUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSearchUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This uses a different layout resource from NewSearchDataItemView yet binds the same ids,
     * topic_item_pic, tv_name and tv_content. Both layouts must declare these ids with matching
     * widget types.
     */
    public static NewSearchUserItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_suixiang_item_view);
    }

    public static NewSearchUserItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_suixiang_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only after XML inflation; instances built through a constructor leave these
        // fields null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    /**
     * The row itself is the view that BaseView users display.
     */
    @Override
    public View getView() {
        return this;
    }
}
