/*
 * Shows laundry orders in six swipeable tabs, one WashMachineOrderByTypeFragment per label in
 * ORDER_STATUS, each given its label as the "order_status" argument. init runs initViews and then
 * initData, which registers with the event bus and connects the adapter to the pager and the tab
 * strip. Events tagged "fresh_order_list" and "pay_result_tag" go only to the fragment of the tab
 * currently shown. Registration ends in onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.cn.sj.business.home2.model.BusPayResult;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.FreshOrderEvent;
import com.ralnedor.pms.ralnedor_module.ui.frament.taidi.WashMachineOrderByTypeFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WashMachineOrderActivity extends TitleActivity {
    private Context mContext;

    /**
     * The adapter holds this same list, so fragments it swaps in through instantiateItem are the
     * ones the event handlers reach.
     */
    List<WashMachineOrderByTypeFragment> fragments;


    /**
     * The array order sets both the tab order and the titles returned by getPageTitle.
     */
    private  static final String[] ORDER_STATUS = {"未处理", "待支付", "已支付", "待签收", "已完成", "已取消"};


    /**
     * A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, WashMachineOrderActivity.class);
        if (!(mContext instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        initViews();
        initData();
    }

    @Subscriber(tag = "fresh_order_list")
    public void freshOrderList(FreshOrderEvent event) {
        // Routes by mViewPager.getCurrentItem(), so tabs that are not on screen miss the refresh.
        fragments.get(mViewPager.getCurrentItem()).freshOrderList(event);
    }

    @Subscriber(tag = "pay_result_tag")
    private void doWxPayResult(BusPayResult event) {
        // Like freshOrderList, this hands the payment result only to the visible tab's fragment.
        fragments.get(mViewPager.getCurrentItem()).doWxPayResult(event);
    }

    XTabLayout mTabLayout;
    ViewPager mViewPager;

    public void initViews() {
        mTabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        // initViews looks up tabLayout and pager_vp in the layout given by setLayoutId; initData
        // uses both.
        mViewPager = (ViewPager) findViewById(R.id.pager_vp);
    }

    public void initData() {
        mContext = this;
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        // Creates one fragment per label, so the adapter's count is six and positions run from
        // zero to five.
        for (int i = 0; i < ORDER_STATUS.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("order_status", ORDER_STATUS[i]);
            WashMachineOrderByTypeFragment workOrderFragment = new WashMachineOrderByTypeFragment();
            workOrderFragment.setArguments(bundle);
            fragments.add(workOrderFragment);
        }
        TabPageIndicatorAdapter apdater = new TabPageIndicatorAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(apdater);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW" + "--" + "服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW" + "--" + "服务页面");
    }


    /**
     * Serves fragments from the shared list and titles from ORDER_STATUS, both by position.
     */
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        List<WashMachineOrderByTypeFragment> fragmentList;

        public TabPageIndicatorAdapter(FragmentManager childFragmentManager, List<WashMachineOrderByTypeFragment> fragments) {
            super(childFragmentManager);
            this.fragmentList = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager returns the restored fragment, so keep the list in step with it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, (WashMachineOrderByTypeFragment) fragment);
            return fragment;
        }

        //  ViewPagerAdapter的标题
        @Override
        public CharSequence getPageTitle(int position) {

            // The modulo keeps the index inside the array even if the list holds more entries than
            // there are labels.
            return ORDER_STATUS[position % ORDER_STATUS.length];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.wash_machine_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getTitleText() {
        return "洗衣订单";
    }
}
