/*
 * Shows a result screen after a washing machine reservation, with a back button and a button that
 * opens the order list. onCreate inflates the layout, looks up the two views, keeps the context
 * and only then attaches the click listeners, because they are attached to the views found first.
 * onResume and onPause report the start and end of the same page name to Umeng analytics, so the
 * two labels must stay equal.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

public class ReserveWashMachineResultActivity extends Activity {

    private ImageView backIv;//返回按键
    private Context mContext;
    private Button searchOrderBt;//查看订单按钮

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, since findViewById only finds views once this layout is set.
        setContentView(R.layout.reserve_result);
        initViews();
        initData();
        addListeners();
    }

    private void addListeners() {
        backIv.setOnClickListener(backListener);
        searchOrderBt.setOnClickListener(searchOrderListener);
    }

    public void onResume() {
        super.onResume();
        // Has to match the string in onPause, or the page start and end will not pair up in the
        // analytics.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }
    private View.OnClickListener searchOrderListener = new View.OnClickListener() { // 查看订单按钮监听
        @Instrumented
        public void onClick(View v) {
            // Hands the click to the GrowingIO agent before the app's own handling.
            VdsAgent.onClick(this, v);
            // Uses mContext, which initData set in onCreate before this listener could be
            // attached.
            startActivity(new Intent(mContext, WashMachineOrderActivity.class));
            // Finishing here takes this result screen off the back stack, so going back from the
            // order list does not show it again.
            finish();
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() { // 返回按键监听
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };
    private void initData() {
        // Holds the activity itself so the anonymous listeners can build Intents without a
        // reference to the outer class.
        mContext = this;
    }

    private void initViews() {
        backIv = findViewById(R.id.back_iv);
        searchOrderBt = findViewById(R.id.search_order_bt);
    }
}
