/*
 * Shows one food coupon as a row. It inflates its own item layout into itself, keeps references to
 * the distance, price, title and subtitle text views and the picture, and setData fills them from
 * a HomeFoodTicketModel. A null model hides the whole row, and an empty distance hides only the
 * distance label. Each visibility change is paired with a VdsAgent call so the GrowingIO SDK sees
 * it.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.model.HomeFoodTicketModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 美食信息流的优惠券条目视图
 */
public class FoodCouponItemView extends LinearLayout{

    private TextView couponDesc;
    private TextView couponDistance;
    private ImageView couponImage;
    private TextView couponTitle;
    private TextView couponPrice;

    public FoodCouponItemView(Context context) {
        super(context);
        init(context, null);
    }

    public FoodCouponItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FoodCouponItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The child views are looked up right after inflating the item layout, and again in
     * onFinishInflate when this view comes from a layout file.
     */
    private void init(Context context, AttributeSet attrs){
        // Passing this as the root attaches the layout's views under this LinearLayout, so the
        // findViewById lookups below search that inflated content.
        inflate(context, R.layout.food_coupon_item_view, this);
        couponDesc = (TextView) findViewById(R.id.tv_coupon_desc);
        couponDistance = (TextView) findViewById(R.id.tv_coupon_distance);
        couponImage = (ImageView) findViewById(R.id.iv_coupon_pic);
        couponTitle = (TextView) findViewById(R.id.tv_coupon_title);
        couponPrice  = (TextView) findViewById(R.id.tv_coupon_price);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Repeats the lookups from init, repointing each field at the view with that id that
        // findViewById returns once XML inflation has finished.
        couponDesc = (TextView) findViewById(R.id.tv_coupon_desc);
        couponDistance = (TextView) findViewById(R.id.tv_coupon_distance);
        couponImage = (ImageView) findViewById(R.id.iv_coupon_pic);
        couponTitle = (TextView) findViewById(R.id.tv_coupon_title);
        couponPrice  = (TextView) findViewById(R.id.tv_coupon_price);
    }

    public void setData(HomeFoodTicketModel model){
        // A null model collapses the row with GONE so it takes no space, and the previously set
        // text is left as it was.
        if(model == null){
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) this, GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) this, View.VISIBLE);

        String distance = model.getDistance();
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // distance label instead of showing blank text.
        if(TextUtils.isEmpty(distance)){
            couponDistance.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) couponDistance, GONE);
        } else {
            couponDistance.setText(distance);
            couponDistance.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) couponDistance, View.VISIBLE);
        }

        // The yen sign is prefixed to the price exactly as returned, so a price of 25 shows as
        // ￥25.
        couponPrice.setText("￥" + model.getPrice());
        couponTitle.setText(model.getTitle());
        couponDesc.setText(model.getSubtitle());
    }
}
