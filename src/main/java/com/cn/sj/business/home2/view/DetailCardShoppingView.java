/*
 * A card for a shopping item, inflated from home2_detail_card4. Once inflation finishes, it looks
 * up an image, title, name, date and price view. setModelData fills only the title and the name,
 * from a ShoppingItem's title and store name, and the other views are reachable through their
 * getters.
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

public class DetailCardShoppingView extends CardView implements BaseView {
    private ImageView mImageView;
    private TextView mTitle;
    private TextView mName;
    private TextView mDate;
    private TextView mPrice;

    public DetailCardShoppingView(Context context) {
        super(context);
    }

    public DetailCardShoppingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailCardShoppingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static DetailCardShoppingView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_detail_card4);
    }

    public static DetailCardShoppingView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_detail_card4);
    }

    /**
     * The ids detail_card_img and detail_card_title also appear in DetailCardStoreView.
     * findViewById searches only this card's own subtree, so the shared names do not clash.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.detail_card_img);
        mTitle = (TextView) findViewById(R.id.detail_card_title);
        mName = (TextView) findViewById(R.id.detail_card_name);
        mDate = (TextView) findViewById(R.id.detail_card_date);
        mPrice = (TextView) findViewById(R.id.detail_card_price);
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
    public TextView getDate() {
        return mDate;
    }
    public TextView getPrice() {
        return mPrice;
    }

    /**
     * A null model leaves the card as it was. With a model, only the title and name views change,
     * and the image, date and price are not touched here.
     */
    public void setModelData(SearchTopicItemModel.ShoppingItem model) {
        if (model != null) {
            getTitle().setText(model.title);
            getName().setText(model.storeName);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
