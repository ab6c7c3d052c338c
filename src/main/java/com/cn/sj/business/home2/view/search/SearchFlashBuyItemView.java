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
 * Binds an image and six text views (type, name, tips, date, discount price and origin price) from
 * a row layout so a caller can fill them. A static factory builds the row from its layout
 * resource. onFinishInflate then resolves every child by id once and caches it in a field. The
 * getters return these cached references, and all text and styling, such as the look of the
 * original price, are left to the caller.
 */
public class SearchFlashBuyItemView extends RelativeLayout implements BaseView {

    private ImageView imageView;
    private TextView mTvType;
    private TextView mTvName;
    private TextView mTvTips;
    private TextView mTvDate;
    private TextView mTvDiscountPrice;
    private TextView mTvOriginPrice;

    public SearchFlashBuyItemView(Context context) {
        super(context);
    }

    public SearchFlashBuyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFlashBuyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads load the same layout resource and differ only in the argument passed to
     * ViewUtils.
     */
    public static SearchFlashBuyItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.search_topic_flash_buy_item_view);
    }

    public static SearchFlashBuyItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.search_topic_flash_buy_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id must be present in the layout with the matching widget type. A different type
        // throws ClassCastException, and an absent id gives a null field that its getter then
        // returns.
        imageView = (ImageView) findViewById(R.id.topic_item_pic);
        mTvType = (TextView) findViewById(R.id.tv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvDate = (TextView) findViewById(R.id.tv_date);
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

    public TextView getTvTips() {
        return mTvTips;
    }

    public TextView getTvDate() {
        return mTvDate;
    }

    /**
     * The two price views are separate TextViews, so a caller can set and style each price
     * independently.
     */
    public TextView getTvDiscountPrice() {
        return mTvDiscountPrice;
    }

    public TextView getTvOriginPrice() {
        return mTvOriginPrice;
    }

    /**
     * Returns the row itself as the BaseView's view.
     */
    @Override
    public View getView() {
        return this;
    }
}
