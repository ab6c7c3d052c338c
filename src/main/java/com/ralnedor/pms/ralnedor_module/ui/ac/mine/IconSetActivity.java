/*
 * An activity that only inflates the icon-setting layout, with no data loading or listeners of its
 * own.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * 头像设置
 */

public class IconSetActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_set);
    }
}
