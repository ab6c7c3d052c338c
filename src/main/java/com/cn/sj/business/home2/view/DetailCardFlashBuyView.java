/*
 * A card for a flash-sale item in search results, inflated from home2_detail_card1. Once inflation
 * finishes, the image, name and content views are resolved. setModelData writes a ShoppingItem's
 * title into the name view and its content into the content view. getView returns the card itself
 * for BaseView consumers.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.model.SearchTopicItemModel;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class DetailCardFlashBuyView extends CardView implements BaseView {
    private ImageView mImageView;
    private TextView mName;
    private TextView mContent;
    private TextView mPrice;
    private TextView mDate;

    public DetailCardFlashBuyView(Context context) {
        super(context);
    }

    public DetailCardFlashBuyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardFlashBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailCardFlashBuyView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card1);
    }

    public static DetailCardFlashBuyView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card1);
    }

    /**
     * Only the image, name and content ids are looked up here; they use the detail_card1 prefix
     * and must exist under those ids in the card1 layout.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.detail_card1_img);
        mName = (TextView) findViewById(R.id.detail_card1_name);
        mContent = (TextView) findViewById(R.id.detail_card1_content);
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
    public TextView getDate() {
        return mDate;
    }

    /**
     * A null model is ignored. Otherwise the title and content replace whatever an earlier call
     * left in those two views, and the image is not touched.
     */
    public void setModelData(SearchTopicItemModel.ShoppingItem model) {
        if (model != null) {
            getName().setText(model.title);
            getContent().setText(model.content);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
