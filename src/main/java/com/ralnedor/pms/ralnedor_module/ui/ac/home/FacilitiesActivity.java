/*
 * Shows a list of picture items passed through the intent in a four-column grid. The title comes
 * from the "type" extra, and every cell gets 25dp of space above it. launch is the way in: it puts
 * the list and title into the intent. initView reads them back and finishes if the list is
 * missing.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.FacilitiesAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

import java.util.ArrayList;

public class FacilitiesActivity extends BaseActivity {
    private CustomTool customTool;
    private RecyclerView mRecyclerView;
    private FacilitiesAdapter mAdapter;

    public static void launch(Context context, String type, ArrayList<PicListBean> info) {
        Intent intent = new Intent(context, FacilitiesActivity.class);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // the new-task flag, or Android refuses the start.
        if (!(context instanceof Activity)) {
            //判断是否为activity的上下文如果不是  就加上new task的标记
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putParcelableArrayListExtra("PicListBean", info);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private ArrayList<PicListBean> infos;

    @Override
    public int getLayou() {
        return R.layout.activity_facilities;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A missing list ends the screen. customTool is already assigned above, so initToolBar can
        // still dereference it.
        infos = getIntent().getParcelableArrayListExtra("PicListBean");
        if (infos == null) {
            finish();
            return;
        }
        customTool.setAppTitle(getIntent().getStringExtra("type"));
        // Four columns; cells fill row by row in list order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        mAdapter = new FacilitiesAdapter();
        mAdapter.setNewData(infos);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initToolBar() {
        // Uses customTool, which is assigned in initView, so initView must run before this method.
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }


    public class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each item, the first row included, gets 25dp of top space and no side or bottom
            // space.
            outRect.set(0, UiUtil.dp2px(25), 0, 0);
        }
    }
}
