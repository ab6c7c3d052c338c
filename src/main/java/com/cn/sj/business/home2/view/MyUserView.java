/*
 * User summary row built from layout_my_user_view through getInstance, showing an icon, user name,
 * blog count, fan count and a bottom divider. onFinishInflate finds the five children into
 * package-visible fields and the getters return them, so they are set only on an instance that
 * came from inflation.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;

public class MyUserView extends RelativeLayout {
    ImageView mIvUserIcon;
    TextView mTvUserName;
    TextView mTvBlogNumber, mTvFansNumber;
    View mBottomDivider;

    public MyUserView(Context context) {
        this(context, null);
    }

    public MyUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyUserView getInstance(Context context, ViewGroup root) {

        // With attachToRoot false the parent only supplies layout parameters, so the caller must
        // add the returned view; the cast requires the layout root to be a MyUserView.
        return (MyUserView) LayoutInflater.from(context).inflate(R.layout.layout_my_user_view, root, false);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvUserIcon = (ImageView) findViewById(R.id.iv_user);
        mTvUserName = (TextView) findViewById(R.id.tv_username);
        // The blog count text is read from the tv_share_number id.
        mTvBlogNumber = (TextView) findViewById(R.id.tv_share_number);
        mTvFansNumber = (TextView) findViewById(R.id.tv_fans_number);
        mBottomDivider = findViewById(R.id.v_bottom_divider);
    }

    public View getBottomDivider() {
        return mBottomDivider;
    }

    public ImageView getIvUserIcon() {
        return mIvUserIcon;
    }

    public TextView getTvBlogNumber() {
        return mTvBlogNumber;
    }

    public TextView getTvFansNumber() {
        return mTvFansNumber;
    }

    public TextView getTvUserName() {
        return mTvUserName;
    }
}
