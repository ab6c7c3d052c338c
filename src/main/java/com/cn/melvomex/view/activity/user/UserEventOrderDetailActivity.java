/*
 * Shows one activity order owned by the user and lets them manage it. initData reads the event id
 * from the launching intent and requests the order detail. On a 200 status the returned entity is
 * stored in eventOrderEntity and drawn onto the views. The listeners wired in addListeners open
 * the web detail page, the ticket order list, a camera-gated QR scanner and a confirmation dialog
 * for cancelling. A scan result comes back through onActivityResult: the ticket code after a
 * marker is sent for validation, and a match opens the ticket order detail screen.
 */
package com.cn.melvomex.view.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.ConfirmCancelEventDialog;
import com.cn.melvomex.dialog.TipScanQrCodeFailedDialog;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.EventOrderEntity;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.entity.TicketOrderEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.google.zxing.client.android.CaptureActivity2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 *
 * @ClassName: UserEventOrderDetailActivity
 * @Description:活动订单详情
 *
 */
public class UserEventOrderDetailActivity extends BaseActivity {
    // 摄像头权限请求码
    private static final int REQ_CAMERA_PERMISSIONS = 110;
    // 扫码页面请求码
    private static final int REQ_SCAN_CODE = 100;

    private RelativeLayout backRl;
    private ImageView eventPicIv;
    private TextView eventTimeTv;
    private TextView eventTitleTv;
    private TextView eventAddressTv;
    private TextView payStateTv;
    private RelativeLayout signUpInfoRl;
    private TextView signUpCountTv;
    private TextView attentionCountTv;

    private TextView eventOrderStatuTv;
    private RelativeLayout ticketManagementRl;
    private RelativeLayout ticketInspectionRl;
    private RelativeLayout cancelSignupRl;
    private View cancelEventLine;
    private RelativeLayout eventInfoRl;

    /**
     * Read from the "event_id" extra and sent as ID, blogId and feedId in the three requests and
     * to the scanner. It is usable before the detail load finishes.
     */
    private String eventId;
    /**
     * Null until a detail load returns status 200; the detail and ticket management listeners
     * return early while it is null.
     */
    private EventOrderEntity eventOrderEntity;
    /**
     * Set to this activity in initData; every request, toast, dialog colour lookup and intent uses
     * it, so those calls rely on initData having run.
     */
    private Context mContext;

