/*
 * Feed card that holds the image, title, description, author, location, follow, read-count, ad-tag
 * and status views of one of two layouts, picked by newInstance or newActionInstance.
 * onFinishInflate finds them all and creates a GoodView, and callers fill the card through the
 * getters. Line limits set before inflation are kept in titleLine and descLine and applied once
 * the children exist. setFeedStatus turns the FEED_ status codes into a badge image.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.GoodView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class HomeSelectionItemView extends LinearLayout implements BaseView  {
    /**
     * Status codes read by setFeedStatus; FEED_NORMAL hides the badge and the other four each show
     * their own drawable.
     */
    public static final int FEED_VIRIFING = 0;
    public static final int FEED_NORMAL = 1;
    public static final int FEED_ILLEGAL =2;
    public static final int FEED_DEL =3;
    public static final int FEED_CHOICE =4;

	private ImageView mFeedsItemFollow;
	private ImageView mFeedsUserPic;
	private ScaleImageView mFeedsItemImage;
	private TextView mFeedsItemFollowNum;
	private TextView mFeedsItemTitle;
	/**
	 * 描述
	 */
	private TextView mFeedsItemDesc;
	private TextView mFeedsUserName;
	private TextView mSelecitonUserName;
	/**位置*/
	private TextView mFeedsLocation;
    private ImageView homeFeedsStatus;
	private ImageView imgMark;
	private TextView mTvReadNum;
	private RelativeLayout mRlReadNum;
	private LinearLayout mLlHomeFeedsFollow;
    private TextView mAdTag;
	private GoodView mGoodView;
	/**
	 * -1 means no limit was asked for; onFinishInflate applies only values above zero.
	 */
	private int  titleLine= -1,descLine=-1;

	public HomeSelectionItemView(Context context) {
        super(context);
	}

    public HomeSelectionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSelectionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
	
	public static HomeSelectionItemView newInstance(Context context) {
		return ViewUtils.newInstance(context, R.layout.home_selection_list_item_view);
    }
    /**
     * Same class over a second layout; any id missing from that layout leaves its field null,
     * since findViewById returns null for absent ids.
     */
    public static HomeSelectionItemView newActionInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home_selection_action_faction_item_view);
    }


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mFeedsItemImage = (ScaleImageView) findViewById(R.id.home_feeds_item_pic);
        // mSelecitonUserName and mFeedsUserName are looked up with the same id, so getNameView and
        // getUserNameView return the same TextView.
        mSelecitonUserName= (TextView) findViewById(R.id.home_feeds_user_name);
        mAdTag= (TextView) findViewById(R.id.tv_ad_tag);
		mFeedsItemTitle = (TextView) findViewById(R.id.home_feeds_item_title);
		mFeedsItemDesc = (TextView) findViewById(R.id.home_feeds_item_desc);
		mFeedsItemFollow = (ImageView) findViewById(R.id.home_feeds_follow);
		mFeedsItemFollowNum = (TextView) findViewById(R.id.home_feeds_follow_num);
		mFeedsUserPic = (ImageView) findViewById(R.id.home_feeds_user_avatar);
		mFeedsUserName = (TextView) findViewById(R.id.home_feeds_user_name);
        mFeedsLocation = (TextView) findViewById(R.id.home_feeds_location);
        homeFeedsStatus = (ImageView) findViewById(R.id.home_feeds_status);
        imgMark = (ImageView) findViewById(R.id.icon_mark);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mRlReadNum = (RelativeLayout) findViewById(R.id.rl_read_num);
        mLlHomeFeedsFollow = (LinearLayout) findViewById(R.id.ll_home_feeds_follow);
		// Each card gets its own GoodView, which setGoodView can replace.
		mGoodView= new GoodView(getContext());

        // Applies limits asked for before inflation, when the setters had no view to act on.
        if(titleLine>0){
            mFeedsItemTitle.setMaxLines(titleLine);
        }

        if(descLine>0){
            mFeedsItemDesc.setMaxLines(descLine);
        }
	}

    /**
     * Stores the value for a later inflation and applies it at once if the title view exists;
     * unlike onFinishInflate, this also applies zero or negative values.
     */
    public void setTitleMaxLine(int titleLine){
        this.titleLine=titleLine;
        if(mFeedsItemTitle!=null){
            mFeedsItemTitle.setMaxLines(titleLine);
        }
    }

    /**
     * Same store-then-apply pattern as setTitleMaxLine, for the description view.
     */
    public void  setDescMaxLine(int descLine){
        this.descLine=descLine;
        if(mFeedsItemDesc!=null){
            mFeedsItemDesc.setMaxLines(descLine);
        }
    }

	/**
	 * The getters return the views found in onFinishInflate, so each is null before inflation or
	 * when the chosen layout lacks that id.
	 */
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

	public TextView getTvReadNum() {
		return mTvReadNum;
	}

	public RelativeLayout getRlReadNum() {
		return mRlReadNum;
	}

	public LinearLayout getLlHomeFeedsFollow() {
		return mLlHomeFeedsFollow;
	}

    public TextView getAdTag() {
        return mAdTag;
    }

    /**
     * Example: setFeedStatus(3) shows the home_feeds_del badge as the background; codes outside 0
     * to 4 reach default and change nothing, so the card keeps whatever badge it showed before.
     */
    public void setFeedStatus(int status){
        switch (status){
            case FEED_NORMAL:
                homeFeedsStatus.setVisibility(GONE);
                break;
            case FEED_DEL:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_del);
                break;
            case FEED_ILLEGAL:
                homeFeedsStatus.setVisibility(VISIBLE);
                homeFeedsStatus.setBackgroundResource(R.drawable.home_feeds_illegal);
                break;
            case  FEED_VIRIFING:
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

	public void setGoodView(GoodView mGoodView) {
		this.mGoodView = mGoodView;
	}

	@Override
	public View getView() {
		return this;
	}
}
