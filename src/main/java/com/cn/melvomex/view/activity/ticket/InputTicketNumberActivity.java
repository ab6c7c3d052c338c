/*
 * Looks up a ticket by the code the user types. The search button checks that the field is not
 * empty, then sends a validateTicketNumber request with the code, a fixed first page of 10 and,
 * when present, the feedId from the launching intent. A match opens UserTicketOrderDetailActivity
 * with the first returned order. No match shows a failure dialog, and a non-200 status shows the
 * server message. The progress dialog is opened by the request and closed in both the success and
 * error paths.
 */
package com.cn.melvomex.view.activity.ticket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.TipScanQrCodeFailedDialog;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.melvomex.view.activity.user.UserTicketOrderDetailActivity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;

public class InputTicketNumberActivity extends BaseActivity {

    private RelativeLayout backRl;
    private RelativeLayout clearRl;
    private EditText ticketNumberEt;
    private TextView searchTv;
    private Context mContext;
    /**
     * Read from the "feedId" extra in initData. When it is null or empty it is left out of the
     * request, so the lookup is not narrowed.
     */
    private String feedId;

    @Override
    protected int getLayoutId() {
        return R.layout.input_ticket_number;
    }

    @Override
    protected void initViews() {

        this.backRl = (RelativeLayout) findViewById(R.id.back_rl);
        this.clearRl = (RelativeLayout) findViewById(R.id.clear_rl);
        this.ticketNumberEt = (EditText) findViewById(R.id.ticket_number_et);
        this.searchTv = (TextView) findViewById(R.id.search_tv);
    }

    @Override
    protected void initData() {
        this.mContext = InputTicketNumberActivity.this;
        this.feedId = getIntent().getStringExtra("feedId");
    }

    @Override
    protected void addListeners() {

        this.searchTv.setOnClickListener(this.validateTicketNumberListener);
        this.clearRl.setOnClickListener(this.clearListener);
        this.backRl.setOnClickListener(this.backListener);
    }

    private View.OnClickListener validateTicketNumberListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            String ticketNumber = ticketNumberEt.getText().toString();
            // Only an empty field is rejected. Text made only of spaces, such as "  ", is still
            // sent as the code.
            if (!TextUtils.isEmpty(ticketNumber)) {

                sendValidateTicketRequest(ticketNumber);
            } else {

                ToastUtil.sendToast(mContext, "请输入票券号", Toast.LENGTH_SHORT);
            }
        }
    };

    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Clearing only empties the field; it sends no request and closes no dialog.
            ticketNumberEt.setText("");
        }
    };

    // 按输入的票券号查询并验证票券
    private void sendValidateTicketRequest(String ticketNumber) {

        if (NetworkUtil.isNetworkConnected()){

            this.openProgressDialog("处理中...", null);
            HashMap<String, Object> params = new HashMap<String, Object>();
            // Only the first page of up to 10 matches is requested, and only the first match is
            // ever used.
            params.put("page", "1");
            params.put("size", "10");
            params.put("code", ticketNumber);
            if(!TextUtils.isEmpty(this.feedId)) {
                params.put("feedId", this.feedId);
            }
            HarbourApiAsyncTask.validateTicketNumber(mContext, params,
                    new JsonCallback<DataObj<ResultList<TicketOrderEntity>>>() {
                @Override
                public void onSuccess(Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                    doValidateTicketResponse(response);
                }

                @Override
                public void onError(Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                    // Transport errors only close the dialog here; anything shown to the user
                    // comes from the superclass.
                    super.onError(response);
                    InputTicketNumberActivity.this.closeProgressDialog();
                }
            });
        } else {

            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    // 验证响应
    private void doValidateTicketResponse(Response<DataObj<ResultList<TicketOrderEntity>>> response) {

        // Closing first guarantees the dialog ends whatever the status or result count turns out
        // to be.
        this.closeProgressDialog();
        DataObj<ResultList<TicketOrderEntity>> responseData = response.body();
        if (responseData.getStatus() == 200) {

            ResultList<TicketOrderEntity> resultList = responseData.getData();
            // A null data object or an empty list, for example a code with no matching order,
            // falls through to the failure dialog.
            if (resultList != null && resultList.getList().size() > 0) {

                Intent intent = new Intent(mContext, UserTicketOrderDetailActivity.class);
                // The cast selects the Serializable putExtra overload, and the detail screen
                // receives the first of the returned orders.
                intent.putExtra("ticket_order_info", (Serializable) resultList.getList().get(0));
                // This activity stays on the back stack, so returning from the detail screen
                // brings the typed code back for another search.
                startActivity(intent);
            } else {

                // 未查到票券号对应的订单
                this.validateTicketFailed();
            }
        } else {

            // A non-200 status with an empty message shows nothing, leaving the user on the input
            // screen without feedback.
            if (!TextUtils.isEmpty(responseData.getMessage())) {

                ToastUtil.sendToast(mContext, responseData.getMessage(), Toast.LENGTH_SHORT);
            }
        }
    }

    // 票券查询失败提示
    private void validateTicketFailed() {

        // The dialog shows a failure title and asks for the code again. The activity stays open so
        // the user can correct the input.
        TipScanQrCodeFailedDialog dialog = new TipScanQrCodeFailedDialog(this, "查询失败", "票券查询失败，请重新输入", null);
        dialog.show();
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Finishing sets no result, so the caller sees a canceled result.
            finish();
        }
    };
}
