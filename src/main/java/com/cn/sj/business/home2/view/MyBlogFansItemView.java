/*
 * Builds one swipeable row of the fan list from the home2_my_blog_fans_item_view layout and hands
 * its child views to whoever fills the row. Either newInstance overload inflates the layout. When
 * inflation finishes, onFinishInflate looks up the avatar, name, expert badge, remind marker, fan
 * count, follow text, name row and cancel-follow layout into fields, then turns on the SwipeLayout
 * click-to-close setting. The getters only return those references, so they stay null for a view
 * built straight from a constructor. getView returns the row itself for the BaseView contract.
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

import com.cn.sj.business.home2.swipe.SwipeLayout;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

/**
 * 我的粉丝
 * @see {@link com.galvalio.sj.business.home2.R.layout#home2_my_blog_fans_item_view}
 */
public class MyBlogFansItemView extends SwipeLayout implements BaseView {

    private ImageView mImg;
    private TextView mTvName;
    private ImageView mImgExpert;
    private View mRemind;
    private TextView mTvFansNum;
    private LinearLayout mLayoutName;
    private TextView mTvFollow;
    private LinearLayout mLayoutCancel;

    public MyBlogFansItemView(Context context) {
        super(context);
    }

    public MyBlogFansItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBlogFansItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 加载layout创建View视图 */
    public static MyBlogFansItemView newInstance(Context context){
        // The inflated root is returned as this type, so the layout's root element has to be a
        // MyBlogFansItemView; the ViewGroup overload below inflates the same layout against a
        // parent.
        return ViewUtils.newInstance(context, R.layout.home2_my_blog_fans_item_view);
    }
    public static MyBlogFansItemView newInstance(ViewGroup root){
        return ViewUtils.newInstance(root, R.layout.home2_my_blog_fans_item_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups must wait until here, because the children from the layout only exist once
        // inflation has finished; running initViews from a constructor would leave every field
        // null.
        initViews();
        setListeners();
    }

    private void initViews () {
        mImg = (ImageView) findViewById(R.id.img);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mImgExpert = (ImageView) findViewById(R.id.img_expert_user);
        mRemind = findViewById(R.id.view_remind);
        mTvFansNum = (TextView) findViewById(R.id.tv_fans_num);
        mTvFollow = (TextView) findViewById(R.id.tv_follow);
        mLayoutName = (LinearLayout) findViewById(R.id.ll_name);
        mLayoutCancel = (LinearLayout) findViewById(R.id.layout_cancel_follow);
        setClickToClose(true);
    }

    public ImageView getImg() {
        return mImg;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public ImageView getImgExpert() {
        return mImgExpert;
    }

    public View getRemind() {
        return mRemind;
    }

    public TextView getTvFansNum() {
        return mTvFansNum;
    }

    public LinearLayout getLayoutName() {
        return mLayoutName;
    }

    public TextView getTvFollow() {
        return mTvFollow;
    }

    public LinearLayout getLayoutCancel() {
        return mLayoutCancel;
    }

    private void setListeners () { }


    @Override
    public View getView() {
        return this;
    }
}
