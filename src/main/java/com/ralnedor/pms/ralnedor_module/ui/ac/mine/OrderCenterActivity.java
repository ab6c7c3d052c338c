/*
 * Service order hub with three image tiles, each opening an order list: repair, washing machine
 * and party. init() finds the tiles, stores the context in mContext and only then attaches the
 * click listeners, so mContext is set before any tap can use it. onResume and onPause bracket the
 * page with Umeng page tracking, and the repair and washing tiles also log an event when tapped.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

public class OrderCenterActivity extends TitleActivity {
    private ImageView repaireIv;
    private ImageView washMachineIv;
    private Context mContext;
    private ImageView partyLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.order_center;
    }

    @Override
    public void init() {
        // Views must be found before addListeners, which calls setOnClickListener on them and
        // would throw a NullPointerException if they were still null.
        initViews();
        initData();
        addListeners();
    }

    private void addListeners() {
        repaireIv.setOnClickListener(repaireServiceListener);
        washMachineIv.setOnClickListener(washMachineServiceListener);
        partyLayout.setOnClickListener(partyServiceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name goes to onPageEnd in onPause so the two calls match up.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }

    private void initData() {
        mContext=this;
    }

    private void initViews() {
        repaireIv= (ImageView) findViewById(R.id.repaire_iv);
        washMachineIv= (ImageView) findViewById(R.id.wash_machine_iv);
        // The party tile is looked up by the id wash_machine_party.
        partyLayout= (ImageView) findViewById(R.id.wash_machine_party);
    }

    private View.OnClickListener backListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };
    /**
     * Opens RepairOrderActivity and then logs APP_MEMBER_SRV_REPAIR; the washing tile logs its
     * event before starting its screen, and the party tile logs none.
     */
    private View.OnClickListener repaireServiceListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            // Each tile listener first reports the click to GrowingIO, then starts its screen
            // using the mContext stored by initData.
            VdsAgent.onClick(this, v);
            Intent intent = new Intent(mContext, RepairOrderActivity.class);
            startActivity(intent);
            UmEventUtil.onEvent("APP_MEMBER_SRV_REPAIR");
        }
    };
    private View.OnClickListener partyServiceListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            startActivity(new Intent(mContext, PartyOrderActivity.class));
        }
    };
    private View.OnClickListener washMachineServiceListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent = new Intent(mContext, WashMachineOrderActivity.class);
            UmEventUtil.onEvent("APP_MEMBER_SRV_CLEAN");
            startActivity(intent);
        }
    };
}
