/*
 * Lists the user's activity orders in six tabs, one UserEventOrderListByStateFragment per title.
 * initData gives the tab at index i the value orderStatuValues[i] as its "event_order_state"
 * argument. It then binds the fragments to the ViewPager through TabPageIndicatorAdapter and links
 * the XTabLayout to the pager for tab titles.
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
import com.cn.melvomex.view.fragment.user.UserEventOrderListByStateFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
* @ClassName: UserEventOrderListActivity
* @Description:我的活动订单列表页面
*
*/
public class UserEventOrderListActivity extends BaseFragmentActivity{
	private XTabLayout tabsXl;
	private ViewPager eventOrderListVp;
	private RelativeLayout backRl;
	
	private Context mContext;
	/**
	 * mTitles and orderStatuValues are matched by index and must stay the same length. The loop
	 * walks mTitles, so a shorter value array would throw.
	 */
	String[] mTitles={"全部","审核中","报名中","已取消","已结束","审核失败"};
	int[] orderStatuValues = {1,2,3,4,5,6};
	List<UserEventOrderListByStateFragment> fragments;
	
	@Override
	protected void initViews() {
		tabsXl = (XTabLayout) findViewById(R.id.tabs_xl);
		eventOrderListVp = (ViewPager) findViewById(R.id.event_order_list_vp);
		backRl = (RelativeLayout) findViewById(R.id.back_rl);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.user_event_order_list;
	}

	@Override
	protected void initData() {
		mContext = this;
		fragments = new ArrayList<UserEventOrderListByStateFragment>();
		for(int i = 0; i < mTitles.length; i ++){
			Bundle bundle = new Bundle();
			// For example, 全部 at index 0 receives 1 and 审核中 at index 1 receives 2.
			bundle.putInt("event_order_state",orderStatuValues[i]);
			UserEventOrderListByStateFragment fragment = new UserEventOrderListByStateFragment();
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager(), fragments);  
		eventOrderListVp.setAdapter(adapter); 
	    tabsXl.setupWithViewPager(eventOrderListVp);
	    // A limit equal to the tab count keeps all six fragments alive while switching tabs, so
	    // none is rebuilt.
	    eventOrderListVp.setOffscreenPageLimit(mTitles.length);
	}
	
	
	@Override
	protected void addListeners() {
		backRl.setOnClickListener(backListener);
	}
	
	private View.OnClickListener backListener = new View.OnClickListener() {
		
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			finish();
		}
	};
	
	 // ViewPager的PagerAdapter
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {
    	List<UserEventOrderListByStateFragment> fragmentList;
        public TabPageIndicatorAdapter(FragmentManager fm,List<UserEventOrderListByStateFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragmentList.get(pos);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the titles; with one page per title it equals
            // position.
            return mTitles[position % mTitles.length];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    
    }
}
