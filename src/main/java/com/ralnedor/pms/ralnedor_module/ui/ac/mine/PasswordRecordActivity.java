/*
 * Shows a paged list of IntelligentLock entries under the title 密码记录. initView finds the toolbar
 * and the MyRecyclerView. initAdapter then hands that view an empty IntelligentLockAdapter, the
 * request map from paramsSplicing, the list URL and responseListener, and calls autoRefresh. The
 * listener parses each refresh or load-more response into a ResultArray and appends its list to
 * the adapter. mAdapter must be assigned in initAdapter before the recycler view is started,
 * because the listener writes into it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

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

/**
 * 密码记录
 */
public class PasswordRecordActivity extends BaseActivity{
    private CustomTool customTool;
    private MyRecyclerView myRecyclerView;
    private IntelligentLockAdapter mAdapter;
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
    public void initLinstener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {
        // Starts with no rows; rows arrive only through the addData calls in responseListener.
        mAdapter = new IntelligentLockAdapter(new ArrayList<>());
        myRecyclerView.setShowNulText("抱歉，您的房间还没有绑定智能门锁...");
        myRecyclerView.setMapParams(paramsSplicing());
        myRecyclerView.initData(UrlPath.ZHIENGNLOCK_LIST_URL, mAdapter, responseListener);
        // Called last so that the URL, params, adapter and listener are all in place before the
        // first load is requested.
        myRecyclerView.autoRefresh();
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("密码记录");
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * A field initializer runs at construction, so this listener already exists when initAdapter
     * passes it in. Both handlers ignore the list argument and parse the raw response string
     * themselves.
     */
    private MyRecyclerViewResponseListener<IntelligentLock> responseListener = new MyRecyclerViewResponseListener<IntelligentLock>() {
        @Override
        public void onRefresh(String response, List<IntelligentLock> list) {
            // fastjson is given the Type from a Gson TypeToken so that the generic ResultArray
            // keeps IntelligentLock as its element type.
            ResultArray<IntelligentLock> resultArray = JSON.parseObject(response.toString(), new TypeToken<ResultArray<IntelligentLock>>() {
            }.getType());
            // A missing result or a missing list adds nothing and leaves the adapter as it was.
            if (resultArray.getResult() != null && resultArray.getResult().getList() != null){
                mAdapter.addData(resultArray.getResult().getList());
            }
        }

        @Override
        public void onLoadmore(String response, List<IntelligentLock> list) {
            // Parses the same way as onRefresh; each loaded page's list is appended after the rows
            // already shown.
            ResultArray<IntelligentLock> resultArray = JSON.parseObject(response.toString(), new TypeToken<ResultArray<IntelligentLock>>() {
            }.getType());
            if (resultArray.getResult() != null && resultArray.getResult().getList() != null){
                mAdapter.addData(resultArray.getResult().getList());
            }
        }

        @Override
        public void onGetPrerequisite(MyRecyclerView myRecyclerView) {

        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position, List<IntelligentLock> list) {

        }
    };
    /**
     * Builds a new map on each call from constant values: status "3" and an empty orderType.
     */
    private Map<String,String> paramsSplicing() {
        Map<String,String> map = new HashMap<>();
        map.put("status","3");
        map.put("orderType","");
        return map;
    }
}
