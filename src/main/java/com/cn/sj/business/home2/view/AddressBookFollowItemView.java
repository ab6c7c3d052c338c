/*
 * A swipeable list row for a followed contact, showing an avatar, a nickname, a user name, a
 * followed label and a cancel-follow area. newInstance inflates the row's layout, and
 * onFinishInflate then binds the child views. Callers fill and wire those views through the
 * getters.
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
 * <p/>
 * 关注项
 */
public class AddressBookFollowItemView extends SwipeLayout implements BaseView {

    private ImageView mImgUser;//头像
    private TextView mTvNickName;//昵称
    private TextView mTvUserName;//用户名
    private TextView mTvFollow;//已关注
    private LinearLayout mLayoutCancel;//取消关注

    public AddressBookFollowItemView(Context context) {
        super(context);
    }

    public AddressBookFollowItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressBookFollowItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cast assumes the inflated layout's root element is this class; any other root type would
     * make it throw ClassCastException.
     */
    public static AddressBookFollowItemView newInstance(Context context) {
        return (AddressBookFollowItemView) ViewUtils.newInstance(context, R.layout.home2_address_book_follow_item_view);
    }

    public static AddressBookFollowItemView newInstance(ViewGroup parent) {
        return (AddressBookFollowItemView) ViewUtils.newInstance(parent, R.layout.home2_address_book_follow_item_view);
    }

    /**
     * Child views exist only once inflation has finished, so the lookups run here. The getters
     * return null until then.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    private void initViews() {
        mImgUser = findViewById(R.id.img_user);
        mTvNickName = findViewById(R.id.tv_nick_name);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvFollow = findViewById(R.id.tv_follow);
        mLayoutCancel = findViewById(R.id.layout_cancel_follow);

        // Turns on the SwipeLayout click-to-close option for every row built from this layout.
        setClickToClose(true);
    }

    public ImageView getImgUser() {
        return mImgUser;
    }

    public TextView getTvNickName() {
        return mTvNickName;
    }

    public TextView getTvUserName() {
        return mTvUserName;
    }

    public TextView getTvFollow() {
        return mTvFollow;
    }

    public LinearLayout getLayoutCancel() {
        return mLayoutCancel;
    }

    private void setListeners() {

    }

    /**
     * The row is its own view for the BaseView contract.
     */
    @Override
    public View getView() {
        return this;
    }
}
