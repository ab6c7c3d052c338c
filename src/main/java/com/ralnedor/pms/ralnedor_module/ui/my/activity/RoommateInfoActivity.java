/*
 * Shows a roommate's details that come as extras in the launching Intent. initData copies name,
 * phone, certificate type and certificate number into edit fields. submit trims each field and
 * stops at the first empty one with a toast naming it.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;

/**
 * 同住人详情
 */
public class RoommateInfoActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private EditText et_roommate_name, et_roommate_phone, et_roommate_zhengjianType, et_roommate_zhengjianhao;
    private Button btn_contacts_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_roommate_info;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_roommate_name = (EditText) findViewById(R.id.et_roommate_name);
        et_roommate_phone = (EditText) findViewById(R.id.et_roommate_phone);
        et_roommate_zhengjianType = (EditText) findViewById(R.id.et_roommate_zhengjianType);
        et_roommate_zhengjianhao = (EditText) findViewById(R.id.et_roommate_zhengjianhao);
        btn_contacts_queren = (Button) findViewById(R.id.btn_contacts_queren);

    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra. setText then receives null for that
        // field.
        Intent intent = getIntent();

        String username = intent.getStringExtra("username");
        et_roommate_name.setText(username);

        String phone = intent.getStringExtra("phone");
        et_roommate_phone.setText(phone);

        // A missing certificateType reads as 0. Only 1 is mapped, to "身份证". Any other value leaves
        // the field as the layout set it.
        int certificateType = intent.getIntExtra("certificateType", 0);
        switch (certificateType) {
            case 1:
                et_roommate_zhengjianType.setText("身份证");
                break;
            default:

                break;
        }

        String certificateNo = intent.getStringExtra("certificateNo");
        et_roommate_zhengjianhao.setText(certificateNo);

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        btn_contacts_queren.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        // Only the left button is shown, with a close icon, and it finishes the activity.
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
        int i = v.getId();
        if (i == R.id.btn_contacts_queren) {
        }
    }

    /**
     * Fields are checked in order: name, phone, certificate type, then certificate number. Values
     * are trimmed first, so "  " counts as empty, and the toast names only the first empty field.
     */
    private void submit() {
        // validate
        String name = et_roommate_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = et_roommate_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String zhengjianType = et_roommate_zhengjianType.getText().toString().trim();
        if (TextUtils.isEmpty(zhengjianType)) {
            Toast.makeText(this, "zhengjianType不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String zhengjianhao = et_roommate_zhengjianhao.getText().toString().trim();
        if (TextUtils.isEmpty(zhengjianhao)) {
            Toast.makeText(this, "zhengjianhao不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

    }
}
