/*
 * Binds each fan entry of a list into a swipeable row. The follow button's text, colour and
 * background depend on the entry's followTo and followMe flags, and a red dot marks entries
 * flagged with isRedDotShow. A follow request is sent from the follow button, but only when
 * followTo is not set; an unfollow request is sent from the cancel area that the swipe reveals.
 * Both go through Home2HttpUtils. On a good status the adapter does not change the row itself: it
 * posts "refreshData" and "fans_list_follow_state_changed_event" on RxBus, so the list refresh is
 * left to listeners of those events. Tapping the name block or the avatar hides the red dot and
 * opens that user's blog page.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.holder.MyBlogFansListHolder;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.MyBlogFansItemModel;
import com.cn.sj.business.home2.model.MyBlogUserModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.MyBlogFansItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

public class MyBlogFansAdapter extends BaseRecyclerViewAdapter<MyBlogFansItemModel, MyBlogFansItemView> {

    /**
     * Set only through the two-argument constructor; it stays false when the one-argument
     * constructor is used.
     */
    private boolean isMine = false;

    public MyBlogFansAdapter(List<MyBlogFansItemModel> mList) {
        super(mList);
    }

    /**
     * Delegates to the list constructor first, then records isMine.
     */
    public MyBlogFansAdapter(List<MyBlogFansItemModel> mList, boolean isMine) {
        this(mList);
        this.isMine = isMine;
    }

    @Override
    public BaseViewHolder<MyBlogFansItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same holder and view type; viewType is not consulted.
        return new MyBlogFansListHolder(MyBlogFansItemView.newInstance(parent));
    }

    @Override
    public void updateItem(BaseViewHolder<MyBlogFansItemView> holder, MyBlogFansItemModel item) {
        if (item == null) {
            return;
        }
        final MyBlogFansItemView view = holder.view;
        if (view != null) {
            // Closing first matters because a recycled row may still be swiped open from the item
            // it showed before.
            view.close();
            final MyBlogUserModel user = item.getUser();

            // The count is turned into a string before formatting: for example, getFans() of 12
            // becomes "12" inside the home2_fans_num template.
            view.getTvFansNum().setText(StringUtil.getString(R.string.home2_fans_num, item.getFans() + ""));

            // The flags are ints, and only the exact value 1 counts as set; 0 or any other value
            // reads as false.
            boolean followTo = item.getFollowTo() == 1;
            boolean followMe = item.getFollowMe() == 1;

            {//关注
                // Swipe, and with it the cancel area, is enabled only while followTo is set.
                // followTo 1 with followMe 1 shows the mutual label, and followTo 1 with followMe
                // 0 shows the followed label. followTo 0 shows the add label with the c02 styling,
                // whatever followMe is.
                if (followTo) {
                    view.setSwipeEnabled(true);
                    if (followMe) {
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

            {//小红点
                // Both branches set visibility explicitly because a recycled row may carry the
                // previous item's state. Each change is also passed to VdsAgent.
                if (item.isRedDotShow()) {
                    view.getRemind().setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view.getRemind(), View.VISIBLE);
                } else {
                    view.getRemind().setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view.getRemind(), View.GONE);
                }
            }

            {//用户显示
                // A null user ends binding here, before the name, badge, avatar and every click
                // listener below are set, since each of them reads user.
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


            // This final copy lets the anonymous listener read the follow state captured at bind
            // time. A later rebind installs a new listener with a new copy.
            final boolean finalFollowTo = followTo;
            {//关注
                view.getTvFollow().setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // When already following, a tap does nothing here, because unfollowing
                        // goes through the swipe cancel area. Otherwise a request with "1" is
                        // sent. On a good status the two RxBus events are posted, a failed status
                        // toasts the server message if it is non-empty, and a null model is
                        // ignored.
                        if (!finalFollowTo) {
                            Home2HttpUtils.sendFollowRequest(v.getContext(), user.getUid(), "1", new DataCallback<ClickFollowResultModel>() {
                                @Override
                                public void onDataCallback(ClickFollowResultModel model) {
                                    if (model != null) {
                                        if (HttpUtils.checkStatusCode(model.getStatus())) {
                                            RxBus.getInstance().post("refreshData", true);
                                            RxBus.getInstance().post("fans_list_follow_state_changed_event", "");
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
                view.getLayoutName().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Only the view's dot is hidden; the item's red-dot flag is left as it is.
                        view.getRemind().setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(view.getRemind(), View.GONE);
                        CommonBlogActivity.launch(v.getContext(), user.getUid());
                    }
                });

                // The avatar behaves exactly like the name block.
                view.getImg().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        view.getRemind().setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(view.getRemind(), View.GONE);
                        CommonBlogActivity.launch(v.getContext(), user.getUid());
                    }
                });
            }

            {//取消关注
                view.getLayoutCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Unfollow sends "0" where follow sends "1"; the reply is handled the same
                        // way as for the follow button.
                        Home2HttpUtils.sendFollowRequest(v.getContext(), user.getUid(), "0", new DataCallback<ClickFollowResultModel>() {
                            @Override
                            public void onDataCallback(ClickFollowResultModel model) {
                                if (model != null) {
                                    if (HttpUtils.checkStatusCode(model.getStatus())) {
                                        RxBus.getInstance().post("refreshData", true);
                                        RxBus.getInstance().post("fans_list_follow_state_changed_event", "");
                                    } else {
                                        if (!TextUtils.isEmpty(model.getMessage())) {
                                            MainThreadPostUtils.toast(model.getMessage());
                                        }
                                    }
                                }
                            }
                        });
                        // The row is closed right after the request is sent, before any reply
                        // arrives.
                        if (view != null) {
                            view.close();
                        }
                    }
                });
            }

        }
    }
}
