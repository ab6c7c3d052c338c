/*
 * Fills search-result rows for feed articles. Each NewSearchDataItemView shows the title, the
 * preview text and a rounded picture (corner value 10 passed to GlideUtil). Tapping a row opens
 * the article-detail route with the item's feed id.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.view.search.NewSearchDataItemView;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NewSearchFeedAdapter extends com.cn.sj.business.home2.adapter.base.BaseAdapter<HomeFeedsItemModel> {


    public NewSearchFeedAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return NewSearchDataItemView.newInstance(getContext());
    }

    @Override
    protected void bindView(int position, HomeFeedsItemModel item, View view, ViewGroup container) {
        NewSearchDataItemView itemView = (NewSearchDataItemView) view;
        itemView.getTvName().setText(item.getTitle());
        itemView.getTvContent().setText(item.getPreviewText());
        GlideUtil.getInstance().loadRound(itemView.getContext(), item.getPic().getName(), itemView.getImageView(), 10);
        // A new listener is set on every bind, so a recycled row always opens the article now
        // bound to it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO analytics SDK before navigating.
                VdsAgent.onClick(this, v);
                RouterWrapper.open(v.getContext(), "harbourapp://pangu/articledetail?articleId=" + item.getFeedId());
            }
        });
    }
}
