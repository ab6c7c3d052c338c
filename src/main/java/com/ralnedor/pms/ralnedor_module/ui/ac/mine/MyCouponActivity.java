/*
 * Shows the signed-in user's coupons in a pull-to-refresh list. initAdapter hands MyRecyclerView
 * an empty adapter, the request parameters, the GET_MY_COUPON endpoint and responseListener, then
 * starts the first load. Each response comes back to the listener as a raw string, which is parsed
 * into a ResultArray of Coupon and added to the adapter. onResume and onPause mark the start and
 * end of the analytics page. initAdapter reads myRecyclerView, so initView must have run before
 * it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.MyCouponReceiptAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultArray;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.MyRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：优惠券界面
 */
public class MyCouponActivity extends BaseActivity {


    private MyRecyclerView myRecyclerView;
    private CustomTool customTool;

    private MyCouponReceiptAdapter mAdapter;
    @Override
    public int getLayou() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        myRecyclerView = findViewById(R.id.my_coupon_list);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_CUPOUN_SHOW--我的优惠券页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_CUPOUN_SHOW--我的优惠券页面");
    }

    @Override
    public void initAdapter() {
        // The adapter starts with an empty list, and rows reach it only through addData in
        // responseListener.
        mAdapter = new MyCouponReceiptAdapter(this, new ArrayList<Coupon>());
        myRecyclerView.setShowNulText("抱歉，您还没有可用的优惠券...");
        // The map is built once here, so the user id it holds is the one stored at setup time.
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.GET_MY_COUPON, mAdapter, responseListener);
        // This starts the first request, and its result arrives in responseListener.onRefresh.
        myRecyclerView.autoRefresh();
    }

    @Override
    public void initLinstener() {

    }

    /**
     * Both callbacks ignore the list argument and parse the raw response string themselves, so
     * they do the same work for the first page and for later pages.
     */
    private MyRecyclerViewResponseListener<Coupon> responseListener = new MyRecyclerViewResponseListener<Coupon>() {
        @Override
        public void onRefresh(String response, List<Coupon> list) {
            // The TypeToken supplies the generic type ResultArray<Coupon> so that fastjson builds
            // Coupon elements rather than untyped maps.
            ResultArray dataObj = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            // If the result or its list is null, nothing is added and the adapter keeps what it
            // has.
            if (dataObj.getResult() != null) {
                if (dataObj.getResult().getList() != null) {
                    // A refresh adds rows with addData, the same call onLoadmore makes.
                    mAdapter.addData(dataObj.getResult().getList());
                }
            }
        }

        @Override
        public void onLoadmore(String response, List<Coupon> list) {
            ResultArray dataObj = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (dataObj.getResult() != null) {
                if (dataObj.getResult().getList() != null) {
                    mAdapter.addData(dataObj.getResult().getList());
                }
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<Coupon> list) {

        }

        @Override
        public void onGetPrerequisite(MyRecyclerView mMyRecycleview) {

        }
    };

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        // The left button shows the back icon and closes this screen.
        customTool.setOnLeftButtonClickListener( new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    private Map<String, String> paramsSplicing() {
        Map<String, String> map = new HashMap<>();
        // The user id is read from MySharedPreferences each time this map is built.
        map.put("userid", MySharedPreferences.getInstance().getUserId());
        map.put("gcid", "021137");
        return map;
    }

}
