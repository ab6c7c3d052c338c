/*
 * Shows one washing-machine appointment order, whose id comes from the "order_id" intent extra. It
 * loads the order through HarbourApiAsyncTask and fills the labels from the response. The order
 * state and total price decide whether the cancel and pay buttons are shown. Payment results
 * arrive in two ways: Alipay results come as handler message 1006, and WeChat results come as an
 * EventBus event tagged "pay_result_tag". A successful payment, or message 1005, reloads the order
 * without the loading dialog; when that reload succeeds, a "fresh_order_list" event is posted.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.taidi;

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

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.taidi.FreshOrderEvent;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OrderOperaterStatu;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderDetailEntity;
import com.ralnedor.pms.ralnedor_module.event.BusPayResult;
import com.ralnedor.pms.ralnedor_module.helper.PermissionHelper;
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

/**
 * 描   述:洗衣机预约订单详情
 */
public class WashMachineOrderDetailActivity extends Activity {

    /**
     * View references bound in initViews; they are null until onCreate has run it.
     */
    private RelativeLayout backRl;
    public ImageView clerkTelIv;
    private Button cancelBt;
    private Button payBt;
    private RelativeLayout clerkRl;
    private TextView reserveDateTv;
    private TextView orderStatuTv;
    private TextView orderAmountTv;
    private TextView contactTv;
    private TextView contactNumberTv;
    private TextView addressDetailTv;
    private TextView remarkTv;
    private TextView clerkTelNumberTv;
    private TextView orderTimeTv;
    private TextView orderNumberTv;

    /**
     * Set to this activity at the start of initData; the network check, the pay widget, toasts and
     * dialogs all use it.
     */
    private Activity mContext;
    private SweetAlertDialog loadDialog;
    /**
     * Read once from the intent; it is sent as the request parameter, shown as the order number,
     * and passed to the cancel and pay calls.
     */
    private String orderId;
    private WashMachineOrderPayWidget washMachineOrderPayWidget;
    /**
     * Set only when the detail carries a non-empty total price, so an empty price keeps the value
     * from an earlier load.
     */
    private String orderPrice;
    /**
     * Set only when the detail carries a non-empty phone; callPhone passes it to the dialog, so it
     * is null until such a detail has loaded.
     */
    private String clerkTel;

