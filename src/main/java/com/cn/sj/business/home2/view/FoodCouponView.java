/*
 * Shows up to two food coupons under a food list entry, plus a more-coupons control. After
 * inflation, onFinishInflate finds the two FoodCouponItemView children, hides them, and collects
 * them into itemViews in display order. setData then fills and reveals one item per ticket, taken
 * from the front of the list. getItemViews hands out that same list, and getView returns this view
 * for BaseView.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.HomeFoodTicketModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 食品列表项对应的优惠券内容
 */
public class FoodCouponView extends LinearLayout implements BaseView {

    private FoodCouponItemView item1;
    private FoodCouponItemView item2;
    private View moreCoupon;
    private List<FoodCouponItemView> itemViews;

    public FoodCouponView(Context context) {
        super(context);
    }

    public FoodCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FoodCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static FoodCouponView newInstance(Context context){
        // The cast throws ClassCastException unless the root of food_coupon_view is a
        // FoodCouponView.
        return (FoodCouponView) ViewUtils.newInstance(context, R.layout.food_coupon_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        item1 = (FoodCouponItemView) findViewById(R.id.item1);
        item2 = (FoodCouponItemView) findViewById(R.id.item2);
        item1.setVisibility(GONE);
        VdsAgent.onSetViewVisibility((View) item1, GONE);
        item2.setVisibility(GONE);
        VdsAgent.onSetViewVisibility((View) item2, GONE);
        // List order decides which ticket each item gets: index 0 goes to item1 and index 1 to
        // item2.
        itemViews = new ArrayList<>();
        itemViews.add(item1);
        itemViews.add(item2);

        moreCoupon = findViewById(R.id.more_coupon);
        moreCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is only reported to VdsAgent; no other action runs here.
                VdsAgent.onClick(this, v);
            }
        });
    }

    public List<FoodCouponItemView> getItemViews(){
        return itemViews;
    }

    public void setData(List<HomeFoodTicketModel> list){
        // A null or empty list returns before anything changes, so items shown by an earlier call
        // stay visible.
        if(CollectionUtils.isEmpty(list))
            return;

        // Set default state.
        for(FoodCouponItemView itemView : itemViews){
            if(itemView != null){
                itemView.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) itemView, GONE);
            }
        }


        int size = list.size();
        // len is the smaller of the ticket count and the item count. With 3 tickets, len is 2 and
        // the third ticket is not shown; with 1 ticket, item2 stays hidden.
        int len = size >= itemViews.size() ? itemViews.size() : size;
        for(int i = 0; i < len; i++){
            FoodCouponItemView itemView = itemViews.get(i);
            itemView.setData(list.get(i));
            itemView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) itemView, VISIBLE);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
