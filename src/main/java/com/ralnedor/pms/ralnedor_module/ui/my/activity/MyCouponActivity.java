/*
 * Shows the user's coupons in a MyRecyclerView that is handed the endpoint and performs the
 * loading. The activity supplies only the request parameters (the user id and a fixed gcid), the
 * empty-state text, the adapter and responseListener, then calls autoRefresh. Results return
 * through responseListener, which parses the raw body and appends each page's coupons to the
 * adapter.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.ResultArray;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.MyRecyclerView;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.MyCouponReceiptAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券
 */

public class MyCouponActivity extends BaseActivity {

    private MyCouponReceiptAdapter mAdapter;
    private MyRecyclerView myRecyclerView;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        myRecyclerView = (MyRecyclerView) findViewById(R.id.my_coupon_list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        // The adapter starts with an empty list; coupons reach it only through responseListener.
        mAdapter = new MyCouponReceiptAdapter(this, new ArrayList<Coupon>());
        myRecyclerView.setShowNulText("抱歉，您还没有可用的优惠券...");
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.GET_MY_COUPON, mAdapter, responseListener);
        myRecyclerView.autoRefresh();
    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both onRefresh and onLoadmore parse the raw result string themselves and ignore the list
     * argument. Nothing is added when the parsed result or its list is null.
     */
    private MyRecyclerViewResponseListener<Coupon> responseListener = new MyRecyclerViewResponseListener<Coupon>() {
        @Override
        public void onRefresh(String result, List<Coupon> list) {
            // Gson's TypeToken only supplies the generic Type; fastjson's JSON.parseObject does
            // the parsing with it.
            ResultArray<Coupon> tResultObj = JSON.parseObject(result.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onLoadmore(String result, List<Coupon> list) {
            ResultArray<Coupon> tResultObj = JSON.parseObject(result.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        // Taps on coupons and the prerequisite hook are accepted without any action.
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<Coupon> list) {
        }

        @Override
        public void onGetPrerequisite(MyRecyclerView recyclerView) {
        }
    };

    /**
     * These are sent as plain form fields, userid and gcid. The contract and roommate screens
     * instead wrap their fields as JSON under data.
     */
    private Map<String, String> paramsSplicing() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", MySharedPreferences.getInstance().getUserId());
        mapParams.put("gcid", "021137");
        return mapParams;
    }


}
