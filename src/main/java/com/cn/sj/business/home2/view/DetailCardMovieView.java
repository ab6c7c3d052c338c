/*
 * A card for a movie search result, inflated from home2_detail_card3. Once inflation finishes, it
 * resolves the image, name, content, rating bar, score label and distance views. setModelData
 * writes the title, turns the score string into a star rating, and formats and shows or hides the
 * distance, passing each visibility change on to VdsAgent. The content and image views are exposed
 * through getters but are not filled here.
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
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCardMovieView extends CardView implements BaseView {
    private ImageView mImageView;
    private TextView mName;
    private TextView mContent;
    private TextView mDistance;
    private RatingBar mRatingBar;
    private TextView mScore;

    public DetailCardMovieView(Context context) {
        super(context);
    }

    public DetailCardMovieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardMovieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailCardMovieView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card3);
    }

    public static DetailCardMovieView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card3);
    }

    /**
     * tv_score is the only id here without the detail_card3 prefix. All six ids must exist in
     * home2_detail_card3, or the matching getter returns null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.detail_card3_img);
        mName = (TextView) findViewById(R.id.detail_card3_name);
        mContent = (TextView) findViewById(R.id.detail_card3_content);
        mRatingBar = (RatingBar) findViewById(R.id.detail_card3_rating);
        mScore = (TextView) findViewById(R.id.tv_score);
        mDistance = (TextView) findViewById(R.id.detail_card3_distance);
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
    public TextView getScore() {
        return mScore;
    }
    public TextView getDistance() {
        return mDistance;
    }

    public RatingBar getRatingBar() {
        return mRatingBar;
    }

    /**
     * A null model returns without touching any view. Otherwise each call rewrites the title,
     * distance, score and rating.
     */
    public void setModelData(SearchTopicItemModel.MoviesItem model) {
        if (model != null) {
            getName().setText(model.title);
            // A null or zero-length distance makes the distance view INVISIBLE, which keeps its
            // space; any other value makes it VISIBLE.
            if (TextUtils.isEmpty(model.distance)) {
                getDistance().setVisibility(INVISIBLE);
                VdsAgent.onSetViewVisibility(getDistance(), INVISIBLE);
            } else {
                getDistance().setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(getDistance(), VISIBLE);
            }
            // count starts at 0, so the stars show zero when the score is null or cannot be
            // parsed. For example, "4.5" gives 4.5, while "n/a" throws NumberFormatException,
            // whose stack trace is printed, and leaves 0.
            float count = 0;
            try {
                if (model.score != null) {
                    count = Float.parseFloat(model.score);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The label shows model.score exactly as received, while the stars use the parsed
            // count.
            getScore().setText(model.score);
            getRatingBar().setRating(count);
            // The distance is formatted through the x_distance string resource and set even when
            // the view is hidden.
            getDistance().setText(StringUtil.getString(R.string.x_distance, model.distance));
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
