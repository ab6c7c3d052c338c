/*
 * Hosts three tabbed lists of ticket orders for one event, each list being a
 * UserTicketOrderListByStateFragment filtered by a state value. initData builds one fragment per
 * title, with that tab's state and the Intent's event_id as arguments. It then gives the fragments
 * to the ViewPager through TabPageIndicatorAdapter and links the XTabLayout, which takes its
 * labels from getPageTitle.
 */
package com.cn.melvomex.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.cn.melvomex.view.activity.BaseFragmentActivity;
import com.cn.melvomex.view.fragment.user.UserTicketOrderListByStateFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class UserTicketOrderListActivity extends BaseFragmentActivity {

    private RelativeLayout backRl;//返回按钮
    private XTabLayout tabsXl;//选项卡
    private ViewPager ticketOrderListVp;//选项卡对应的列表

    private Context mContext;

    /**
     * mTitles and ticketStatuValues are parallel arrays read with the same index: 全部 sends -1, 待验票
     * sends 0 and 已验票 sends 1. The 0 and 1 match the status values handled on the detail screen. A
     * new tab needs an entry in both arrays.
     */
    String[] mTitles = {"全部", "待验票", "已验票"};
    int ticketStatuValues[] = {-1, 0, 1};
    List<UserTicketOrderListByStateFragment> fragments;

    @Override
    protected void initViews() {
        tabsXl = (XTabLayout) findViewById(R.id.tabs_xl);
        ticketOrderListVp = (ViewPager) findViewById(R.id.ticket_order_list_vp);
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
    }

    @Override
    protected void initData() {
        mContext = this;
        fragments = new ArrayList<>();
        // getStringExtra gives null when the extra is missing, and that value is passed unchanged
        // to all three fragments.
        String eventId = getIntent().getStringExtra("event_id");
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("ticket_order_state", ticketStatuValues[i]);
            bundle.putString("event_id", eventId);
            UserTicketOrderListByStateFragment fragment = new UserTicketOrderListByStateFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager(), fragments);
        ticketOrderListVp.setAdapter(adapter);
        tabsXl.setupWithViewPager(ticketOrderListVp);
        // A limit equal to the page count (3) keeps every fragment alive while switching tabs, so
        // no list is rebuilt when its tab is revisited.
        ticketOrderListVp.setOffscreenPageLimit(mTitles.length);
    }

    @Override
    protected void addListeners() {
        backRl.setOnClickListener(backListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ticket_order_list;
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        List<UserTicketOrderListByStateFragment> fragmentList;

        public TabPageIndicatorAdapter(FragmentManager fm, List<UserTicketOrderListByStateFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The fragment list is built from mTitles.length, so position is always below 3 and
            // the modulo returns mTitles[position] unchanged.
            return mTitles[position % mTitles.length];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    private View.OnClickListener backListener = new View.OnClickListener() {


        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

}
