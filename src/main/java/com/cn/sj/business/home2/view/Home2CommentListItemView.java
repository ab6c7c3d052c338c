/*
 * A comment row that locates its widgets after inflation and exposes them through getters. The
 * caller puts the avatar, name, label icon, time, text, praise icon and count into them and fills
 * the nested reply list. The reply RecyclerView gets a LinearLayoutManager with scrolling switched
 * off in both directions, so the reply list never scrolls by itself. Nothing in the class holds
 * comment data.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class Home2CommentListItemView extends RelativeLayout implements BaseView{

    private ImageView mImgUser;

    private View mUserInfo;

    private TextView mTvName;

    private ImageView mSuperUserIcon;

    private TextView mTvCommentTime;

    private TextView mTvCommentContent;

    private ImageView mImgPraise;

    private TextView mTvBePraisedNum;

    private LinearLayout mLayoutReplies;

    private RecyclerView mRecyclerViewReplies;

    private TextView mTvShowAllReplies;

    public Home2CommentListItemView(Context context) {
        super(context);
    }

    public Home2CommentListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2CommentListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories inflate home2_comments_list_item_view through ViewUtils and cast its root to
     * this class; one takes a Context, the other a parent ViewGroup.
     */
    public static Home2CommentListItemView newInstance(Context context) {
        return (Home2CommentListItemView) ViewUtils.newInstance(context, R.layout.home2_comments_list_item_view);
    }

    public static Home2CommentListItemView newInstance(ViewGroup parent) {
        return (Home2CommentListItemView) ViewUtils.newInstance(parent, R.layout.home2_comments_list_item_view);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();

    }

    private void initViews() {
        mImgUser = (ImageView)findViewById(R.id.img_user);
        mUserInfo = findViewById(R.id.ll_user_info);
        mTvName = (TextView)findViewById(R.id.tv_name);
        mSuperUserIcon = (ImageView)findViewById(R.id.iv_label);
        mTvCommentTime = (TextView)findViewById(R.id.tv_comment_time);
        mTvCommentContent = (TextView)findViewById(R.id.tv_comment_content);
        mImgPraise = (ImageView)findViewById(R.id.img_praise);
        mTvBePraisedNum = (TextView)findViewById(R.id.tv_be_praised_num);
        mLayoutReplies = (LinearLayout)findViewById(R.id.ll_reply);
        mRecyclerViewReplies = (RecyclerView)findViewById(R.id.recycler_view);
        // The anonymous manager reports canScrollHorizontally and canScrollVertically as false, so
        // the RecyclerView never starts a drag scroll of its own. No adapter is attached here; the
        // caller supplies the replies through getRecyclerViewReplies.
        mRecyclerViewReplies.setLayoutManager(
                new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                }
        );
        mTvShowAllReplies = (TextView)findViewById(R.id.tv_show_all_replies);
    }

    /**
     * The getters return the cached widgets themselves, so callers change them directly; no getter
     * rebinds or copies anything.
     */
    public ImageView getImgUser() {
        return mImgUser;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public TextView getTvCommentTime() {
        return mTvCommentTime;
    }

    public TextView getTvCommentContent() {
        return mTvCommentContent;
    }

    public LinearLayout getLayoutReplies() {
        return mLayoutReplies;
    }

    public RecyclerView getRecyclerViewReplies() {
        return mRecyclerViewReplies;
    }

    public TextView getTvShowAllReplies() {
        return mTvShowAllReplies;
    }

    public ImageView getImgPraise() {
        return mImgPraise;
    }

    public TextView getTvBePraisedNum() {
        return mTvBePraisedNum;
    }
    /**
     * ll_user_info is returned only as a View, so a caller needing a more specific type has to
     * cast it.
     */
    public View getUserInfo() {
        return mUserInfo;
    }
    public ImageView getSuperUserIcon() {
        return mSuperUserIcon;
    }

    @Override
    public View getView() {
        return this;
    }
}
