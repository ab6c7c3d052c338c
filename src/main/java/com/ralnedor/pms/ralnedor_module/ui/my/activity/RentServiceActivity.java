/*
 * Menu of rental services with three row layouts. initData sets each row's title. Tapping the
 * cleaning or repair row opens its activity, and tapping the moving row shows a "敬请期待" toast.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

/**
 * 租房服务
 */
public class RentServiceActivity extends BaseActivity implements View.OnClickListener{

    private CustomTool customTool;
    private LinearLayout v_rent_baojie, v_rent_weixiu, v_rent_banjia;
    /**
     * The same field is reassigned for each row's title view, so it ends up holding the last row's
     * title view.
     */
    TextView list_item_title;

    @Override
    public int getLayou() {
        return R.layout.activity_rent_service;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        v_rent_baojie = (LinearLayout) findViewById(R.id.v_rent_baojie);
        v_rent_weixiu = (LinearLayout) findViewById(R.id.v_rent_weixiu);
        v_rent_banjia = (LinearLayout) findViewById(R.id.v_rent_banjia);
    }

    @Override
    public void initData() {
        // Each row layout has its own list_item_title view. Looking it up from the row view, not
        // the activity, finds that row's copy.
        list_item_title = (TextView) v_rent_baojie.findViewById(R.id.list_item_title);
        list_item_title.setText("保洁服务");

        list_item_title = (TextView) v_rent_weixiu.findViewById(R.id.list_item_title);
        list_item_title.setText("维修服务");

        list_item_title = (TextView) v_rent_banjia.findViewById(R.id.list_item_title);
        list_item_title.setText("搬家服务");
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        v_rent_baojie.setOnClickListener(this);
        v_rent_weixiu.setOnClickListener(this);
        v_rent_banjia.setOnClickListener(this);

    }

    @Override
    public void initToolBar() {
        // Only the left toolbar button is shown, with a close icon, and it finishes the activity.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // intent stays null for the moving row, so after the toast no activity is started.
        Intent intent = null;
        int i = v.getId();
        if (i == R.id.v_rent_baojie) {
            intent = new Intent(this, BaoJieServiceActivity.class);
        } else if (i == R.id.v_rent_weixiu) {
            intent = new Intent(this, WeiXiuActivity.class);
        } else if (i == R.id.v_rent_banjia) {
            ToastUtil.getInstance().toastCentent("敬请期待");
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
