/*
 * List row for a blog post: an author avatar, name and expert badge, a scaled cover image with
 * status and mark overlays, a title, a publish time, and praise, read and comment counts.
 * onFinishInflate caches the children from the layout used by the newInstance factories, and
 * callers fill them through the getters. The one piece of logic here is setFeedStatus, which maps
 * a status code onto the status overlay.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 列表类型：待审核，下架(删除)，精选。
 * 0：待审核
 * 1：普通(什么都不显示)，
 * 2：下架(审核不通过)，
 * 3：删除，
 * 4：精选
 */
public class MyAttentionBlogListItemView extends LinearLayout implements BaseView {
    /**
     * Status codes accepted by setFeedStatus; only FEED_NORMAL hides the overlay.
     */
    public static final int FEED_VIRIFING = 0;
    public static final int FEED_NORMAL = 1;
    public static final int FEED_ILLEGAL = 2;
    public static final int FEED_DEL = 3;
    public static final int FEED_CHOICE = 4;


    private ViewGroup mLayoutUser;
    private ImageView mImgUser;
    private TextView mTvUserName;
    private ImageView mImgExpert;
    private ScaleImageView mImgBlog;
    private ImageView mImgStatus;//待审核，下架(审核不通过)，删除，精选 = 0,2,3,4。
    private ImageView mImgMark;
    private TextView mBlogTitle;
    private TextView mPublishTime;
    private LinearLayout mLayoutPraise;
    private ImageView mBtnPraise;
    private TextView mReadNum;
    private TextView mCommentNum;
    private TextView mPraiseNum;

    public MyAttentionBlogListItemView(Context context) {
        super(context);
    }

    public MyAttentionBlogListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAttentionBlogListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyAttentionBlogListItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.my_attention_blog_list_item_view);
    }

    public static MyAttentionBlogListItemView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.my_attention_blog_list_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setListeners();
    }

    private void initViews() {
        // Finds children by id in the inflated layout; every getter returns null before
        // onFinishInflate has run.
        mLayoutUser = (ViewGroup) findViewById(R.id.ll_user);
        mImgUser = (ImageView) findViewById(R.id.img_user);
        mTvUserName = (TextView) findViewById(R.id.tv_user_name);
        mImgExpert= (ImageView) findViewById(R.id.img_expert_user);

        // The cover is cast to ScaleImageView, so the layout must use that class for img_blog.
        mImgBlog = (ScaleImageView) findViewById(R.id.img_blog);
        mImgStatus= (ImageView) findViewById(R.id.img_status);
        mImgMark= (ImageView) findViewById(R.id.img_mark);

        mBlogTitle = (TextView) findViewById(R.id.tv_blog_title);
        mPublishTime = (TextView) findViewById(R.id.tv_publish_time);

        mLayoutPraise = (LinearLayout) findViewById(R.id.ll_praise);
        mBtnPraise = (ImageView) findViewById(R.id.btn_praise);
        mReadNum = (TextView) findViewById(R.id.tv_read_num);
        mCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        mPraiseNum = (TextView) findViewById(R.id.tv_praise_num);

    }

    public ViewGroup getLayoutUser() {
        return mLayoutUser;
    }

    public ImageView getImgUser() {
        return mImgUser;
    }

    public TextView getTvUserName() {
        return mTvUserName;
    }

    public ImageView getImgExpert() {
        return mImgExpert;
    }

    public ScaleImageView getImgBlog() {
        return mImgBlog;
    }

    public ImageView getImgStatus() {
        return mImgStatus;
    }

    public ImageView getImgMark() {
        return mImgMark;
    }

    public TextView getBlogTitle() {
        return mBlogTitle;
    }

    public TextView getPublishTime() {
        return mPublishTime;
    }

    public LinearLayout getLayoutPraise() {
        return mLayoutPraise;
    }

    public TextView getReadNum() {
        return mReadNum;
    }

    public TextView getCommentNum() {
        return mCommentNum;
    }

    public ImageView getBtnPraise() {
        return mBtnPraise;
    }

    public TextView getPraiseNum() {
        return mPraiseNum;
    }

    /**
     * Example: status 2 makes the overlay visible with the illegal drawable, and status 1 hides
     * it. A code outside 0 to 4 matches no case and leaves both visibility and background as they
     * were, so a reused row keeps the overlay of the post shown before.
     */
    public void setFeedStatus(int status) {

    //待审核，下架(审核不通过)，删除，精选 = 0,2,3,4。
        switch (status) {

            case FEED_VIRIFING:
                mImgStatus.setVisibility(VISIBLE);
                // The drawable is set as the background, not as the image source, so anything a
                // caller sets through getImgStatus with setImageResource is drawn on top of it.
                mImgStatus.setBackgroundResource(R.drawable.home_feeds_verifing);
                break;
            case FEED_NORMAL:
                mImgStatus.setVisibility(GONE);
                break;
            case FEED_ILLEGAL:
                mImgStatus.setVisibility(VISIBLE);
                mImgStatus.setBackgroundResource(R.drawable.home_feeds_illegal);
                break;
            case FEED_DEL:
                mImgStatus.setVisibility(VISIBLE);
                mImgStatus.setBackgroundResource(R.drawable.home_feeds_del);
                break;
            case FEED_CHOICE:
                mImgStatus.setVisibility(VISIBLE);
                mImgStatus.setBackgroundResource(R.drawable.home_feeds_choice);
                break;
        }
    }


    private void setListeners() {

    }

    @Override
    public View getView() {
        return this;
    }
}
