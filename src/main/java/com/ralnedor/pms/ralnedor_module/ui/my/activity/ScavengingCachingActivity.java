/*
 * Shows only the activity_scavenging_caching layout. It extends AppCompatActivity directly, so
 * BaseActivity's init methods don't apply.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

public class ScavengingCachingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scavenging_caching);
    }
}
