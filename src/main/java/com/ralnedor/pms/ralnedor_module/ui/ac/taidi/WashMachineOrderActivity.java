package com.ralnedor.pms.ralnedor_module.ui.ac.taidi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.taidi.FreshOrderEvent;
import com.ralnedor.pms.ralnedor_module.event.BusPayResult;
import com.ralnedor.pms.ralnedor_module.ui.frament.taidi.WashMachineOrderByTypeFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 洗衣服务订单页面
 */
public class WashMachineOrderActivity extends FragmentActivity {
    private Context mContext;

    private RelativeLayout backRl;
    /**
     * Array order sets both the tab order and the status argument each page fragment gets.
     */
    private static final String ORDER_STATUS[] = {"未处理", "待支付", "已支付", "待签收", "已完成",
            "已取消"};

    XTabLayout mTabLayout;
    ViewPager mViewPager;
    List<WashMachineOrderByTypeFragment> fragments;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WashMachineOrderActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wash_machine_order);
        initViews();
        initData();
        addListeners();
    }


    @Subscriber(tag = "fresh_order_list")
    public void freshOrderList(FreshOrderEvent freshOrderEvent) {
        // Only the visible page is refreshed. The other tabs keep their current lists.
        fragments.get(mViewPager.getCurrentItem()).freshOrderList(freshOrderEvent);
    }

    @Subscriber(tag = "pay_result_tag")
    private void doWxPayResult(BusPayResult busPayResult) {
        fragments.get(mViewPager.getCurrentItem()).doWxPayResult(busPayResult);
    }

    public void addListeners() {
        backRl.setOnClickListener(backListener);
    }

    public void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        mTabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.pager_vp);
    }

    public void initData() {
        mContext = WashMachineOrderActivity.this;
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);

        // One fragment per status, created before the adapter so the page count equals
        // ORDER_STATUS.length.
        fragments = new ArrayList<>();

        for (int i = 0; i < ORDER_STATUS.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("order_status", ORDER_STATUS[i]);
            WashMachineOrderByTypeFragment washMachineOrderFragment = new WashMachineOrderByTypeFragment();
            washMachineOrderFragment.setArguments(bundle);
            fragments.add(washMachineOrderFragment);
        }

        TabPageIndicatorAdapter mTabAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        List<WashMachineOrderByTypeFragment> fragmentList;

        public TabPageIndicatorAdapter(FragmentManager fm, List<WashMachineOrderByTypeFragment> washMachineOrderFragments) {
            super(fm);
            fragmentList = washMachineOrderFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may return a restored fragment; keep the list pointing at it.
            Object item = super.instantiateItem(container, position);
            fragmentList.set(position, (WashMachineOrderByTypeFragment) item);
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The count always equals the array length, so the modulo never wraps in practice.
            return ORDER_STATUS[position % ORDER_STATUS.length];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
