/*
 * Only shows the activity_moving_services layout; onCreate calls super first, as Android requires,
 * and then sets the content view.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.member;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

public class MovingServicesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moving_services);
    }
}
