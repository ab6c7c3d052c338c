/*
 * Shows one ticket order passed in through the launching Intent and lets the operator validate
 * (write off) it. The three BaseActivity hooks split the work: initViews binds the widgets,
 * initData reads the TicketOrderEntity and fills those widgets through freshTicketOrderDetail, and
 * addListeners wires the buttons, so initData depends on initViews having run first. Tapping
 * validate opens a confirmation dialog, and only its callback sends the write-off request. A
 * successful response switches the screen to the same state as status 1 at load time. The contact
 * row opens a call dialog with whatever text the phone label holds.
 */
package com.cn.melvomex.view.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.ConfirmValidateTicketDialog;
import com.cn.melvomex.dialog.ConfrimCallDialog;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.entity.WriteOffTicketEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.DateTimeUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.HashMap;

public class UserTicketOrderDetailActivity extends BaseActivity {


    private RelativeLayout backRl;//返回按钮
    private RelativeLayout contactTaRl;//联系发布方
    private ImageView userPicIv;
    private TextView userNameTv;//发布人姓名
    private TextView publishEventDateTv;//发布日期
    private TextView ticketOrderStatuTv;//已验票，待验票
    private TextView signUpNameTv;
    private TextView signUpTelTv;
    private TextView validateTicketTv;

    /**
     * Set in initData from the Intent extra; sendWriteOffTicketRequest reads its code and
     * operatorId, so it must be set before the validate button can work.
     */
    private TicketOrderEntity ticketOrder;
    private String ticketOrderId;

    /**
     * Set to this activity in initData and used for toasts, image loading and the network call.
     */
    private Context mContext;

    @Override
    protected void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        contactTaRl = (RelativeLayout) findViewById(R.id.contact_ta_rl);
        userPicIv = (ImageView) findViewById(R.id.user_pic_iv);
        userNameTv = (TextView) findViewById(R.id.user_name_tv);
        publishEventDateTv = (TextView) findViewById(R.id.publish_event_date_tv);
        ticketOrderStatuTv = (TextView) findViewById(R.id.ticket_order_statu_tv);

