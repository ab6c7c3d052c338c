/*
 * Shows a booking screen built from activity_yu_ding_info, with name and phone inputs, four text
 * views and a pay button. initView looks up each view, initToolBar sets up a back icon that closes
 * the activity, and initLinstener sends clicks on the change text and the pay button to onClick.
 * onClick reports every click to VdsAgent and then checks which of those two ids was hit. submit
 * checks the trimmed name and then the trimmed phone, and stops with a short toast at the first
 * one that is blank.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 预定信息
 */
public class YuDingInfoActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private EditText et_yuding_name;
    private EditText et_yuding_phone;
    private TextView tv_yuding_genggai;
    private TextView tv_yuding_firsttime;
    private TextView tv_yuding_lasttime;
    private TextView tv_yuding_pic;
    private Button tv_yuding_zhifu;

    @Override
    public int getLayou() {
        return R.layout.activity_yu_ding_info;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_yuding_name = (EditText)findViewById(R.id.et_yuding_name);
        et_yuding_phone = (EditText)findViewById(R.id.et_yuding_phone);
        tv_yuding_genggai = (TextView)findViewById(R.id.tv_yuding_genggai);
        tv_yuding_firsttime = (TextView)findViewById(R.id.tv_yuding_firsttime);
        tv_yuding_lasttime = (TextView) findViewById(R.id.tv_yuding_lasttime);
        tv_yuding_pic = (TextView) findViewById(R.id.tv_yuding_pic);
        tv_yuding_zhifu = (Button)findViewById(R.id.tv_yuding_zhifu);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        tv_yuding_genggai.setOnClickListener(this);
        tv_yuding_zhifu.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        // Of the six flags passed to CustomTool, only the first is true; the next two calls then
        // set the icon and the action for the left button.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The back action just finishes the activity and sets no result for the caller.
                finish();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click goes to VdsAgent before any id check, so every click is reported whichever
        // branch runs.
        VdsAgent.onClick(this, view);
        // In this class only the two views registered in initLinstener use this listener, so these
        // two ids cover the clicks it receives.
        if (view.getId() == R.id.tv_yuding_genggai) {

        } else if (view.getId() == R.id.tv_yuding_zhifu) {

        }
    }

    // 验证姓名和手机号
    private void submit() {
        // validate
        String name = et_yuding_name.getText().toString().trim();
        // Trimming first means input of only spaces counts as empty: "  " becomes "" and triggers
        // the toast.
        if (TextUtils.isEmpty(name)) {
            Toast toast = Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT);
            toast.show();
            // After it is shown, the toast is also passed to VdsAgent, the same way onClick passes
            // clicks.
            VdsAgent.showToast(toast);
            // Returning here means the phone is checked only once a name is present, so each call
            // shows at most one toast.
            return;
        }

        String phone = et_yuding_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast toast = Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            // If both fields are filled in, the method ends here without taking any further
            // action.
            return;
        }
    }
}
