/*
 * A single nearby-store row that fills its own layout at construction, looks up its child widgets
 * once inflation finishes, and then renders a store model through setData. setData shows the name,
 * a space-joined list of category names and the distance, and always blanks the score text; a null
 * model hides the whole row instead. Every setVisibility call here is followed by
 * VdsAgent.onSetViewVisibility with the same view and value.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.sj.business.home2.model.HomeFoodStoreModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.CollectionUtils;

import java.util.List;

public class FoodNearStoreItemView extends LinearLayout {

    private ImageView storeImage; //图片

    private TextView storeName;//名称

    private TextView storeTag;//简介

    private TextView storePrice;


    private TextView storeDistance;//距离

    private TextView storeScore;//星星评分
    private RatingBar ratingBar;

    public FoodNearStoreItemView(Context context) {
        super(context);
        init(context, null);
    }

    public FoodNearStoreItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FoodNearStoreItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor calls this, so the layout's widgets become children of this view before
     * onFinishInflate runs; attrs is accepted but not read.
     */
    void init(Context ctx, @Nullable AttributeSet attrs) {
        inflate(ctx, R.layout.food_near_store_item_view, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        storeImage = (ImageView) findViewById(R.id.iv_near_store);

        storeName = (TextView) findViewById(R.id.food_near_store_name);

        storeTag = (TextView) findViewById(R.id.food_near_store_tag);

        storePrice = (TextView) findViewById(R.id.price);

        storeDistance = (TextView) findViewById(R.id.tv_food_near_store_distance);
        storeScore = (TextView) findViewById(R.id.near_store_score);
        ratingBar = (RatingBar) findViewById(R.id.rb_near_food);
    }

    public void setData(HomeFoodStoreModel model) {
        if (model == null) {
            setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) this, View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) this, View.VISIBLE);
        storeName.setText(model.getTitle());
        List<HomeFoodStoreModel.Category> categorys = model.getStoreBizCategorys();
        if (!CollectionUtils.isEmpty(categorys)) {
            // Each name is followed by one space, so the categories Hotpot and Noodles become
            // "Hotpot Noodles " with a trailing space.
            StringBuffer sb = new StringBuffer();
            for (HomeFoodStoreModel.Category category : categorys) {
                sb.append(category.getName() + " ");
            }
            storeTag.setText(sb.toString());
        } else {
            storeTag.setText("");
        }
        storeScore.setText("");
        // A null or empty distance hides its view rather than showing an empty label.
        if (TextUtils.isEmpty(model.getDistance())) {
            storeDistance.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) storeDistance, View.GONE);
        } else {
            storeDistance.setText(model.getDistance());
            storeDistance.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) storeDistance, View.VISIBLE);
        }

    }
}
