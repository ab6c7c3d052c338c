/*
 * Header for a location list with two rows, a no-address choice and the user's address. Each row
 * has a text and a check-mark image. It holds no selection state: onFinishInflate caches the
 * children, and callers change their text, visibility and listeners through the getters.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;

public class LocationHeadView extends LinearLayout {

    private TextView mNoAddressView;
    private TextView mUserAddressView;
    private LinearLayout mUserAddressViewContainer;
    private RelativeLayout mNoAddressViewContainer;
    private ImageView mNoAddressChecked;
    private ImageView mUserAddressChecked;

    public LocationHeadView(Context context) {
        super(context);
    }

    public LocationHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both factories use the home_location_head_view layout, so the children looked up in initView
     * come from that layout.
     */
    public static LocationHeadView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.home_location_head_view);
    }

    public static LocationHeadView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.home_location_head_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initView();
    }

    /**
     * The containers are cast to different types, RelativeLayout for the no-address row and
     * LinearLayout for the user row. The layout must declare them that way or the cast throws
     * ClassCastException. Until this runs, every getter returns null.
     */
    private void initView() {
        mNoAddressView = (TextView) findViewById(R.id.location_head_no_address);
        mNoAddressViewContainer = (RelativeLayout) findViewById(R.id.location_head_no_address_container);

        mUserAddressViewContainer = (LinearLayout) findViewById(R.id.location_head_user_address_container);
        mUserAddressView = (TextView) findViewById(R.id.location_head_user_address);

        mNoAddressChecked = (ImageView) findViewById(R.id.location_head_no_address_checked);
        mUserAddressChecked = (ImageView) findViewById(R.id.location_head_user_address_checked);
    }

    public TextView getNoAddressView() {
        return mNoAddressView;
    }

    public TextView getUserAddressView() {
        return mUserAddressView;
    }

    public LinearLayout getUserAddressViewContainer() {
        return mUserAddressViewContainer;
    }

    public ImageView getNoAddressChecked() {
        return mNoAddressChecked;
    }

    public ImageView getUserAddressChecked() {
        return mUserAddressChecked;
    }

    public RelativeLayout getNoAddressViewContainer() {
        return mNoAddressViewContainer;
    }
}
