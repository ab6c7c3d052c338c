/*
 * Builds one row of a feed list. newInstance inflates the row layout, and onFinishInflate looks up
 * each child view once and keeps it in a field. Callers then fill the row through the getters
 * instead of searching the view tree themselves. Title and description line limits are stored as
 * well as applied, and onFinishInflate applies any limit already held. setFeedStatus maps an
 * integer status to the badge image shown on the row. Each row gets its own GoodView, which
 * setGoodView can replace.
 */
package com.cn.sj.business.home2.view.user;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.ScaleImageView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 收藏和我参与的精选
 */

public class CollectSelectionItemView extends LinearLayout implements BaseView {

    private ImageView mFeedsItemFollow;
    private TextView mFeedsItemFollowNum;
    private TextView mFeedsUserName;
    private TextView mFeedsItemTitle;
    private TextView mFeedsItemDesc;
    private ScaleImageView mFeedsItemImage;
    private ImageView mFeedsUserPic;
    private GoodView mGoodView;
    private ImageView imgMark;
    private ImageView homeFeedsStatus;
    private TextView mTvReadNum;
    private RelativeLayout mRlReadNum;
    private TextView mSelecitonUserName;
    private LinearLayout mLlHomeFeedsFollow;
    private TextView mAdTag;

    /**
     * Line limits for the title and description. The default of -1, or any value not above zero,
     * makes onFinishInflate leave the layout's own limit in place.
     */
    private int titleLine = -1;
    private int descLine = -1;
    /**
     * Status codes read by setFeedStatus. FEED_NORMAL hides the badge, and each of the other four
     * picks its own badge drawable.
     */
    public static final int FEED_VIRIFING = 0;
    public static final int FEED_NORMAL = 1;
    public static final int FEED_ILLEGAL = 2;
    public static final int FEED_DEL = 3;
    public static final int FEED_CHOICE = 4;

    public CollectSelectionItemView(Context context) {
        super(context);
    }

    public CollectSelectionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectSelectionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static CollectSelectionItemView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.collect_selection_list_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups depend on the ids in the inflated layout. Every getter below returns null
        // for a view whose id is not in that layout.
        this.mFeedsItemImage = (ScaleImageView) findViewById(R.id.home_feeds_item_pic);
        this.mSelecitonUserName = (TextView) findViewById(R.id.home_feeds_user_name);
        this.mAdTag = (TextView) findViewById(R.id.tv_ad_tag);
        this.mFeedsItemTitle = (TextView) findViewById(R.id.home_feeds_item_title);
        this.mFeedsItemDesc = (TextView) findViewById(R.id.home_feeds_item_desc);
        this.mFeedsItemFollow = (ImageView) findViewById(R.id.home_feeds_follow);
        this.mFeedsItemFollowNum = (TextView) findViewById(R.id.home_feeds_follow_num);
        this.mFeedsUserPic = (ImageView) findViewById(R.id.home_feeds_user_avatar);
        this.mFeedsUserName = (TextView) findViewById(R.id.home_feeds_user_name);
        this.mFeedsLocation = (TextView) findViewById(R.id.home_feeds_location);
        homeFeedsStatus = (ImageView) findViewById(R.id.home_feeds_status);
        imgMark = (ImageView) findViewById(R.id.icon_mark);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mRlReadNum = (RelativeLayout) findViewById(R.id.rl_read_num);
        mLlHomeFeedsFollow = (LinearLayout) findViewById(R.id.ll_home_feeds_follow);
        // Each row gets a new GoodView built from this row's context. setGoodView can replace it
        // later.
        this.mGoodView = new GoodView(getContext());
        // A positive limit stored before inflation finished is applied here, now that the text
        // views exist.
        if(titleLine > 0){
            mFeedsItemTitle.setMaxLines(titleLine);
        }
        if(descLine > 0){
            mFeedsItemDesc.setMaxLines(descLine);
        }
    }

    /**
     * Applies the limit at once and remembers it. mFeedsItemTitle is only assigned in
     * onFinishInflate, so this must be called after inflation.
     */
    public void setTitleMaxLine(int titleMaxLine){
        mFeedsItemTitle.setMaxLines(titleMaxLine);
        this.titleLine = titleMaxLine;
    }

    /**
     * This is the same pattern as setTitleMaxLine: the limit is applied to mFeedsItemDesc now and
     * kept in descLine.
     */
    public void setDescMaxLine(int descMaxLine){
        mFeedsItemDesc.setMaxLines(descMaxLine);
        this.descLine = descMaxLine;
    }

    @Override
    public View getView() {
        return this;
    }

    public TextView getTitleView() {
        return mFeedsItemTitle;
    }

    public TextView getNameView() {
        return mSelecitonUserName;
    }

    public TextView getFollowNumView() {
        return mFeedsItemFollowNum;
    }

    public TextView getDescView() {
        return mFeedsItemDesc;
    }

    public ImageView getUserPicView() {
        return mFeedsUserPic;
    }

    public TextView getUserNameView() {
        return mFeedsUserName;
    }

    public ScaleImageView getItemImageView() {
        return mFeedsItemImage;
    }

    public ImageView getFollowItemView() {
        return mFeedsItemFollow;
    }

    private TextView mFeedsLocation;

    public TextView getmFeedsLocationView() {
        return mFeedsLocation;
    }

    public GoodView getGoodView() {
        return mGoodView;
    }

    public ImageView getHomeFeedsStatus() {
        return homeFeedsStatus;
    }

    public ImageView getImgMark() {
        return imgMark;
    }

    public TextView getTvReadNum(){
        return mTvReadNum;
    }

    public RelativeLayout getRlReadNum(){
        return mRlReadNum;
    }

    public LinearLayout getLlHomeFeedsFollow(){
        return mLlHomeFeedsFollow;
    }

    public TextView getAdTag() {
        return mAdTag;
    }

    /**
     * For example, status 3 (FEED_DEL) makes the badge visible with home_feeds_del as its
     * background. A value outside 0..4 takes the default branch and leaves the badge's visibility
     * and background as an earlier call left them.
     */
    public void setFeedStatus(int status) {
        switch (status) {
            case FEED_NORMAL:
                homeFeedsStatus.setVisibility(GONE);
                break;
            case FEED_ILLEGAL:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_illegal);
                break;
            case FEED_DEL:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_del);
                break;
            case FEED_VIRIFING:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_verifing);
                break;
            case FEED_CHOICE:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_choice);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the GoodView made in onFinishInflate, so getGoodView returns the new one from now
     * on.
     */
    public void setGoodView(GoodView goodView) {
        this.mGoodView = goodView;
    }
}
