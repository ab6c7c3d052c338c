/*
 * Activity that only inflates activity_financial_service on create, with no data loading,
 * arguments or listeners attached.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

public class FinancialServiceActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_service);
    }

}
