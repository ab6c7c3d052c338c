/*
 * Lists the user's smart locks in a MyRecyclerView that does its own fetching from
 * ZHIENGNLOCK_LIST_URL with fixed request parameters. responseListener turns each raw response
 * text into IntelligentLock items and appends them to the adapter. The toolbar's right title "记录"
 * opens the password record screen. All setup happens in initAdapter and initToolBar; initData and
 * initLinstener are empty.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.IntelligentLockAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.IntelligentLock;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultArray;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.MyRecyclerView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntelligentLockActivity extends BaseActivity {

    private CustomTool customTool;
    private MyRecyclerView myRecyclerView;
    private IntelligentLockAdapter mAdapter;
    private String text;

    @Override
    public int getLayou() {
        return R.layout.activity_intelligent_lock;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        myRecyclerView= (MyRecyclerView) findViewById(R.id.mrv_ail_recycler);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        // The adapter starts with an empty list. Rows arrive only through responseListener.
        mAdapter=new IntelligentLockAdapter(new ArrayList<IntelligentLock>());

        // This text is what MyRecyclerView shows when the lock list has no rows.
        myRecyclerView.setShowNulText("抱歉，您的房间还没有绑定智能门锁...");
        // The parameters, URL, adapter and listener are all handed over before autoRefresh starts
        // the first load.
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.ZHIENGNLOCK_LIST_URL,mAdapter,responseListener);
        myRecyclerView.autoRefresh();


    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        // The right title reads "记录" in dark grey, and tapping it opens PasswordRecordActivity.
        customTool.initViewsVisible(true,false,true,false,false,true);
        customTool.setAppTitle("智能门锁");
        customTool.setRightTitle("记录");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightTitleColor(Color.parseColor("#464646"));
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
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
     * Both load callbacks parse responsText with fastjson, using the Gson TypeToken only to build
     * the generic ResultArray type. They ignore the lockList argument and append the parsed list
     * with addData. A null result or a null list leaves the adapter unchanged.
     */
    private MyRecyclerViewResponseListener<IntelligentLock> responseListener = new MyRecyclerViewResponseListener<IntelligentLock>() {
        @Override
        public void onRefresh(String responsText, List<IntelligentLock> lockList) {
            ResultArray<IntelligentLock> result=JSON.parseObject(responsText.toString(), new TypeToken<ResultArray<IntelligentLock>>(){}.getType());
            if(result.getResult()!=null){
                if(result.getResult().getList()!=null){
                   mAdapter.addData(result.getResult().getList());
                }
            }
        }

        // Load-more uses the same parsing as refresh and appends each further page after the rows
        // already shown.
        @Override
        public void onLoadmore(String responsText, List<IntelligentLock> lockList) {
            ResultArray<IntelligentLock> result=JSON.parseObject(responsText.toString(), new TypeToken<ResultArray<IntelligentLock>>(){}.getType());
            if(result.getResult()!=null){
                if(result.getResult().getList()!=null){
                    mAdapter.addData(result.getResult().getList());
                }
            }
        }

        // Row taps and the prerequisite hook do nothing on this screen.
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<IntelligentLock> categoryInfoList) {

        }

        @Override
        public void onGetPrerequisite(MyRecyclerView myRecyclerView) {

        }
    };




    /**
     * Fixed parameters sent with every request for this list: status "3" and an orderType entry.
     */
    private Map<String, String> paramsSplicing() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "3");
        map.put("orderType", "");
        return map;
    }

}
