/*
 * Hosts a three-tab ViewPager of ticket order lists, each page a TicketOrderFragment built for one
 * status filter. init wires the pager, its adapter and the tab strip, then listens for page
 * changes. Each page selection posts that page's status value on the RxBus "party_ticket_refresh"
 * channel, and the fragment holding the same value reloads. Tab index i maps to status i - 1 both
 * when fragments are built and when pages are selected, so the two places must stay in step.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.FragmentBaseAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderActivity extends TitleActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Tab labels; their count sets how many fragments are built and how many pages are kept off
     * screen.
     */
    String[] mTitles = {"全部", "待验票", "已验票"};
    private FragmentBaseAdapter<String> mAdapter;


    @Override
    public int setLayoutId() {
        return R.layout.activity_repair_order;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, TicketOrderActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mAdapter = new FragmentBaseAdapter<>(getSupportFragmentManager(), getFragmentPage(), mTitles);
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    public List<Fragment> getFragmentPage() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            TicketOrderFragment fragment = new TicketOrderFragment();
            // Status is position minus one, so position 0 gets -1, position 1 gets 0 and position
            // 2 gets 1.
            fragment.setBundle(i - 1);
            list.add(fragment);
        }
        return list;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same i - 1 offset as getFragmentPage, so selecting the third tab posts 1 and
        // only the fragment built with status 1 reacts.
        RxBus.getInstance().post("party_ticket_refresh", position - 1);
    }

    @Override
    protected String getTitleText() {
        return "活动票券";
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
