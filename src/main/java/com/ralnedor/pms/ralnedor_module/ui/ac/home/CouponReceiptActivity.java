/*
 * Lists the coupons that can be received for one house item, using a self-paging MyRecyclerView.
 * launch passes houseItemId, which initView stores. initAdapter gives the view the request
 * parameters, the coupon-list URL, the adapter and a response listener, then starts an automatic
 * refresh. The listener parses each response into a ResultArray of Coupon and appends the page's
 * list to the adapter.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.CouponReceiptAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultArray;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.MyRecyclerView;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponReceiptActivity extends BaseActivity {

    private CustomTool customTool;
    private MyRecyclerView myRecyclerView;
    private CouponReceiptAdapter mAdapter;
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
        // Read here so that paramsSplicing, called later from initAdapter, can put it in the
        // request.
        houseItemId = getIntent().getStringExtra("houseItemId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        mAdapter = new CouponReceiptAdapter();
        // Sets the message MyRecyclerView shows when the list comes back empty.
        myRecyclerView.setShowNulText("抱歉，没有可领取的优惠券...");
        // Parameters are set before initData and autoRefresh so that the first request already
        // carries houseItemId.
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.GET_COUPON_LIST, mAdapter, responseListener);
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
     * Builds the single houseItemId parameter; a missing extra puts a null value under that key.
     */
    private Map<String, String> paramsSplicing() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("houseItemId", houseItemId);
        return hashMap;
    }

    private MyRecyclerViewResponseListener<Coupon> responseListener = new MyRecyclerViewResponseListener<Coupon>() {
        @Override
        public void onGetPrerequisite(MyRecyclerView recyclerView) {

        }

        @Override
        public void onRefresh(String response, List<Coupon> newDataList) {
            // Fastjson parses the raw response using the generic type captured by a Gson
            // TypeToken, which keeps the Coupon element type for the list.
            ResultArray<Coupon> userBeans = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            // Only a non-null result with a non-null list is appended; otherwise the adapter stays
            // as it was.
            if (userBeans.getResult() != null && userBeans.getResult().getList() != null) {
                mAdapter.addData(userBeans.getResult().getList());
            }

        }

        @Override
        public void onLoadmore(String response, List<Coupon> newDataList) {
            ResultArray<Coupon> userBeans = JSON.parseObject(response.toString(), new TypeToken<ResultArray<Coupon>>() {
            }.getType());
            if (userBeans.getResult() != null && userBeans.getResult().getList() != null) {
                mAdapter.addData(userBeans.getResult().getList());
            }
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<Coupon> newDataList) {
        }
    };

    /**
     * Lets other classes reload the list with the same parameters without reaching into the view.
     */
    public void autoRefresh() {
        myRecyclerView.autoRefresh();
    }
}
