/*
 * Shows a notification list inside a ListLayout. This activity is both the list's task listener,
 * whose task() supplies the rows, and its item click listener, which opens
 * NotificationDetailsActivity. The rows are built locally as blank NotificationBean objects, and
 * no request is made here.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.ListLayout;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.NotificationInfoLockAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.NotificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：通知列表界面
 */
public class NotificationListActivity extends BaseActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener {
    private CustomTool customTool;
    private ListLayout mListLayout;
    private NotificationInfoLockAdapter mAdapter;

    @Override
    public int getLayou() {
        return R.layout.activity_notification_info;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mListLayout = findViewById(R.id.listLayout);

        // The adapter and both listeners are attached before showLoadingView and pullRefresh. That
        // way the refresh started here already has an adapter to fill and a task to call.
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
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        //设置左边按钮的点击事件
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void task() {
        List<NotificationBean> list = new ArrayList<>();
        // Each call builds a new list of exactly 50 default-constructed beans and hands it to
        // setData, so every load yields the same 50 blank rows.
        for (int i = 0; i < 50; i++) {
            list.add(new NotificationBean());
        }
        mListLayout.setData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens the same fixed address, whatever the position or adapter.
        NotificationDetailsActivity.launch(this, "https://www.baidu.com/");
    }
}
