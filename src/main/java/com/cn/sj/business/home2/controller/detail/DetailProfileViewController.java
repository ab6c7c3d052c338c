/*
 * Binds the author block of a post: avatar, nickname, an expert badge when iconType is 1, and a
 * follow button. The button is made invisible when the logged-in platform user id matches the
 * author's uid. Tapping follow when not following sends the request at once; when already
 * following, it opens a confirm dialog, and confirming sends the unfollow. A successful reply
 * updates the button through setFollow, floats a GoodView label, writes the result into the
 * model's author, and posts that author on RxBus. Tapping the avatar opens the user's own blog
 * page or the author's.
 */
package com.cn.sj.business.home2.controller.detail;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.MyBlogActivity;
import com.cn.sj.business.home2.dialog.TwoBtnStyleDialog;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.UserFollow;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.detail.DetailProfileView;
import com.cn.sj.lib.base.view.dialog.base.IDialog;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.mvc.BaseController;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;

/**
 * 发布者相关
 */

public class DetailProfileViewController extends BaseController<DetailProfileView, Home2DetailModel> {
    private GoodView mGoodView;
    private Home2DetailModel mMainModel;
    private DetailProfileView mProfileView;
    private View mFollowClickView;

    private String mBlogId;
    private String mBlogType;
    private ArrayList<String> mBlogCategory;
    /**
     * Written only by setFollow; sendFollowRequest asks for the opposite of it.
     */
    private boolean hasFollowed;
    private FragmentManager mFragmentManager;
    /**
     * Both ids are set in bind only when the post has an author; otherwise handleClickAuthor
     * returns early.
     */
    private String mMyPuid;
    private String mOtherPuid;

    /**
     * Without a FragmentManager the unfollow confirm dialog is built but never shown.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public DetailProfileViewController(String blogId, String blogType, ArrayList<String> blogCategory) {
        mBlogId = blogId;
        mBlogType = blogType;
        mBlogCategory = blogCategory;
    }

    @Override
    public void bind(DetailProfileView view, final Home2DetailModel model) {
        if (view == null || model == null || model.getData() == null) {
            return;
        }
        mProfileView = view;
        mMainModel = model;
        mGoodView = new GoodView(mProfileView.getContext());
        UserFollow follow = model.getData().author;
        if (follow != null) {
            GlideUtils.loadImageViewCrop(view.getImageView().getContext(), follow.user.avatar, R.drawable.home2_blog_default_icon, view.getImageView());
            view.getTvRrofileName().setText(follow.user.nickName);
            // An iconType of 1 shows the expert badge; any other value hides it.
            if (follow.user.iconType == 1) {
                view.getExpertUser().setVisibility(View.VISIBLE);
            } else {
                view.getExpertUser().setVisibility(View.GONE);
            }

            setFollow(follow.followTo);


            mMyPuid = CnAccountManager.getInstance().getPlatformUserId();
            mOtherPuid = follow.user.uid;

            // Case-insensitive comparison against a non-empty current-user id. INVISIBLE keeps the
            // button's space in the layout.
            if (!TextUtils.isEmpty(mMyPuid) && mMyPuid.equalsIgnoreCase(mOtherPuid)) {
                Button btnRrofileLike = view.getBtnRrofileLike();
                btnRrofileLike.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(btnRrofileLike, View.INVISIBLE);
            }

        }


        view.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                handleClickAuthor();
            }
        });

        view.getBtnRrofileLike().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Kept so the floating label can be shown from the button that was tapped.
                mFollowClickView = view;

                // The request reads author.user.uid, so nothing is sent without an author and
                // user.
                if (model == null || model.getData() == null || model.getData().author == null
                        || model.getData().author.user == null) {
                    return;
                }

                // Unfollowing needs confirmation, while following goes straight to the request.
                if (hasFollowed) {
                    followDialog();
                } else {
                    sendFollowRequest();
                }
            }
        });
    }



    /**
     * Sets the button text, colour and background, and keeps hasFollowed in step with them.
     */
    private void setFollow(boolean hasFollow) {
        if (hasFollow) {
            hasFollowed = true;
            mProfileView.getBtnRrofileLike().setText("已关注");
            mProfileView.getBtnRrofileLike().setTextColor(Color.parseColor("#CCCCCC"));
            mProfileView.getBtnRrofileLike().setBackgroundResource(R.drawable.bg_home2_liked_border_radius20);
        } else {
            hasFollowed = false;
            mProfileView.getBtnRrofileLike().setText("+ 关注");
            mProfileView.getBtnRrofileLike().setTextColor(mProfileView.getContext().getResources().getColor(R.color.white));
            mProfileView.getBtnRrofileLike().setBackgroundResource(R.drawable.bg_home2_like_border_radius20);
        }
    }

