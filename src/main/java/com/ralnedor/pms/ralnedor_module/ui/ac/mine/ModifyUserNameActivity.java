/*
 * Edits the nickname on-device and hands it back to the calling screen as an activity result, with
 * no network call. initData pre-fills the field from MySharedPreferences. The right toolbar title
 * returns result code 1001 with a "nickname" extra. The left button returns 1001 with no data, so
 * a caller tells saving from cancelling by whether the result carries an intent.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

/**
 * @describe 修改昵称
 */
public class ModifyUserNameActivity extends BaseActivity {

    /* CustomTool */
    private CustomTool customTool;

    /* 昵称 */
    private EditText userNickNameEt;
    /**
     * Only initData reads it.
     */
    private MySharedPreferences sharedPreferences;

    @Override
    public int getLayou() {
        return R.layout.modify_user_name;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        userNickNameEt = (EditText) findViewById(R.id.user_nickname_et);
    }

    @Override
    public void initData() {
        sharedPreferences = MySharedPreferences.getInstance();
        String nickname = sharedPreferences.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            userNickNameEt.setText(nickname);
        }
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Uses the same code 1001 as saving but with no intent. The caller must check the
                // data to see that nothing changed.
                setResult(1001);
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                // The text is not trimmed, so a name made only of spaces passes the empty check
                // and is returned as is. A truly empty field shows a toast and keeps the screen
                // open.
                String nickname = userNickNameEt.getText().toString();
                if (!TextUtils.isEmpty(nickname)) {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", nickname);
                    setResult(1001, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().toastCentent("请输入呢称", ModifyUserNameActivity.this);
                }
            }
        });
    }

    @Override
    public void initToolBar() {
        // The right title "完成" set here is the save action wired in initLinstener.
        customTool.initViewsVisible(true, false, false, false, false, true);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightTitle("完成");
    }
}
