/*
 * A card for a store search result, inflated from home2_detail_card_store. Once inflation
 * finishes, it resolves an image, title, rating bar, store name, floor, distance and location
 * icon. setModelData writes the title, parses the store score into the rating bar, fills the type
 * name, floor and distance, and shows or hides the distance and its icon together. The image is
 * exposed but is not filled here.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCardStoreView extends CardView implements BaseView {
    private ImageView mImageView;
    private TextView mTitle;
    private TextView mName;
    private TextView mFloor;
    private RatingBar mRatingBar;
    private TextView mDistance;
    private ImageView mLocation;

    public DetailCardStoreView(Context context) {
        super(context);
    }

    public DetailCardStoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardStoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailCardStoreView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card_store);
    }

    public static DetailCardStoreView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card_store);
    }

    /**
     * The image and title ids are shared with the shopping card's layout. Each lookup is limited
     * to this card's own views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.detail_card_img);
        mTitle = (TextView) findViewById(R.id.detail_card_title);
        mRatingBar = (RatingBar) findViewById(R.id.detail_card_rating);
        mName = (TextView) findViewById(R.id.tv_store_name);
        mFloor = (TextView) findViewById(R.id.tv_store_floor);
        mDistance = (TextView) findViewById(R.id.detail_card_distance);
        mLocation = (ImageView) findViewById(R.id.im_location);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTitle() {
        return mTitle;
    }
    public TextView getName() {
        return mName;
    }
    public TextView getFloor() {
        return mFloor;
    }

    public RatingBar getRatingBar() {
        return mRatingBar;
    }

    public TextView getDistance() {
        return mDistance;
    }
    public ImageView getLocation() {
        return mLocation;
    }

    /**
     * A null model returns without changes. Otherwise every call rewrites the title, rating, name,
     * floor and distance, so no value from an earlier item survives.
     */
    public void setModelData(SearchTopicItemModel.StoreItem model) {
        if (model != null) {
            getTitle().setText(model.title);
            // The distance and the location icon share one visibility: both are INVISIBLE for a
            // null or zero-length distance and VISIBLE otherwise. Only the distance view's change
            // is passed to VdsAgent.
            if (TextUtils.isEmpty(model.distance)) {
                getDistance().setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(getDistance(), INVISIBLE);
                getLocation().setVisibility(INVISIBLE);
            } else {
                getDistance().setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(getDistance(), VISIBLE);
                getLocation().setVisibility(VISIBLE);
            }
            // Parsing follows the same rule as the movie card: "3.5" gives 3.5 stars, while a null
            // or unparsable storeScore leaves 0 and only prints a stack trace.
            float count = 0;
            try {
                if (model.storeScore != null) {
                    count = Float.parseFloat(model.storeScore);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            getRatingBar().setRating(count);
            // storeTypeName goes into the view held as mName, and storeZ goes into the floor view.
            getName().setText(model.storeTypeName);
            getFloor().setText(model.storeZ);
            // Unlike the coupon and movie cards, the distance is shown raw, not through
            // x_distance. A null distance gives an empty text because of how TextView.setText
            // handles null.
            getDistance().setText(model.distance);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