    private View.OnClickListener callPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //拨打电话
            checkCallPhonePermission();
        }
    };

    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity. It is
     * handed to the pay widget by the cancel and pay listeners. Code 1005 triggers a silent reload
     * that also refreshes the list, and code 1006 carries an Alipay result in msg.obj.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1005:
                    sendLoadWashMachineOrderDetailRequest(true);
                    break;
                case 1006:
                    //支付宝支付结果回调
                    doAliPayResult(msg.obj);
                    break;
            }
        }
    };

    private View.OnClickListener cancelOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes mHandler so the widget can report back through the 1005/1006 messages handled
            // above.
            washMachineOrderPayWidget.sendCancelWashMachineOrderRequest(orderId,mHandler);
        }
    };

    private View.OnClickListener payOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bean is built at click time, so it uses the orderId and orderPrice from the
            // latest loaded detail.
            PayOrderRequestBean payOrderBean = new PayOrderRequestBean();
            payOrderBean.setId(orderId);
            payOrderBean.setMoney(orderPrice);
            washMachineOrderPayWidget.showPayPop(mHandler,payOrderBean);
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wash_machine_order_detail);

        // initViews must run first because initData may start the load, whose callback writes to
        // the views. addListeners needs the views to be non-null.
        initViews();
        initData();
        addListeners();
    }

    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setTitleText("加载中...");
        // Cancelable means the user can close the loading dialog with back while a request is
        // running.
        loadDialog.setCancelable(true);
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //直接取消请求
                OkGo.getInstance().cancelTag(this);
            }
        });
    }

    /**
     * 检查拨打电话权限
     */
    private void checkCallPhonePermission() {
        // If the permission is granted, the dialog opens directly. If it is denied, the code acts
        // only when the denial is permanent: it shows the settings dialog, and both its button and
        // the return from settings try callPhone. Any exception there is only printed. An ordinary
        // denial does nothing.
        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.requestPermission(mContext, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                callPhone();
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    permissionHelper.showSettingDialog(mContext, permissions,
                            new DialogInterface.OnClickListener() {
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
        }, Manifest.permission.CALL_PHONE
        );
    }


    /**
     * 拨打电话
     */
    private void callPhone() {
        // The dialog gets clerkTel as it is now, which may still be null if no phone has loaded
        // yet.
        TipCallPhoneDialog callPhoneDialog = new TipCallPhoneDialog(mContext, clerkTel);
        callPhoneDialog.show();
    }

    private void sendLoadWashMachineOrderDetailRequest(final boolean freshFlag) {
        // With no network the method returns silently: no dialog, no toast, no request.
        if (!NetUtil.isNetworkConnected(mContext)) {
            return;
        }
        // Only the first load (false) shows the loading dialog. Reloads after payment or message
        // 1005 pass true and run silently; the same flag later decides whether the list is told to
        // refresh.
        if (!freshFlag) {
            loadDialog.show();
        }

        Map<String ,Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId",orderId);

        HarbourApiAsyncTask.loadWashMachineOrderDetail(WashMachineOrderDetailActivity.this,paramsMap,
                new DialogCallback<ResultObj<WashMachineOrderDetailEntity>>() {
                    @Override
                    public void onSuccess(Response<ResultObj<WashMachineOrderDetailEntity>> response) {
                        doLoadWashMachineOrderDetailResponse(response, freshFlag);
                    }
                });

    }

    /**
     * 刷新洗衣机-订单详情
     * @param washMachineOrderDetailEntity
     */
    private void freshWashMachineOrderDetail(WashMachineOrderDetailEntity washMachineOrderDetailEntity) {
        // Each label is overwritten only when its value is non-empty. On a reload, an empty field
        // therefore leaves the previous text in place instead of clearing it.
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
        // The clerk row is shown only when a phone number exists, and clerkTel is updated in the
        // same step.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getTaiDiPhone())) {
            clerkTel = washMachineOrderDetailEntity.getTaiDiPhone();
            clerkTelNumberTv.setText(mContext.getResources().getString(R.string.taidi_tel_number)+": "+washMachineOrderDetailEntity.getTaiDiPhone());
            //展示店员
            clerkRl.setVisibility(View.VISIBLE);
        }else {
            clerkRl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getCreateDate())) {
            orderTimeTv.setText(washMachineOrderDetailEntity.getCreateDate());
        }

        // The order number shown is always the id from the intent, not a value from the response.
        orderNumberTv.setText(orderId);
        // OrderUtil maps the state text to a code. For codes other than A01 and A02, the buttons
        // depend on the text itself: "未处理" shows cancel and "未支付" shows pay. For A01 or A02, the
        // operates flags decide: isA06 shows cancel and isA02 shows pay. A null operates hides
        // both. An empty state hides both.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getOrderState())) {
            String orderState = washMachineOrderDetailEntity.getOrderState();
            orderStatuTv.setText("订单状态：" + orderState);
            String orderType = OrderUtil.getOrderStatuCodeByStatu(orderState);
            if (!orderType.equals("A01") && !orderType.equals("A02")) {
                if (orderState.contains("未处理")) {
                    cancelBt.setVisibility(View.VISIBLE);
                } else {
                    cancelBt.setVisibility(View.GONE);
                }
                if (orderState.contains("未支付")) {
                    payBt.setVisibility(View.VISIBLE);
                }else {
                    payBt.setVisibility(View.GONE);
                }
            }else {
                OrderOperaterStatu operaterStatu = washMachineOrderDetailEntity.getOperates();
                if (operaterStatu!=null&&operaterStatu.isA06()) {
                    cancelBt.setVisibility(View.VISIBLE);
                } else {
                    cancelBt.setVisibility(View.GONE);
                }
                if (operaterStatu!=null&&operaterStatu.isA02()) {
                    payBt.setVisibility(View.VISIBLE);
                }else {
                    payBt.setVisibility(View.GONE);
                }
            }
        }else {
            payBt.setVisibility(View.GONE);
            cancelBt.setVisibility(View.GONE);
        }
        // This runs after the state block, so it can hide the pay button that the state just
        // showed. For example, "12.50" compares above "0.00" and is shown as "¥12.50". "0.00"
        // compares equal, which clears the amount and hides pay. An empty price also hides pay.
        if (!TextUtils.isEmpty(washMachineOrderDetailEntity.getTotalPrice())) {
            orderPrice = washMachineOrderDetailEntity.getTotalPrice();
            int result = NumberUtil.compare(orderPrice, "0.00");
            if (result>0) {
                orderAmountTv.setText("¥"+orderPrice);
            }else {
                orderAmountTv.setText("");
                payBt.setVisibility(View.GONE);
            }
        }else {
            payBt.setVisibility(View.GONE);
        }
    }

    /**
     * 支付宝支付结果回调
     * @param resultObj
     */
    private void doAliPayResult(Object resultObj) {
        // The pay dialog is closed before the toast, whatever the result.
        if (washMachineOrderPayWidget!=null) {
            //关闭支付dialog
            washMachineOrderPayWidget.closePayDialog();
        }

        // msg.obj must be a Map<String, String>; the cast is unchecked.
        PayResult payResult = new PayResult((Map<String, String>) resultObj);
        String resultStatus = payResult.getResultStatus();
        String tipContent;
        // Only "9000" triggers a reload. The pending state "8000" shows a toast but leaves the
        // page unchanged.
        if (TextUtils.equals(resultStatus, "9000")) {
            tipContent = "支付成功";
            //刷新订单详情
            sendLoadWashMachineOrderDetailRequest(true);
        } else {
            // "8000"表示支付结果待确认
            if (TextUtils.equals(resultStatus, "8000")) {
               tipContent = "支付结果确认中";
            } else {
                // 其他值视为支付失败
                tipContent = "支付失败";
            }
        }
        ToastUtil.getInstance().toastCentent(tipContent,mContext);
    }

    /**
     * 通知列表刷新状态
     */
    private void noticeListFreshOrder() {
        FreshOrderEvent freshOrderEvent = new FreshOrderEvent();
        // Listeners for this tag are not in this class; the event object carries no order data.
        EventBus.getDefault().post(freshOrderEvent, "fresh_order_list");
    }

    /**
     * 微信支付结果回调
     * @param wxPayEvent
     */
    @Subscriber(tag = "pay_result_tag")
    public void doWxPayResult(BusPayResult wxPayEvent){
        if (washMachineOrderPayWidget!=null) {
            //关闭支付dialog
            washMachineOrderPayWidget.closePayDialog();
        }
        String tipContent;
        switch (wxPayEvent.code) {
            case 0:
                tipContent = "支付成功";
                //刷新订单详情
                sendLoadWashMachineOrderDetailRequest(true);
                break;
            case 1:
                tipContent = "尚未安装微信，不能支付";
                break;
            case 3:
                tipContent = "支付取消";
                break;
            default:
                tipContent = "支付失败";
                break;
        }
        ToastUtil.getInstance().toastCentent(tipContent,mContext);
    }

    private void doLoadWashMachineOrderDetailResponse(Response<ResultObj<WashMachineOrderDetailEntity>>response, boolean freshFlag) {
        // Handles only the onSuccess path of the callback.
        ResultObj<WashMachineOrderDetailEntity> result = response.body();
        // The dialog is dismissed even on silent reloads, where it was never shown. The null check
        // matters after onDestroy has cleared the field.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // A missing result with a status shows the server message. A null body shows nothing.
        if (result != null && result.getResult() != null) {
            WashMachineOrderDetailEntity washMachineOderDetail = result.getResult();
            //刷新详情
            freshWashMachineOrderDetail(washMachineOderDetail);
            // Only reloads, not the first load, tell the order list to refresh.
            if (freshFlag) {
                //刷新列表
                noticeListFreshOrder();
            }
        }else {
            if (result != null && result.getStatus()!=null) {
                ToastUtil.getInstance().toastCentent(result.getStatus().getMsg(), mContext);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending 1005/1006 messages are removed so no reload or Alipay handling runs after
        // destruction.
        if (mHandler!=null) {
            mHandler.removeMessages(1006);
            mHandler.removeMessages(1005);
            mHandler = null;
        }
        // Dismissing a dialog that is still showing releases it before the window goes away.
        if (loadDialog!=null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
        if (washMachineOrderPayWidget!=null) {
            washMachineOrderPayWidget = null;
        }
        //解除事件监听
        EventBus.getDefault().unregister(this);
    }

    private void addListeners() {
        backRl.setOnClickListener(backListener);
        cancelBt.setOnClickListener(cancelOrderListener);
        payBt.setOnClickListener(payOrderListener);
        clerkTelIv.setOnClickListener(callPhoneListener);
    }

    private void initViews() {
        backRl = findViewById(R.id.back_rl);
        clerkTelIv = findViewById(R.id.clerk_tel_iv);
        cancelBt = findViewById(R.id.cancel_bt);
        payBt = findViewById(R.id.pay_bt);
        clerkRl = findViewById(R.id.clerk_rl);
        reserveDateTv = findViewById(R.id.reserve_date_tv);
        orderStatuTv = findViewById(R.id.order_statu_tv);
        orderAmountTv = findViewById(R.id.order_amount_tv);
        contactTv = findViewById(R.id.contact_tv);
        contactNumberTv = findViewById(R.id.contact_number_tv);
        addressDetailTv = findViewById(R.id.address_detail_tv);
        remarkTv = findViewById(R.id.remark_tv);
        clerkTelNumberTv=  findViewById(R.id.clerk_tel_number_tv);
        orderTimeTv=  findViewById(R.id.order_time_tv);
        orderNumberTv = findViewById(R.id.order_number_tv);
    }

    private void initData() {
        // mContext must be set first, because the pay widget and the network check in the load
        // both use it. initLoadDialog must also run before the first load, which shows the dialog.
        mContext = this;
        //初始化提示框
        initLoadDialog();
        //注册事件监听
        EventBus.getDefault().register(this);
        washMachineOrderPayWidget = new WashMachineOrderPayWidget(mContext);
        //获取订单号
        orderId = getIntent().getStringExtra("order_id");
        //加载订单详情
        sendLoadWashMachineOrderDetailRequest(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one in onPause, so each onPageStart call is closed by a
        // matching onPageEnd call.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }

}
