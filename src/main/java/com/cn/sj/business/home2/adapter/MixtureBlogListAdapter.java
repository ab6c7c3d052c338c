/*
 * Binds feed entries, each carrying either a followed-author post or a recommended post, into blog
 * list item views. updateItem picks one post and fills in the avatar, name, title, counters and
 * like state. It also wires taps to the author page, the detail page and the like toggle.
 * dealFeedsImage sizes the main image from the cached screen width and the 0.4375 ratio, then
 * hands the URL to Glide. Like taps change the shared model in place, so a later rebind shows the
 * updated state.
 */
package com.cn.sj.business.home2.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.MixtureFeedsItemModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;
import com.cn.sj.business.home2.view.ScaleImageView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.DisplayUtil;

import java.util.List;

/**
 * 混合推荐Adapter
 */
public class MixtureBlogListAdapter extends BaseRecyclerViewAdapter<MixtureFeedsItemModel, MyAttentionBlogListItemView> {

    /**
     * Screen width in pixels, read once at construction; every main image is laid out at this full
     * width.
     */
    private int mScreenWidth;

    public MixtureBlogListAdapter(List<MixtureFeedsItemModel> modelList) {
        super(modelList);
        mScreenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
    }

    @Override
    public BaseViewHolder<MyAttentionBlogListItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(MyAttentionBlogListItemView.newInstance(parent));
    }

    /**
     * Default image height as a fraction of width: a 1080 px wide screen gives (int)(1080 *
     * 0.4375) = 472 px.
     */
    private static final double RATIO = 0.4375; //比例

    @Override
    public void updateItem(BaseViewHolder<MyAttentionBlogListItemView> holder, final MixtureFeedsItemModel mixtureFeedsItemModel) {
        if (mixtureFeedsItemModel == null) return;

        // The followed-author post wins when both are present; the recommended post is used only
        // when the follow feed is null.
        final HomeFeedsItemModel model;
        if (mixtureFeedsItemModel.getFollowFeed() != null) {
            model = mixtureFeedsItemModel.getFollowFeed();
        } else {
            model = mixtureFeedsItemModel.getRecommendFeed();
        }
        if (model == null) return;
        MyAttentionBlogListItemView itemView = holder.view;
        if (itemView == null) return;

        // 设置头像信息
        final HomeFeedsItemModel.Author userModel = model.getAuthor();
        if (userModel != null) {
            ProfileAvatorUtils.setAvator(itemView.getImgUser(), userModel.getAvatar(), 1);
            itemView.getTvUserName().setText(userModel.getNickName());
            // Icon type 1 shows the expert badge and any other value hides it, so a recycled view
            // does not keep a stale badge.
            if (1 == userModel.getIconType()) {
                itemView.getImgExpert().setVisibility(View.VISIBLE);
            } else {
                itemView.getImgExpert().setVisibility(View.GONE);
            }
            // The author tap is wired only when a puid exists, because the profile page is opened
            // by that id.
            if (!TextUtils.isEmpty(userModel.getPuid())) {
                itemView.getLayoutUser().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonBlogActivity.launch(v.getContext(), userModel.getPuid());
                    }
                });
            }
        }

        //blog 标题
        if (!TextUtils.isEmpty(model.getTitle())) {
            // Line breaks are stripped and the cleaned title is written back into the model, so
            // the shown text and the model match on later binds.
            String title = model.getTitle().replace("\n", "");
            model.setTitle(title);
            itemView.getBlogTitle().setText(model.getTitle());
        }

        // blog 主图标类型（2 - 视频）
        if (2 == model.getIconType()) {
            itemView.getImgMark().setImageResource(R.drawable.icon_blog_video_mark);
            itemView.getImgMark().setVisibility(View.VISIBLE);
        } else {
            itemView.getImgMark().setVisibility(View.GONE);
        }

        //发表时间
        if (!TextUtils.isEmpty(model.getPublishTime())) {
            itemView.getPublishTime().setText(model.getPublishTime());
        }

        //阅读数
        if (!TextUtils.isEmpty(model.getReadTotal())) {
            itemView.getReadNum().setText(model.getReadTotal());
            itemView.getReadNum().setVisibility(View.VISIBLE);
        } else {
            itemView.getReadNum().setVisibility(View.GONE);
        }

        //评论量
        if (model.getCommentTotal() > 0) {
            itemView.getCommentNum().setText("" + model.getCommentTotal());
            itemView.getCommentNum().setVisibility(View.VISIBLE);
        } else {
            itemView.getCommentNum().setVisibility(View.GONE);
        }

        // 设置喜欢
        final ImageView praiseImageView = itemView.getBtnPraise();
        final TextView praiseTextView = itemView.getPraiseNum();

        praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
        if (model.getLikeStatus()) {
            praiseImageView.setImageResource(R.drawable.heart_selected);
        } else {
            praiseImageView.setImageResource(R.drawable.heart_unselected);
        }

        praiseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap first flips the status in the model, then updates the count, the label,
                // the server request and the heart. Repeated taps therefore alternate correctly
                // without a rebind.
                if (model.getLikeStatus()) {
                    model.setLikeStatus(false);
                    //点赞取消后更新点赞量
                    model.setLikeTotal("" + Math.max(0, model.getLikeTotal() - 1));
                    praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), false, null);
                    praiseImageView.setImageResource(R.drawable.heart_unselected);
                } else {
                    model.setLikeStatus(true);
                    //点赞后更新点赞量
                    model.setLikeTotal("" + (model.getLikeTotal() + 1));
                    praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
                    Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), true, null);
                    praiseImageView.setImageResource(R.drawable.heart_selected);
                    // The particle animation casts the view's context to Activity, so the list
                    // must be hosted with an Activity context.
                    com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(),
                            praiseImageView, -1);
                }
            }
        });

        //展示的图片
        try {
            // Exceptions from image sizing or loading are swallowed, so the item click listener
            // below is still attached.
            dealFeedsImage(itemView, model);
        } catch (Exception e) {
        }

        //监听item点击
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendDetailActivity.launch(v.getContext(), model.getContentId());
            }
        });
    }


    /*处理推荐取过来的图片的问题*/
    protected void dealFeedsImage(MyAttentionBlogListItemView itemView, HomeFeedsItemModel model) {
        // Without picture info, the image view is reset to the default size and cleared.
        HomeFeedsItemModel.PicMessage picMessage = model.getPic();
        if (picMessage == null) {
            ScaleImageView emptyImageView = itemView.getImgBlog();
            emptyImageView.setInitSize(mScreenWidth, (int) (mScreenWidth * RATIO));
            emptyImageView.setInitMargin(0, 0);
            emptyImageView.setImageDrawable(null);
            return;
        }

        // Defaults are full screen width, the ratio height and no margin offset.
        int imageWith = mScreenWidth;
        int imageHeight = (int) (mScreenWidth * RATIO);
        int marginLeft = 0;
        int marginTop = 0;

        // Worked case: a screen 1080 wide gives a default height of 472. A picture reported as 800
        // x 1000 gives scale 472 / 800 = 0.59 and newHeight 590. Since 590 > 472, the height grows
        // to 590 and both margins become -(118 / 2) = -59.
        if (picMessage.getWidth() > 0 && picMessage.getHeight() > 0) {
            float scale = imageHeight * 1f / picMessage.getWidth();
            int newHeight = (int) (picMessage.getHeight() * scale);
            // When the scaled height does not exceed the default, the default height and zero
            // margins are kept; a zero or negative reported size skips scaling entirely.
            if (newHeight > imageHeight) {
                int offsetHeight = newHeight - imageHeight;
                imageHeight = imageHeight + offsetHeight;

                marginLeft = (int) (-offsetHeight * 1.0f / 2);
                marginTop = marginLeft;

            }
        }
        //重设itemView内容显示宽高
        ScaleImageView scaleImageView = itemView.getImgBlog();
        // The same width and height go to Glide, so the loaded image is requested at the view's
        // initial size.
        scaleImageView.setInitSize(imageWith, imageHeight);
        scaleImageView.setInitMargin(marginLeft, marginTop);

        //加载图片
        GlideUtils.loadImageViewSize(scaleImageView.getContext(),
                picMessage.getName(), imageWith, imageHeight, itemView.getImgBlog());
    }
}
