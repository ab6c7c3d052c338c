/*
 * Builds the profile header of a blog page: follow, fan, like and comment counts, red-dot markers
 * for unread items, an avatar and a background image. onFinishInflate binds the views and
 * registers this class as the click listener. setViewData fills the counts and the images, then
 * calls showReminds, which shows dots for unread items and posts -1 on the "blog_remind_event_tag"
 * RxBus tag. Clicks and clearRedDot hide dots and post 0. setCurrentId must be called before
 * clicks, because it decides whether the follow and fans screens open for the signed-in user or
 * for another user.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.activity.MyBlogBePraisedActivity;
import com.cn.sj.business.home2.activity.MyBlogCommentsActivity;
import com.cn.sj.business.home2.activity.MyBlogFansActivity;
import com.cn.sj.business.home2.activity.MyBlogFollowActivity;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class BlogHeaderView extends FrameLayout implements View.OnClickListener {

    /**
     * These are the clickable containers. The mTv fields below hold the count text shown inside
     * them.
     */
    private View mFollow;
    private View mBePraised;
    private View mComments;
    private View mFans;
    private View mProfile;

    private TextView mTvBePraised;
    private TextView mTvFans;
    private TextView mTvFollow;
    private TextView mTvComments;

    /**
     * These are the red dots. Only showReminds makes them visible, and only onClick and
     * clearRedDot hide them.
     */
    private View mViewNewFollow;
    private View mViewNewFans;
    private View mViewNewBePraised;
    private View mViewNewComments;

    private ImageView mAvartor;
    private ImageView mHeaderBg;
    private View mFlProfile;

    public BlogHeaderView(@NonNull Context context) {
        super(context);
    }

    public BlogHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These reuse the ids of mBePraised and mComments and point to the same views, typed for the
     * show and hide methods.
     */
    private RelativeLayout bePraisedLayout;
    private LinearLayout commentLayout;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mFollow = findViewById(R.id.ll_follow);
        mFans = findViewById(R.id.ll_fans);
        mBePraised = findViewById(R.id.ll_bePraised);
        mComments = findViewById(R.id.ll_comments);
        commentLayout = findViewById(R.id.ll_comments);
        mProfile = findViewById(R.id.ll_profile);
        mFlProfile = findViewById(R.id.fl_profile);

        mTvFollow = findViewById(R.id.home2_blog_gz_num);
        bePraisedLayout = findViewById(R.id.ll_bePraised);
        mTvBePraised = findViewById(R.id.home2_blog_bz_num);
        mTvComments = findViewById(R.id.home2_blog_pl_num);
        mTvFans = findViewById(R.id.home2_blog_fs_num);

        mViewNewFollow = findViewById(R.id.view_red_dot_gz);
        mViewNewFans = findViewById(R.id.view_red_dot_fs);
        mViewNewBePraised = findViewById(R.id.view_red_dot_bz);
        mViewNewComments = findViewById(R.id.view_red_dot_pl);

        mAvartor = findViewById(R.id.home2_blog_header);
        mHeaderBg = findViewById(R.id.home2_blog_header_bg);

        // Listeners are registered only after every lookup, because initListener dereferences
        // those fields.
        initListener();
    }

    void initListener() {
        mFollow.setOnClickListener(this);
        mFans.setOnClickListener(this);
        mBePraised.setOnClickListener(this);
        mComments.setOnClickListener(this);
        mProfile.setOnClickListener(this);
        mFlProfile.setOnClickListener(this);
    }

    /**
     * Sets all four counts to "0" and sets the avatar with an empty URL and gender -1. The red
     * dots and the background are left as they are.
     */
    public void resetViewData(){
        mTvFans.setText("0");
        mTvComments.setText("0");
        mTvBePraised.setText("0");
        mTvFollow.setText("0");
        ProfileAvatorUtils.setAvator(mAvartor, "", -1);
    }

    /**
     * data must not be null. Only non-empty strings overwrite a count, so an empty fans value
     * keeps the earlier text, for example "0" after resetViewData.
     */
    public void setViewData(BlogUserDetailDataModel data, boolean isOther) {
        if (!TextUtils.isEmpty(data.getFans())) {
            mTvFans.setText(data.getFans());
        }
        if (!TextUtils.isEmpty(data.getAttention())) {
            mTvFollow.setText(data.getAttention());
        }
        if (!TextUtils.isEmpty(data.getLike())) {
            mTvBePraised.setText(data.getLike());
        }
        if (!TextUtils.isEmpty(data.getComment())) {
            mTvComments.setText(data.getComment());
        }

        // The avatar is set only when gender parses as an int. An empty gender skips the avatar
        // even if a URL is present. A value such as "m" throws NumberFormatException, which is
        // caught, and the old avatar stays.
        if (!TextUtils.isEmpty(data.getGender())) {
            try {
                ProfileAvatorUtils.setAvator(mAvartor, data.getAvatar(), Integer.parseInt(data.getGender()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The background is loaded only for another user's blog, with defualt_blog_header_bg
        // passed as the fallback resource.
        if(isOther) {
            GlideUtils.loadImageView(mHeaderBg.getContext(), data.getBackgroundImage(), mHeaderBg, R.drawable.defualt_blog_header_bg);
        }
        showReminds(data);
    }

    /**
     * GONE removes the likes block from the layout, so the remaining blocks take up its space.
     */
    public void showPraisedView(boolean show) {
        if (show) {
            bePraisedLayout.setVisibility(View.VISIBLE);
        } else {
            bePraisedLayout.setVisibility(View.GONE);
        }
    }

    public void showTvComments(boolean show) {
        if (show) {
            commentLayout.setVisibility(View.VISIBLE);
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the container, the count and the title together and greys their text (#9F9F9F
     * against #464646). A disabled view does not deliver taps, so onClick no longer gets them.
     */
    public void enablePraisedView(boolean enable) {
        if (enable) {
            mTvBePraised.setEnabled(true);
            mTvBePraised.setTextColor(Color.parseColor("#464646"));

            findViewById(R.id.ll_bePraised).setEnabled(true);
            TextView title = findViewById(R.id.home2_blog_bz_title);
            title.setEnabled(true);
            title.setTextColor(Color.parseColor("#464646"));
        } else {
            mTvBePraised.setEnabled(false);
            mTvBePraised.setTextColor(Color.parseColor("#9F9F9F"));

            findViewById(R.id.ll_bePraised).setEnabled(false);
            TextView title = findViewById(R.id.home2_blog_bz_title);
            title.setEnabled(false);
            title.setTextColor(Color.parseColor("#9F9F9F"));
        }
    }

    /**
     * This mirrors enablePraisedView for the comments block.
     */
    public void enableTvComments(boolean enable) {
        if (enable) {
            mTvComments.setEnabled(true);
            mTvComments.setTextColor(Color.parseColor("#464646"));

            TextView title = findViewById(R.id.home2_blog_pl_title);

            findViewById(R.id.ll_comments).setEnabled(true);
            title.setEnabled(true);
            title.setTextColor(Color.parseColor("#464646"));
        } else {
            mTvComments.setEnabled(false);
            mTvComments.setTextColor(Color.parseColor("#9F9F9F"));

            findViewById(R.id.ll_comments).setEnabled(false);
            TextView title = findViewById(R.id.home2_blog_pl_title);
            title.setEnabled(false);
            title.setTextColor(Color.parseColor("#9F9F9F"));
        }
    }

    /**
     * A null or empty id, or one equal to the stored user id, is treated as the signed-in user's
     * own blog in onClick.
     */
    public void setCurrentId(String currentId) {
        this.currId = currentId;
    }

    private String currId;

    /**
     * A dot is checked only while it is GONE, so a dot already showing never sends another event.
     * For example, with all dots hidden, 3 unread fans, 0 likes and 2 comments, the fans and
     * comments dots appear and -1 is posted once. The same data again posts nothing.
     */
    private void showReminds(BlogUserDetailDataModel data) {
        if (data != null) {
            boolean needSendEvent = false;
            if (View.GONE == mViewNewFans.getVisibility()) {
                if (data.getUnReadFansNum() > 0) {
                    mViewNewFans.setVisibility(View.VISIBLE);
                    needSendEvent = true;
                }
            }

            if (View.GONE == mViewNewBePraised.getVisibility()) {
                if (data.getUnReadLikedNum() > 0) {
                    mViewNewBePraised.setVisibility(View.VISIBLE);
                    needSendEvent = true;
                }
            }

            if (View.GONE == mViewNewComments.getVisibility()) {
                if (data.getUnReadCommentNum() > 0) {
                    mViewNewComments.setVisibility(View.VISIBLE);
                    needSendEvent = true;
                }
            }

            if (needSendEvent) {
                RxBus.getInstance().post("blog_remind_event_tag", -1);
            }
        }
    }

    public ImageView getHeaderBg(){
        return mHeaderBg;
    }

    private boolean isAllRedGone(){
        return mViewNewFans.getVisibility() == View.GONE
                && mViewNewBePraised.getVisibility() == View.GONE
                && mViewNewComments.getVisibility() == View.GONE;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_follow) {
            // For the user's own blog, the platform user id from CnAccountManager is passed rather
            // than currId.
            if (TextUtils.isEmpty(currId) || currId.equals(MySharedPreferences.getInstance().getUserId())) {
                MyBlogFollowActivity.launch(v.getContext(), true, true, CnAccountManager.getInstance().getPlatformUserId());
            } else {
                MyBlogFollowActivity.launch(v.getContext(), false, false, currId);
            }
        } else if (v.getId() == R.id.ll_fans) {
            if (TextUtils.isEmpty(currId) || currId.equals(MySharedPreferences.getInstance().getUserId())) {
                MyBlogFansActivity.launch(v.getContext(), true, true, CnAccountManager.getInstance().getPlatformUserId());
            } else {
                MyBlogFansActivity.launch(v.getContext(), false, false, currId);
            }

            // The fans dot is cleared and 0 is posted after the launch. A tap on follow posts
            // nothing.
            mViewNewFans.setVisibility(View.GONE);
            RxBus.getInstance().post("blog_remind_event_tag", 0);

        } else if (v.getId() == R.id.ll_bePraised) {
            // Likes and comments always open with true, whatever currId holds.
            MyBlogBePraisedActivity.launch(v.getContext(), true);
            mViewNewBePraised.setVisibility(View.GONE);
            RxBus.getInstance().post("blog_remind_event_tag", 0);

        } else if (v.getId() == R.id.ll_comments) {
            MyBlogCommentsActivity.launch(v.getContext(), true);
            mViewNewComments.setVisibility(View.GONE);
            RxBus.getInstance().post("blog_remind_event_tag", 0);

        } else if (v.getId() == R.id.fl_profile) {
            // A profile tap opens login only for a signed-out user. A signed-in user's tap does
            // nothing here.
            if (!CnAccountManager.getInstance().isLogin()) {
                LoginManager.getInstance().launch(v.getContext());
            }
        }
    }

    /**
     * Hides all three dots and posts 0 even when none of them was showing.
     */
    public void clearRedDot(){
        mViewNewFans.setVisibility(View.GONE);
        mViewNewBePraised.setVisibility(View.GONE);
        mViewNewComments.setVisibility(View.GONE);
        RxBus.getInstance().post("blog_remind_event_tag", 0);
    }

    public View getFlProfile() {
        return mFlProfile;
    }

    public ImageView getAvartor() {
        return mAvartor;
    }
}
