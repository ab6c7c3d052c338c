/*
 * Shows the phone number saved in MySharedPreferences in an editable field, under a toolbar that
 * has only a close button. submit trims the entered number and shows a toast when it is empty.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;

/**
 * 设置手机号
 */
public class SetPhoneActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private EditText et_name_phone;
    private Button btn_phone_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_set_phone;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);

        et_name_phone = (EditText) findViewById(R.id.et_name_phone);
       btn_phone_queren = (Button) findViewById(R.id.btn_phone_queren);
       // The click listener is attached here, because initLinstener is empty.
       btn_phone_queren.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The field starts with the stored phone, so it is empty only when nothing is stored.
        et_name_phone.setText(MySharedPreferences.getInstance().getPhone());
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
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
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Trimming first means a number of only spaces counts as empty and shows "phone不能为空".
     */
    private void submit() {
        // validate
        String phone = et_name_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

    }
}
