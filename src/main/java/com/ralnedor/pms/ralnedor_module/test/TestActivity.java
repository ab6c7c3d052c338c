/*
 * Debug screen whose three buttons drive PushManager: register a default account, register a user
 * account, and unregister the user account. launch opens it from any Context, setLayoutId supplies
 * the layout, and init attaches one shared click listener to the buttons that
 * TestActivity_ViewBinding fills in from that layout.
 */
package com.ralnedor.pms.ralnedor_module.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.push.PushManager;

public class TestActivity extends TitleActivity {


    /**
     * From an Activity the new screen joins the caller's task; any other Context, such as an
     * Application or Service, needs FLAG_ACTIVITY_NEW_TASK because Android rejects startActivity
     * from a non-activity context without it.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TestActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_custom_test;
    }

    @Override
    public void init() {
        // The button fields must already be bound here; one listener instance serves all three and
        // branches on the clicked view's id.
        mButton1.setOnClickListener(mPerfectClickListener);
        mButton2.setOnClickListener(mPerfectClickListener);
        mButton3.setOnClickListener(mPerfectClickListener);
    }

    @BindView(R.id.btn1)
    Button mButton1;
    @BindView(R.id.btn2)
    Button mButton2;
    @BindView(R.id.btn3)
    Button mButton3;



    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn1) {

                PushManager.getInstance().registerDefAccount();

            } else if (id == R.id.btn2) {

                PushManager.getInstance().registerUserAccount();

            } else if (id == R.id.btn3) {
                PushManager.getInstance().unRegisterUserAccount();
            }


        }
    };

    @Override
    protected String getTitleText() {
        return "测试页面";
    }
}
