/*
 * Shows the user's smart door locks in a MyRecyclerView, which makes its own requests to the
 * lock-list URL. initAdapter gives the view an empty adapter, an empty-state message, fixed query
 * parameters and responseListener, then starts an automatic refresh. The listener parses each raw
 * reply into a ResultArray of IntelligentLock and passes the list to the adapter. The toolbar's
 * right title opens the password record screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.bean.ResultArray;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.MyRecyclerView;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.IntelligentLockAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 智能门锁
 */
public class IntelligentLockActivity extends BaseActivity {
    private MyRecyclerView myRecyclerView;
    private IntelligentLockAdapter mAdapter;
    private String text;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_intelligent_lock;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        myRecyclerView = findViewById(R.id.mrv_ail_recycler);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initAdapter() {
        // The adapter starts empty; rows arrive only through responseListener.
        mAdapter= new IntelligentLockAdapter(new ArrayList<>());
        // Text shown when there is nothing to list; it says the room has no smart lock bound yet.
        myRecyclerView.setShowNulText("抱歉，您的房间还没有绑定智能门锁...");
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.ZHIENGNLOCK_LIST_URL,mAdapter,responseListener);
        myRecyclerView.autoRefresh();
    }

    @Override
    public void initLinstener() {
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, true);
        customTool.setAppTitle("智能门锁");
        // The right title, 记录, is drawn in dark grey, and tapping it opens PasswordRecordActivity.
        customTool.setRightTitle("记录");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightTitleColor(Color.parseColor("#464646"));
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                IntelligentLockActivity.this.finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                startActivity(new Intent(IntelligentLockActivity.this, PasswordRecordActivity.class));
            }
        });
    }

    /**
     * MyRecyclerView calls these back with the raw response string. onRefresh and onLoadmore parse
     * in the same way and both pass rows to addData; a null result or null list adds nothing.
     */
    private MyRecyclerViewResponseListener<IntelligentLock> responseListener = new MyRecyclerViewResponseListener<IntelligentLock>() {
        @Override
        public void onGetPrerequisite(MyRecyclerView myRecyclerView) {

        }

        @Override
        public void onRefresh(String result, List<IntelligentLock> listData) {
            // The anonymous TypeToken subclass keeps the full generic type
            // ResultArray<IntelligentLock>, and fastjson uses it so that the list elements come
            // out as IntelligentLock objects.
            ResultArray<IntelligentLock> tResultObj = JSON.parseObject(result.toString(), new TypeToken< ResultArray<IntelligentLock>>(){}.getType());
            if(tResultObj.getResult() != null && tResultObj.getResult().getList() != null){
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onLoadmore(String result, List<IntelligentLock> listData) {
            ResultArray<IntelligentLock> tResultObj = JSON.parseObject(result.toString(), new TypeToken< ResultArray<IntelligentLock>>(){}.getType());
            if(tResultObj.getResult() != null && tResultObj.getResult().getList() != null){
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<IntelligentLock> listData) {

        }
    };

    /**
     * Builds the fixed filter for the list request. status is always 3 and orderType is sent
     * empty, and a new map is created on each call.
     */
    private Map<String,String>paramsSplicing(){
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("status","3");
        mapParams.put("orderType", "");
        return mapParams;
    }
}
