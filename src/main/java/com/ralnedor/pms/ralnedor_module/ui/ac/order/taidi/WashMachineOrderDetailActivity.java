/*
 * Shows one washing-machine order, loaded by the id passed in the intent extra "order_id", and
 * lets the user cancel it, pay for it or call a contact number. initData registers with EventBus,
 * builds the pay widget and sends the first detail request. freshWashMachineOrderDetail then fills
 * the views, decides whether the cancel and pay buttons show, and stores the price and phone
 * number that the click listeners use later. A payment result comes back either through mHandler
 * (message 1006) or through the EventBus tag "pay_result_tag"; a success reloads the details
 * without a dialog and tells the order list to refresh.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cn.sj.business.home2.model.BusPayResult;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.taidi.FreshOrderEvent;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OrderOperaterStatu;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderDetailEntity;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.NumberUtil;
import com.ralnedor.pms.ralnedor_module.util.OrderUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.WashMachineOrderPayWidget;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WashMachineOrderDetailActivity extends Activity {
    private Activity mContext;
    private TextView reserveDateTv, orderStatuTv, orderAmountTv, contactTv, contactNumberTv, addressDetailTv, remarkTv, clerkTelNumberTv, orderTimeTv, orderNumberTv;
    private RelativeLayout backRl;
    private RelativeLayout clerkRl;
    public ImageView clerkTelIv;
    private Button cancelBt, payBt;
    private SweetAlertDialog loadDialog;
    /**
     * orderId comes from the intent and never changes; orderPrice and clerkTel stay null until a
     * loaded detail supplies a non-empty total price or phone number.
     */
    private String orderId, orderPrice, clerkTel;
    private WashMachineOrderPayWidget washMachineOrderPayWidget;
    private View.OnClickListener callPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkCallPhonePermission();
        }
    };
    /**
     * This handler is passed to the pay widget for both cancel and pay. Message 1006 carries a
     * result map for doAliPayResult, and 1005 triggers a silent reload, which also notifies the
     * order list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1006:
                    doAliPayResult(msg.obj);
                    break;
                case 1005:
                    sendLoadWashMachineOrderDetailRequest(true);
                    break;
                default:
                    break;
            }
        }
    };
    private View.OnClickListener cancelOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            washMachineOrderPayWidget.sendCancelWashMachineOrderRequest(orderId, mHandler);
        }
    };
    private View.OnClickListener payOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The request uses the last loaded total price. The pay button only shows when that
            // price is above 0.00, so it is normally set by the time this runs.
            PayOrderRequestBean payOrderRequestBean = new PayOrderRequestBean();
            payOrderRequestBean.setId(orderId);
            payOrderRequestBean.setMoney(orderPrice);
            washMachineOrderPayWidget.showPayPop(mHandler, payOrderRequestBean);
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run before initData. The first request's response writes into the views,
        // and initData builds loadDialog before sendLoadWashMachineOrderDetailRequest(false) shows
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wash_machine_order_detail);
        initViews();
        initData();
        addListeners();
    }

    /**
     * @desc 加载框
     */
    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setTitleText("加载中...");
        // The dialog can be dismissed with back; its cancel listener asks OkGo to cancel requests
        // by tag.
        loadDialog.setCancelable(true);
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                OkGo.getInstance().cancelTag(this);
            }
        });
    }

    /**
     * @desc 检查拨打电话的权限
     */
    private void checkCallPhonePermission() {
        final PermissionHelper permissionHelper = new PermissionHelper();
        // The first action runs when CALL_PHONE is granted and opens the call dialog straight
        // away. The second runs on denial. Only a permanent denial gets the settings dialog; an
        // ordinary denial does nothing.
        permissionHelper.requestPermission(mContext, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                callPhone();
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, data)) {
                    // Both the dialog's button and the return from system settings go to
                    // callPhone, whether or not the permission was granted in the meantime. Any
                    // exception is only printed.
                    permissionHelper.showSettingDialog(mContext, data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                callPhone();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Setting.Action() {
                        @Override
                        public void onAction() {
                            try {
                                callPhone();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * @desc 拨打电话
     */
    private void callPhone(){
        // Uses the number stored by the last detail load; it is null if no phone number has
        // arrived yet.
        new TipCallPhoneDialog(mContext, clerkTel).show();
    }

    /**
     * @param freshFlag
     * @desc 加载洗衣机订单详细
     */
    private void sendLoadWashMachineOrderDetailRequest(final boolean freshFlag) {
        // With no network the method returns quietly: no dialog, no toast and no retry.
        if (!NetUtil.isNetworkConnected(mContext)) {
            return;
        }
        // Only the first load (freshFlag false) shows the progress dialog. Reloads after payment
        // or a 1005 message run without it, and instead notify the order list when they succeed.
        if (!freshFlag)
            loadDialog.show();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("orderId", orderId);
        HarbourApiAsyncTask.loadWashMachineOrderDetail(this, dataMap, new DialogCallback<ResultObj<WashMachineOrderDetailEntity>>() {
            @Override
            public void onSuccess(Response<ResultObj<WashMachineOrderDetailEntity>> response) {
                doLoadWashMachineOrderDetailResponse(response, freshFlag);
            }
        });
    }

    /**
     * @desc 刷新洗衣机订单详细UI
     */
    private void freshWashMachineOrderDetail(WashMachineOrderDetailEntity washMachineOrderDetailEntity) {
        // Each text field is written only when the server value is non-empty. On a reload, an
        // empty value leaves the earlier text on screen.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getAppointDatetime())) {
            reserveDateTv.setText(washMachineOrderDetailEntity.getAppointDatetime());
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getUserName())) {
            contactTv.setText(washMachineOrderDetailEntity.getUserName());
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getUserPhone())) {
            contactNumberTv.setText(washMachineOrderDetailEntity.getUserPhone());
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getPlaceAnOrderAddress())) {
            addressDetailTv.setText(washMachineOrderDetailEntity.getPlaceAnOrderAddress());
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getRemarks())) {
            remarkTv.setText(washMachineOrderDetailEntity.getRemarks());
        }
        // The phone row is shown only when a number is present, and clerkTel is updated at the
        // same time so the call dialog uses the same number.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getTaiDiPhone())) {
            clerkTel = washMachineOrderDetailEntity.getTaiDiPhone();
            clerkTelNumberTv.setText(mContext.getResources().getString(R.string.taidi_tel_number) + ": " + washMachineOrderDetailEntity.getTaiDiPhone());
            clerkRl.setVisibility(View.VISIBLE);
        } else {
            clerkRl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getCreateDate())) {
            orderTimeTv.setText(washMachineOrderDetailEntity.getCreateDate());
        }
        orderNumberTv.setText(orderId);
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getOrderState())) {
            String orderStatu = washMachineOrderDetailEntity.getOrderState();
            orderStatuTv.setText("订单状态：" + orderStatu);
            // The status text is mapped to a code. For codes "A01" and "A02", button visibility
            // follows the server's operates flags: isA06 drives cancel and isA02 drives pay. A
            // missing operates object hides both buttons.
            String operate = OrderUtil.getOrderStatuCodeByStatu(orderStatu);// 获取订单状态对应code,操作按钮状态
            if (operate.equals("A01") || operate.equals("A02")) {
                OrderOperaterStatu operates = washMachineOrderDetailEntity.getOperates();
                if (operates != null && operates.isA06()) {
                    cancelBt.setVisibility(View.VISIBLE);
                } else {
                    cancelBt.setVisibility(View.GONE);
                }
                if (operates != null && operates.isA02()) {
                    payBt.setVisibility(View.VISIBLE);
                } else {
                    payBt.setVisibility(View.GONE);
                }
            } else {
                // For any other code, visibility depends on the status text instead: text
                // containing "未处理" shows cancel, and text containing "未支付" shows pay.
                if (orderStatu.contains("未处理")) {
                    cancelBt.setVisibility(View.VISIBLE);
                } else {
                    cancelBt.setVisibility(View.GONE);
                }
                if (orderStatu.contains("未支付")) {
                    payBt.setVisibility(View.VISIBLE);
                } else {
                    payBt.setVisibility(View.GONE);
                }
            }
        } else {
            payBt.setVisibility(View.GONE);
            cancelBt.setVisibility(View.GONE);
        }

        // The price check runs after the status checks, so it can hide a pay button the status
        // just made visible. For example, a total of "0.00" compares as 0, so the amount is
        // blanked and pay is hidden even for an unpaid order.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getTotalPrice())) {
            orderPrice = washMachineOrderDetailEntity.getTotalPrice();
            if (NumberUtil.compare(orderPrice, "0.00") > 0) {
                orderAmountTv.setText("¥" + orderPrice);
            } else {
                orderAmountTv.setText("");
                payBt.setVisibility(View.GONE);
            }
        } else {
            // An empty price also hides pay, and orderPrice keeps its previous value.
            payBt.setVisibility(View.GONE);
        }
    }

    /**
     * @param data
     * @desc 处理支付宝支付结果
     */
    private void doAliPayResult(Object data) {
        // The pay popup is closed first, so it goes away whatever the outcome.
        if (washMachineOrderPayWidget != null) {
            washMachineOrderPayWidget.closePayDialog();
        }
        // msg.obj is cast without a check. A 1006 message must carry a Map<String, String>.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) data);
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultInfo = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        String msg;
        // Only "9000" counts as success and triggers a silent reload. "8000" and every other
        // status only show a toast, and the displayed order is not reloaded.
        if (TextUtils.equals(resultInfo, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            msg = "支付成功";
            // 支付成功，刷新订单详细
            sendLoadWashMachineOrderDetailRequest(true);
        } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            if (TextUtils.equals(resultInfo, "8000")) {
                msg = "支付结果确认中";
            } else {
                msg = "支付失败";
            }
        }
        ToastUtil.getInstance().toastCentent(msg, mContext);
    }

    /**
     * @desc 通知订单列表刷新订单列表
     */
    private void noticeListFreshOrder() {
        // Subscribers must listen on the tag "fresh_order_list" to receive this.
        EventBus.getDefault().post(new FreshOrderEvent(), "fresh_order_list");
    }

    /**
     * Receives results posted with the tag "pay_result_tag" while the activity is registered, from
     * initData until onDestroy.
     */
    @Subscriber(tag = "pay_result_tag")
    public void doWxPayResult(BusPayResult payResult) {
        if (washMachineOrderPayWidget != null) {
            washMachineOrderPayWidget.closePayDialog();
        }
        // Code 0 is the only case that reloads the order. The -1, 3 and 1 cases and any unknown
        // code only show a toast; unknown codes are reported as a failure.
        switch (payResult.code) {
            case 0:
                // 支付成功
                ToastUtil.getInstance().toastCentent("支付成功", mContext);
                sendLoadWashMachineOrderDetailRequest(true);
                break;
            case -1:
                // 支付失败
                ToastUtil.getInstance().toastCentent("支付失败", mContext);
                break;
            case 3:
                // 用户取消支付
                ToastUtil.getInstance().toastCentent("支付取消", mContext);
                break;
            case 1:
                // 尚未安装微信，不能支付
                ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", mContext);
                break;
            default:
                ToastUtil.getInstance().toastCentent("支付失败", mContext);
                break;
        }
    }

    /**
     * @param response
     * @param freshFlag
     * @desc 处理加载订单详细结果
     */
    private void doLoadWashMachineOrderDetailResponse(Response<ResultObj<WashMachineOrderDetailEntity>> response, boolean freshFlag) {
        ResultObj<WashMachineOrderDetailEntity> result = response.body();
        // The dialog is dismissed on every successful callback, including silent reloads where it
        // was never shown.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // The UI is updated and the list notified only when the body carries a result. Otherwise
        // the server's status message is shown if there is one; a null body or null status stays
        // silent.
        if (EmptyUtils.isNotEmpty(result) && result.getResult() != null) {
            freshWashMachineOrderDetail(result.getResult());
            if (freshFlag) {
                noticeListFreshOrder();
            }
        } else {
            if (result != null && result.getStatus() != null)
                ToastUtil.getInstance().toastCentent(result.getStatus().getMsg(), mContext);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending 1006 and 1005 messages are removed so they cannot run against a destroyed
        // activity. mHandler is then set to null.
        if (mHandler != null) {
            mHandler.removeMessages(1006);
            mHandler.removeMessages(1005);
            mHandler = null;
        }
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
        if (washMachineOrderPayWidget != null) {
            washMachineOrderPayWidget = null;
        }
        // Unregisters the EventBus registration made in initData, so later pay results posted
        // after destruction no longer reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加事件
     */
    private void addListeners() {
        // Runs last in onCreate. The pay and call listeners read orderId and mContext, which
        // initData sets.
        backRl.setOnClickListener(backListener);
        cancelBt.setOnClickListener(cancelOrderListener);
        payBt.setOnClickListener(payOrderListener);
        clerkTelIv.setOnClickListener(callPhoneListener);
    }

    private void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        clerkTelIv = (ImageView) findViewById(R.id.clerk_tel_iv);
        cancelBt = (Button) findViewById(R.id.cancel_bt);
        payBt = (Button) findViewById(R.id.pay_bt);
        clerkRl = (RelativeLayout) findViewById(R.id.clerk_rl);
        reserveDateTv = (TextView) findViewById(R.id.reserve_date_tv);
        orderStatuTv = (TextView) findViewById(R.id.order_statu_tv);
        orderAmountTv = (TextView) findViewById(R.id.order_amount_tv);
        contactTv = (TextView) findViewById(R.id.contact_tv);
        contactNumberTv = (TextView) findViewById(R.id.contact_number_tv);
        addressDetailTv = (TextView) findViewById(R.id.address_detail_tv);
        remarkTv = (TextView) findViewById(R.id.remark_tv);
        clerkTelNumberTv = (TextView) findViewById(R.id.clerk_tel_number_tv);
        orderTimeTv = (TextView) findViewById(R.id.order_time_tv);
        orderNumberTv = (TextView) findViewById(R.id.order_number_tv);
    }

    /**
     * @desc 初始化信息
     */
    private void initData() {
        mContext = this;
        initLoadDialog();
        EventBus.getDefault().register(this);
        washMachineOrderPayWidget = new WashMachineOrderPayWidget(mContext);
        // A missing extra leaves orderId null. The request is still sent, and null is shown as the
        // order number.
        orderId = getIntent().getStringExtra("order_id");
        sendLoadWashMachineOrderDetailRequest(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same page name, so Umeng can pair each onResume with the
        // following onPause.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }
}
