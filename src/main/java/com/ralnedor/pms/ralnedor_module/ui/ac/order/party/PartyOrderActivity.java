/*
 * Shows party orders in five tabs, one PartyOrderFragment per title, paged by a ViewPager that
 * XTabLayout mirrors. getFragmentPage builds the fragments in title order and gives each one its
 * tab index, and init connects them through FragmentBaseAdapter. Each page selection posts the new
 * position on RxBus under the tag party_order_refresh.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party;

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

/**
 * 活动订单
 */
public class PartyOrderActivity extends TitleActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Tab order fixes the index each fragment receives and the position posted on page changes, so
     * reordering the titles changes both.
     */
    String[] mTitles = {"全部", "待支付", "已支付", "已完成", "已取消"};
    private FragmentBaseAdapter<String> mAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_party_order;
    }


    public static void launch(Context mContext){
        Intent intent = new Intent(mContext, PartyOrderActivity.class);
        if (!(mContext instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        mAdapter = new FragmentBaseAdapter<>(getSupportFragmentManager(), getFragmentPage(), mTitles);
        // With the limit equal to the tab count, all five fragments stay attached once created
        // instead of being destroyed when swiped away.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    public List<Fragment> getFragmentPage() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            PartyOrderFragment mFragment = new PartyOrderFragment();
            mFragment.setBundle(i);
            fragments.add(mFragment);
        }
        return fragments;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        RxBus.getInstance().post("party_order_refresh",position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected String getTitleText() {
        return "活动订单";
    }
}