        signUpNameTv = (TextView) findViewById(R.id.sign_up_name_tv);
        signUpTelTv = (TextView) findViewById(R.id.sign_up_tel_tv);
        validateTicketTv = (TextView) findViewById(R.id.validate_ticket_tv);
    }

    @Override
    protected void initData() {
        mContext = this;
        // The Serializable extra under "ticket_order_info" is dereferenced on the next line, so
        // every caller must put it in the Intent.
        ticketOrder = (TicketOrderEntity) getIntent().getSerializableExtra("ticket_order_info");
        ticketOrderId = ticketOrder.getProductId();
        freshTicketOrderDetail(ticketOrder);
    }

    /**
     * Sends the write-off only when a network connection exists; otherwise it shows a toast and
     * sends nothing. A progress dialog opens before the call, and each callback path closes it.
     */
    private void sendWriteOffTicketRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            openProgressDialog("处理中...", null);
            HashMap<String, Object> params = new HashMap<>();
            params.put("code", ticketOrder.getCode());
            params.put("operatorId", ticketOrder.getOperatorId());
            // The operator's own user id comes from shared preferences, while code and operatorId
            // come from the order being shown.
            params.put("userId", MySharedPreferences.getInstance().getUserId());
            HttpHeaders headers = new HttpHeaders();
            MySharedPreferences.getInstance();
            // The account's JWT is sent as a Bearer token in the Authorization header.
            headers.put("Authorization","Bearer "+ CnAccountManager.getInstance().getJwt());
            HarbourApiAsyncTask.writeOffTicket(mContext, params, headers,new JsonCallback<DataObj<WriteOffTicketEntity>>() {
                @Override
                public void onSuccess(Response<DataObj<WriteOffTicketEntity>> response) {
                    doWriteOffTicketResponse(response);
                }

                @Override
                public void onError(Response<DataObj<WriteOffTicketEntity>> response) {
                    // The dialog is closed here because doWriteOffTicketResponse, which normally
                    // closes it, is not reached on error.
                    super.onError(response);
                    closeProgressDialog();
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Closes the progress dialog first so that it goes away on every outcome. With status 200,
     * cavResult true marks the order validated in place without reloading, and cavResult false is
     * reported as the event not having started. With any other status, the server message is
     * toasted only if it is non-empty; otherwise the user sees nothing.
     */
    private void doWriteOffTicketResponse(Response<DataObj<WriteOffTicketEntity>> response) {
        closeProgressDialog();
        DataObj<WriteOffTicketEntity> writeOffTicketData = response.body();
        if (writeOffTicketData.getStatus() == 200) {
            if (writeOffTicketData.getData().isCavResult()) {//true为成功
                // These steps match case 1 of freshTicketOrderDetail, so a validated order looks
                // the same as one that loaded already validated.
                validateTicketTv.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(validateTicketTv, View.INVISIBLE);
                ticketOrderStatuTv.setText("已验票");
                ticketOrderStatuTv.setTextColor(getResources().getColor(R.color.color_5d7f9b));
            } else {
                ToastUtil.sendToast(mContext, "活动未开始,无法验票", Toast.LENGTH_SHORT);
            }
        } else if (!TextUtils.isEmpty(writeOffTicketData.getMessage())) {
            ToastUtil.sendToast(mContext, writeOffTicketData.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Each text field is written only when it is non-empty, so a missing value leaves the layout's
     * default text. The username fills both the publisher name and the sign-up name. createTime
     * goes through DateTimeUtil.timeStamp2Date with pattern yyyy-MM-dd HH:mm:ss.
     */
    private void freshTicketOrderDetail(TicketOrderEntity ticketOrder) {
        if (!TextUtils.isEmpty(ticketOrder.getUsername())) {
            userNameTv.setText(ticketOrder.getUsername());
            signUpNameTv.setText(ticketOrder.getUsername());
        }
        if (!TextUtils.isEmpty(ticketOrder.getCreateTime())) {
            publishEventDateTv.setText(DateTimeUtil.timeStamp2Date(ticketOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (!TextUtils.isEmpty(ticketOrder.getAvatar())) {
            GlideUtil.getInstance().loadCircle(mContext, ticketOrder.getAvatar(), userPicIv);
        }
        if (!TextUtils.isEmpty(ticketOrder.getPhone())) {
            signUpTelTv.setText(ticketOrder.getPhone());
        }
        // Status 0 shows the validate button with 待验票. Status 1 hides it with INVISIBLE, which
        // keeps its layout space, and shows 已验票. Any other value leaves both views as the layout
        // defines them.
        switch (ticketOrder.getStatus()) {
            case 0:
                validateTicketTv.setVisibility(View.VISIBLE);
                // Each visibility change is also reported to VdsAgent with the same value, so the
                // two calls stay paired.
                VdsAgent.onSetViewVisibility(validateTicketTv, View.VISIBLE);
                ticketOrderStatuTv.setText("待验票");
                ticketOrderStatuTv.setTextColor(UserTicketOrderDetailActivity.this.getResources().getColor(R.color.color_dab35f));
                break;
            case 1:
                validateTicketTv.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(validateTicketTv, View.INVISIBLE);
                ticketOrderStatuTv.setText("已验票");
                ticketOrderStatuTv.setTextColor(UserTicketOrderDetailActivity.this.getResources().getColor(R.color.color_5d7f9b));
                break;

        }
    }

    @Override
    protected void addListeners() {
        validateTicketTv.setOnClickListener(validateTicketListener);
        contactTaRl.setOnClickListener(contactTaListener);
        backRl.setOnClickListener(backListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ticket_order_detail;
    }

    private View.OnClickListener validateTicketListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The request is sent only from the dialog's callback. Dismissing the dialog without
            // confirming sends nothing.
            new ConfirmValidateTicketDialog(UserTicketOrderDetailActivity.this, new ConfirmValidateTicketDialog.CallListener() {

                @Override
                public void callback() {
                    sendWriteOffTicketRequest();
                }
            }).show();
        }
    };

    private View.OnClickListener contactTaListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // This uses the label text rather than the entity, so an order without a phone passes
            // the layout's default text.
            new ConfrimCallDialog(UserTicketOrderDetailActivity.this, signUpTelTv.getText().toString()).show();
        }
    };

    private View.OnClickListener backListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };
}
