/*
 * Shows the stored phone number in an editable field under a toolbar whose only control is a close
 * button. initData fills the field from MySharedPreferences. The confirm button is wired to this
 * activity's onClick, which reports the tap to VdsAgent and reads the view id.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SetPhoneActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_phone_queren;
    private EditText et_name_phone;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_set_phone;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_name_phone = (EditText) findViewById(R.id.et_name_phone);
        btn_phone_queren = (Button) findViewById(R.id.btn_phone_queren);
        btn_phone_queren.setOnClickListener(this);
    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initData() {
        et_name_phone.setText(MySharedPreferences.getInstance().getPhone());
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initToolBar() {
        // Unlike SetContactsActivity, the last flag is false and no right title is set, so the
        // close icon is the only toolbar action.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The tap is handed to VdsAgent first, before the clicked view's id is read.
        VdsAgent.onClick(this, v);
        v.getId();
    }


    private void submit() {
        // The input is trimmed, so a blank entry counts as empty; that case shows a toast, also
        // passed to VdsAgent, and returns early.
        String phone = et_name_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast toast = Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

    }
}
