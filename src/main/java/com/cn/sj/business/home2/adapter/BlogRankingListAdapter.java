/*
 * Binds leaderboard rows, each showing a user's nickname and avatar, the rank, a total value and a
 * label naming what was counted. Ranks 1 to 3 show a medal image in place of the number, and any
 * other rank shows the number as text. The ranking type given to the constructor picks the label
 * for "like", "fans" or "comment". Tapping the avatar or the name opens that user's blog page.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.BlogRankingListItemModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.BlogRankingListItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;

import java.util.List;

public class BlogRankingListAdapter extends BaseRecyclerViewAdapter<BlogRankingListItemModel, BlogRankingListItemView> {

    /**
     * One of "like", "fans" or "comment" and used to choose the total label. It stays null with
     * the one-argument constructor, and then no label text is set.
     */
    private String rankingType;

    public BlogRankingListAdapter(List<BlogRankingListItemModel> data, String rankingType) {
        this(data);
        this.rankingType = rankingType;
    }

    public BlogRankingListAdapter(List<BlogRankingListItemModel> data) {
        super(data);
    }

    @Override
    public BaseViewHolder<BlogRankingListItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(BlogRankingListItemView.newInstance(parent));
    }

    @Override
    public void updateItem(BaseViewHolder<BlogRankingListItemView> holder, final BlogRankingListItemModel model) {
        // A null model leaves the row untouched.
        if (model == null) {
            return;
        }
        BlogRankingListItemView view = holder.view;
        if (view != null) {
            final MyBlogUserModel userModel = model.getCommonUser();
            // Without a user, this bind sets neither the name nor the avatar nor either click
            // listener.
            if (userModel != null) {
                // An empty nickname keeps whatever text the view already holds.
                if (!TextUtils.isEmpty(userModel.getNickName())) {
                    view.getTvUserName().setText(userModel.getNickName());
                }

                // Gender is cast to int to match the avatar helper's parameter.
                ProfileAvatorUtils.setAvator(view.getImgUser(), userModel.getAvatar(), (int) userModel.getGender());
                // The avatar and the name both open the same profile through
                // openCommonBlogActivity.
                view.getImgUser().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        openCommonBlogActivity(v.getContext(), userModel.getUid());
                    }
                });
                view.getTvUserName().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        openCommonBlogActivity(v.getContext(), userModel.getUid());
                    }
                });
            }

            TextView tvRanking = view.getTvRanking();
            // Example: ranking 2 shows the silver icon and hides the number; ranking 7 hides the
            // icon and shows "7". INVISIBLE, unlike GONE, keeps the hidden view's layout space.
            switch (model.getRanking()) {
                case 1:
                    view.getImgRanking().setImageResource(R.drawable.icon_rank_gold);
                    view.getImgRanking().setVisibility(View.VISIBLE);
                    tvRanking.setVisibility(View.INVISIBLE);
                    // Text visibility changes are mirrored to the tracking agent; the image view's
                    // changes are not.
                    VdsAgent.onSetViewVisibility(tvRanking, View.INVISIBLE);
                    break;
                case 2:
                    view.getImgRanking().setImageResource(R.drawable.icon_rank_silver);
                    view.getImgRanking().setVisibility(View.VISIBLE);
                    tvRanking.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(tvRanking, View.INVISIBLE);
                    break;
                case 3:
                    view.getImgRanking().setImageResource(R.drawable.icon_rank_copper);
                    view.getImgRanking().setVisibility(View.VISIBLE);
                    tvRanking.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(tvRanking, View.INVISIBLE);
                    break;
                default:
                    view.getImgRanking().setVisibility(View.INVISIBLE);
                    tvRanking.setText(model.getRanking() + "");
                    tvRanking.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvRanking, View.VISIBLE);
                    break;
            }

            // An empty value keeps the total text from the previous bind.
            if (!TextUtils.isEmpty(model.getValue())) {
                view.getTvTotal().setText(model.getValue());
            }

            // equals is called on the literal, so a null type matches no branch and throws
            // nothing.
            if ("like".equals(rankingType)) {
                view.getTvTotalName().setText(StringUtil.getString(R.string.blog_ranking_praises_total));
            } else if ("fans".equals(rankingType)) {
                view.getTvTotalName().setText(StringUtil.getString(R.string.blog_ranking_fans_total));
            } else if ("comment".equals(rankingType)) {
                view.getTvTotalName().setText(StringUtil.getString(R.string.blog_ranking_comments_total));
            }

        }
    }

    /**
     * 跳转到个人主页
     */
    private void openCommonBlogActivity(Context context, String userId) {
        CommonBlogActivity.launch(context, userId);
        if (!"like".equals(rankingType) && !"fans".equals(rankingType)) {
            "comment".equals(rankingType);
        }
    }
}
