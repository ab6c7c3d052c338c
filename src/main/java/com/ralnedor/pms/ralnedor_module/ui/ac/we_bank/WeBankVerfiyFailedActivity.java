/*
 * Shows a fixed verification-failure screen with two ways out. The back icon sets
 * FRESH_CONTACT_LIST_CODE before closing, while the contact button closes without setting a
 * result, so in that case the caller gets RESULT_CANCELED.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.we_bank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.HarbourConstant;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

public class WeBankVerfiyFailedActivity extends Activity{
    private ImageView backIv;
    private Button lookContactBt;
    private Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound in initViews before addListeners attaches click handlers to them.
        setContentView(R.layout.we_bank_verify_failed);
        initViews();
        initData();
        addListeners();
    }
    private void addListeners(){
        backIv.setOnClickListener(backListener);
        lookContactBt.setOnClickListener(lookContactListener);
    }
    private View.OnClickListener lookContactListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
           VdsAgent.onClick(this, v);
           finish();
        }
    };
    private View.OnClickListener backListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            setResult(HarbourConstant.WeBankIntentDef.FRESH_CONTACT_LIST_CODE);
            finish();
        }
    };
    @Override
    public void onResume(){
        super.onResume();

        // Uses the same analytics page name as the QR code screen, paired with the end call in
        // onPause.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }
    private void initData(){
        mContext=this;
    }
    private void initViews(){
        backIv=findViewById(R.id.back_iv);
        lookContactBt=findViewById(R.id.look_contact_bt);
    }
}
