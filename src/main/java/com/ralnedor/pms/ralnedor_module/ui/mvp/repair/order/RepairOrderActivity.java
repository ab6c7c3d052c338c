/*
 * Shows repair orders in five tabs over a view pager, one RepairOrderFragment per tab. init finds
 * the views, builds the fragments, connects the adapter and the tab layout, and only then starts
 * listening for page changes. Each selected page posts its index on RxBus, so the fragment for
 * that status reloads.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.FragmentBaseAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.constant.EventConstan;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线报修订单: one RepairOrderFragment per order status, the tab index being its statusType.
 */
public class RepairOrderActivity extends TitleActivity implements ViewPager.OnPageChangeListener {

    /**
     * Found by id in init, so both are null until init has run.
     */
    XTabLayout mTabLayout;
    ViewPager mViewPager;

    String[] mTitles = {"全部", "待服务", "待评价", "已完成", "已取消"};
    private FragmentBaseAdapter<String> mAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_repair_order;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RepairOrderActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new FragmentBaseAdapter<>(getSupportFragmentManager(), getFragmentPage(), mTitles);
        // A limit equal to the tab count keeps all five fragments alive, so switching tabs does
        // not recreate them and reloading depends on the bus event.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // ViewPager does not report the page shown first, so no refresh event is posted at start.
        mViewPager.addOnPageChangeListener(this);
    }

    public List<Fragment> getFragmentPage() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            RepairOrderFragment fragment = new RepairOrderFragment();
            // Index i becomes the fragment's status; for example, the third tab gets 2.
            fragment.setBundle(i);
            list.add(fragment);
        }
        return list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The fragment whose statusType equals the tab index reloads.
        RxBus.getInstance().post(EventConstan.REPAIR_ORDER_REFRESH_TAG, position);
    }

    @Override
    protected String getTitleText() {
        return "我的维修";
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
