/*
 * Shows notifications in a ListLayout and opens a web page when a row is tapped. initView does all
 * the setup: it registers this activity as both the layout's task listener and its item-click
 * listener, sets the adapter, shows the loading view and starts a pull refresh. task() supplies
 * rows through setData, building fifty NotificationBean objects with the no-argument constructor.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.NotificationInfoLockAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.NotificationBean;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity
        implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener {

    private ListLayout mListLayout;
    private NotificationInfoLockAdapter mAdapter;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_notification_info;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        mListLayout = findViewById(R.id.listLayout);
        // All list setup lives here, so initData, initAdapter and initLinstener are left empty.
        mAdapter = new NotificationInfoLockAdapter();
        mListLayout.setTaskListener(this);
        mListLayout.addOnItemClickListener(this);
        mListLayout.setAdaper(mAdapter);
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void task() {
        // Every item comes from the no-argument constructor, so all fifty rows carry that
        // constructor's default values.
        List<NotificationBean> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add(new NotificationBean());
        }
        mListLayout.setData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens the same fixed address with an empty second argument; position is not
        // used.
        WebViewActivity.launch(this, "https://www.baidu.com/", "");
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                //点击左侧按钮的回调
                finish();
            }
        });
    }
}
