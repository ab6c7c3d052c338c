/*
 * Shows a menu of three after-rental services. Each row reuses one list-item layout: initData sets
 * the row title and hides its left icon. The cleaning and repair rows open BaoJieServiceActivity
 * and WeiXiuActivity, while the moving row only shows a toast. onResume and onPause report the
 * page's start and end to Umeng's MobclickAgent under one shared page name.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.umeng.analytics.MobclickAgent;

public class RentServiceActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout v_rent_baojie;
    private LinearLayout v_rent_weixiu;
    private LinearLayout v_rent_banjia;
    TextView list_item_title;
    private ImageView list_item_left_icon;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_rent_service;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        v_rent_baojie = this.findViewById(R.id.v_rent_baojie);
        v_rent_weixiu = this.findViewById(R.id.v_rent_weixiu);
        v_rent_banjia = this.findViewById(R.id.v_rent_banjia);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This page name must match the one in onResume exactly, so Umeng pairs the start and end
        // events.
        MobclickAgent.onPageEnd("APP_MY_RENT_SVR_SHOW--我的租后服务页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_RENT_SVR_SHOW--我的租后服务页面");
    }

    @Override
    public void initData() {
        // All three rows contain the same child ids, so each lookup is made inside its own row.
        // The two fields are simply reassigned per row and end up pointing at the moving row's
        // views.
        list_item_title = v_rent_baojie.findViewById(R.id.list_item_title);
        list_item_left_icon = v_rent_baojie.findViewById(R.id.list_item_left_icon);
        list_item_left_icon.setVisibility(View.GONE);
        list_item_title.setText("保洁服务");

        list_item_title = v_rent_weixiu.findViewById(R.id.list_item_title);
        list_item_left_icon = v_rent_weixiu.findViewById(R.id.list_item_left_icon);
        list_item_left_icon.setVisibility(View.GONE);
        list_item_title.setText("维修服务");

        list_item_title = v_rent_banjia.findViewById(R.id.list_item_title);
        list_item_left_icon = v_rent_banjia.findViewById(R.id.list_item_left_icon);
        list_item_left_icon.setVisibility(View.GONE);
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
    public void onClick(View view) {
        int i = view.getId();
        // The intent stays null for the moving row, so the check below starts nothing for it.
        Intent intent = null;
        if (i == R.id.v_rent_baojie) {
            intent = new Intent(this, BaoJieServiceActivity.class);

        }
        if (i == R.id.v_rent_weixiu) {
            intent = new Intent(this, WeiXiuActivity.class);
        }
        if (i == R.id.v_rent_banjia) {
            ToastUtil.getInstance().toastCentent("敬请期待");
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        // The close icon on the left finishes this screen.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }
}
