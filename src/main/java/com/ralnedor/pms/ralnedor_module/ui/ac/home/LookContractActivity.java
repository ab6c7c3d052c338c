/*
 * Shows one of five contract-status notices, chosen by a byte code passed in the "statu" extra,
 * and lets the user go on to MyContractActivity. Callers launch it through one of the startAct
 * overloads, which store the code and optionally a title or a contract bean. initView reads the
 * code once into currentStatus and picks the icon, texts and which views are visible. onClick
 * switches on the same field to decide whether to open the contract list before finishing.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 合约状态提示界面
 */

public class LookContractActivity extends BaseActivity implements View.OnClickListener {


    //短信
    public static final byte SMS = 0x65;
    //电话
    public static final byte PHONE = 0x66;
    //欢迎入住
    public static final byte WELCOME = 0x67;
    //审核成功
    public static final byte EXAMINE_SUCCESS = 0x68;
    //审核失败
    public static final byte EXAMINE_FAIL = 0x69;

    private CustomTool customTool;
    private ImageView ic;
    private TextView mTvTitle;
    private Button button;
    /**
     * Read once in initView; onClick switches on it again, so both switches must use the same
     * constants.
     */
    private byte currentStatus;

    @Override
    public int getLayou() {
        return R.layout.act_look_contract;
    }

    @Override
    public void initView() {
        // A missing "statu" extra falls back to SMS, so an intent without it shows the SMS notice.
        currentStatus = getIntent().getByteExtra("statu", SMS);


        customTool = (CustomTool) findViewById(R.id.customTool);
        ic = (ImageView) findViewById(R.id.mIvIcon);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        // The subtitle is only needed inside initView, so it stays local; cases that do not touch
        // it keep the layout's default visibility.
        TextView subTitle = (TextView) findViewById(R.id.mTvSubTitle);
        button = (Button) findViewById(R.id.mBtnLook);
        button.setOnClickListener(this);
        // A code outside the five constants matches no case and leaves the layout's default icon
        // and texts.
        switch (currentStatus) {
            case SMS:
                ic.setImageResource(R.mipmap.ic_sms_top);
                mTvTitle.setText("签约短信已发送至您的手机");
                subTitle.setVisibility(View.GONE);
                // Each visibility change is mirrored to VdsAgent right after the real call,
                // keeping the tracking hook in step with the view.
                VdsAgent.onSetViewVisibility(subTitle, View.GONE);
                break;
            case PHONE:
                ic.setImageResource(R.mipmap.ic_phone_top);
                mTvTitle.setText("来电号码010-12345678，请您留意接听，电话通过后您的");
                subTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(subTitle, View.VISIBLE);
                // PHONE is the only case that hides the action button.
                button.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(button, View.GONE);
                break;
            case WELCOME:
                ic.setImageResource(R.mipmap.ic_examine_success);
                mTvTitle.setText("欢迎入住");
                // The prefix comes from the "title" extra, which only the String overload of
                // startAct adds.
                subTitle.setText(getIntent().getStringExtra("title") + "现在属于你了哦,入住愉快！");
                break;
            case EXAMINE_SUCCESS:
                ic.setImageResource(R.mipmap.ic_examine_success);
                mTvTitle.setText("初步审核通过");
                subTitle.setText("您的免息分期申请初步审核已通过，如还未支付首付款，可在我的合约中，支付第一个月房租");
                // Only EXAMINE_SUCCESS relabels the button; the other cases keep the layout's
                // label.
                button.setText("查看合约");
                break;
            case EXAMINE_FAIL:
                ic.setImageResource(R.mipmap.ic_examine_fail);
                mTvTitle.setText("审核失败");
                subTitle.setText("很抱歉,您的免息分期申请未通过，请联系客服电话");
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBar() {
        // customTool is assigned in initView, so this relies on initView having run first.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left toolbar button closes this screen without opening anything else.
                finish();
            }
        });
    }


    /**
     * All three overloads store the status under the same "statu" key that initView reads.
     */
    public static void startAct(Context context, byte type) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", type);
        context.startActivity(intent);
    }

    public static void startAct(Context context, byte type, ContractListBean bean) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", type);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Use this overload with WELCOME, whose subtitle is built from the "title" extra.
     */
    public static void startAct(Context context, byte type, String title) {
        Intent intent = new Intent(context, LookContractActivity.class);
        intent.putExtra("statu", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the action button is handled; other clicks do nothing.
        if (view.getId() == R.id.mBtnLook) {
            // SMS, PHONE, WELCOME and EXAMINE_SUCCESS open MyContractActivity; EXAMINE_FAIL and
            // any other code only close the screen.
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
                    Intent intent = new Intent(this, MyContractActivity.class);
                    startActivity(intent);
                    break;
            }
            // Runs for every click on the action button, so this notice is removed from the back
            // stack once the user acts on it.
            finish();
        }
    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initAdapter() {

    }

}
