/*
 * Builds the header shown above a follow list: once inflated from its layout, it finds one text
 * view and wires it so that a tap opens the address book screen and sends an analytics event.
 * Instances come from the newInstance factories, which inflate the layout. The inflation callback
 * then fills the field and attaches the listener.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.AddressBookActivity;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class UserFollowListHeaderView extends RelativeLayout implements BaseView {
    private TextView mOpenAddressBook;

    public UserFollowListHeaderView(Context context) {
        super(context);
    }

    public UserFollowListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserFollowListHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static UserFollowListHeaderView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.user_follow_list_header_view);
    }

    public static UserFollowListHeaderView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.user_follow_list_header_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initViews must run before setListeners, because setListeners dereferences
        // mOpenAddressBook, which is still null until initViews assigns it.
        initViews();
        setListeners();
    }

    private void initViews() {
        mOpenAddressBook = (TextView) findViewById(R.id.tv_open_address_book);
    }

    private void setListeners() {
        mOpenAddressBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the view's own context, and the tap event is logged
                // after the launch call.
                AddressBookActivity.launch(getContext());
                UmEventUtil.onEvent("APP_SHARE_SUB_PHONE_BOOK_FOLLOW");
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
