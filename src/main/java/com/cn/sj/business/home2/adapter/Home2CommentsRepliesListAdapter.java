/*
 * Binds the replies nested under one comment into a RecyclerView and shows at most a set number of
 * them unless told to show all. Each row shows the replier's name and, when present, the
 * replied-to name as clickable spans that open that user's blog page, followed by the reply text.
 * Tapping the text opens a two-entry sheet: reply plus delete for the signed-in user's own reply,
 * or reply plus report for anyone else's. Reply posts a ReplyObject on RxBus, report launches
 * DetailTipOffActivity, and delete is passed to the callback set by
 * setNestedAdapterChangedCallback, which must be set before a delete is chosen.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.ReplyObject;
import com.cn.sj.business.home2.utils.LinkTextVIewUtils;
import com.cn.sj.business.home2.utils.MyLinkMovementMethod;
import com.cn.sj.business.home2.view.SheetListDialog;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

/**
 * Items are ReplyBean objects, and each row's root view is the LinearLayout inflated from
 * layout_comment_reply_item.
 */
public class Home2CommentsRepliesListAdapter extends BaseRecyclerViewAdapter<Home2CommentListResponseModel.DataBean.ReplyBean, LinearLayout> {
    //默认显示的itemCount
    private static final int DEFAULT_SHOW_ITEM_COUNT = 3;
    //在评论列表中的位置
    private int mPositionInCommentList;
    //blog ID
    private String mBlogId;
    /**
     * Set only while the adapter is attached; handleOptionClick takes its Context from here and
     * does nothing for the second option while it is null.
     */
    private RecyclerView mRecyclerView;
    //是否展示所有评论的标识
    private boolean mShowAllItem = false;
    //默认显示数量
    private int mShowItemCount = DEFAULT_SHOW_ITEM_COUNT;
    //是否在详情页
    private boolean mIsInDetailFragment = false;
    //适配器数据改变回调
    private Home2CommentListAdapter.NestedAdapterDataChangedCallback mCallback;

    public Home2CommentsRepliesListAdapter(List<Home2CommentListResponseModel.DataBean.ReplyBean> data) {
        super(data);
        // Stable ids make RecyclerView match rows by the ids the base adapter reports rather than
        // by position alone.
        setHasStableIds(true);
    }

    /**
     * 设置自己在comment列表中的位置
     */
    public void setPositionInCommentList(int position) {
        // Copied into ReplyObject.commentIndex when the reply option is chosen, so it must match
        // the parent comment's current index.
        mPositionInCommentList = position;
    }

    public void setBlogId(String blogId) {
        mBlogId = blogId;
    }

    /**
     * 设置是否在详情页面
     */
    public void setInDetailFragment(boolean inDetailFragment) {
        this.mIsInDetailFragment = inDetailFragment;
    }

    public void setShowAllItem(boolean showAllItem) {
        mShowAllItem = showAllItem;
    }

    /**
     * Only applies while mShowAllItem is false; see getItemCount.
     */
    public void setShowItemCount(int showItemCount) {
        mShowItemCount = showItemCount;
    }

    @Override
    public int getItemCount() {
        // Caps the row count: with 5 replies and a show count of 3 this returns 3, with 2 replies
        // it returns 2, and with show-all on it returns 5.
        if (mShowAllItem) {
            return super.getItemCount();
        }
        int itemCount = super.getItemCount();
        if (itemCount < mShowItemCount) {
            return itemCount;
        }
        return mShowItemCount;
    }

