/*
 * Shows the outcome of a party sign-up from the numeric "code" extra. Codes of 300 and above get
 * the error logo, grey text and a failure message; lower codes get the success logo, coloured text
 * and a voucher message. The action button opens the order details for the "order" extra, and it
 * is hidden only when the code is exactly 300. The action, complete and both back paths all finish
 * the screen with RESULT_OK.
 */
package com.cn.sj.business.home2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.sj.lib.base.ui.activity.BaseCustomTitleActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PartyOrderResultActivity extends BaseCustomTitleActivity {
    @BindView(R.id.party_order_result_action)
    TextView partyOrderResultAction;
    @BindView(R.id.ticket_share_result_complete)
    TextView ticketShareResultComplete;

    /**
     * Does nothing when no bill number came in the "order" extra, so the button never opens
     * details without an order. The details screen is reached through an implicit action string,
     * and it gets the number under the key "billNo" even though it was read from "order".
     */
    @OnClick(R.id.party_order_result_action)
    public void click() {
        if (!TextUtils.isEmpty(BillNo)) {
            Intent intent = new Intent("ui.ac.order.party.PartyOrderDetailsActivity");
            intent.putExtra("billNo", BillNo);
            startActivity(intent);
            // Every exit from this screen reports RESULT_OK to the caller, including
            // failures.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.ticket_share_result_complete)
    public void click1() {
        setResult(RESULT_OK);
        finish();
    }

    @BindView(R.id.party_order_result_logo)
    ImageView partyOrderResultLogo;
    @BindView(R.id.party_order_result_tips)
    TextView partyOrderResultTips;
    @BindView(R.id.party_order_result_message)
    TextView partyOrderResultMessage;
    private String code;
    private String BillNo;
    /**
     * Parsed copy of code; it holds -1 only until init runs.
     */
    int status = -1;
    private String message;

    @Override
    public void back() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_order_result);
        ButterKnife.bind(this);
        init();

    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views. The "code" extra must
     * be a decimal string: if it is missing or not numeric, Integer.parseInt throws and onCreate
     * fails.
     */
    private void init() {
        BillNo = getIntent().getStringExtra("order");
        code = getIntent().getStringExtra("code");
        if (Integer.parseInt(code) >= 300) {
            message = getIntent().getStringExtra("message");
        }
        status = Integer.parseInt(code);
        if (status >= 300) {
            partyOrderResultLogo.setBackgroundResource(R.drawable.order_result_error);
            partyOrderResultMessage.setText("由于该活动主办方主办方主办等原因导致报名失败，非常抱歉");
            partyOrderResultMessage.setTextColor(Color.parseColor("#9F9F9F"));
            partyOrderResultTips.setTextColor(Color.parseColor("#9F9F9F"));
            // Example: code "300" shows the failure screen without the action button, while "301"
            // or "500" shows the same screen but keeps the button so the order can still be
            // opened.
            if (status == 300) {
                partyOrderResultTips.setText("报名失败");
                partyOrderResultAction.setVisibility(View.GONE);
                // Each visibility change is also reported to the VdsAgent tracker so its view
                // tracking matches the screen.
                VdsAgent.onSetViewVisibility(partyOrderResultAction, View.GONE);
            } else {
                partyOrderResultTips.setText("报名失败");
                partyOrderResultAction.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(partyOrderResultAction, View.VISIBLE);
            }

        } else {
            // Any code below 300, including 0 or a negative value, takes this success branch.
            partyOrderResultAction.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(partyOrderResultAction, View.VISIBLE);
            partyOrderResultLogo.setBackgroundResource(R.drawable.order_result_ok);
            partyOrderResultMessage.setTextColor(Color.parseColor("#464646"));
            partyOrderResultTips.setTextColor(Color.parseColor("#003B62"));
            partyOrderResultMessage.setText("活动凭证已发送给您，可前往我的>我的票据中查看 欢迎来玩！");
            if (status == 200) {
                partyOrderResultTips.setText("报名成功");

            } else {
                partyOrderResultTips.setText("报名成功");

            }

        }
    }

}
