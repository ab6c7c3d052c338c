/*
 * Lists the coupons that can be claimed for a house item, identified by the "houseItemId" extra.
 * MyRecyclerView is given the URL, the adapter, a one-entry parameter map and responseListener. It
 * then does the fetching itself and hands each raw response to the listener. The listener parses
 * the response into coupons and appends them to the adapter. autoRefresh starts the first load
 * from initAdapter and can be called again from outside.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.ResultArray;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.MyRecyclerView;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.CouponReceiptAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponReceiptActivity extends BaseActivity {

    private CustomTool customTool;
    private MyRecyclerView myRecyclerView;
    private CouponReceiptAdapter mAdapter;
    /**
     * Serves both as the request parameter and as an adapter argument.
     */
    private String houseItemId;

    public static void launch(Context context, String houseItemId) {
        Intent intent = new Intent(context, CouponReceiptActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("houseItemId", houseItemId);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_coupon_receipt;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        myRecyclerView = (MyRecyclerView) findViewById(R.id.coupon_receipt_list);
        // Read here rather than in initData because initAdapter needs it for the adapter and the
        // parameters.
        houseItemId = getIntent().getStringExtra("houseItemId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        // Starts with no rows. All coupons arrive later through responseListener.
        mAdapter = new CouponReceiptAdapter(houseItemId, this, new ArrayList<Coupon>());
        myRecyclerView.setShowNulText("抱歉，没有可领取的优惠券...");
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.GET_COUPON_LIST, mAdapter, responseListener);
        // Triggers the first fetch. Without it the list stays empty until the user refreshes.
        myRecyclerView.autoRefresh();
    }

    private MyRecyclerViewResponseListener<Coupon> responseListener = new MyRecyclerViewResponseListener<Coupon>() {

        @Override
        public void onGetPrerequisite(MyRecyclerView recyclerView) {

        }

        @Override
        public void onRefresh(String response, List<Coupon> datas) {
            // Parses with fastjson using the Type from a Gson TypeToken. Rows are added only when
            // both the result and its list are non-null.
            ResultArray<Coupon> tResultObj = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onLoadmore(String response, List<Coupon> datas) {
            // Parsed the same way as a refresh, and the new page is appended after the rows
            // already shown.
            ResultArray<Coupon> tResultObj = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<Coupon> datas) {

        }
    };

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
     * Always a single entry. If the extra is missing, the value in the map is null.
     */
    private Map<String, String> paramsSplicing() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("houseItemId", houseItemId);
        return mapParams;
    }

    /**
     * Public so that code holding this activity can reload the list.
     */
    public void autoRefresh() {
        myRecyclerView.autoRefresh();
    }

}
