/*
 * Binds a list of comments into a RecyclerView and routes taps on them to like, reply, report and
 * delete actions. Each row shows the author's avatar, name and badge, a like heart with its count,
 * the time, linkified text and a nested list of replies. updateItem either reuses or creates a
 * child replies adapter kept in the replies RecyclerView's tag. It collapses replies to
 * mChildCollapseCount unless mStateMap marks the comment as expanded, and requestAllReply loads
 * every reply when the user asks. Like taps post a LikeNotifyModel on the "comment_like_event_tag"
 * bus, and the subscription made in the constructor applies such events to mList. Detaching from
 * the RecyclerView calls onDestroy, which unregisters that subscription and detaches the child
 * adapters of every cached holder.
 */
package com.cn.sj.business.home2.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.fragment.RecommendDetailFragment;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.Home2ReplyListModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.request.Home2ReplyListRequestBuilder;
import com.cn.sj.business.home2.utils.DigitalUtils;
import com.cn.sj.business.home2.utils.LinkTextVIewUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.business.home2.view.Home2CommentListItemView;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer comment adapter. The data list itself lives in BaseRecyclerViewAdapter, and this class
 * reads it through mList, getData() and getDataAtPosition().
 */
public class Home2CommentListAdapter extends
        BaseRecyclerViewAdapter<Home2CommentListResponseModel.DataBean, Home2CommentListItemView> {

    /**
     * Lets a nested replies adapter report that the reply at an index of its list was removed.
     * updateItem supplies the implementation, which sends the delete request and drops the reply
     * from the comment model.
     */
    public interface NestedAdapterDataChangedCallback {
        void itemRemoved(int position);
    }

    /**
     * Default number of replies shown under a collapsed comment; it is the starting value of
     * mChildCollapseCount.
     */
    private static final int MAX_COLLAPSE_COUNT = 3;

    private static final String TAG = "Home2CommentListAdapter";

    /**
     * Replies shown per collapsed comment. A comment whose reply total is at most this value gets
     * no "show all" tip.
     */
    private int mChildCollapseCount = MAX_COLLAPSE_COUNT;

    /**
     * Row cap used while mShowAllItem is false. With the default of 0, getItemCount returns 0, so
     * a caller must set a count or turn on show-all before any row appears.
     */
    private int mShowItemCount = 0;

    private boolean mShowAllItem = false;

    /**
     * Blog id handed to new child adapters and used for the comment list screen, report and
     * delete-comment calls.
     */
    private String mBlogId = null;

    /**
     * Maps a comment's adapter position to true once its full reply list has been loaded.
     * Rebinding that position then keeps the replies expanded and hides the tip; clearSavedState
     * empties the map.
     */
    private ArrayMap<Integer, Boolean> mStateMap = new ArrayMap<>();

    /**
     * Decides the flag sent with reply events and is copied into each newly created child adapter.
     */
    private boolean mIsInDetailFragment = false;

    /**
     * Holds every holder that was given a child adapter, so onDestroy can detach those adapters
     * from their replies lists.
     */
    private HashMap<BaseViewHolder<Home2CommentListItemView>, Home2CommentsRepliesListAdapter>
            mCachedAdapter
            = new HashMap<>();

    /**
     * Kept so onDestroy can unregister the same observable that registerMonitor obtained.
     */
    private Observable<LikeNotifyModel> mEventObservable;

    /**
     * Set on attach and cleared in onDestroy. Option handling for the second item returns early
     * while it is null, and like-event refreshes are skipped.
     */
    private RecyclerView mRecyclerView;

    private Fragment mParentFragment;

    /**
     * Starts with null data in the base adapter. The like-event subscription is registered here,
     * before the adapter is attached to any RecyclerView.
     */
    public Home2CommentListAdapter(Fragment parent) {
        super(null);
        this.mParentFragment = parent;
        registerMonitor();
    }

    @Override
    public BaseViewHolder<Home2CommentListItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(Home2CommentListItemView.newInstance(parent.getContext()));
    }

    public void setChildCollapseCount(int childCollapseCount) {
        this.mChildCollapseCount = childCollapseCount;
    }

    public void setInDetailFragment(boolean inDetailFragment) {
        this.mIsInDetailFragment = inDetailFragment;
    }

    public void setShowItemCount(int showItemCount) {
        this.mShowItemCount = showItemCount;
    }

    public void setShowAllItem(boolean showAllItem) {
        this.mShowAllItem = showAllItem;
    }

    public void setBelongBlogId(String blogId) {
        this.mBlogId = blogId;
    }

    /**
     * Returns the data count when show-all is on, otherwise the smaller of the data count and
     * mShowItemCount. For example, 10 comments with a cap of 3 give 3, and 2 comments with a cap
     * of 3 give 2.
     */
    @Override
    public int getItemCount() {
        int itemsCount = super.getItemCount();
        if (mShowAllItem) {
            return itemsCount;
        } else {
            return mShowItemCount > itemsCount ? itemsCount : mShowItemCount;
        }
    }

    public void clearSavedState() {
        mStateMap.clear();
    }

    /**
     * Binds one comment. The adapter position is read once here and captured by every listener
     * created below. Any exception thrown while binding is swallowed, so the row is left bound
     * only up to the failing step.
     */
    @Override
    public void updateItem(final BaseViewHolder<Home2CommentListItemView> holder, final Home2CommentListResponseModel.DataBean data) {
        if (data == null) {
            return;
        }

        final int itemPosition = holder.getAdapterPosition();
        final Home2CommentListItemView view = holder.view;

        final Context context = view.getContext();

        try {
            // A null user makes these calls throw, and the outer catch then skips all binding
            // below.
            ProfileAvatorUtils.setAvator(view.getImgUser(),
                    data.getUser().getAvatar(), data.getUser().getGender());

            view.getImgUser().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (data.getUser() != null) {
                        CommonBlogActivity.launch(view.getContext(), data.getUser().getPuid());
                    }
                }
            });

            view.getTvName().setText(data.getUser().getNickName());
            // The badge is visible only when the user's icon type equals the string "1".
            view.getSuperUserIcon()
                    .setVisibility(TextUtils.equals(data.getUser().getIconType(), "1") ? View.VISIBLE : View.GONE);

            final ImageView imgPraise = view.getImgPraise();
            if (data.isLikeStatus()) {
                imgPraise.setImageResource(R.drawable.heart_selected);
            } else {
                imgPraise.setImageResource(R.drawable.heart_unselected);
            }
            // Updates the model, count text and heart immediately, before any server reply. The
            // request is sent with a null callback, so its result is not handled here.
            imgPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (data.isLikeStatus()) {
                        //上一次点赞过，这次是取消点赞
                        data.setLikeStatus(false);
                        // Clamped so that unliking at a count of 0 stays at 0 instead of going to
                        // -1.
                        data.setLikeTotal(Math.max(0, data.getLikeTotal() - 1));
                        view.getTvBePraisedNum().setText(DigitalUtils.toReadableString(data.getLikeTotal()));
                        //发送点赞消息
                        Home2HttpUtils.sendCommentLikeRequest(holder.view.getContext(), data.getBlogId(),
                                data.getID(), false, null);
                        imgPraise.setImageResource(R.drawable.heart_unselected);
                    } else {
                        //这次新增一个点赞数量
                        data.setLikeStatus(true);
                        data.setLikeTotal(data.getLikeTotal() + 1);
                        view.getTvBePraisedNum().setText(DigitalUtils.toReadableString(data.getLikeTotal()));
                        //发送点赞消息
                        Home2HttpUtils.sendCommentLikeRequest(holder.view.getContext(), data.getBlogId(),
                                data.getID(), true, null);
                        imgPraise.setImageResource(R.drawable.heart_selected);
                        // The particle animation plays only when liking, and it needs the view's
                        // context to be an Activity for this cast.
                        com.cn.sj.business.home2.utils.TextUtils.setParticleViewAnim((Activity) v.getContext(),
                                imgPraise, -1);
                    }

                    // Shares the new count and state so any subscriber of this tag, including
                    // registerMonitor in an adapter instance, can sync a comment with the same id.
                    LikeNotifyModel model = new LikeNotifyModel(
                            data.getID(),
                            String.valueOf(data.getLikeTotal()),
                            data.isLikeStatus());
                    RxBus.getInstance().post("comment_like_event_tag", model);

                }
            });

            view.getTvBePraisedNum().setText(DigitalUtils.toReadableString(data.getLikeTotal()));

            view.getTvCommentTime().setText(TimeUtil.getCommentTime(data.getCreateTime()));

            LinkTextVIewUtils.setLinkText(view.getTvCommentContent(), data.getContent());

            view.getTvCommentContent().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the tapped content view, so showOptionDialog can hold back the sheet
                    // while text in it is selected.
                    showOptionDialog(v, itemPosition, data);
                }
            });

            //点击用户信息区域显示对话框选项
            view.getUserInfo().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the whole item view rather than the tapped user area, so the
                    // text-selection check applies to that view's type instead.
                    showOptionDialog(view, itemPosition, data);
                }
            });

            final List<Home2CommentListResponseModel.DataBean.ReplyBean> replyList = data.getReplyList();

            // The server-side total can exceed the replies in replyList. It decides whether the
            // "show all" tip appears and is used as the page size of the full fetch.
            int replyTotalCount = data.getReplyTotal();

            //复用已绑定在回复列表上的子适配器
            final Home2CommentsRepliesListAdapter adapter = (Home2CommentsRepliesListAdapter) view
                    .getRecyclerViewReplies().getTag();

            // A recycled row already carries its child adapter in the replies list's tag, so only
            // its data and position are refreshed. Otherwise a new adapter is created, configured
            // and attached. The blog id and detail flag are set only at creation.
            final Home2CommentsRepliesListAdapter childAdapter;
            if (adapter == null) {
                childAdapter = new Home2CommentsRepliesListAdapter(replyList);
                childAdapter.setPositionInCommentList(itemPosition);
                childAdapter.setData(replyList);
                childAdapter.setBlogId(mBlogId);
                childAdapter.setInDetailFragment(mIsInDetailFragment);
                view.getRecyclerViewReplies().setTag(childAdapter);
                view.getRecyclerViewReplies().setAdapter(childAdapter);
            } else {
                childAdapter = adapter;
                childAdapter.setData(replyList);
                childAdapter.setPositionInCommentList(itemPosition);
            }
            // Keyed by holder, so rebinding a recycled holder replaces its entry instead of adding
            // another one.
            mCachedAdapter.put(holder, childAdapter);
            if (replyList != null && !replyList.isEmpty()) {
                view.getLayoutReplies().setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view.getLayoutReplies(), View.VISIBLE);

                // Set again on every bind so the callback captures this bind's data and
                // itemPosition.
                childAdapter.setNestedAdapterChangedCallback(new NestedAdapterDataChangedCallback() {
                    @Override public void itemRemoved(int position) {
                        //子项的删除回调
                        try {
                            // The reply id is read before the local removal below. The removal
                            // runs even if this call throws, and the request's result never undoes
                            // it. The success toast appears only when the status check passes.
                            Home2HttpUtils.deleteReply(data.getBlogId(),
                                    data.getReplyList().get(position).getID(), new DataCallback<BaseErrorModel>() {
                                @Override public void onDataCallback(BaseErrorModel baseErrorModel) {
                                    if (HttpUtils.checkStatusCode(baseErrorModel.getStatus())) {
                                        Toast toast = Toast.makeText(context, R.string.home2_delete_reply_success,
                                                Toast.LENGTH_SHORT);
                                        toast.show();
                                        VdsAgent.showToast(toast);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            //ignore
                        }
                        // Rebinding this row with payload 0 redraws the comment with its shortened
                        // reply list.
                        data.getReplyList().remove(position);
                        notifyItemChanged(itemPosition, 0);
                    }
                });
                // get returns null for a comment that was never expanded, which is why it is
                // null-checked before unboxing.
                if (mStateMap.get(itemPosition) != null
                        && mStateMap.get(itemPosition)) {
                    //如果列表已经展开一次了,再次展开时不再显示"全部10条回复"
                    view.getTvShowAllReplies().setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view.getTvShowAllReplies(), View.GONE);
                    childAdapter.setShowAllItem(true);
                } else {
                    // Collapsed case: with a limit of 3 and a reply total of 10, the child shows 3
                    // replies and the tip shows "10". With a total of 3, the tip is hidden.
                    childAdapter.setShowItemCount(mChildCollapseCount);
                    childAdapter.setShowAllItem(false);
                    if (replyTotalCount <= mChildCollapseCount) {
                        view.getTvShowAllReplies().setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(view.getTvShowAllReplies(), View.GONE);
                    } else {
                        view.getTvShowAllReplies().setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(view.getTvShowAllReplies(), View.VISIBLE);
                        view.getTvShowAllReplies().setEnabled(true);
                        view.getTvShowAllReplies().setText(view.getResources()
                                .getString(R.string.home2_show_all_item_tips, String.valueOf(replyTotalCount)));
                        // One request is meant to fetch all the replies, because the only
                        // supported page is the first one.
                        view.getTvShowAllReplies().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(final View v) {//请求数据,当前不支持多页
                                VdsAgent.onClick(this, v);
                                requestAllReply(childAdapter, data, itemPosition, v);
                            }
                        });
                    }
                }
                // Redraws the child list after its data and collapse settings changed.
                childAdapter.notifyDataSetChanged();
            } else {
                // With no replies the whole section is hidden, although the child adapter stays
                // attached and cached.
                view.getLayoutReplies().setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view.getLayoutReplies(), View.GONE);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    private void gotoCommentListActivity(Context context, int position) {
        Home2CommentListActivity.launch(context, mBlogId, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for its context, its layout manager and the outer adapter that wraps this one.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Tears down the bus subscription and child adapters. registerMonitor runs only in the
        // constructor.
        onDestroy();
    }

    /**
     * which is the 1-based index from the sheet. Item 1 is always reply. Item 2 is delete for the
     * user's own comment and report for anyone else's. Any other index throws.
     */
    private void handleOptionClick(String[] options, int which, int position) {
        switch (which) {
            case 1: {//回复
                // Posts a MAIN_REPLY request carrying the comment's index and author, flagged with
                // the screen chosen by mIsInDetailFragment, to whatever listens on
                // SHOW_SOFT_KEYBOARD.
                ReplyObject replyType = new ReplyObject();
                replyType.type = "MAIN_REPLY";
                replyType.commentIndex = position;
                replyType.user = getData().get(position).getUser();
                if (mIsInDetailFragment) {
                    replyType.flag = "RecommendDetailActivity";
                } else {
                    replyType.flag = "Home2CommentListActivity";
                }
                RxBus.getInstance().post("SHOW_SOFT_KEYBOARD", replyType);
                break;
            }
            case 2: {
                if (mRecyclerView == null) {
                    return;
                }
                // The second item's meaning depends on ownership, so its label is compared with
                // the localized report and delete strings.
                String option = options[which - 1];
                if (TextUtils.equals(option,
                        mRecyclerView.getContext().getResources().getString(R.string.home2_report))) {
                    //举报
                    DetailTipOffActivity.launch(mRecyclerView.getContext(),
                            mBlogId, getDataAtPosition(position).getID(), "2");
                } else if (TextUtils.equals(option,
                        mRecyclerView.getContext().getResources().getString(R.string.home2_delete))) {
                    // The comment is removed locally and the list refreshed right away, without
                    // waiting for the server. The toast is posted to the main thread because the
                    // callback is handled off the UI path here.
                    Home2HttpUtils.deleteComment(mBlogId, CnAccountManager.getInstance().getPlatformUserId(),
                            getDataAtPosition(position).getID(), new DataCallback<BaseErrorModel>() {
                        @Override public void onDataCallback(BaseErrorModel baseErrorModel) {
                            if (baseErrorModel != null && HttpUtils.checkStatusCode(baseErrorModel.getStatus())) {
                                MainThreadPostUtils.post(new Runnable() {
                                    @Override public void run() {
                                        ToastUtils.showToast(R.string.home2_delete_reply_success);
                                    }
                                });
                            }
                        }
                    });
                    // A full refresh is used because removing an item shifts every later row, and
                    // listeners were bound with the old positions.
                    getData().remove(position);
                    notifyDataSetChanged();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("invalid option index");
        }
    }

    /**
     * Fetches all replies of one comment in a single request by using the reply total as the page
     * size; a total of 10 requests a page of 10. v is the tip view that was tapped.
     */
    private void requestAllReply(final Home2CommentsRepliesListAdapter childAdapter,
                                 final Home2CommentListResponseModel.DataBean commentModel,
                                 final int indexAtList,
                                 final View v) {
        Home2ReplyListRequestBuilder builder = new Home2ReplyListRequestBuilder();
        builder.setBlogId(commentModel.getBlogId())
                .setCommentId(commentModel.getID())
                .setPageSize(commentModel.getReplyTotal());
        builder.setDataCallback(new DataCallback<Home2ReplyListModel>() {

            @Override
            public void onDataCallback(final Home2ReplyListModel model) {
                List<Home2CommentListResponseModel.DataBean.ReplyBean> replyList = commentModel.getReplyList();
                // On a non-empty result, the contents of the comment's reply list are replaced in
                // place with the fetched replies.
                if (model != null && model.getData() != null && !model.getData().list.isEmpty()) {
                    replyList.clear();
                    replyList.addAll(model.getData().list);
                    // Both branches expand the child adapter on the main thread, rebind the row,
                    // record the position in mStateMap and hide the tip. This means an empty
                    // result also counts as expanded.
                    MainThreadPostUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            childAdapter.setShowAllItem(true);
                            notifyItemChanged(indexAtList, 0);
                            mStateMap.put(indexAtList, true);
                            v.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(v, View.GONE);
                        }
                    });
                } else {
                    MainThreadPostUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            childAdapter.setShowAllItem(true);
                            notifyItemChanged(indexAtList, 0);
                            mStateMap.put(indexAtList, true);
                            v.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(v, View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailCallback(BaseErrorCode baseErrorCode) {
                // On failure the tip stays visible and is re-enabled so the user can tap it again.
                super.onFailCallback(baseErrorCode);
                v.setEnabled(true);
            }
        });
        builder.build().submit();
    }

    /**
     * The sheet offers reply plus either delete or report. v is either the tapped content view or
     * the item view.
     */
    private void showOptionDialog(View v, final int itemPosition, final Home2CommentListResponseModel.DataBean data) {
        Context context = v.getContext();
        try {
            boolean showDialog;
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                // A selection start or end other than -1 means the user is selecting text, so no
                // sheet is shown then.
                if (textView.getSelectionStart() != -1 || textView.getSelectionEnd() != -1) {
                    showDialog = false;
                } else {
                    showDialog = true;
                }
            } else {
                showDialog = true;
            }

            if (showDialog) {
                final String[] itemValues;
                SheetListDialog dialog = new SheetListDialog(context);
                String puid = CnAccountManager.getInstance().getPlatformUserId();

                SheetListDialog.SheetItemColor[] itemColors = null;
                // Comparing the signed-in platform user id with the author's puid decides whether
                // the second option is delete or report.
                if (TextUtils.equals(puid, data.getUser().getPuid())) {          //comment by self
                    itemValues = new String[]{
                            context.getResources().getString(R.string.home2_reply),
                            context.getResources().getString(R.string.home2_delete)};
                    itemColors = new SheetListDialog.SheetItemColor[]{SheetListDialog.SheetItemColor.Blue,
                            SheetListDialog.SheetItemColor.Blue};
                } else {                                                                //comment by others
                    itemValues = new String[]{
                            context.getResources().getString(R.string.home2_reply),
                            context.getResources().getString(R.string.home2_report)};
                    itemColors = new SheetListDialog.SheetItemColor[]{SheetListDialog.SheetItemColor.Blue,
                            SheetListDialog.SheetItemColor.Blue
                    };
                }

                dialog.addSheetItemList(itemValues, itemColors, new SheetListDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Forwards the sheet's index and the captured position; handleOptionClick
                        // expects that index to be 1-based.
                        handleOptionClick(itemValues, which, itemPosition);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Listens for like events on the main thread, but acts only when the parent fragment is a
     * RecommendDetailFragment.
     */
    private void registerMonitor() {
        mEventObservable = RxBus.getInstance().register("comment_like_event_tag");
        mEventObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object notifyModel) throws Exception {
                        if (notifyModel instanceof LikeNotifyModel &&
                                mParentFragment instanceof RecommendDetailFragment) {
                            if (notifyModel instanceof LikeNotifyModel) {
                                // updateData returns the index in the data list, or -1 when no
                                // comment has that id.
                                int position = updateData((LikeNotifyModel) notifyModel);
                                if (position >= 0 && mRecyclerView != null) {
                                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                                    int firstVisibleItem = -1;
                                    int lastVisibleItem = -1;
                                    // Works out the visible range. A linear layout gives it
                                    // directly. A staggered grid uses the first span's first
                                    // position and the largest of the last positions after sorting
                                    // them.
                                    if (layoutManager instanceof LinearLayoutManager) {
                                        firstVisibleItem = ((LinearLayoutManager) layoutManager)
                                                .findFirstVisibleItemPosition();
                                        lastVisibleItem = ((LinearLayoutManager) layoutManager)
                                                .findLastVisibleItemPosition();
                                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                        int[] firstVisibleItemArray = ((StaggeredGridLayoutManager) layoutManager)
                                                .findFirstVisibleItemPositions(new int[]{-1, -1});
                                        int[] lastVisibleItemArray = ((StaggeredGridLayoutManager) layoutManager)
                                                .findLastVisibleItemPositions(new int[]{-1, -1});
                                        if (firstVisibleItemArray.length > 0) {
                                            firstVisibleItem = firstVisibleItemArray[0];
                                        }
                                        if (lastVisibleItemArray.length > 0) {
                                            Arrays.sort(lastVisibleItemArray);
                                            lastVisibleItem = lastVisibleItemArray[
                                                    lastVisibleItemArray.length - 1];
                                        }
                                    }

                                    // A row is refreshed only when both ends of the range are
                                    // known and the position lies inside it. Off-screen rows show
                                    // the new values when they are next bound.
                                    if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
                                        if (position >= firstVisibleItem && position <= lastVisibleItem) {
                                            //外层适配器带有头部时需要加上头部数量
                                            int dataPosi = position;
                                            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                                            if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
                                                ArrayList<View> headers = ((HeaderAndFooterRecyclerViewAdapter) adapter)
                                                        .getHeaderView();
                                                if (!CollectionUtils.isEmpty(headers)) {
                                                    dataPosi += headers.size();
                                                }
                                            }
                                            mRecyclerView.getAdapter().notifyItemChanged(dataPosi, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Linear search for the first comment whose id matches. It copies the like state and the
     * count, which is parsed from a string, so a non-numeric count throws NumberFormatException
     * out of the subscriber.
     */
    private synchronized int updateData(LikeNotifyModel notifyModel) {
        int positionToBeUpdate = -1;
        for (int i = 0; i < mList.size(); ++i) {
            Home2CommentListResponseModel.DataBean data = mList.get(i);
            if (data.getID().equals(notifyModel.getId())) {
                data.setLikeTotal(Integer.valueOf(notifyModel.getCount()));
                data.setLikeStatus(notifyModel.getLikeStatus());
                positionToBeUpdate = i;
                break;
            }
        }
        return positionToBeUpdate;
    }

    /**
     * Unregisters the like subscription and clears the child adapter of each cached holder. An
     * error on one holder is logged and does not stop the loop.
     */
    public void onDestroy() {
        RxBus.getInstance().unregister("comment_like_event_tag", mEventObservable);
        if (!mCachedAdapter.isEmpty()) {
            Log.e(TAG, "Cached adapter size is " + mCachedAdapter.size());
            for (Map.Entry<BaseViewHolder<Home2CommentListItemView>, Home2CommentsRepliesListAdapter> hashItem : mCachedAdapter
                    .entrySet()) {
                BaseViewHolder<Home2CommentListItemView> holder = hashItem.getKey();
                try {
                    holder.view.getRecyclerViewReplies().setAdapter(null);
                } catch (Exception e) {
                    Log.e(TAG, "onDestroy error " + e.getMessage());
                }
            }
            mCachedAdapter.clear();
        }
        // With the RecyclerView reference gone, later report/delete clicks return early and
        // like-event refreshes are skipped.
        mRecyclerView = null;
    }
}
