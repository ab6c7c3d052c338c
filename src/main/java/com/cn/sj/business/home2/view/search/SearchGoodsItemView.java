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
 * Binds an image and five text views (type, name, content, discount price and origin price) from a
 * row layout for a caller to fill. A static factory inflates the row from its layout resource.
 * onFinishInflate resolves each child by id a single time and stores it. The getters return those
 * stored references, and no text is set here.
 */
public class SearchGoodsItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvDiscountPrice;
    private TextView mTvOriginPrice;

    public SearchGoodsItemView(Context context) {
        super(context);
    }

    public SearchGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories name the same layout resource, so rows match regardless of which overload is
     * used.
     */
    public static SearchGoodsItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_goods_item_view);
    }

    public static SearchGoodsItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_goods_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts require each id to be declared with that widget type; a mismatch throws
        // ClassCastException, and a missing id leaves the field null.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDiscountPrice = (TextView) findViewById(R.id.tv_discount_price);
        mTvOriginPrice = (TextView) findViewById(R.id.tv_origin_price);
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
     * Discount and origin prices sit in separate TextViews, so a caller sets each on its own.
     */
    public TextView getTvDiscountPrice() {
        return mTvDiscountPrice;
    }

    public TextView getTvOriginPrice() {
        return mTvOriginPrice;
    }

    /**
     * BaseView users receive this row itself as the view to display.
     */
    @Override
    public View getView() {
        return this;
    }
}
