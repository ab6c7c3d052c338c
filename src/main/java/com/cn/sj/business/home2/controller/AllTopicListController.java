/*
 * Fills a topic list row from a topic model and wires its clicks. The row shows the cover image,
 * the "#"-prefixed title, and the join and fan counts, and tapping it opens topic detail. A
 * followed topic's button also opens detail. An unfollowed topic's button sends a follow request
 * instead. On success that request relabels the button, plays a floating "已关注" hint, marks the
 * model followed and posts a change event on RxBus. An optional listener receives exposure,
 * item-click and follow-click callbacks, each with the topic ID.
 */
package com.cn.sj.business.home2.controller;

import android.view.View;

import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.TopicEventModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.request.TopicFollowRequestBuilder;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseController;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 所有专题控制器
 */

public class AllTopicListController extends BaseController<TopicListItemView, TopicItemModel> {
	private OnClickFollowListener mOnClickFollowListener;

	/**
	 * Recreated on every bind and shared by all rows bound through this controller; the follow
	 * success callback shows whichever instance the field holds at that moment.
	 */
	private GoodView mGoodView;

	@Override
	public void bind(final TopicListItemView view, final TopicItemModel item) {
		// Nothing is bound when either argument is null.
		if (view == null || item == null)
			return;
		// Any exception while binding, for example a null cover, is printed and swallowed, so the
		// row may be left partly filled instead of crashing the list.
		try {
			if (mOnClickFollowListener != null) {
				// Reported on every bind, so a view that is bound again reports exposure again.
				mOnClickFollowListener.onExposure(view, item.ID);
			}
			mGoodView = new GoodView(view.getContext());
			GlideUtils.loadNetworkImageByMd5(view.getContext(), view.getImageView(), item.cover.name);
			view.getTvTitle().setText("#" + item.title);
			view.getTvJoinNum().setText(StringUtil.getString(R.string.text_all_topic_list_join_num, item.memberTotal));
			view.getTvFansNum().setText(StringUtil.getString(R.string.text_all_topic_list_fans_num, item.memberFollowTotal));
			// The listener is told about the click before the detail screen is launched.
			view.getView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnClickFollowListener != null) {
						mOnClickFollowListener.onClickItem(view, item.ID);
					}
					TopicDetailActivity.launch(v.getContext(), item.ID);
				}
			});
			if (item.isFollow) {
				view.getTvFollow().setText("查看");
				view.getTvFollow().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TopicDetailActivity.launch(v.getContext(), item.ID);
					}
				});
			} else {
				// The hint text is only prepared for unfollowed topics, because it is shown only
				// after a follow succeeds.
				mGoodView.setTextInfo("已关注", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_color), 12);
				view.getTvFollow().setText(" + 关注");
				view.getTvFollow().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnClickFollowListener != null) {
							mOnClickFollowListener.onClickFollow(v, item.ID);
						}
						// isFollow is read at click time, so once a follow succeeds the same
						// listener opens detail instead of requesting again.
						if (item.isFollow) {
							TopicDetailActivity.launch(v.getContext(), item.ID);
						} else {
							// Sends the "1" value that is also placed in the posted event model.
							TopicFollowRequestBuilder.getObservable(item.ID, "1").subscribe(new Consumer<EmptyResponseModel>() {
								@Override
								public void accept(@NonNull EmptyResponseModel t) throws Exception {
									if (t != null) {
										// Only a status accepted by HttpUtils.checkStatusCode
										// counts as success; any other response toasts the
										// server's message and leaves the button unchanged.
										if (HttpUtils.checkStatusCode(t.getStatus())) {//表示接口调用成功
											view.getTvFollow().setText("去查看");
											mGoodView.show(view);
											item.isFollow = true;
											// Other subscribers to this event name can update
											// their copy of the follow state for this topic ID.
											RxBus.getInstance().post("topic_list_follow_state_changed_event", new TopicEventModel(item.ID, "1"));
									} else {
										MainThreadPostUtils.toast(t.getMessage());
									}
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(@NonNull Throwable e) throws Exception {
								// Network errors are only printed, and the button keeps its " +
								// 关注" label.
								e.printStackTrace();
							}
						});
					}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every callback receives the topic ID as circleId.
	 */
	public interface OnClickFollowListener {
		void onClickFollow(View view, String circleId);

		void onClickItem(View view, String circleId);

		void onExposure(View view, String circleId);
	}

	/**
	 * May be null; every callback site checks for null first.
	 */
	public void setOnClickFollowListener(OnClickFollowListener onClickFollowListener) {
		mOnClickFollowListener = onClickFollowListener;
	}
}
