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
 * Binds an image and four text views (type, name, content and distance) from a row layout so a
 * caller can fill them. A static factory builds the row from its layout resource. onFinishInflate
 * resolves each child by id once and stores it, and the getters return those stored references
 * without a further lookup. All content is set by the caller.
 */
public class SearchPlazaItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvDistance;

    public SearchPlazaItemView(Context context) {
        super(context);
    }

    public SearchPlazaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPlazaItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads name the same layout resource.
     */
    public static SearchPlazaItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_plaza_item_view);
    }

    public static SearchPlazaItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_plaza_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts require matching widget types under these ids; a missing id yields a null
        // field, and a wrong type throws ClassCastException.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDistance = (TextView) findViewById(R.id.tv_distance);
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
     * The distance is held as text, so a caller converts any number before setting it.
     */
    public TextView getTvDistance() {
        return mTvDistance;
    }

    /**
     * This row is itself the view BaseView users place on screen.
     */
    @Override
    public View getView() {
        return this;
    }
}
