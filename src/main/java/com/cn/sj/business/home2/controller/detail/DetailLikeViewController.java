/*
 * Binds the like block of a post detail. When no users have liked the post, the block is hidden.
 * Otherwise it shows the heart state, the count, up to six liker avatars in a horizontal list, and
 * a "more" button that opens the full like list. Tapping the heart sends a like or unlike request;
 * on success it floats a GoodView label, tells the OnClickLikeListener, flips the heart and count,
 * and posts a LikeNotifyModel on RxBus under "blog_like_event_tag". The like state lives both in
 * hasLike and as a Boolean tag on the heart image, which setLike writes and the click handler
 * reads back.
 */
package com.cn.sj.business.home2.controller.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.LikeListActivity;
import com.cn.sj.business.home2.adapter.DetailLikeAdapter;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.model.LikeUserModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.detail.DetailLikeView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.mvc.BaseController;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞信息
 */

public class DetailLikeViewController extends BaseController<DetailLikeView, Home2DetailModel> {
    private GoodView mGoodView;

    /**
     * Used as the post id for the like request and in the like event.
     */
    private String mBlogId;
    private String mBlogType;
    private ArrayList<String> mBlogCategory;
    /**
     * Current like state; the click handler refreshes it from the heart's tag before each request.
     */
    private boolean hasLike;
    private OnClickLikeListener mOnClickLikeListener;

    public void setOnClickLikeListener(OnClickLikeListener onClickLikeListener) {
        mOnClickLikeListener = onClickLikeListener;
    }

    public DetailLikeViewController(String blogId, String blogType, ArrayList<String> blogCategory) {
        mBlogId = blogId;
        mBlogType = blogType;
        mBlogCategory = blogCategory;
    }

    @Override
    public void bind(DetailLikeView view, final Home2DetailModel model) {
        if (view == null || model == null || model.getData() == null) {
            return;
        }

        List<LikeUserModel.User> users = model.getData().likedUser;

        // Returning here leaves mView unset, so setLike and setLikeCount stay no-ops for this
        // controller.
        if (CollectionUtils.isEmpty(users)) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return;
        }

        mView = view;
        mGoodView = new GoodView(GlobalConfig.getAppContext());

        // A likeStatus of 1 means the current user has liked the post; any other value shows the
        // empty heart.
        hasLike = model.getData().likeStatus == 1;
        setLike(hasLike);
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        // setLikeCount later parses this text back as an integer.
        view.getTvLikeNum().setText(model.getData().likes + "");
        DetailLikeAdapter adapter = new DetailLikeAdapter();
        // Exactly six or more users show the "more" button. For example, 8 users give six avatars
        // plus "more", and 5 users give all five with "more" hidden.
        if (users.size() >= 6) {
            view.getImageMore().setVisibility(View.VISIBLE);
            adapter.setData(users.subList(0, 6));
        } else {
            adapter.setData(users);
            view.getImageMore().setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.getRecyclerView().setLayoutManager(manager);
        view.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new DetailLikeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LikeUserModel.User user) {
            }
        });

        view.getImageMore().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                LikeListActivity.launch(view.getContext(), model.getData().ID);
            }
        });


        view.getImageLike().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // A logged-out user is sent to the login screen through an implicit intent, and no
                // request is made.
                if (!MySharedPreferences.getInstance(v.getContext()).isLogin()) {
                    Intent intent = new Intent("com.miderex.login");
                    v.getContext().startActivity(intent);
                    return;
                }

                // The tag written by setLike takes priority, so a state set through the public
                // setLike is honoured.
                if (mView.getImageLike().getTag() != null) {
                    hasLike = (boolean) mView.getImageLike().getTag();
                }


                // Captured before the async call so the callback can compare it with hasLike when
                // the reply arrives.
                final boolean wantLike = !hasLike;
                Home2HttpUtils.sendLikeRequest(v.getContext(), mBlogId, wantLike, new DataCallback<BaseErrorModel>() {
                    @Override
                    public void onDataCallback(BaseErrorModel t) {
                        if ((t != null) && HttpUtils.checkStatusCode(t.getStatus())) {
                            // If hasLike already equals the requested state, for example because
                            // another tap's reply flipped it first, nothing is toggled again.
                            if (hasLike == wantLike) {
                                return;
                            }
                            // hasLike still holds the old state here: true means this was an
                            // unlike, shown in the reverse colour.
                            if (hasLike) {
                                mGoodView.setTextInfo("取消喜欢", GlobalConfig.getAppContext().getResources()
                                        .getColor(R.color.home2_good_view_reverse_color), 12);
                            } else {
                                mGoodView.setTextInfo("喜欢", GlobalConfig.getAppContext().getResources()
                                        .getColor(R.color.home2_good_view_color), 12);
                            }

                            if (mOnClickLikeListener != null) {
                                // The listener receives the new state.
                                mOnClickLikeListener.setOnClickListener(!hasLike);
                            }

                            mGoodView.show(v);
                            setLike(!hasLike);
                            setLikeCount(!hasLike);

                            // Flipped last, because the lines above still need the old value.
                            hasLike = !hasLike;

                        } else {
                            // On failure the server's message is shown if there is one; a null or
                            // message-less reply gets a generic toast.
                            if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                                MainThreadPostUtils.toast(t.getMessage());
                                return;
                            }
                            MainThreadPostUtils.toast("请求失败，请重试");
                        }
                    }
                });
            }
        });
    }

    /**
     * Adjusts the displayed count by one and clamps it at zero. For example, "12" with true
     * becomes 13, and "0" with false becomes -1 and then 0. The new count is then broadcast. Parse
     * errors are only logged.
     */
    public void setLikeCount(boolean hasLike) {
        try {
            if (mView == null) {
                return;
            }
            int count = Integer.parseInt(mView.getTvLikeNum().getText().toString());

            if (hasLike) {
                count++;
            } else {
                count--;
            }

            count = Math.max(count, 0);

            mView.getTvLikeNum().setText(count + "");

            RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(mBlogId, String.valueOf(count), hasLike));

        } catch (Exception e) {
            Log.e("setLikeCount", e.getMessage());
        }
    }

    /**
     * Sets the heart icon and stores the state as the image's tag, which the click handler reads
     * before each request.
     */
    public void setLike(boolean hasLike) {
        if (mView == null) {
            return;
        }

        if (hasLike) {
            mView.getImageLike().setImageResource(R.drawable.home2_detail_like_heart);
        } else {
            mView.getImageLike().setImageResource(R.drawable.home2_detail_like_no_heart);
        }

        mView.getImageLike().setTag(hasLike);
    }

    /**
     * Assigned in bind only when there are liked users.
     */
    private DetailLikeView mView;

    /**
     * Called after a successful toggle with the post's new like state.
     */
    public interface OnClickLikeListener {
        public void setOnClickListener(boolean hasLike);
    }
}