    private void sendFollowRequest() {
        // Fixed at send time: "1" asks to follow and "0" to unfollow.
        final boolean follow = !hasFollowed;
        Home2HttpUtils.sendFollowRequestWithoutDialog(mProfileView.getContext(), mMainModel.getData().author.user.uid
                , follow ? "1" : "0", new DataCallback<ClickFollowResultModel>() {
                    @Override
                    public void onDataCallback(ClickFollowResultModel model) {
                        if ((model != null) && HttpUtils.checkStatusCode(model.getStatus())) {
                            // follow is the state this request asked for. setFollow applies it, so
                            // the code after the branch sees the new state.
                            if (!follow) {
                                setFollow(false);
                                if (mFollowClickView != null) {
                                    mGoodView.setTextInfo("取消关注", GlobalConfig.getAppContext().getResources()
                                            .getColor(R.color.home2_good_view_reverse_color), 12);
                                }
                            } else {
                                setFollow(true);
                                if (mFollowClickView != null) {
                                    mGoodView.setTextInfo("已关注", GlobalConfig.getAppContext().getResources()
                                            .getColor(R.color.home2_good_view_color), 12);
                                }
                            }

                            if (mFollowClickView != null) {
                                mGoodView.show(mFollowClickView);
                            }

                            // After setFollow, hasFollowed equals the requested state; it is
                            // stored on the shared author object, and that same object is posted
                            // as the event payload.
                            mMainModel.getData().author.followTo = hasFollowed;
                            RxBus.getInstance().post("blog_follow_event_tag", mMainModel.getData().author);

                        } else if (model != null) {
                            MainThreadPostUtils.toast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the user's own blog page, with an empty-string refresh event, when the author is the
     * current user. Otherwise it opens the author's blog page.
     */
    public void handleClickAuthor() {
        if (TextUtils.isEmpty(mOtherPuid)) {
            return;
        }

        if (mOtherPuid.equals(mMyPuid)) {
            // 去"我的帖子"页
            MyBlogActivity.launch(mProfileView.getContext());
            RxBus.getInstance().post("blog_refrsh_event_tag", "");
            return;
        }

        CommonBlogActivity.launch(mProfileView.getContext(), mOtherPuid);
    }

    /**
     * Asks before unfollowing. Only the right button sends the request, and since hasFollowed is
     * true here, that request is an unfollow. Either button closes the dialog.
     */
    private void followDialog() {
        final TwoBtnStyleDialog dialog = new TwoBtnStyleDialog();
        dialog.setDescriptionTextCenter(true).setDDes("是否取消关注").setDLeft("取消").setDRight("确认").setDOnClick(new IDialog() {
            @Override
            public boolean onKeyBack() {
                return true;
            }

            @Override
            public void onClickButton(View view) {
                if (view.getId() == R.id.tv_right_common_dialog) {
                    sendFollowRequest();
                }

                if (dialog.isShowing()) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });

        if (mFragmentManager != null) {
            dialog.showD(mFragmentManager);
        }
    }
}
