/*
 * Shows the screen for a failed audit; both its button and the toolbar back arrow only close it,
 * and launch starts it from any Context.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class AuditFailureActivity extends BaseActivity {

    private CustomTool mCustomTool;

    /**
     * A Context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
     * added in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AuditFailureActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_audit_failure;
    }

    @Override
    public void initView() {
        mCustomTool = findViewById(R.id.customTool);
        // The only button on the screen just closes it.
        findViewById(R.id.btn).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLinstener() {
    }

    @Override
    public void initToolBar() {
        // Only the left button is visible; it shows the dark back icon and finishes the activity.
        mCustomTool.initViewsVisible(true, false, false, false, false, false);
        mCustomTool.setLeftIcon(R.mipmap.backhei);
        mCustomTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
               finish();
            }
        });
    }
}
