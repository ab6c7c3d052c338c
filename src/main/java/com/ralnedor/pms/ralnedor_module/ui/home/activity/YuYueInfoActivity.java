/*
 * Lets a user either book a viewing of a house (pageType 1) or reserve it with a deposit (pageType
 * 2), entering a name and a date while the phone number comes from stored preferences. launch
 * passes the mode, house id and price as extras. initData reads them, closes the screen when they
 * are missing, and switches the visible views and default date by mode. A viewing goes straight to
 * the server through the shared callback. A reservation opens a payment menu, requests a payment
 * order for the chosen method, and hands it to PayHelper or the WeChat SDK, whose success comes
 * back as a bus event handled in eventInit.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.DingJinInfo;
import com.ralnedor.pms.ralnedor_module.bean.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.listener.OnDateSetListener;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayResult;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 公寓-预约
 */
public class YuYueInfoActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, PayMenuPop.PayPopListener {


    private CustomTool customTool;
    private EditText et_yuyue_name;
    private EditText et_yuyue_phone;
    private TextView tv_yuyue_xiugai;
    private Button btn_yuyue_submit;
    private CompositeDisposable disposable;
    private TextView tv_yuyue_time;
    /**
     * -1 means the extra was absent, 1 is a viewing and 2 is a reservation; most views and
     * branches key off this value.
     */
    private int pageType = -1;
    /**
     * name and phone are captured at submit time so paySubmit, which runs later from the pop-up
     * callback, can reuse them.
     */
    private String minPrice, houseid, name, phone;
    /**
     * Built only in mode 1, so it stays null in mode 2; onClick guards on pageType before showing
     * it.
     */
    public TimePickerDialog mTimePickerDialog;//时间选择器
    private Button btn_yuding_submit;
    private TextView tv_time_type;
    private LinearLayout yuding_layout;
    private IWXAPI mIWXAPI;
    private LinearLayout ll_date_layout;
    private TextView tv_yuding_price;
    private TextView tv_title_name;
    private ProgressDialog mProgressDialog;
    /**
     * Replaced on every showPayPop call; close and paySubmit act on the most recent instance.
     */
    private PayMenuPop mPayMenuPop;
    private PopupWindow mPopupWindow;
    /**
     * Shared response handler for the viewing request sent from goToYuyueOrYuding.
     */
    DialogCallback<ResultObj<Void>> callback = new DialogCallback<ResultObj<Void>>() {
        @Override
        public void onSuccess(Response<ResultObj<Void>> response) {
            // goToYuyueOrYuding passes this callback only when pageType is 1, and that branch
            // toasts and closes the screen.
            if (pageType == 1) {
                ToastUtil.getInstance().toastCentent(pageType == 1 ? "预约成功" : "预订成功");
                finish();
            } else if (pageType == 2) {
                showPayPop();

            }
        }

        @Override
        public void onError(Response<ResultObj<Void>> response) {
            super.onError(response);
        }
    };

    /**
     * Packs the mode, house id and price into extras that initData reads back under the same keys.
     */
    public static void launch(Context context, int pageType, String houseid, String minPrice) {
        Intent intent = new Intent(context, YuYueInfoActivity.class);
        intent.putExtra("pageType", pageType);//pageType=1 预约  pageType=2 预订
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("houseid", houseid);
        context.startActivity(intent);
    }


    @Override
    public int getLayou() {
        return R.layout.activity_yu_yue_info;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_yuyue_name = (EditText) findViewById(R.id.et_yuyue_name);
        et_yuyue_phone = (EditText) findViewById(R.id.et_yuyue_phone);
        tv_yuyue_xiugai = (TextView) findViewById(R.id.tv_yuyue_xiugai);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_yuyue_time = (TextView) findViewById(R.id.tv_yuyue_time);
        btn_yuyue_submit = (Button) findViewById(R.id.btn_yuyue_submit);
        tv_time_type = (TextView) findViewById(R.id.tv_time_type);
        yuding_layout = (LinearLayout) findViewById(R.id.yuding_layout);
        tv_yuding_price = (TextView) findViewById(R.id.tv_yuding_price);
        btn_yuding_submit = (Button) findViewById(R.id.btn_yuding_submit);
        ll_date_layout = (LinearLayout) findViewById(R.id.ll_date_layout);
        // Re-enabled only by getYuDingPicData once the deposit amount has loaded.
        btn_yuding_submit.setEnabled(false);
        initPicker();//初始化时间选择器
        eventInit();
    }

