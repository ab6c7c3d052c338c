/*
 * Shows a static financial-service screen: onCreate only inflates activity_financial_service, with
 * no data, listeners or state of its own.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * 金融服务Activity
 */
public class FinancialServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_service);
    }

}
