/*
 * Lists smart-lock records in a MyRecyclerView. initAdapter gives it the list URL, fixed query
 * parameters, an adapter and a response listener, then starts an automatic refresh. On both
 * refresh and load-more, the listener parses the raw response string into a ResultArray of
 * IntelligentLock and appends the contained list to the adapter. The toolbar shows a title and a
 * back button that finishes the screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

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

public class PasswordRecordActivity extends BaseActivity {

    private CustomTool customTool;
    private MyRecyclerView myRecyclerView;
    private IntelligentLockAdapter mAdapter;


    @Override
    public int getLayou() {
        return R.layout.activity_intelligent_lock;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        myRecyclerView = findViewById(R.id.mrv_ail_recycler);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        mAdapter = new IntelligentLockAdapter(new ArrayList<IntelligentLock>());
        // This text is handed to MyRecyclerView for the case where no lock is bound.
        myRecyclerView.setShowNulText("抱歉，您的房间还没有绑定智能门锁...");
        myRecyclerView.setMapParams(paramsSplicing());
        // responseListener is a field initializer, so it already exists when initAdapter passes it
        // here. The empty text, parameters and adapter are all set before autoRefresh, so the
        // first load uses them.
        myRecyclerView.initData(UrlPath.ZHIENGNLOCK_LIST_URL, mAdapter, responseListener);
        myRecyclerView.autoRefresh();
    }

    @Override
    public void initLinstener() {

    }


    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("密码记录");
        customTool.setLeftIcon(R.mipmap.backhei);
        //设置左边按钮的点击事件
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });

    }

    private MyRecyclerViewResponseListener<IntelligentLock> responseListener = new MyRecyclerViewResponseListener<IntelligentLock>() {
        @Override
        public void onGetPrerequisite(MyRecyclerView myRecyclerView) {

        }

        @Override
        public void onRefresh(String responseObj, List<IntelligentLock> list) {
            // fastjson's parseObject gets the java.lang.reflect.Type from a Gson TypeToken, which
            // keeps the generic argument so the list elements come out as IntelligentLock.
            ResultArray<IntelligentLock> tResultObj = JSON.parseObject(responseObj.toString(),
                    new TypeToken<ResultArray<IntelligentLock>>() {
                    }.getType());

            // A response without a result, or with a result but no list, adds nothing. Otherwise
            // the parsed rows are appended with addData.
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onLoadmore(String responseObj, List<IntelligentLock> list) {
            ResultArray<IntelligentLock> tResultObj = JSON.parseObject(responseObj.toString(),
                    new TypeToken<ResultArray<IntelligentLock>>() {
                    }.getType());
            // Load-more is handled exactly like refresh: parse, check result and list for null,
            // then append.
            if (tResultObj.getResult() != null && tResultObj.getResult().getList() != null) {
                mAdapter.addData(tResultObj.getResult().getList());
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, List<IntelligentLock> list) {

        }
    };

    /**
     * 接口参数拼接
     */
    private Map<String, String> paramsSplicing() {
        // Called once from initAdapter. status is always "3" and orderType is always put with an
        // empty value, so the map does not depend on any screen state.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("status", "3");
        mapParams.put("orderType", "");
        return mapParams;
    }
}