    @Override
    public void initData() {
        // The -1 default lets the check below reject a launch that carried no mode.
        pageType = getIntent().getIntExtra("pageType", -1);
        minPrice = getIntent().getStringExtra("minPrice");
        houseid = getIntent().getStringExtra("houseid");
        // Fetches the deposit in both modes, before the validation below; the reservation button
        // stays disabled until this request succeeds.
        getYuDingPicData();
        String phone = MySharedPreferences.getInstance().getPhone();
        // A stored phone number is required because it is copied into the phone field, which is
        // then locked.
        if (pageType == -1 || EmptyUtils.isEmpty(houseid) || EmptyUtils.isEmpty(phone)) {
            finish();
        } else if (pageType == 2 && EmptyUtils.isEmpty(minPrice)) {
            UiUtil.Toast("定金不能为空");
            finish();
        } else {
            btn_yuyue_submit.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
            yuding_layout.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
            tv_yuyue_xiugai.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
            tv_time_type.setText(pageType == 1 ? "预约看房日期" : "最迟签约日期");
            tv_title_name.setText(pageType == 1 ? "预约" : "预订");

            // 1000*60*60*24*7 = 604,800,000 ms, which still fits in an int, so the default latest
            // signing date is seven days from now.
            long tempTim = pageType == 1 ? UiUtil.getCurrentTime() : System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7;
            // H and m are not zero-padded, so 9:05 shows as 9:5; the label text is later sent to
            // the server exactly as shown.
            String date = UiUtil.formatDate(tempTim, pageType == 1 ? "yyyy-MM-dd/H:m" : "yyyy-MM-dd");
            tv_yuyue_time.setText(date);
            et_yuyue_phone.setText(phone);

            // Locking the field means every submission uses the stored number.
            et_yuyue_phone.setEnabled(false);
        }
    }

    @Override
    public void initAdapter() {

    }

