/*
 * Binds each followed user in a list into a swipeable row with nickname, expert badge, avatar, fan
 * count and a follow button labelled followed, mutual or add. Following is sent from the button,
 * only when followTo is not 1; unfollowing is sent from the swipe-revealed cancel area using the
 * request variant without a dialog. A good status posts "refreshData" and
 * "follow_list_follow_state_changed_event" on RxBus so listeners can reload the list. A failed
 * status toasts any non-empty server message. The name block and the avatar both open the user's
 * blog page.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.MyBlogFollowListHolder;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.MyBlogUserFollowItemModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.MyBlogUserFollowItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

public class MyBlogUserFollowAdapter extends BaseRecyclerViewAdapter<MyBlogUserFollowItemModel, MyBlogUserFollowItemView> {

    /**
     * Set only through the two-argument constructor; it stays false when the one-argument
     * constructor is used.
     */
    private boolean isMine = false;

    public MyBlogUserFollowAdapter(List<MyBlogUserFollowItemModel> mList) {
        super(mList);
    }

    public MyBlogUserFollowAdapter(List<MyBlogUserFollowItemModel> mList, boolean isMine) {
        this(mList);
        this.isMine = isMine;
    }

    @Override
    public BaseViewHolder<MyBlogUserFollowItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one holder type regardless of viewType.
        return new MyBlogFollowListHolder(MyBlogUserFollowItemView.newInstance(parent));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void updateItem(BaseViewHolder<MyBlogUserFollowItemView> holder, MyBlogUserFollowItemModel item) {
        if (item == null) {
            return;
        }
        final MyBlogUserFollowItemView view = holder.view;
        if (view != null) {
            // Closing first keeps a recycled row from staying swiped open under a new item.
            view.close();
            final MyBlogUserModel user = item.getUser();

            // For example, getFans() of 7 is formatted as "7" into home2_fans_num.
            view.getTvFansNum().setText(StringUtil.getString(R.string.home2_fans_num, "" + item.getFans()));

            // These are kept as final ints so the listeners below capture the values from bind
            // time; only the value 1 counts as set.
            final int followMe = item.getFollowMe();
            final int followTo = item.getFollowTo();

            {//关注
                // Swipe to the cancel area is enabled only when followTo is 1. With followTo 1,
                // the label is mutual if followMe is also 1 and followed otherwise. Any other
                // followTo value gives the add label and the c02 styling, regardless of followMe.
                if (followTo == 1) {
                    view.setSwipeEnabled(true);
                    if (followMe == 1) {
                        view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_mutual_follow));
                    } else {
                        view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_has_follow));
                    }
                    view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c04));
                    view.getTvFollow().setBackgroundResource(R.drawable.home2_bg_frame_c04_6px);
                } else {
                    view.setSwipeEnabled(false);
                    view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_add_follow));
                    view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c02));
                    view.getTvFollow().setBackgroundResource(R.drawable.home2_bg_frame_c02_6px);
                }

            }

            {//用户显示
                // A null user stops binding before the name, avatar and all click listeners are
                // set, since each of them reads user.
                if (user == null) {
                    return;
                }
                view.getTvName().setText(user.getNickName());
                // The expert badge shows only for iconType 1.
                if (1 == user.getIconType()) {
                    view.getImgExpert().setVisibility(View.VISIBLE);
                } else {
                    view.getImgExpert().setVisibility(View.GONE);
                }
                //头像
                ProfileAvatorUtils.setAvator(view.getImg(), user.getAvatar(), (int) user.getGender());
            }


            {//取消关注
                view.getLayoutCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Unfollow sends "0" through the variant without a dialog. On a good
                        // status the list changes only through the two RxBus events.
                        Home2HttpUtils.sendFollowRequestWithoutDialog(v.getContext(), user.getUid(), "0", new DataCallback<ClickFollowResultModel>() {
                            @Override
                            public void onDataCallback(ClickFollowResultModel model) {
                                if (model != null) {
                                    if (HttpUtils.checkStatusCode(model.getStatus())) {
                                        RxBus.getInstance().post("refreshData", true);
                                        RxBus.getInstance().post("follow_list_follow_state_changed_event", "");
                                    } else {
                                        if (!TextUtils.isEmpty(model.getMessage())) {
                                            MainThreadPostUtils.toast(model.getMessage());
                                        }
                                    }
                                }
                            }
                        });
                        // The row closes as soon as the request is sent, not when the reply
                        // arrives.
                        if (view != null) {
                            view.close();
                        }
                    }
                });
                //关注
                view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // An already-followed user gets no action on tap; unfollowing is reached
                        // only through the swipe. The follow request sends "1" through
                        // sendFollowRequest rather than the variant without a dialog.
                        if (followTo != 1) {
                            Home2HttpUtils.sendFollowRequest(v.getContext(), user.getUid(), "1", new DataCallback<ClickFollowResultModel>() {
                                @Override
                                public void onDataCallback(ClickFollowResultModel model) {
                                    if (model != null) {
                                        if (HttpUtils.checkStatusCode(model.getStatus())) {
                                            RxBus.getInstance().post("refreshData", true);
                                            RxBus.getInstance().post("follow_list_follow_state_changed_event", "");
                                        } else {
                                            if (!TextUtils.isEmpty(model.getMessage())) {
                                                MainThreadPostUtils.toast(model.getMessage());
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }

            {
                //进入用户主页
                view.getLayoutName().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Opening the profile here changes no other row state.
                        CommonBlogActivity.launch(v.getContext(), user.getUid());
                    }
                });

                // The avatar opens the same blog page as the name block.
                view.getImg().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CommonBlogActivity.launch(v.getContext(), user.getUid());
                    }
                });
            }

        }
    }
}
