/*
 * Shows a one-screen status message about a contract, chosen by a byte passed as the "statu"
 * extra. The startAct overloads also add either a contract bean or a title. initView reads the
 * status once and sets the icon, texts and button from it. onClick then uses the same status to
 * pick the next screen and always finishes this one.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.ContractPayActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractListBean;

/**
 * 查看我的合同页面（短信，电话，合同审核通过，合同审核失败）
 */

public class LookContractActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These values are only compared with one another, so they just need to stay distinct.
     */
    public static final byte SMS = 0x65;
    public static final byte PHONE = 0x66;
    public static final byte WELCOME = 0x67;
    public static final byte EXAMINE_SUCCESS = 0x68;
    public static final byte EXAMINE_FAIL = 0x69;

    /**
     * Read once in initView, and it drives both the layout and the button's action.
     */
    private byte currentStatus;

    private CustomTool customTool;
    private ImageView ic;
    private TextView mTvTitle;
    private Button button;


    @Override
    public int getLayou() {
        return R.layout.act_look_contract;
    }

    @Override
    public void initView() {
        // A missing extra falls back to SMS.
        currentStatus = getIntent().getByteExtra("statu", SMS);
        customTool = (CustomTool) findViewById(R.id.customTool);
        ic = (ImageView) findViewById(R.id.mIvIcon);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        TextView mTvSubTitle = (TextView) findViewById(R.id.mTvSubTitle);
        button = (Button) findViewById(R.id.mBtnLook);
        button.setOnClickListener(this);

        // A value matching no case leaves the layout's defaults in place, and the button then only
        // closes the page.
        switch (currentStatus) {
            case SMS:
                ic.setImageResource(R.mipmap.ic_sms_top);
                mTvTitle.setText("签约短信已发送至您的手机");
                mTvSubTitle.setVisibility(View.GONE);
                break;
            case PHONE:
                ic.setImageResource(R.mipmap.ic_phone_top);
                mTvTitle.setText("来电号码010-12345678，请您留意接听，电话通过后您的");
                mTvSubTitle.setVisibility(View.VISIBLE);
                // PHONE hides the button, so the page offers no next step in that state.
                button.setVisibility(View.GONE);
                break;
            case WELCOME:
                ic.setImageResource(R.mipmap.ic_examine_success);
                mTvTitle.setText("欢迎入住");
                String title = getIntent().getStringExtra("title");
                // The title comes from the startAct overload that takes a String.
                mTvSubTitle.setText(title + "现在属于你了哦,入住愉快！");
                break;
            case EXAMINE_SUCCESS:
                ic.setImageResource(R.mipmap.ic_examine_success);
                mTvTitle.setText("初步审核通过");
                mTvSubTitle.setText("您的免费分期申请初步审核通过，请支付您房间的第一个月的房租");
                button.setText("支付首付款");
                break;
            case EXAMINE_FAIL:
                ic.setImageResource(R.mipmap.ic_examine_fail);
                mTvTitle.setText("审核失败");
                mTvSubTitle.setText("很抱歉,您的免息分期申请未通过，请联系客服电话");
                break;
        }

    }

    @Override
    public void initData() {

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
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, so callers should pass an Activity as the context.
     */
    public static void startAct(Context context, byte statu) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", statu);
        context.startActivity(intent);
    }

    public static void startAct(Context context, byte statu, ContractListBean bean) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", statu);
        // Only the EXAMINE_SUCCESS branch of onClick reads this bean back.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void startAct(Context context, byte statu, String title) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", statu);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }




    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mBtnLook) {

            switch (currentStatus) {
                case SMS:
                    startActivity(new Intent(this, MyContractActivity.class));
                    break;
                case PHONE:
                    startActivity(new Intent(this, MyContractActivity.class));
                    break;
                case WELCOME:
                    startActivity(new Intent(this, MyContractActivity.class));
                    break;
                case EXAMINE_SUCCESS:
                    // Only the overload taking a ContractListBean supplies it. With the other
                    // overloads, null is passed on to ContractPayActivity.
                    ContractListBean listBean = getIntent().getParcelableExtra("bean");
                    ContractPayActivity.startAct(this, listBean);
                    break;
                case EXAMINE_FAIL:
                    break;
            }
            // Runs for every status, so for EXAMINE_FAIL the button just closes the page.
            finish();
        }
    }
}
