/*
 * Shows the comments of one blog post inside Home2CommentListActivity, which owns the input box
 * and the current reply target. Every argument in the fragment's bundle is forwarded as an extra
 * request parameter. A missing blogId shows a toast and finishes the activity. clickSend publishes
 * either a top-level comment or a reply, depending on whether the activity holds a reply target.
 * Both paths insert a local item into the adapter data at once. When the server answers
 * successfully, they copy its id fields into that same object, show a toast and ask the activity
 * to clear its cached input.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.account.CnAccountManager;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.activity.ToggleInputActivity;
import com.cn.sj.business.home2.adapter.Home2CommentListAdapter;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.data.Home2CommentListDataLoader;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.Home2ReleaseCommentResponseModel;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 评论列表
 */
public class Home2CommentListFragment extends RefreshRecyclerViewFragment<Home2CommentListResponseModel.DataBean, Home2CommentListResponseModel> {
    private Home2CommentListDataLoader mDataLoader; // 数据加载类
    private Home2CommentListAdapter mRecyclerViewAdapter; // 适配器类
    /**
     * Comes from the "firstItemIndex" argument. It is applied once after the first successful
     * refresh and then reset to 0, so later refreshes keep the user's scroll position.
     */
    private int mFirstItemIndex = 0; // 位于第几条Item
    private String mBlogId; // 微博ID

    /**
     * 创建对应的Fragment实例
     */
    public static Home2CommentListFragment getInstance(Bundle bundle) {
        Home2CommentListFragment fragment = new Home2CommentListFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected boolean isSupportRefresh() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            mBlogId = getArguments().getString("blogId");

            // Finishing the activity does not stop this method. The adapter and first index below
            // are still set from the same arguments.
            if (TextUtils.isEmpty(mBlogId)) {
                Toast toast = Toast.makeText(mActivityHolder.get(), R.string.home2_comment_not_exists, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                mActivityHolder.get().finish();
            }

            // The adapter exists here only if getRecyclerViewAdapter has already run. Otherwise
            // its blog id is not set by this method.
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.setBelongBlogId(mBlogId);
            }

            mFirstItemIndex = getArguments().getInt("firstItemIndex");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_comment_list_fragment;
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        // Returns the cached instance, so setBelongBlogId and the options below act on the adapter
        // actually shown, however often the base class asks.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter;
        }

        mRecyclerViewAdapter = new Home2CommentListAdapter(this);
        mRecyclerViewAdapter.setInDetailFragment(false); // 不是详情页面
        mRecyclerViewAdapter.setShowAllItem(true); // 展示所有Item
        mRecyclerViewAdapter.setChildCollapseCount(3); // 默认展示3条

        return mRecyclerViewAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(GlobalConfig.getAppContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected SimplePageDataLoader<Home2CommentListResponseModel.DataBean, Home2CommentListResponseModel> getDataLoader() {
        // The loader is reused, but every call merges all bundle entries into its request builder
        // again.
        if (mDataLoader == null) {
            mDataLoader = new Home2CommentListDataLoader();
        }

        Bundle b = getArguments();
        if (b != null) {
            // Copies every bundle entry by key, so "blogId" and "firstItemIndex" are both sent as
            // request parameters. Any other argument is sent as well.
            Set<String> keys = b.keySet();
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, b.get(key));
            }

            mDataLoader.getRequestBuilder().addExtraParams(map);
        }

