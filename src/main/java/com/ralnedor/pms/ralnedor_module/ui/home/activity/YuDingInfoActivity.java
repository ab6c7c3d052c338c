/*
 * Booking-details form with name and phone inputs, date and price text views, a change link and a
 * pay button. initView finds the views, initLinstener sends both clickable views to onClick, and
 * initToolBar shows only a back icon that closes the screen. submit checks the trimmed name and
 * then the phone, and stops at the first empty one with a toast.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;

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

        et_yuding_name = (EditText) findViewById(R.id.et_yuding_name);
        et_yuding_phone = (EditText) findViewById(R.id.et_yuding_phone);
        tv_yuding_genggai = (TextView) findViewById(R.id.tv_yuding_genggai);
        tv_yuding_firsttime = (TextView) findViewById(R.id.tv_yuding_firsttime);
        tv_yuding_lasttime = (TextView) findViewById(R.id.tv_yuding_lasttime);
        tv_yuding_pic = (TextView) findViewById(R.id.tv_yuding_pic);
        tv_yuding_zhifu = (Button) findViewById(R.id.tv_yuding_zhifu);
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
        // Only the left icon is made visible, so the toolbar shows no title or right-hand action.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                YuDingInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The pay button and the change link are told apart by view id.
        int id = v.getId();
        if (id == R.id.tv_yuding_zhifu) {

        } else if (id == R.id.tv_yuding_genggai) {

        }
    }

    /**
     * Validation order matters: an empty name is reported and the method returns before the phone
     * is read, so at most one toast shows per call. Because of trim(), input made only of spaces
     * counts as empty.
     */
    private void submit() {
        // validate
        String name = et_yuding_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = et_yuding_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

    }
}