    @Override
    protected void initViews() {
        // Looks up each view once. addListeners and the response handlers use these fields, so
        // this must run before them or they act on null views.
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        eventPicIv = (ImageView) findViewById(R.id.event_pic_iv);
        eventTimeTv = (TextView) findViewById(R.id.event_time_tv);
        eventTitleTv = (TextView) findViewById(R.id.event_title_tv);
        eventAddressTv = (TextView) findViewById(R.id.event_address_tv);
        payStateTv = (TextView) findViewById(R.id.pay_state_tv);
        signUpInfoRl = (RelativeLayout) findViewById(R.id.signup_info_rl);
        signUpCountTv = (TextView) findViewById(R.id.sign_up_count_tv);
        attentionCountTv = (TextView) findViewById(R.id.attention_count_tv);
        eventOrderStatuTv = (TextView) findViewById(R.id.event_order_statu_tv);
        ticketManagementRl = (RelativeLayout) findViewById(R.id.ticket_management_rl);
        ticketInspectionRl = (RelativeLayout) findViewById(R.id.ticket_inspection_rl);
        cancelSignupRl = (RelativeLayout) findViewById(R.id.cancel_signup_rl);
        cancelEventLine = findViewById(R.id.cancel_event_line);
        eventInfoRl = (RelativeLayout) findViewById(R.id.event_info_rl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_event_order_detail;
    }

    @Override
    protected void initData() {
        mContext = this;
        // getStringExtra returns null when the launcher gave no "event_id"; that null is then sent
        // as-is in every request.
        eventId = getIntent().getStringExtra("event_id");
        // Loading starts here, so the screen shows the layout's defaults until the response
        // arrives and is drawn.
        sendLoadEventDetailRequest();
    }

    /**
     * 往后台发送取消活动请求
     */
    private void sendCancelEventRequest() {
        // With no connection only a toast is shown and no progress dialog is opened, so nothing
        // needs closing.
        if (NetworkUtil.isNetworkConnected()) {
            openProgressDialog("处理中...", null);
            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("type", "0");
            paramsMap.put("blogId", eventId);
            paramsMap.put("uid", MySharedPreferences.getInstance().getUserId());
            HttpHeaders header = new HttpHeaders();
            MySharedPreferences.getInstance();
            // The cancel call carries the account's JWT as a Bearer Authorization header; the
            // detail and validation requests send no header.
            header.put("Authorization", "Bearer " + CnAccountManager.getInstance().getJwt());
            HarbourApiAsyncTask.cancelEvent(mContext, paramsMap, header, new JsonCallback<DataObj>() {
                @Override
                public void onSuccess(Response<DataObj> response) {
                    // The progress dialog opened above is closed in both outcomes: here inside
                    // doCancelEventResponse, and in onError directly.
                    doCancelEventResponse(response);
                }

                @Override
                public void onError(Response<DataObj> response) {
                    super.onError(response);
                    closeProgressDialog();
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理取消活动请求返回的结果
     */
    private void doCancelEventResponse(Response<DataObj> response) {
        closeProgressDialog();
        DataObj dataObj = response.body();
        // Status 200 counts as success. The cancel row and its divider are hidden so the action is
        // no longer offered on this screen.
        if (dataObj.getStatus() == 200) {
            cancelSignupRl.setVisibility(View.INVISIBLE);
            // Each visibility change is repeated to VdsAgent right after the view call.
            VdsAgent.onSetViewVisibility(cancelSignupRl, View.INVISIBLE);
            cancelEventLine.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(cancelEventLine, View.INVISIBLE);
        } else {
            String error = dataObj.getMessage();
            // A failure with an empty message stays silent.
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.sendToast(mContext, error, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 发送加载活动请求
     */
    private void sendLoadEventDetailRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            openProgressDialog("加载中...", null);
            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
            // The detail endpoint names the event id key "ID", whereas cancel uses "blogId" and
            // validation uses "feedId".
            paramsMap.put("ID", eventId);
            paramsMap.put("uid", MySharedPreferences.getInstance().getUserId());
            HarbourApiAsyncTask.loadUserEventOrderDetail(mContext, paramsMap, new JsonCallback<DataObj<EventOrderEntity>>() {
                @Override
                public void onSuccess(Response<DataObj<EventOrderEntity>> response) {
                    dodLoadEventDetailResponse(response);
                }

                @Override
                public void onError(Response<DataObj<EventOrderEntity>> response) {
                    super.onError(response);
                    closeProgressDialog();
                    // On a transport error the response's own message is toasted, while the cancel
                    // and validation requests only close the dialog in onError.
                    ToastUtil.sendToast(mContext, response.message(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理加载活动请求返回的结果
     */
    private void dodLoadEventDetailResponse(Response<DataObj<EventOrderEntity>> response) {
        closeProgressDialog();
        DataObj<EventOrderEntity> dataObj = response.body();
        if (dataObj.getStatus() == 200) {
            // Stored in the field before drawing, so the click listeners can use the order from
            // now on.
            eventOrderEntity = dataObj.getData();
            freshEventOrderDetail(eventOrderEntity);
        } else {
            String error = dataObj.getMessage();
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.sendToast(mContext, error, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 刷新活动详情信息
     */
    private void freshEventOrderDetail(EventOrderEntity eventOrderEntity) {
        // Title, deadline and address are written only when non-empty, so an empty value leaves
        // the layout's text in place. A timesEnd value T is shown as T followed by 截止报名.
        if (!TextUtils.isEmpty(eventOrderEntity.getTitle())) {
            eventTitleTv.setText(eventOrderEntity.getTitle());
        }
        if (!TextUtils.isEmpty(eventOrderEntity.getTimesEnd())) {
            eventTimeTv.setText(eventOrderEntity.getTimesEnd() + "截止报名");
        }
        if (!TextUtils.isEmpty(eventOrderEntity.getAddress())) {
            eventAddressTv.setText(eventOrderEntity.getAddress());
        }
        int orderCount = eventOrderEntity.getActivityNums();
        // The same count also decides below whether cancelling is offered.
        signUpCountTv.setText(orderCount + "报名");

        int eventStatu = eventOrderEntity.getStatus();
        //活动已取消或已有人报名时，不显示“取消报名”
        if(eventStatu == 3 || orderCount > 0){
            cancelSignupRl.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(cancelSignupRl, View.INVISIBLE);
        }else{
            cancelSignupRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cancelSignupRl, View.VISIBLE);
        }

        attentionCountTv.setText(eventOrderEntity.getCollectNum() + "关注");
        int price = eventOrderEntity.getPrice();
        // Only a price of 0 writes text (免费); any other price leaves payStateTv as the layout
        // defines it.
        if (price == 0) {
            payStateTv.setText("免费");
        }
        // A status outside 0 to 3, or status 1 with an isActivity other than 1 or 2, leaves the
        // label text and colour as they were.
        if(eventStatu == 0){
            //审核中
            eventOrderStatuTv.setText("审核中");
            eventOrderStatuTv.setTextColor(mContext.getResources().getColor(R.color.color_5d7f98));
        }else if(eventStatu == 3){
            //已取消
            eventOrderStatuTv.setText("已取消");
            eventOrderStatuTv.setTextColor(mContext.getResources().getColor(R.color.color_9F9F9F));
        }else if(eventStatu == 2){
            //审核失败
            eventOrderStatuTv.setText("审核失败");
            eventOrderStatuTv.setTextColor(mContext.getResources().getColor(R.color.color_DF504F));
        }else if(eventStatu == 1){
            if (eventOrderEntity.getIsActivity() == 1) {
                //进行中 :报名中
                eventOrderStatuTv.setText("报名中");
                eventOrderStatuTv.setTextColor(mContext.getResources().getColor(R.color.color_dab35f));
            } else if (eventOrderEntity.getIsActivity() == 2) {
                //已结束
                eventOrderStatuTv.setText("已结束");
                eventOrderStatuTv.setTextColor(mContext.getResources().getColor(R.color.color_9F9F9F));
            }
        }

        // Only the first media item is used, and only when its upload image has a non-empty name.
        // That name goes to GlideUtil as the image source with a corner value of 5.
        if (eventOrderEntity.getMediaList() != null && eventOrderEntity.getMediaList().size() > 0) {
            EventOrderEntity.Media mediaEntity = eventOrderEntity.getMediaList().get(0);
            if (mediaEntity.getUploadImage() != null &&
                    mediaEntity.getUploadImage().getImg() != null &&
                    !TextUtils.isEmpty(mediaEntity.getUploadImage().getImg().getName())) {
                GlideUtil.getInstance().loadRound(mContext, mediaEntity.getUploadImage().getImg().getName(), eventPicIv, 5);//加载活动图像
            }
        }
    }

    /**
     * 查看活动详情
     */
    private View.OnClickListener goEventDetailListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (eventOrderEntity == null) {
                return;
            }
            // The H5 page gets blogId, isActivity, productId and title as query parameters,
            // concatenated as they stand. The same title is also passed to PartyDetailActivity as
            // the "title" extra.
            String url = NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" + eventOrderEntity.getBlogId() + "&isActivity="
                    + eventOrderEntity.getIsActivity() + "&productId=" + eventOrderEntity.getProductId() +
                    "&title=" + eventOrderEntity.getTitle();
            String title = eventOrderEntity.getTitle();
            Intent intent = new Intent(mContext, PartyDetailActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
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

    /**
     * 门票管理
     */
    private View.OnClickListener ticketManagementListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (eventOrderEntity == null) {
                return;
            }
            Intent intent = new Intent(mContext, UserTicketOrderListActivity.class);
            // The list is keyed by the entity's blogId, not by the eventId field.
            intent.putExtra("event_id", eventOrderEntity.getBlogId());
            startActivity(intent);
        }
    };

    /**
     * 门票查验
     */
    private View.OnClickListener ticketInspectionListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Runtime camera checks apply only above API 22; older versions open the scanner
            // directly. When permission is requested, the answer arrives in
            // onRequestPermissionsResult, which opens the scanner if it was granted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                int isOpen = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                if (isOpen != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserEventOrderDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQ_CAMERA_PERMISSIONS);
                } else {
                    startScanActivity();
                }
            } else {
                startScanActivity();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_CAMERA_PERMISSIONS:
                // Only the first result is checked, since the request asks for the camera alone.
                // An empty array, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanActivity();
                } else {
                    Toast mToast = Toast.makeText(mContext, "请手动打开摄像头权限", Toast.LENGTH_SHORT);
                    mToast.show();
                    VdsAgent.showToast(mToast);
                }
                break;
        }
    }

    /**
     * 调用二维码扫描仪
     */
    private void startScanActivity() {
        Intent intent = new Intent(mContext, CaptureActivity2.class);
        // The scanner gets the event id as "feedId". It must return RESULT_OK with a "CaptureIsbn"
        // extra for onActivityResult to act.
        intent.putExtra("feedId", eventId);
        startActivityForResult(intent, REQ_SCAN_CODE);
    }

    /**
     * 取消活动
     */
    private View.OnClickListener cancelSignupListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Cancelling needs confirmation; the request is sent only from the dialog's callback.
            new ConfirmCancelEventDialog(UserEventOrderDetailActivity.this,
                    new ConfirmCancelEventDialog.CallListener() {
                        @Override
                        public void callback() {
                            sendCancelEventRequest();
                        }
                    }).show();
        }
    };


    /**
     * 往后台发送验证门票请求
     */
    private void sendValidateTicketRequest(String ticketNumber) {
        if (NetworkUtil.isNetworkConnected()) {
            openProgressDialog("处理中...", null);
            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
            // Asks for the first page of up to 10 tickets matching the scanned code within this
            // event.
            paramsMap.put("page", "1");
            paramsMap.put("size", "10");
            paramsMap.put("code", ticketNumber);
            paramsMap.put("feedId", eventId);
            HarbourApiAsyncTask.validateTicketNumber(mContext, paramsMap,
                    new JsonCallback<DataObj<ResultList<TicketOrderEntity>>>() {
                        @Override
                        public void onSuccess(
                                Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                            doValidateTicketResponse(response);
                        }

                        @Override
                        public void onError(
                                Response<DataObj<ResultList<TicketOrderEntity>>> response) {
                            super.onError(response);
                            closeProgressDialog();
                        }
                    });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理验证门票请求返回的结果
     */
    private void doValidateTicketResponse(
            Response<DataObj<ResultList<TicketOrderEntity>>> response) {
        closeProgressDialog();
        DataObj<ResultList<TicketOrderEntity>> dataObj = response.body();
        if (dataObj.getStatus() == 200) {
            ResultList<TicketOrderEntity> orderEntity = dataObj.getData();

            // A 200 status with null data or an empty list means the code matched no ticket, and a
            // lookup-failed dialog is shown. With several matches, only the first is opened.
            if (orderEntity != null && orderEntity.getList().size() > 0) {// 查询成功
                TicketOrderEntity ticketOrderEntity = orderEntity.getList().get(0);
                Intent intent = new Intent(mContext, UserTicketOrderDetailActivity.class);
                // The cast requires TicketOrderEntity to implement Serializable; otherwise it
                // throws before the screen opens.
                intent.putExtra("ticket_order_info", (Serializable) ticketOrderEntity);
                startActivity(intent);
            } else {
                validateTicketFailed();
            }
        } else {
            String error = dataObj.getMessage();
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.sendToast(mContext, error, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 票券查询失败
     */
    private void validateTicketFailed() {
        new TipScanQrCodeFailedDialog(this, "查询失败", "票券查询失败，请重新输入", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored.
        if (resultCode == RESULT_OK && requestCode == REQ_SCAN_CODE) {
            String strResult = data.getStringExtra("CaptureIsbn");
            // Everything after the first marker is taken as the ticket number. For example,
            // "xyz#harbourcode-ABC123" finds the marker at index 3, starts at 3 + 13 = 16 and
            // yields "ABC123".
            if (strResult.contains("#harbourcode-")) {
                int startIndex = strResult.indexOf("#harbourcode-");
                String ticketNumber = strResult.substring(startIndex + 13, strResult.length());//13 是#harbourcode-的长度
                // A result that ends right at the marker yields an empty number, and nothing is
                // sent.
                if (!TextUtils.isEmpty(ticketNumber)) {
                    sendValidateTicketRequest(ticketNumber);
                }
            } else {
                // Scans without the marker show the scan-failed dialog without contacting the
                // server.
                new TipScanQrCodeFailedDialog(this, "扫码失败", "票券扫码失败，请重新扫码", null).show();
            }
        }
    }

    @Override
    protected void addListeners() {
        // The sign-up summary row and the ticket management row share one listener, so both open
        // the same ticket list.
        eventInfoRl.setOnClickListener(goEventDetailListener);
        signUpInfoRl.setOnClickListener(ticketManagementListener);
        ticketManagementRl.setOnClickListener(ticketManagementListener);
        ticketInspectionRl.setOnClickListener(ticketInspectionListener);
        cancelSignupRl.setOnClickListener(cancelSignupListener);
        backRl.setOnClickListener(backListener);
    }
}