    @Override
    public BaseViewHolder<LinearLayout> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        LinearLayout view = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_comment_reply_item, viewGroup, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void updateItem(final BaseViewHolder<LinearLayout> linearLayoutBaseViewHolder, final Home2CommentListResponseModel.DataBean.ReplyBean replyBean) {
        // Any exception while binding, such as a null nickname, is printed and the row is left
        // partly bound.
        try {
            final Context context = linearLayoutBaseViewHolder.view.getContext();
            final TextView fromUserView = (TextView) linearLayoutBaseViewHolder.view.findViewById(R.id.fromUser);
            final View indicator = linearLayoutBaseViewHolder.itemView.findViewById(R.id.indicator);
            final TextView toUserTextView = (TextView) linearLayoutBaseViewHolder.view.findViewById(R.id.toUser);
            final TextView commentTextView = (TextView) linearLayoutBaseViewHolder.view.findViewById(R.id.comment);
            final View dividerView = linearLayoutBaseViewHolder.view.findViewById(R.id.divider);
            // Captured once at bind time; the click listener and handleOptionClick use this value,
            // not the row's position at tap time.
            final int position = linearLayoutBaseViewHolder.getAdapterPosition();
            final Home2CommentListResponseModel.DataBean.UserBean fromUser = replyBean.getUser();
            final Home2CommentListResponseModel.DataBean.UserBean toUser = replyBean.getReplyUser();

            if (fromUser != null) {
                SpannableStringBuilder fromUserStringBuilder = new SpannableStringBuilder();
                String fromUserName = fromUser.getNickName();
                NameSpan fromUserSpan = new NameSpan(context, fromUser.getPuid());
                fromUserSpan.setPaintColor(Color.parseColor("#00C9B8"));
                fromUserStringBuilder.append(fromUser.getNickName());
                // The span covers the whole name, from 0 to its length, because the builder holds
                // only the name.
                fromUserStringBuilder.setSpan(fromUserSpan, 0, fromUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fromUserView.setText(fromUserStringBuilder);
                // Without a movement method the TextView would not pass touches to the
                // ClickableSpan, so the name would not open the blog page.
                fromUserView.setMovementMethod(MyLinkMovementMethod.getInstance());
            }

            if (toUser != null) {
                // The indicator and the replied-to name are shown or hidden together, and set both
                // ways, because a recycled row may carry the previous reply's state.
                indicator.setVisibility(View.VISIBLE);
                // Each visibility change is mirrored to the GrowingIO agent so its view tracking
                // sees it.
                VdsAgent.onSetViewVisibility(indicator, View.VISIBLE);
                toUserTextView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(toUserTextView, View.VISIBLE);
                SpannableStringBuilder toUserStringBuilder = new SpannableStringBuilder();
                String toUserName = toUser.getNickName();

                NameSpan toUserSpan = new NameSpan(context, toUser.getPuid());
                toUserSpan.setPaintColor(Color.parseColor("#00C9B8"));
                toUserStringBuilder.append(toUser.getNickName());
                // The start works out to 0, since the builder holds only the name, so this again
                // spans the full name.
                toUserStringBuilder.setSpan(toUserSpan, toUserStringBuilder.length() - toUserName.length(), toUserStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                toUserTextView.setText(toUserStringBuilder);
                toUserTextView.setMovementMethod(MyLinkMovementMethod.getInstance());
            } else {
                //隐藏indicator以及toUser
                indicator.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(indicator, View.GONE);
                toUserTextView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(toUserTextView, View.GONE);
            }

            //设置评论内容
            LinkTextVIewUtils.setLinkText(commentTextView, replyBean.getContent());

            commentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    try {
                        String puid = CnAccountManager.getInstance().getPlatformUserId();
                        // Any selection reported by the TextView makes the tap do nothing, so no
                        // sheet opens.
                        if (commentTextView.getSelectionStart() != -1 || commentTextView.getSelectionEnd() != -1) {
                            return;
                        }
                        String[] strings;
                        SheetListDialog.SheetItemColor[] colors;
                        // The signed-in user's platform id is compared with the replier's puid: a
                        // match offers reply and delete, anything else offers reply and report.
                        if (TextUtils.equals(puid, fromUser.getPuid())) {
                            strings = new String[]{context.
                                    getResources().
                                    getString(R.string.home2_reply), context.getResources().
                                    getString(R.string.home2_delete)};
                            colors = new SheetListDialog.SheetItemColor[]{SheetListDialog.SheetItemColor.Blue, SheetListDialog.SheetItemColor.Blue};
                        } else {
                            strings = new String[]{context.
                                    getResources().
                                    getString(R.string.home2_reply), context.getResources().
                                    getString(R.string.home2_report)};
                            colors = new SheetListDialog.SheetItemColor[]{SheetListDialog.SheetItemColor.Blue, SheetListDialog.SheetItemColor.Blue};
                        }
                        // A final copy is needed so the anonymous listener can pass the labels on
                        // to handleOptionClick.
                        final String[] sStrings = strings;
                        SheetListDialog sheetListDialog = new SheetListDialog(context);
                        sheetListDialog.addSheetItemList(strings, colors, new SheetListDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int optionIndex) {
                                handleOptionClick(sStrings, optionIndex, position);
                            }
                        });
                        sheetListDialog.show();

                    } catch (Exception ex) {

                    }
                }
            });

            // Compares against the capped count, so with 3 of 5 replies shown the row at position
            // 2 has no divider.
            if (position == getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(dividerView, View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(dividerView, View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for its Context in handleOptionClick.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so a detached adapter does not hold the RecyclerView, and so option two returns
        // early afterwards.
        mRecyclerView = null;
    }

    //option click
    private void handleOptionClick(String[] values, int optionIndex, int position) {
        // The option index is treated as 1-based: 1 is reply and 2 is the second entry, whichever
        // it is; any other value throws.
        switch (optionIndex) {
            //reply
            case 1:
                //回复
                ReplyObject replyObject = new ReplyObject();
                // The event carries the parent comment index, this reply's bound position and the
                // replier, plus a flag naming the detail screen or the list screen according to
                // mIsInDetailFragment.
                replyObject.type = "CHILD_REPLY";
                replyObject.commentIndex = mPositionInCommentList;
                replyObject.replyIndex = position;
                replyObject.user = getData().get(position).getUser();
                if (mIsInDetailFragment) {
                    replyObject.flag = "RecommendDetailActivity";
                } else {
                    replyObject.flag = "Home2CommentListActivity";
                }
                RxBus.getInstance().post("SHOW_SOFT_KEYBOARD", replyObject);
                break;
            //delete 和 report
            case 2:
                if (mRecyclerView == null) {
                    return;
                }
                // Both delete and report share index 2, so the chosen label, values[1], is
                // compared with the string resources to tell them apart.
                String finalString = values[optionIndex - 1];
                if (TextUtils.equals(finalString, mRecyclerView.getContext().getResources().getString(R.string.home2_report))) {
                    // Launches the report screen with the blog id, this reply's id and the fixed
                    // type "3".
                    DetailTipOffActivity.launch(mRecyclerView.getContext(), mBlogId, getDataAtPosition(position).getID(), "3");
                } else if (TextUtils.equals(finalString, mRecyclerView.getContext().getResources().getString(R.string.home2_delete))) {
                    // The reply is not removed here; the position is handed to the parent's
                    // callback, which decides what to do.
                    mCallback.itemRemoved(position);
                }
                break;
            default:
                throw new IllegalArgumentException("invalid option");
        }
    }

    /**
     * Must be set before a delete is chosen, because handleOptionClick calls it without a null
     * check.
     */
    public void setNestedAdapterChangedCallback(Home2CommentListAdapter.NestedAdapterDataChangedCallback callback) {
        mCallback = callback;
    }

    /**
     * Clickable span that holds one user's puid and opens CommonBlogActivity for that puid;
     * setPaintColor sets the text colour, and the span never draws an underline.
     */
    private static class NameSpan extends ClickableSpan {
        private String puid;
        private Context context;
        private int color = 0;

        public NameSpan(Context ctx, String puid) {
            context = ctx;
            this.puid = puid;
        }

        public void setPaintColor(int color) {
            this.color = color;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            CommonBlogActivity.launch(context, puid);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // A colour of 0 means none was set, so the paint keeps its default colour; fully
            // transparent black therefore cannot be chosen.
            if (color != 0) {
                ds.setColor(color);
            }
            ds.setUnderlineText(false); //去掉下划线
        }

    }
}
