/*
 * Binds address-book contact rows in a RecyclerView and lets the user follow or unfollow each
 * contact. updateItem fills the nickname, the contact-name label and the avatar from the model. It
 * styles the follow button from the model's followed value and wires three click handlers: the
 * cancel layout unfollows, the follow button follows, and the avatar opens the contact's blog
 * page. Both follow requests handle the reply the same way. On a success status code they post
 * "refreshData" with true on RxBus; otherwise they toast the server message if it has one. A null
 * reply is ignored.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.AddressBookFollowListHolder;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.AddressBookFollowItemModel;
import com.cn.sj.business.home2.model.ClickFollowResultModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.view.AddressBookFollowItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

public class AddressBookFollowAdapter extends BaseRecyclerViewAdapter<AddressBookFollowItemModel, AddressBookFollowItemView> {
    public AddressBookFollowAdapter(List<AddressBookFollowItemModel> data) {
        super(data);
    }

    @Override
    public BaseViewHolder<AddressBookFollowItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a freshly inflated item view.
        return new AddressBookFollowListHolder(AddressBookFollowItemView.newInstance(parent));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void updateItem(BaseViewHolder<AddressBookFollowItemView> holder, final AddressBookFollowItemModel model) {
        // A null model leaves the row as it is, with its earlier text and listeners.
        if (model == null) {
            return;
        }
        final AddressBookFollowItemView view = holder.view;
        if (view != null) {
            // close() runs before any field is rebound, because the row may be a recycled one that
            // last showed another contact.
            view.close();
            view.getTvNickName().setText(model.getNickname());
            view.getTvUserName().setText(StringUtil.getString(R.string.home2_blog_address_book_friend, model.getContactName()));
            ProfileAvatorUtils.setAvator(view.getImgUser(),  model.getAvatar(), model.getGender());
            // The followed value is read once here and captured by the follow-button listener, so
            // taps act on the status as it was at bind time until the row is bound again. Example:
            // bound with 0, a tap sends a follow request; bound with 1, the same tap does nothing.
            final long followStatus = model.getFollowed();
            // Status 0 means not followed: swiping is turned off and the button shows the
            // add-follow label in c06 colour and frame.
            if (0 == followStatus) {
                view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_add_follow));
                view.setSwipeEnabled(false);
                view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c06));
                view.getTvFollow().setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.home2_bg_frame_c06_6px));
            } else if (1 == followStatus) {
                view.getTvFollow().setText(StringUtil.getString(R.string.home2_blog_has_follow));
                view.setSwipeEnabled(true);
                view.getTvFollow().setTextColor(ContextCompat.getColor(view.getContext(), R.color.home2_c04));
                view.getTvFollow().setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.home2_bg_frame_c04_6px));
            }

            // The cancel layout sends a request with "0" for the contact's user id.
            view.getLayoutCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Home2HttpUtils.sendFollowRequest(v.getContext(), model.getContactUserId(), "0", new DataCallback<ClickFollowResultModel>() {
                        @Override
                        public void onDataCallback(ClickFollowResultModel response) {
                            if (response != null) {
                                // Success is judged by HttpUtils.checkStatusCode on the reply
                                // status. A failure toasts only a non-empty message, so an empty
                                // one fails silently.
                                if (HttpUtils.checkStatusCode(response.getStatus())) {
                                    RxBus.getInstance().post("refreshData", true);
                                } else if (!TextUtils.isEmpty(response.getMessage())) {
                                    MainThreadPostUtils.toast(response.getMessage());
                                }
                            }

                        }
                    });
                    // The row is closed as soon as the request is issued, without waiting for the
                    // reply.
                    if (view != null) {
                        view.close();
                    }
                }
            });

            view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Only a row bound as not followed reacts to taps, sending "1"; a followed row
                    // changes through the cancel layout instead.
                    if (0 == followStatus) {
                        Home2HttpUtils.sendFollowRequest(v.getContext(), model.getContactUserId(), "1", new DataCallback<ClickFollowResultModel>() {
                            @Override
                            public void onDataCallback(ClickFollowResultModel response) {
                                if (response != null) {
                                    if (HttpUtils.checkStatusCode(response.getStatus())) {
                                        RxBus.getInstance().post("refreshData", true);
                                    } else if (!TextUtils.isEmpty(response.getMessage())) {
                                        MainThreadPostUtils.toast(response.getMessage());
                                    }
                                }
                            }
                        });
                    }
                }
            });

            view.getImgUser().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Tapping the avatar opens the blog page for the contact's user id, not for
                    // the nickname shown.
                    CommonBlogActivity.launch(v.getContext(), model.getContactUserId());
                }
            });
        }

    }
}
