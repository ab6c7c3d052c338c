/*
 * Shows the recommend header only when the post data has recommend items. Then it clears the card
 * container and rebuilds the cards through DetailHandleCardsUtils.handleCards, using the post id,
 * type and category given at construction.
 */
package com.cn.sj.business.home2.controller.detail;

import android.view.View;
import android.widget.TextView;

import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.utils.DetailHandleCardsUtils;
import com.cn.sj.business.home2.view.detail.DetailRecommendView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.mvc.BaseController;

import java.util.ArrayList;

/**
 * 推荐等卡片
 */

public class DetailRecommendController extends BaseController<DetailRecommendView, Home2DetailModel> {
    private String mBlogId;
    private String mBlogType;
    private ArrayList<String> mBlogCategory;

    public DetailRecommendController(String blogId, String blogType, ArrayList<String> blogCategory) {
        mBlogId = blogId;
        mBlogType = blogType;
        mBlogCategory = blogCategory;
    }

    @Override
    public void bind(DetailRecommendView view, Home2DetailModel model) {
        if (view == null || model == null || model.getData() == null) {
            return;
        }

        // Only the header depends on this check; the card step below runs in both cases.
        if (CollectionUtils.isEmpty(model.getData().recommend)) {
            TextView tvRecommend = view.getTvRecommend();
            tvRecommend.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvRecommend, View.GONE);
        } else {
            TextView tvRecommend = view.getTvRecommend();
            tvRecommend.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvRecommend, View.VISIBLE);
        }

        try
        {
            // The container is cleared before the rebuild. An exception during card building is
            // only printed, and any cards added before it stay in the layout.
            view.getLayout().removeAllViews();
            DetailHandleCardsUtils.handleCards(model, view.getContext(),view.getLayout(), mBlogId, mBlogType, mBlogCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
