/*
 * Fills a "my attention" blog row from a feed item. The author part sets the avatar, nickname and
 * expert badge, and links to the author's blog page when a puid is present. The post part sets a
 * newline-free title, a video mark, the publish time, read and comment counts, and the cover
 * image, and tapping the row opens the post detail. The like button updates the model and counter
 * immediately, then sends the like or unlike request.
 */
package com.cn.sj.business.home2.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.mvc.BaseController;

/**
 * @className MyAttentionBlogListController
 * 我的关注--博文数据填充
 */

public class MyAttentionBlogListController extends BaseController<MyAttentionBlogListItemView, HomeFeedsItemModel> {

	@Override
	public void bind(MyAttentionBlogListItemView view, final HomeFeedsItemModel model) {
		// A null model skips everything, and a null view below skips all binding as well.
		if (model == null) {
			return;
		}
		if (view != null) {
			final HomeFeedsItemModel.Author author = model.getAuthor();
			// 设置作者信息...
			if (author != null) {
				ProfileAvatorUtils.setAvator(view.getImgUser(), author.getAvatar(), 1);
				view.getTvUserName().setText(author.getNickName());
				// Icon type 1 shows the expert badge; every other value hides it.
				if (1 == author.getIconType()) {
					// 显示认证标识
					view.getImgExpert().setVisibility(View.VISIBLE);
				} else {
					view.getImgExpert().setVisibility(View.GONE);
				}
				// 设置点击跳转至作者博文页
				if (!TextUtils.isEmpty(author.getPuid())) {
					view.getLayoutUser().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CommonBlogActivity.launch(v.getContext(), author.getPuid());
						}
					});
				}
			}
			// 设置博文相关信息...
			// 标题赋值
			if (!TextUtils.isEmpty(model.getTitle())) {
				// The stripped title is written back into the model, so later binds see it without
				// newlines.
				model.setTitle(model.getTitle().replace("\n", ""));//去掉\n
				view.getBlogTitle().setText(model.getTitle());
			}
			// 设置标识(视频标识)
			if (2 == model.getIconType()) {
				// 显示视频标识
				view.getImgMark().setImageResource(R.drawable.icon_blog_video_mark);
				// Icon type 2 on the post shows the video mark; other values hide it.
				view.getImgMark().setVisibility(View.VISIBLE);
			} else {
				view.getImgMark().setVisibility(View.GONE);
			}

			// 发表时间
			if (!TextUtils.isEmpty(model.getPublishTime())) {
				// When the time is empty the text view keeps whatever it showed before.
				view.getPublishTime().setText(model.getPublishTime());
			}
			// 浏览数
			if (!TextUtils.isEmpty(model.getReadTotal())) {
				view.getReadNum().setText(model.getReadTotal());
				view.getReadNum().setVisibility(View.VISIBLE);
			} else {
				view.getReadNum().setVisibility(View.GONE);
			}
			// 评论数
			if (model.getCommentTotal() > 0) {
				// The count is shown only when above zero, so zero comments hides the view.
				view.getCommentNum().setText("" + model.getCommentTotal());
				view.getCommentNum().setVisibility(View.VISIBLE);
			} else {
				view.getCommentNum().setVisibility(View.GONE);
			}
			// 点赞数
			final ImageView praiseImageView = view.getBtnPraise();
			final TextView praiseTextView = view.getPraiseNum();
			praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
			if (model.getLikeStatus()) {
				praiseImageView.setImageResource(R.drawable.heart_selected);
			} else {
				praiseImageView.setImageResource(R.drawable.heart_unselected);
			}
			// 点击点赞
			praiseImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The like state is read from the model at click time, and the UI and count
					// change before the request is sent, with no callback to roll them back.
					if (model.getLikeStatus()) {
						// 取消点赞
						model.setLikeStatus(false);
						// Math.max keeps the count from going below zero: a total of 0 stays 0.
						// The setter takes a string, so the number is concatenated with "".
						model.setLikeTotal("" + Math.max(0, (model.getLikeTotal() - 1)));
						praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
						Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), false, null);
						praiseImageView.setImageResource(R.drawable.heart_unselected);
					} else {
						// 点赞操作
						model.setLikeStatus(true);
						// A total of 41 becomes "42".
						model.setLikeTotal("" + (model.getLikeTotal() + 1));
						praiseTextView.setText(DigitalUtils.toReadableString(model.getLikeTotal()));
						Home2HttpUtils.sendLikeRequest(v.getContext(), model.getContentId(), true, null);
						praiseImageView.setImageResource(R.drawable.heart_selected);
						// The particle animation plays only on like, and it needs the view's
						// context to be an Activity.
						com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(), praiseImageView, -1);
					}
				}
			});

			// 图片处理
			try {
				// Image errors are ignored so the row click listener below is still set.
				dealFeedsImage(view, model);
			} catch (Exception e) {

			}

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					RecommendDetailActivity.launch(v.getContext(), model.getContentId());
				}
			});
		}
	}

	/**
	 * 图片处理
	 *
	 * @param view
	 * @param model
	 */
	protected void dealFeedsImage(MyAttentionBlogListItemView view, HomeFeedsItemModel model) {
		HomeFeedsItemModel.PicMessage picMessage = model.getPic();
		// The old image is cleared when the item has no picture.
		if (picMessage == null) {
			view.getImgBlog().setImageDrawable(null);
			return;
		}
		GlideUtils.loadImageView(view.getImgBlog().getContext(), picMessage.getName(), view.getImgBlog());
		ViewGroup.LayoutParams layoutParams = view.getImgBlog().getLayoutParams();
		int screenWidth = DisplayUtil.getScreenWidth(view.getContext());
		if (picMessage.getHeight() != 0 && picMessage.getWidth() != 0) {
			// The height is scaled to the screen width and capped at it. On a 1080-wide screen an
			// 800x600 picture gets 810, and an 800x1600 picture gets 2160, capped to 1080.
			int scaleHeight = picMessage.getHeight() * screenWidth / picMessage.getWidth();
			scaleHeight = (scaleHeight > screenWidth) ? screenWidth : scaleHeight;
			layoutParams.height = scaleHeight;
			view.getImgBlog().setLayoutParams(layoutParams);
		} else {
			// When either dimension is unknown the image area is made square at screen width.
			layoutParams.height = screenWidth;
		}
		view.getImgBlog().setLayoutParams(layoutParams);
	}
}
