/*
 * One cinema row whose text fields and dashed divider are looked up after inflation and handed out
 * through getters. Home2CinemaView sets the name and adjusts the divider margin itself. The row
 * holds no cinema data of its own.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class Home2CinemaItemView extends LinearLayout implements BaseView {
    private TextView mName;//影院名字
    private TextView mPrice;//票价
    private TextView priceStart;
    private TextView mAddress;//位置
    private TextView mDistance;//距离
    private View cinemaDashV;
    private int position;

    public Home2CinemaItemView(Context context) {
        super(context);
    }

    public Home2CinemaItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2CinemaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates home2_cinema_list_item and casts its root to this class.
     */
    public static Home2CinemaItemView newInstance(Context context) {
        return (Home2CinemaItemView) ViewUtils.newInstance(context, R.layout.home2_cinema_list_item);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mName = (TextView) findViewById(R.id.tv_home2_cinema_name);
        mPrice = (TextView) findViewById(R.id.tv_home2_cinema_price);
        priceStart = (TextView) findViewById(R.id.tv_home2_price_start);
        mAddress = (TextView) findViewById(R.id.tv_home2_cinema_address);
        mDistance = (TextView) findViewById(R.id.tv_home2_cinema_distance);
        cinemaDashV = findViewById(R.id.v_home2_cinema_list_dash);
    }

    @Override
    public View getView() {
        return this;
    }

    public TextView getName() {
        return mName;
    }

    public TextView getPrice() {
        return mPrice;
    }

    public TextView getPriceStart() {
        return priceStart;
    }

    public TextView getAddress() {
        return mAddress;
    }

    public TextView getDistance() {
        return mDistance;
    }

    /**
     * Home2CinemaView casts this view's layout params to LinearLayout.LayoutParams to zero the
     * bottom margin. The divider must therefore sit directly inside a LinearLayout in the row
     * layout, or that cast fails.
     */
    public View getCinemaDashV() {
        return cinemaDashV;
    }

    public int getPosition() {
        return position;
    }
}
