/*
 * A card for a coupon search result. After XML inflation it looks up an image, a name, content,
 * price and distance, and setModelData copies a CouponItem's title, store name and price into the
 * text views. The distance view is shown or hidden depending on whether the model carries a
 * distance, and each visibility change is also passed to VdsAgent with the same value.
 * setModelData leaves the image view untouched.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCardCouponView extends CardView implements BaseView {
    private ImageView mImageView;
    private TextView mName;
    private TextView mContent;
    private TextView mPrice;
    private TextView mDistance;

    public DetailCardCouponView(Context context) {
        super(context);
    }

    public DetailCardCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate the same home2_detail_card2 layout, one given a parent ViewGroup and
     * the other a bare Context.
     */
    public static DetailCardCouponView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card2);
    }

    public static DetailCardCouponView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card2);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.detail_card2_img);
        mName = (TextView) findViewById(R.id.detail_card2_name);
        mContent = (TextView) findViewById(R.id.detail_card2_content);
        mPrice = (TextView) findViewById(R.id.detail_card2_price);
        mDistance = (TextView) findViewById(R.id.detail_card2_distance);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getName() {
        return mName;
    }

    public TextView getContent() {
        return mContent;
    }
    public TextView getPrice() {
        return mPrice;
    }
    public TextView getDistance() {
        return mDistance;
    }

    /**
     * A null model returns at once and changes nothing, so a reused card keeps the text of the
     * item it showed before.
     */
    public void setModelData(SearchTopicItemModel.CouponItem model) {
        if (model != null) {
            getName().setText(model.title);
            getContent().setText(model.storeName);
            getPrice().setText(model.price);
            // TextUtils.isEmpty is true for both null and zero-length strings, so either one hides
            // the distance. INVISIBLE still keeps the view's space, so the rest of the card does
            // not shift.
            if (TextUtils.isEmpty(model.distance)) {
                getDistance().setVisibility(INVISIBLE);
                // Each setVisibility call is followed by the same call to VdsAgent with the same
                // value, which keeps the two in step.
                VdsAgent.onSetViewVisibility(getDistance(), INVISIBLE);
            } else {
                getDistance().setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(getDistance(), VISIBLE);
            }
            // The text is set even when the view is hidden. It is built from the x_distance string
            // resource with the raw distance as its format argument.
            getDistance().setText(StringUtil.getString(R.string.x_distance, model.distance));
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
