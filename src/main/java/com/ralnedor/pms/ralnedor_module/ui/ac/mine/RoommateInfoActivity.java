/*
 * Shows one roommate's name, phone, certificate type and certificate number in four text fields,
 * all filled from the launching intent's extras in initData. The toolbar has a close icon that
 * finishes the screen. submit reads the four fields back and checks them in a fixed order, showing
 * a toast for the first one that is empty.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 *
 * 类描述：室友信息详情页
 */
public class RoommateInfoActivity extends BaseActivity implements View.OnClickListener {
  private EditText et_roommate_name;
  private EditText et_roommate_phone;
  private EditText et_roommate_zhengjianType;
  private EditText et_roommate_zhengjianhao;
  private Button btn_contacts_queren;
  private CustomTool customTool;

  @Override
  public int getLayou() {
    return R.layout.activity_roommate_info;
  }

  @Override
  public void initView() {
    customTool = (CustomTool) findViewById(R.id.customTool);
    et_roommate_name = findViewById(R.id.et_roommate_name);
    et_roommate_phone = findViewById(R.id.et_roommate_phone);
    et_roommate_zhengjianType = findViewById(R.id.et_roommate_zhengjianType);
    et_roommate_zhengjianhao = findViewById(R.id.et_roommate_zhengjianhao);
    btn_contacts_queren = findViewById(R.id.btn_contacts_queren);
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    String username = intent.getStringExtra("username");
    et_roommate_name.setText(username);
    String phone = intent.getStringExtra("phone");
    et_roommate_phone.setText(phone);
    // The type defaults to 0 when the extra is absent. Only the value 1 gets a label here, so any
    // other value leaves the type field unchanged.
    int certificateType = intent.getIntExtra("certificateType", 0);
    switch (certificateType) {
      case 1:  //1：身份证
        et_roommate_zhengjianType.setText("身份证");
        break;
    }
    String certificateNo = intent.getStringExtra("certificateNo");
    et_roommate_zhengjianhao.setText(certificateNo);
  }

  @Override
  public void initLinstener() {
    btn_contacts_queren.setOnClickListener(this);
  }

  @Override
  public void initAdapter() {

  }

  @Override
  public void initToolBar() {
    customTool.initViewsVisible(true, false, false, false, false, false);
    customTool.setLeftIcon(R.mipmap.close);
    // Closing the screen finishes it without setting a result.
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
    // Reports the click to the GrowingIO agent before any handling of the click itself.
    VdsAgent.onClick(this, v);
    if (v.getId() == R.id.btn_contacts_queren) {
    }
  }

  /**
   * Checks name, phone, certificate type and certificate number in that order and stops at the
   * first field that is empty after trimming. For example, a name of "  " trims to "", so the name
   * toast shows and phone is never read. When all four fields pass, the method returns without
   * doing anything else.
   */
  private void submit() {
    String name = et_roommate_name.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      Toast toast = Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT);
      toast.show();
      // The toast is passed to the GrowingIO agent after show so the agent records it; the same
      // pattern repeats for each field.
      VdsAgent.showToast(toast);
      return;
    }
    String phone = et_roommate_phone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      Toast toast = Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
      return;
    }
    String zhengjianType = et_roommate_zhengjianType.getText().toString().trim();
    if (TextUtils.isEmpty(zhengjianType)) {
      Toast toast = Toast.makeText(this, "zhengjianType不能为空", Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
      return;
    }
    String zhengjianhao = et_roommate_zhengjianhao.getText().toString().trim();
    if (TextUtils.isEmpty(zhengjianhao)) {
      Toast toast = Toast.makeText(this, "zhengjianhao不能为空", Toast.LENGTH_SHORT);
      toast.show();
      VdsAgent.showToast(toast);
      return;
    }
  }
}
