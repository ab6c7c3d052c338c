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

/**
 * Binds one image and four text views (type, name, content and like count) of a row layout so a
 * caller can fill them directly. A static factory inflates the row from its layout resource.
 * onFinishInflate then resolves the children by id a single time, and the getters return those
 * cached references. The row never sets text itself.
 */
public class SearchBrandItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvLikeNum;

    public SearchBrandItemView(Context context) {
        super(context);
    }

    public SearchBrandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchBrandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads point at the same layout resource, so the choice between them only changes
     * what is passed to ViewUtils.
     */
    public static SearchBrandItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_brand_item_view);
    }

    public static SearchBrandItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_brand_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the layout with these widget types; a wrong type throws
        // ClassCastException, and a missing id gives a null field.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvLikeNum = (TextView) findViewById(R.id.tv_like_num);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvType() {
        return mTvType;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    /**
     * The like count is returned as a TextView, so the caller formats the number into text.
     */
    public TextView getTvLikeNum() {
        return mTvLikeNum;
    }

    /**
     * Returns this row, which is the view BaseView users place on screen.
     */
    @Override
    public View getView() {
        return this;
    }
}
