/*
 * Confirms that a repair appointment was booked, under the title "预约成功". Its button opens the
 * repair order list and closes this screen, so pressing back from the order list does not return
 * to the confirmation.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;

public class RepairYuyueSuccessActivity extends TitleActivity {

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when started from a non-Activity context, which Android
     * requires.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RepairYuyueSuccessActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_repair_yuyue_success;
    }

    @Override
    public void init() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // RepairOrderActivity is started first, and this screen is then finished so it
                // leaves the back stack.
                RepairOrderActivity.launch(RepairYuyueSuccessActivity.this);
                RepairYuyueSuccessActivity.this.finish();
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "预约成功";
    }
}
