/*
 * A header panel that shows a blog image, the user's avatar, name, introduction and expert badge,
 * and four counters for follows, fans, praises and comments, each with its own row layout. When
 * XML inflation finishes, every child is resolved by id once. Callers then read and fill these
 * views through the getters, because the class binds no data of its own. getView returns the view
 * itself for BaseView consumers.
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

public class CommonBlogHeaderView extends LinearLayout implements BaseView {

    private ImageView mImgBlog;
    private ImageView mImgUserHeader;
    private ImageView mImgExpertUser;
    private TextView mFollowNum;

    private TextView mFansNum;

    private TextView mBePraisedNum;

    private TextView mCommentsNum;

    /**
     * Containers around each counter and around the user block; the getters hand them out so a
     * caller can work on a whole row, not only its number text.
     */
    private LinearLayout mLayoutFollow, mLayoutFan, mLayoutBePraised, mLayoutComments, mLayoutUser;

    private TextView mUserName, mUserIntroduction;

    public CommonBlogHeaderView(Context context) {
        super(context);
    }

    public CommonBlogHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonBlogHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public static CommonBlogHeaderView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home2_common_blog_header_view);
    }

    public static CommonBlogHeaderView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home2_common_blog_header_view);
    }

    /**
     * Child lookup has to wait until inflation is done, and initViews runs before setListeners, so
     * the fields are already set by the time listeners would be wired.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    /**
     * Each id fills exactly one field. If the layout uses a different widget type for an id, the
     * cast throws ClassCastException, and if the id is absent, findViewById returns null and the
     * field stays null.
     */
    private void initViews() {
        mImgBlog = (ImageView) findViewById(R.id.img_blog);
        mFollowNum = (TextView) findViewById(R.id.tv_follow_num);
        mFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mBePraisedNum = (TextView) findViewById(R.id.tv_praised_num);
        mCommentsNum = (TextView) findViewById(R.id.tv_comments_num);

        mLayoutFollow = (LinearLayout) findViewById(R.id.ll_follow);
        mLayoutFan = (LinearLayout) findViewById(R.id.ll_fans);
        mLayoutBePraised = (LinearLayout) findViewById(R.id.ll_praised);
        mLayoutComments = (LinearLayout) findViewById(R.id.ll_comments);

        mLayoutUser = (LinearLayout) findViewById(R.id.ll_user);
        mUserName = (TextView) findViewById(R.id.tv_user_name);
        mUserIntroduction = (TextView) findViewById(R.id.tv_introduction);
        mImgExpertUser = (ImageView) findViewById(R.id.img_expert_user);
        mImgUserHeader = (ImageView) findViewById(R.id.img_head);
    }

    /**
     * Each getter returns the view found at inflation time; all of them return null until
     * onFinishInflate has run.
     */
    public ImageView getImgBlog() {
        return mImgBlog;
    }

    public TextView getFollowNum() {
        return mFollowNum;
    }

    public TextView getFansNum() {
        return mFansNum;
    }

    public TextView getBePraisedNum() {
        return mBePraisedNum;
    }

    public TextView getCommentsNum() {
        return mCommentsNum;
    }

    public LinearLayout getLayoutUser() {
        return mLayoutUser;
    }

    public TextView getUserName() {
        return mUserName;
    }

    public TextView getUserIntroduction() {
        return mUserIntroduction;
    }

    public ImageView getImgExpertUser() {
        return mImgExpertUser;
    }

    public ImageView getImgUserHeader() {
        return mImgUserHeader;
    }

    public LinearLayout getLayoutFollow() {
        return mLayoutFollow;
    }

    public LinearLayout getLayoutFan() {
        return mLayoutFan;
    }

    public LinearLayout getLayoutBePraised() {
        return mLayoutBePraised;
    }

    public LinearLayout getLayoutComments() {
        return mLayoutComments;
    }

    private void setListeners() {

    }

    @Override
    public View getView() {
        return this;
    }
}
