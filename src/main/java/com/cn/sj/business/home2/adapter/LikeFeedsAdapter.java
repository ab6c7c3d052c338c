/*
 * Shows users who liked something as LikeItemView rows, each holder wrapping a fresh view.
 * updateItem loads the avatar with a default icon, fills in the nickname and the fan and like
 * totals, and on tap opens CommonBlogActivity for the user's uid.
 */
package com.cn.sj.business.home2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.LikeUserModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.LikeItemView;
import com.galvalio.sj.business.home2.R;

/**
 * 被喜欢的列表adapter
 */

public class LikeFeedsAdapter extends BaseRecyclerViewAdapter<LikeUserModel, LikeItemView>{

    @Override
    public BaseViewHolder<LikeItemView> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder<>(LikeItemView.newInstance(viewGroup));
    }

    @Override
    public void updateItem(BaseViewHolder<LikeItemView> holder, final LikeUserModel model) {
        // Returns without binding when the model, its commonUser, the holder or its view is
        // missing, so a recycled row keeps its old content.
        if (model == null || model.commonUser == null || holder == null || holder.view == null) {
            return;
        }
        LikeItemView view = holder.view;
        GlideUtils.loadImageViewCrop(view.getImageView().getContext(),model.commonUser.avatar, R.drawable.home2_blog_default_icon,view.getImageView());
        view.getTvName().setText(model.commonUser.nickName);
        // The super-user icon shows only when iconType equals "1".
        view.getSuperUserIcon().setVisibility(TextUtils.equals(model.commonUser.iconType,"1")?View.VISIBLE:View.GONE);
        view.getTvFansNum().setText(model.fansTotal);
        view.getTvLikeNum().setText(model.likeTotal);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonBlogActivity.launch(v.getContext(), model.commonUser.uid);
            }
        });
    }
}
