/*
 * Displays the activity_icon_set layout and nothing more; onCreate sets the content view and keeps
 * no state or listeners.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

public class IconSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_set);

    }
}
