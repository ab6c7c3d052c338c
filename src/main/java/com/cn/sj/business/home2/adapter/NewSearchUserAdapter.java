/*
 * Fills search-result rows for users. Each NewSearchDataItemView shows only the nickname and a
 * cropped avatar, with icon_login_yes passed to GlideUtils, and the second text line is hidden.
 * Tapping a row opens the user-detail route with the user's puid.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.search.NewSearchDataItemView;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NewSearchUserAdapter
        extends com.cn.sj.business.home2.adapter.base.BaseAdapter<Home2CommentListResponseModel.DataBean.UserBean> {


    public NewSearchUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return NewSearchDataItemView.newInstance(getContext());
    }

    @Override
    protected void bindView(int position, Home2CommentListResponseModel.DataBean.UserBean item, View view,
            ViewGroup container) {
        NewSearchDataItemView itemView = (NewSearchDataItemView) view;
        itemView.getTvName().setText(item.getNickName());
        // Users have no second line. This adapter never makes it visible again, so hiding it on
        // every bind keeps recycled rows consistent.
        itemView.getTvContent().setVisibility(View.GONE);
        // Tells the GrowingIO SDK about the visibility change made just above.
        VdsAgent.onSetViewVisibility(itemView.getTvContent(), View.GONE);
        GlideUtils.loadImageViewCrop(itemView.getContext(), item.getAvatar(), R.drawable.icon_login_yes, itemView.getImageView());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                // Reports the click for analytics, then navigates with the puid, not the nickname.
                VdsAgent.onClick(this, v);
                RouterWrapper.open(v.getContext(), "harbourapp://pangu/userdetail?uid=" + item.getPuid());
            }
        });
    }
}