    /**
     * 获取定金值
     */
    public void getYuDingPicData() {
        ApiServer.getmunityDetails2(this, houseid, new DialogCallback<ResultObj<ListObjBean<DingJinInfo>>>(this, false) {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<DingJinInfo>>> response) {
                try {
                    // Any null in this chain falls into the catch, leaving the price label
                    // unchanged and the button disabled.
                    String scheduleDeposit = response.body().getResult().getList().getScheduleDeposit();
                    tv_yuding_price.setText("合计：￥" + scheduleDeposit);
                    btn_yuding_submit.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<DingJinInfo>>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void initLinstener() {
        ll_date_layout.setOnClickListener(this);
        btn_yuyue_submit.setOnClickListener(this);
        btn_yuding_submit.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // In mode 2 the tap does nothing, so the seven-day default date cannot be changed.
        if (i == R.id.ll_date_layout) {
            if (pageType == 1) mTimePickerDialog.show(getSupportFragmentManager(), "checkIn");

        } else if (i == R.id.btn_yuyue_submit || i == R.id.btn_yuding_submit) {//提交预约//提交预订
            goToYuyueOrYuding();
        }
    }

    private void goToYuyueOrYuding() {
        // Values are stored in fields rather than locals so paySubmit can check them after the
        // pop-up closes.
        name = et_yuyue_name.getText().toString().trim();
        phone = et_yuyue_phone.getText().toString().trim();
        String time = tv_yuyue_time.getText().toString().trim();
        if (EmptyUtils.isEmpty(name))
            UiUtil.Toast("姓名不能为空");
        else if (EmptyUtils.isEmpty(phone))
            UiUtil.Toast("电话号码不能为空");
        else if (pageType == 1) {
            ApiServer.yuyueRoom(this, houseid, name, phone, time, callback);
        } else if (pageType == 2) {
            // No server call happens yet; the order is only created once a payment method is
            // picked in paySubmit.
            showPayPop();

        }
    }

    //显示取消支付的对话框
    private void showHintDialog() {
        HintDialog mDialog = new HintDialog(this, "您确定取消支付吗?").setOnCloseListener(new HintDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Declining leaves the payment pop-up open so the user can still pay.
                if (confirm) {
                    mPayMenuPop.dismiss();
                    finish();
                }
            }
        });
        mDialog.show();
    }

    public void initPicker() {
        // Reads the intent directly with a default of 0, so it does not depend on the pageType
        // field having been set yet.
        int type = getIntent().getIntExtra("pageType", 0);
        if (type == 1) {
            // The minimum is the current moment, so the wheels cannot select a time in the past.
            mTimePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.ALL)
                    .setTitleStringId("选择日期和时间")
                    .setSureTextColor(UiUtil.getColor(R.color.white))
                    .setMinMillseconds(System.currentTimeMillis())
                    .setWheelItemTextSize(18)
                    .setCallBack(this)
                    .setCyclic(false)
                    .build();
        }
    }

    private void eventInit() {
        // Created before subscribing because onSubscribe adds the subscription to it at once.
        disposable = new CompositeDisposable();

        // WeChat Pay results do not pass through the PayHelper listener; success is delivered as
        // this bus event.
        RxBus.getDefault().toObservable(Event.WxPaySuccess.class).subscribe(new Observer<Event.WxPaySuccess>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Event.WxPaySuccess wxPaySuccess) {
                // A successful WeChat payment opens YuDingActivity and closes this screen.
                startActivity(new Intent(YuYueInfoActivity.this, YuDingActivity.class));
                finish();

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().toastCentent("支付失败");
            }

            @Override
            public void onComplete() {
                ToastUtil.getInstance().toastCentent("支付取消");
            }
        });


    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Only reachable in mode 1, since the picker exists only there, so the date-and-time
        // pattern is the one used.
        String date = UiUtil.formatDate(millseconds, pageType == 1 ? "yyyy-MM-dd/H:m" : "yyyy-MM-dd");
        tv_yuyue_time.setText(date);
    }

    /**
     * 展示支付选择弹窗
     */
    public void showPayPop() {
        // A fresh pop-up is built on each call, registering this activity for its close and
        // paySubmit callbacks.
        mPayMenuPop = new PayMenuPop(this);
        mPayMenuPop.setPayPopListener(this);
        mPayMenuPop.showPop(btn_yuyue_submit);
    }

    @Override
    public void close() {
        showHintDialog();
    }

    @Override
    public void paySubmit(int payType) {
        // Dismissed first so the menu is gone even when the guard below returns early.
        mPayMenuPop.dismiss();
        // Guards against reaching payment without the values captured in goToYuyueOrYuding.
        if (EmptyUtils.isEmpty(houseid) || EmptyUtils.isEmpty(name) || EmptyUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("支付错误");
            return;
        }
        // A payType other than 1 or 2 leaves type empty, and requestPaymentOrder sends any
        // non-"zhifubao" type down the WeChat branch.
        String type = "";
        if (payType == 1) {
            ToastUtil.getInstance().toastCentent("正在调起支付宝...");
            type = "zhifubao";
        } else if (payType == 2) {
            ToastUtil.getInstance().toastCentent("正在调起微信支付...");
            type = "weixin";
        }
        String time = tv_yuyue_time.getText().toString().trim();

        // This listener is only used on the "zhifubao" path; success, cancel and failure all open
        // YuDingActivity.
        requestPaymentOrder(houseid, name, phone, time, type, new PayHelper.PayListener() {
            @Override
            public void onPaySucceed(PayResult resultStatus) {
                ToastUtil.getInstance().toastCentent("支付成功");
                startActivity(new Intent(YuYueInfoActivity.this, YuDingActivity.class));
                finish();
            }

            @Override
            public void onPayCancel() {
                ToastUtil.getInstance().toastCentent("支付取消");
                startActivity(new Intent(YuYueInfoActivity.this, YuDingActivity.class));
                finish();
            }

            @Override
            public void onPayFail() {
                ToastUtil.getInstance().toastCentent("支付失败");
                startActivity(new Intent(YuYueInfoActivity.this, YuDingActivity.class));
                finish();
            }
        });

    }


    /**
     * 获取支付订单
     *
     * @param houseId : 房源Id
     * @param zukeName : 房客姓名
     * @param zukePhone : 房客手机号
     * @param time : 最迟签约时间(yyyy-MM-dd)
     * @param type : 支付方式,值为: weixin-微信, zhifubao-支付宝
     * @param listener : 支付宝支付结果回调
     */
    private void requestPaymentOrder(final String houseId, String zukeName, String zukePhone, String time, final String type,
                                     final PayHelper.PayListener listener) {
        // The type string chooses how the response is read: "zhifubao" expects a signed order
        // string, anything else expects WeChat fields.
        ApiServer.getPaymentOrder(this, houseId, zukeName, zukePhone, time, "", type, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {

                if ("zhifubao".equals(type)) {
                    String orderInfo = null;
                    try {
                        // When the sign is missing without an exception, orderInfo stays empty and
                        // no payment is started, with no message shown.
                        orderInfo = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误");
                    }
                    if (EmptyUtils.isNotEmpty(orderInfo)) {
                        PayHelper.getInstance().pay(YuYueInfoActivity.this, orderInfo, listener);
                    }
                } else {
                    ResultObj<CommonResult> body = response.body();
                    // Null checks pass null to wxPay when the body or result is missing, and wxPay
                    // then does nothing.
                    wxPay(body != null && body.getResult() != null ? body.getResult().getList() : null);
                }
            }

            @Override
            public void onError(Response<ResultObj<CommonResult>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 启动微信支付
     */
    private void wxPay(CommonResult.ListBean result) {
        if (result != null) {
            String appid = Constants.getWxAppId(this);
            mIWXAPI = WXAPIFactory.createWXAPI(this, appid);
            // Without the WeChat app installed, the user is told so and sent to YuDingActivity
            // instead.
            if (mIWXAPI.isWXAppInstalled()) {//判断有没有安装微信
                // 将该app注册到微信
                mIWXAPI.registerApp(appid);

                PayReq request = new PayReq();
                request.appId = result.appid;
                request.partnerId = result.mch_id;
                request.nonceStr = result.nonce_str;
                // The SDK's app payment expects this fixed package value, while the other fields
                // come from the server's prepay response.
                request.packageValue = "Sign=WXPay";
                request.prepayId = result.prepay_id;
                request.sign = result.sign;
                request.timeStamp = result.timestamp;
                // sendReq returns without waiting for the payment; the outcome arrives later
                // through the bus subscription in eventInit.
                mIWXAPI.sendReq(request);

            } else {
                ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付");
                startActivity(new Intent(this, YuDingActivity.class));

                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops later bus events from starting activities from this
        // destroyed screen.
        if (disposable != null) {
            disposable.clear();
        }
    }
}
