/*
 * A section that holds two FoodNearStoreItemView rows taken from its layout. setData puts the
 * first stores of a list into them in order and hides any row left over. Both rows start hidden in
 * onFinishInflate, and the order of the itemViews list fixes which model index goes to which row.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.model.HomeFoodStoreModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

public class FoodNearStoreView extends LinearLayout implements BaseView{

    FoodNearStoreItemView itemView1;
    FoodNearStoreItemView itemView2;
    List<FoodNearStoreItemView> itemViews;

    public FoodNearStoreView(Context context) {
        super(context);
    }

    public FoodNearStoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FoodNearStoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ViewUtils inflates food_near_store_view and the result is cast, so that layout's root must
     * be this class.
     */
    public static FoodNearStoreView newInstance(Context ctx) {
        return (FoodNearStoreView) ViewUtils.newInstance(ctx, R.layout.food_near_store_view);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        itemView1 = (FoodNearStoreItemView) findViewById(R.id.food_new_store_item1);
        itemView2 = (FoodNearStoreItemView) findViewById(R.id.food_new_store_item2);
        itemView1.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) itemView1, View.GONE);
        itemView2.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) itemView2, View.GONE);
        itemViews = new ArrayList<>();
        itemViews.add(itemView1);
        itemViews.add(itemView2);
    }

    /**
     * Returns the live list, so changes the caller makes to it also change which rows setData
     * fills.
     */
    public List<FoodNearStoreItemView> getItemViews() {
        return itemViews;
    }

    /**
     * A null or empty list returns before anything is hidden, so the rows keep whatever they
     * showed last.
     */
    public void setData(List<HomeFoodStoreModel> stores) {

        if (CollectionUtils.isEmpty(stores)) {
            return;
        }

        for (FoodNearStoreItemView itemView : itemViews) {
            if (itemView != null) {
                itemView.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) itemView, GONE);
            }
        }
        // This takes the smaller of the two sizes. With five stores only two rows are filled; with
        // one store only the first row is shown, and the second stays hidden from the loop above.
        int totalSize = stores.size() >= itemViews.size() ? itemViews.size() : stores.size();
        for (int i = 0; i < totalSize; i++) {
            HomeFoodStoreModel storeModel = stores.get(i);
            FoodNearStoreItemView storeItemView = itemViews.get(i);
            storeItemView.setData(storeModel);
            storeItemView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) storeItemView, VISIBLE);
        }

    }

    @Override
    public View getView() {
        return this;
    }
}
