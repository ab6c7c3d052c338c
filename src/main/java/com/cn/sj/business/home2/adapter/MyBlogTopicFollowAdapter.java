/*
 * Binds each topic entry of a list into a swipeable row showing its title, member and follower
 * counts, cover image and a new-content marker. The follow button and the swipe depend on
 * item.isFollow. An unfollowed topic gets an active follow button that sends a follow request. A
 * followed topic gets a swipe that reveals a cancel area, which sends an unfollow request. A
 * successful request posts "topic_list_follow_state_changed_event" on RxBus with a TopicEventModel
 * carrying the topic ID and the new state, "1" or "0", so the refresh is left to listeners.
 * Tapping the row opens the topic detail page, but only for status 1 and while the row is closed.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.TopicEventModel;
import com.cn.sj.business.home2.model.TopicItemModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.swipe.SwipeLayout;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

public class MyBlogTopicFollowAdapter extends BaseRecyclerViewAdapter<TopicItemModel, TopicListItemView> {

    /**
     * Set only through the two-argument constructor; it stays false otherwise.
     */
    private boolean isMine = false;

    public MyBlogTopicFollowAdapter(List<TopicItemModel> mList) {
        super(mList);
    }

    public MyBlogTopicFollowAdapter(List<TopicItemModel> mList, boolean isMine) {
        this(mList);
        this.isMine = isMine;
    }

    @Override
    public BaseViewHolder<TopicListItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the same plain holder regardless of viewType.
        return new BaseViewHolder<TopicListItemView>(TopicListItemView.newInstance(parent));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void updateItem(BaseViewHolder<TopicListItemView> holder, final TopicItemModel item) {
        if (item == null) {
            return;
        }
        TopicListItemView view = holder.view;
        if (view != null) {
            view.close();
            // A null or empty title leaves the title text as it was. Otherwise the topic_tag
            // string is prepended directly to the title.
            if (!TextUtils.isEmpty(item.title)) {
                view.getTvTitle().setText(StringUtil.getString(R.string.topic_tag) + item.title);
            }
            // The counts are concatenated into strings before formatting: for example, memberTotal
            // 35 puts "35" into the topic_party_total_num template.
            view.getTvJoinNum().setText(StringUtil.getString(R.string.topic_party_total_num, item.memberTotal + ""));
            view.getTvFansNum().setText(StringUtil.getString(R.string.topic_fans_total_num, item.memberFollowTotal + ""));
            // The cover loads only when a cover object exists and its name is non-empty.
            // cover.name itself must be non-null here, since isEmpty() is called on it.
            if (item.cover != null && !item.cover.name.isEmpty()) {
                GlideUtils.loadImageView(view.getImageView().getContext(), item.cover.name, view.getImageView());
            }

            // hasNew drives the reminder marker. Both branches set it so that a recycled row does
            // not keep the previous topic's state.
            if (item.hasNew) {
                view.getTvRemind().setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view.getTvRemind(), View.VISIBLE);
            } else {
                view.getTvRemind().setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view.getTvRemind(), View.GONE);
            }
            // A followed topic enables swipe so the cancel area can be reached. Its follow button
            // still gets a listener that only reports the click. This matters because it replaces
            // any follow listener the recycled row may carry from an unfollowed topic.
            if (item.isFollow) {
                view.setSwipeEnabled(true);
                view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c04));
                view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_has_follow));
                view.getTvFollow().setBackgroundResource(R.drawable.home2_bg_frame_c04_6px);
                view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                    }
                });
            } else {
                // An unfollowed topic disables swipe, so the cancel area cannot be opened, and the
                // button sends a follow request with "1". On a good status the change is announced
                // over RxBus; otherwise the server message is toasted, and a null model is
                // ignored.
                view.setSwipeEnabled(false);
                view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c06));
                view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_add_follow));
                view.getTvFollow().setBackgroundResource(R.drawable.home2_bg_frame_c06_6px);
                view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        Home2HttpUtils.followTopicRequest(v.getContext(), item.ID, "1", new DataCallback<EmptyResponseModel>() {
                            @Override
                            public void onDataCallback(EmptyResponseModel model) {
                                if (model != null) {
                                    if (HttpUtils.checkStatusCode(model.getStatus())) {
                                        RxBus.getInstance().post("topic_list_follow_state_changed_event", new TopicEventModel(item.ID, "1"));
                                    } else {
                                        MainThreadPostUtils.toast(model.getMessage());
                                    }

                                }
                            }
                        });
                    }
                });
            }
            // This listener is set on every row but is reachable only where swipe is enabled. It
            // uses the request variant without a dialog and closes the row at once, without
            // waiting for the reply.
            view.getLayoutCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Home2HttpUtils.followTopicRequestWithoutDialog(v.getContext(), item.ID, "0", new DataCallback<EmptyResponseModel>() {
                        @Override
                        public void onDataCallback(EmptyResponseModel model) {
                            if (model != null) {
                                if (HttpUtils.checkStatusCode(model.getStatus())) {
                                    RxBus.getInstance().post("topic_list_follow_state_changed_event", new TopicEventModel(item.ID, "0"));
                                } else {
                                    MainThreadPostUtils.toast(model.getMessage());
                                }
                            }
                        }
                    });
                    if (view != null) {
                        view.close();
                    }
                }
            });
            // Status 1 lets the topic open; any other status shows the forbidden toast instead.
            // The open-status check stops a tap on a swiped-open row from launching the page. On
            // launch, hasNew is cleared on the model itself and the marker is hidden, so a later
            // rebind keeps it hidden.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (1 == item.status) {
                        SwipeLayout.Status openStatus = view.getOpenStatus();
                        if (SwipeLayout.Status.Close == openStatus) {
                            TopicDetailActivity.launch(v.getContext(), item.ID);
                            item.hasNew = false;
                            view.getTvRemind().setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(view.getTvRemind(), View.GONE);
                        }
                    } else {
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.topic_is_forbidden_message));
                    }
                }
            });
            // The follow button is made visible on every bind, whichever branch ran above.
            view.getTvFollow().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view.getTvFollow(), View.VISIBLE);
        }
    }
}
