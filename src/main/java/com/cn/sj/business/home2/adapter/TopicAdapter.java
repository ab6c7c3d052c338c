/*
 * Binds each topic summary to a TopicItemView row: cover image, title with a tag prefix, member
 * and follower counts, follow icon, the topic's feed notes and its id. Tapping the cover or the
 * info row opens the topic detail screen and records a stat event. Tapping the action icon sends a
 * follow request whose direction depends on the current follow flag. On a success status, the
 * callback flips that flag, moves the follower count string by one and posts a bus event. The row
 * is not redrawn here, so the new icon and count appear on the next bind.
 */
package com.cn.sj.business.home2.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.TopicHolder;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.TopicEventModel;
import com.cn.sj.business.home2.model.TopicModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.topic.TopicItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

public class TopicAdapter extends BaseRecyclerViewAdapter<TopicModel.SummariesData, TopicItemView> {

    public TopicAdapter(List<TopicModel.SummariesData> list) {
        super(list);
    }

    @Override
    public BaseViewHolder<TopicItemView> onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // viewType is ignored, so every row uses the same TopicItemView layout wrapped in a
        // TopicHolder.
        return new TopicHolder(TopicItemView.newInstance(parent));
    }


    @Override
    public void updateItem(BaseViewHolder<TopicItemView> holder, final TopicModel.SummariesData model) {

        // 代码强容错
        if (model == null) {
            // A null model leaves the holder showing whatever a recycled view last displayed.
            return;
        }

        final TopicItemView view = holder.view;
        if (view != null) {

            // 浮层封面图片
            GlideUtils.loadImageView(view.getCover().getContext(), model.getTopic().getCover().getName(), view.getCover());
            // 标题
            view.getTitle().setText(StringUtil.getString(R.string.topic_tag) + model.getTopic().getTitle());
            // 浮层参与人数
            view.getJoinNum().setText(StringUtil.getString(R.string.home2_topic_join_num, model.getTopic().getMemberTotal()));
            // 浮层粉丝数
            view.getFansNum().setText(StringUtil.getString(R.string.home2_topic_fans_num, model.getTopic().getFollowTotal()));
            // 关注状态
            if (model.getTopic().isFollow()) {
                // Both branches set the icon, so a recycled row never keeps the previous topic's
                // follow state.
                view.getAction().setImageResource(R.drawable.home2_concern_ex);
            } else {
                view.getAction().setImageResource(R.drawable.home2_follow_ex);
            }

            // 笔记 view data
            view.setData(model.getFeeds());
            // 笔记 view 关联的 id (点击更多时使用)
            view.setTopicId(model.getTopic().getID());

            // 话题浮层点击
            view.getCover().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener captures this bind's final model, and each bind replaces the
                    // listener, so a recycled view always opens the topic it currently shows.
                    TopicDetailActivity.launch(v.getContext(), model.getTopic().getID());
                    TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL();

                }
            });

            // 行文字点击
            view.getLayoutInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    TopicDetailActivity.launch(v.getContext(), model.getTopic().getID());
                    TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL();
                }
            });

            // 关注状态点击
            view.getAction().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(final View v) {
                    VdsAgent.onClick(this, v);
                    // The flag is read at click time: a topic already followed sends "0" and one
                    // not followed sends "1".
                    Home2HttpUtils.followTopicRequest(v.getContext(), model.getTopic()
                            .getID(), model.getTopic().isFollow() ? "0" : "1", new DataCallback<EmptyResponseModel>() {
                        @Override
                        public void onDataCallback(EmptyResponseModel test) {
                            // A null response is dropped silently, with no toast and no state
                            // change.
                            if (test != null) {
                                if (HttpUtils.checkStatusCode(test.getStatus())) {
                                    // isFollow keeps the pre-click state, and both the count
                                    // update and the event below depend on it.
                                    boolean isFollow = model.getTopic().isFollow();
                                    model.getTopic().setFollow(!isFollow);
                                    // The follower total is held as a string. A non-numeric value
                                    // throws NumberFormatException, which is printed here, while
                                    // the flag flip above and the event below still happen. For
                                    // example, "12" with isFollow false becomes "13".
                                    try {
                                        if (!isFollow) { // 记住这里的值是指点击后的值
                                            model.getTopic().setFollowTotal(
                                                    "" + (Integer.parseInt(model.getTopic().getFollowTotal()) + 1));
                                        } else {
                                            model.getTopic().setFollowTotal(
                                                    "" + (Integer.parseInt(model.getTopic().getFollowTotal()) - 1));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The event value equals the one sent in the request: "1"
                                    // after a follow, "0" after an unfollow.
                                    RxBus.getInstance().post("topic_list_follow_state_changed_event", // 关注状态变化事件
                                            new TopicEventModel(model.getTopic().getID(), isFollow ? "0" : "1"));  // 记住这里的值是指点击前的值
                                } else {
                                    // A non-success status shows the server's message and leaves
                                    // the model untouched.
                                    MainThreadPostUtils.toast(test.getMessage());

                                }
                            }
                        }
                    });
                    // The follow-click stat is recorded on every tap, whatever the request's
                    // outcome.
                    TopicDetailEventUtil.stat_APP_PUB_FEED_TOPIC_ALL_FOLLOW_CLICK(model.getTopic().getID());

                }
            });
        }
    }
}