        return mDataLoader;
    }

    @Override
    public void refreshDataSuccess(List<Home2CommentListResponseModel.DataBean> dataList) {
        super.refreshDataSuccess(dataList);

        if (mRecyclerViewAdapter != null) {
            // Drops the adapter's saved state whenever a fresh page of comments replaces the data.
            mRecyclerViewAdapter.clearSavedState();
        }

        if (mFirstItemIndex != 0) {
            mRecyclerView.scrollToPosition(mFirstItemIndex);
            mFirstItemIndex = 0;
        }
    }

    /**
     * 发布评论、回复中的回复
     */
    public void clickSend() {
        /** 对空指针做一下处理 */
        if (getActivity() == null) {
            return;
        }
        // The cast requires the host to be Home2CommentListActivity, because the input box and the
        // reply target live there.
        Home2CommentListActivity activity = ((Home2CommentListActivity) getActivity());
        final AtEmojiEditText editText = activity.getInputEditText();
        if (editText == null) {
            return;
        }
        CharSequence content = editText.getText();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.home2_comment_can_not_null);
        } else {
            // A null reply target means the text is a new top-level comment. Otherwise it answers
            // a comment or a reply.
            ReplyObject object = activity.getShowSoftKeyBoardObject();
            if (object == null) {
                releaseComment();
            } else {
                releaseReply();
            }
        }
    }

    /**
     * 发布评论
     */
    public void releaseComment() {
        // This path does no login check. It shows the comment first, using the account's avatar,
        // nick name and user id and the local time in milliseconds, and only then sends it.
        AtEmojiEditText editText = ((ToggleInputActivity) mActivityHolder.get()).getInputEditText();
        if (editText == null) {
            return;
        }
        // The text is copied before resetText clears the field. The request and the local item use
        // this copy.
        final String text = editText.getTextString();
        final Home2CommentListResponseModel.DataBean dataBean = new Home2CommentListResponseModel.DataBean();
        dataBean.setLikeStatus(false);
        dataBean.setLikeTotal(0);
        dataBean.setContent(text);
        dataBean.setCreateTime(String.valueOf(System.currentTimeMillis()));
        Home2CommentListResponseModel.DataBean.UserBean user = new Home2CommentListResponseModel.DataBean.UserBean();
        user.setAvatar(CnAccountManager.getInstance().getAvatar());
        user.setNickName(CnAccountManager.getInstance().getNickName());
        user.setPuid(CnAccountManager.getInstance().getPlatformUserId());
        dataBean.setUser(user);
        dataBean.setReplyList(new ArrayList<Home2CommentListResponseModel.DataBean.ReplyBean>());
        // The new comment is added directly to the adapter's list at index 0, so it appears at the
        // top.
        mRecyclerViewAdapter.getData().add(0, dataBean);

        // 65535: 无数据状态
        if (mAdapter.getState() == 65535) {
            mAdapter.showNormalState();
        } else {
            // In the normal state the whole set is rebound, because inserting at index 0 shifts
            // every position.
            mAdapter.notifyDataSetChanged();
        }
        mRecyclerView.scrollToPosition(0);
        editText.resetText();
        // On success the server's ID, blogId, like total and like status are written into the same
        // dataBean already in the list. On failure the local item stays, without an ID.
        Home2HttpUtils.releaseComment(text, mBlogId, CnAccountManager.getInstance().getPlatformUserId(), new DataCallback<Home2ReleaseCommentResponseModel>() {
            @Override
            public void onDataCallback(Home2ReleaseCommentResponseModel responseModel) {
                if (responseModel != null && HttpUtils.checkStatusCode(responseModel.getStatus())) {
                    dataBean.setID(responseModel.getData().getID());
                    dataBean.setBlogId(responseModel.getData().getBlogId());
                    dataBean.setLikeTotal(responseModel.getData().getLikeTotal());
                    dataBean.setLikeStatus(responseModel.getData().isLikeStatus());
                    showReleaseToast();
                    notifyReleaseSuccess(null);
                }
            }
        });
    }

    /**
     * 发布回复
     */
    public void releaseReply() {
        // When not logged in, the login screen is launched and the input text and reply target are
        // kept for a later send.
        if (!CnAccountManager.getInstance().isLogin()) {
            LoginManager.getInstance().launch(getActivity());
            return;
        }
        final ReplyObject object = ((Home2CommentListActivity) mActivityHolder.get()).getShowSoftKeyBoardObject();
        final AtEmojiEditText editText = ((Home2CommentListActivity) mActivityHolder.get()).getInputEditText();
        if (object != null && editText != null) {
            if (TextUtils.equals("MAIN_REPLY", object.type)) {
                // Replies to the comment itself: the new reply gets no replyUser, and the request
                // passes the comment's ID with "0" as the replied-to id. The reply total is raised
                // locally before the server confirms.
                int commentIndex = object.commentIndex;
                Home2CommentListResponseModel.DataBean dataBean = mRecyclerViewAdapter.getData().get(commentIndex);
                dataBean.setReplyTotal(dataBean.getReplyTotal() + 1);
                List<Home2CommentListResponseModel.DataBean.ReplyBean> replyList = dataBean.getReplyList();
                if (replyList == null) {
                    replyList = new ArrayList<>();
                    dataBean.setReplyList(replyList);
                }
                final Home2CommentListResponseModel.DataBean.ReplyBean replyBean = new Home2CommentListResponseModel.DataBean.ReplyBean();
                Home2CommentListResponseModel.DataBean.UserBean user = new Home2CommentListResponseModel.DataBean.UserBean();
                user.setPuid(CnAccountManager.getInstance().getPlatformUserId());
                user.setNickName(CnAccountManager.getInstance().getNickName());
                user.setAvatar(CnAccountManager.getInstance().getAvatar());
                replyBean.setUser(user);
                replyBean.setContent(editText.getTextString());
                replyList.add(replyBean);
                mRecyclerViewAdapter.notifyItemChanged(commentIndex);

                // The text is read from the field here, while the request is built. The field is
                // only cleared after this call, at resetText below.
                Home2HttpUtils.releaseReply(dataBean.getID(), editText.getTextString(), "0", CnAccountManager.getInstance().getPlatformUserId(), mBlogId, new DataCallback<Home2ReleaseReplyResponseModel>() {
                    @Override
                    public void onDataCallback(Home2ReleaseReplyResponseModel responseModel) {
                        if (responseModel != null && HttpUtils.checkStatusCode(responseModel.getStatus())) {
                            Home2ReleaseReplyResponseModel.DataBean d = responseModel.getData();
                            if (d != null) {
                                replyBean.setID(d.getID());
                                replyBean.setBlogId(d.getBlogId());
                                replyBean.setCommentId(d.getCommentId());
                                replyBean.setReplyTime(d.getReplyTime());
                                replyBean.setLikeStatus(d.isLikeStatus());
                                showReleaseToast();
                                notifyReleaseSuccess(object);
                            }
                        }
                    }
                });
            } else if (TextUtils.equals("CHILD_REPLY", object.type)) {
                // Replies to a reply: replyUser is the user being answered. The request uses that
                // reply's commentId and ID, so the new reply attaches to the same comment.
                int commentIndex = object.commentIndex;
                int replyIndex = object.replyIndex;
                Home2CommentListResponseModel.DataBean.UserBean preUser = object.user;
                Home2CommentListResponseModel.DataBean dataBean = mRecyclerViewAdapter.getData().get(commentIndex);
                dataBean.setReplyTotal(dataBean.getReplyTotal() + 1);
                List<Home2CommentListResponseModel.DataBean.ReplyBean> replyList = dataBean.getReplyList();
                // replyList is used without a null check, so the reply at replyIndex must already
                // be loaded.
                Home2CommentListResponseModel.DataBean.ReplyBean replyBean = replyList.get(replyIndex);
                final Home2CommentListResponseModel.DataBean.ReplyBean replyBean2 = new Home2CommentListResponseModel.DataBean.ReplyBean();
                Home2CommentListResponseModel.DataBean.UserBean user = new Home2CommentListResponseModel.DataBean.UserBean();
                user.setPuid(CnAccountManager.getInstance().getPlatformUserId());
                user.setNickName(CnAccountManager.getInstance().getNickName());
                user.setAvatar(CnAccountManager.getInstance().getAvatar());
                replyBean2.setUser(user);
                replyBean2.setReplyUser(preUser);
                replyBean2.setContent(editText.getTextString());
                replyList.add(replyBean2);
                mRecyclerViewAdapter.notifyItemChanged(commentIndex);

                // On success the server fields are copied into replyBean2, the local object
                // already added to the list.
                Home2HttpUtils.releaseReply(replyBean.getCommentId(), editText.getTextString(), replyBean.getID(), CnAccountManager.getInstance().getPlatformUserId(), mBlogId, new DataCallback<Home2ReleaseReplyResponseModel>() {
                    @Override
                    public void onDataCallback(Home2ReleaseReplyResponseModel responseModel) {
                        if (responseModel != null && HttpUtils.checkStatusCode(responseModel.getStatus())) {
                            Home2ReleaseReplyResponseModel.DataBean d = responseModel.getData();
                            if (d != null) {
                                replyBean2.setID(d.getID());
                                replyBean2.setBlogId(d.getBlogId());
                                replyBean2.setCommentId(d.getCommentId());
                                replyBean2.setReplyTime(d.getReplyTime());
                                replyBean2.setLikeStatus(d.isLikeStatus());
                                showReleaseToast();
                                notifyReleaseSuccess(object);
                            }
                        }
                    }
                });
            }

            // Clears the input and the activity's reply target, so the next send is a top-level
            // comment unless a new target is chosen. Exceptions from the cast or the call are
            // ignored.
            editText.resetText();
            try {
                ((ToggleInputActivity) mActivityHolder.get()).resetShowKeyBoardObject();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Any exception is swallowed, so a failure to show the toast cannot escape the response
     * callback.
     */
    private void showReleaseToast() {
        try {
            Toast toast = Toast.makeText(mActivityHolder.get(), R.string.home2_release_success, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        } catch (Exception e) {

        }
    }

    /**
     * Receives null after a top-level comment and the reply target after a reply. The instanceof
     * check also skips a null activity once the fragment is detached.
     */
    private void notifyReleaseSuccess(ReplyObject object) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof Home2CommentListActivity) {
            ((Home2CommentListActivity) fragmentActivity).clearCachedContent(object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    @Override
    public boolean getCanRelativeMove() {
        return false;
    }

}
