/*
 * Runs a screen that either books a house viewing (pageType 1) or reserves a house with a paid
 * deposit (pageType 2), as chosen by the extras passed to launch. initData reads houseid, minPrice
 * and pageType, fetches the deposit amount and shows the fields for the chosen mode. The deposit
 * submit button stays disabled until that fetch succeeds. In mode 1 a submit posts yuyueRoom and
 * returns result code 0x1f41 to the caller. In mode 2 a confirmation dialog leads to PayMenuPop,
 * whose paySubmit requests a payment order and hands it to Alipay through PayHelper or to WeChat
 * through IWXAPI. Alipay outcomes come back through a PayHelper.PayListener, while a WeChat
 * success arrives as an RxBus WxPaySuccess event that is subscribed in initView and cleared in
 * onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnDateSetListener;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 预订
 */
public class YuYueInfoActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, PayMenuPop.PayPopListener {

    private CustomTool customTool;
    private EditText et_yuyue_name;
    private EditText et_yuyue_phone;
    private TextView tv_yuyue_xiugai;
    private TextView tv_title_name;
    private TextView tv_yuyue_time;
    private Button btn_yuyue_submit;
    private TextView tv_time_type;
    private LinearLayout yuding_layout;
    private TextView tv_yuding_price;
    private Button btn_yuding_submit;
    private LinearLayout ll_date_layout;
    /**
     * Created anew for each WeChat payment in wxPay, and null until the first one.
     */
    private IWXAPI mIWXAPI;

    /**
     * Built only when the intent's pageType is 1 and null otherwise, which is why onClick opens it
     * only in that mode.
     */
    public TimePickerDialog mTimePickerDialog;
    private PopupWindow mPopupWindow;
    /**
     * Replaced by each showPayPop call; paySubmit and showHintDialog dismiss whichever menu is
     * current, so they rely on showPayPop having run first.
     */
    private PayMenuPop mPayMenuPop;
    private ProgressDialog mProgressDialog;

    /**
     * A value of -1 marks a missing extra and makes initData close the screen; 1 is an appointment
     * and 2 is a deposit reservation.
     */
    private int pageType = -1;
    /**
     * Only checked for emptiness in mode 2; the amount shown on screen comes from the server's
     * scheduleDeposit instead.
     */
    private String minPrice;
    private String houseid;
    /**
     * Set from the form by goToYuyueOrYuding and read again by paySubmit, which refuses to pay
     * while either name or phone is empty.
     */
    private String name;
    private String phone;
    /**
     * Holds the RxBus subscription made in eventInit; it is cleared in onDestroy so that no
     * payment event reaches a destroyed screen.
     */
    private CompositeDisposable disposable;

    /**
     * Starts the screen for a result with request code 0x1f40; a finished appointment sends back
     * result code 0x1f41 through setResult in callback.
     */
    public static void launch(Activity mContext, int type, String houseid, String minPrice) {
        Intent intent = new Intent(mContext, YuYueInfoActivity.class);
        intent.putExtra("pageType", type);
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("houseid", houseid);
        mContext.startActivityForResult(intent, 0x1f40);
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

        // Kept disabled until getYuDingPicData has shown a deposit amount, so a deposit
        // reservation cannot start without one.
        btn_yuding_submit.setEnabled(false);
        initPicker();
        eventInit();
    }

    @Override
    public void initData() {
        Intent mIntent = getIntent();
        pageType = mIntent.getIntExtra("pageType", -1);
        minPrice = mIntent.getStringExtra("minPrice");
        houseid = mIntent.getStringExtra("houseid");

        // The deposit fetch is issued before the checks below, so it also runs for appointments
        // and for intents that those checks then reject.
        getYuDingPicData();
        String userPhone = MySharedPreferences.getInstance().getPhone();
        // 0 equals View.VISIBLE, so each ternary below shows a view in one mode and hides it with
        // GONE in the other.
        int visibility = 0;
        // A missing pageType, house id or stored account phone closes the screen without any
        // message.
        if (pageType == -1 || EmptyUtils.isEmpty(houseid) || EmptyUtils.isEmpty(userPhone)) {
            finish();
            return;
        } else if (pageType == 2 && EmptyUtils.isEmpty(minPrice)) {
            UiUtil.Toast("定金不能为空");
            finish();
            return;
        } else {
            btn_yuyue_submit.setVisibility(pageType == 1 ? visibility : View.GONE);
            yuding_layout.setVisibility(pageType == 1 ? View.GONE : visibility);
            tv_yuyue_xiugai.setVisibility(pageType == 1 ? visibility : View.GONE);
            tv_time_type.setText((pageType == 1 ? "预约看房日期" : "最迟签约日期"));
            tv_title_name.setText(pageType == 1 ? "预约" : "预定");

            // Mode 2 shows a fixed date six days ahead: 3600*1000*24*6 = 518,400,000 ms, which
            // still fits in an int before it is added to the long. Mode 1 starts from
            // UiUtil.getCurrentTime and can be changed through the picker.
            long currentTime = pageType == 1 ? UiUtil.getCurrentTime() : System.currentTimeMillis() + 3600 * 1000 * 24 * 6;
            String format = (pageType == 1 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
            String date = UiUtil.formatDate(currentTime, format);
            tv_yuyue_time.setText(date);

            // The phone is prefilled from the saved account and then disabled, so the user cannot
            // edit it on this screen.
            et_yuyue_phone.setText(userPhone);

            et_yuyue_phone.setEnabled(false);
        }
    }

    /**
     * Reads result.list.scheduleDeposit from the house details, so "500" becomes 合计：¥500 and
     * enables the deposit button. Any exception while walking the response, such as a null link,
     * is only logged, and the button stays disabled.
     */
    public void getYuDingPicData() {

        ApiServer.getmunityDetails2(this, houseid,
                new DialogCallback<ResultObj<ListObjBean<DingJinInfo>>>(this, true, false) {

                    @Override
                    public void onSuccess(Response<ResultObj<ListObjBean<DingJinInfo>>> response) {
                        try {
                            String scheduleDeposit = response.body().getResult().getList().getScheduleDeposit();
                            tv_yuding_price.setText("合计：¥" + scheduleDeposit);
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
    public void initAdapter() {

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
            public void onLeftButtonClick(View view) {
                YuYueInfoActivity.this.finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The date row reacts only in mode 1; mode 2 keeps the fixed date set in initData and has
        // no picker built.
        if (id == R.id.ll_date_layout) {
            if (pageType == 1) {
                mTimePickerDialog.show(getSupportFragmentManager(), "checkIn");
            }
        } else if (id == R.id.btn_yuyue_submit || id == R.id.btn_yuding_submit) {
            goToYuyueOrYuding();
        }
    }

    /**
     * Response handler for the appointment request. On success in mode 1 it sets result code
     * 0x1f41 and closes the screen; in mode 2 it opens the payment menu instead.
     */
    DialogCallback<ResultObj<Void>> callback = new DialogCallback<ResultObj<Void>>() {

        @Override
        public void onSuccess(Response<ResultObj<Void>> response) {
            if (pageType == 1) {
                if (pageType != 1) {
                    ToastUtil.getInstance().toastCentent("预定成功");
                }
                setResult(0x1f41);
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
     * 预定或者预约
     */
    private void goToYuyueOrYuding() {
        // Stored in fields so that paySubmit can send the same values after a payment method is
        // chosen.
        name = et_yuyue_name.getText().toString().trim();
        phone = et_yuyue_phone.getText().toString().trim();
        // The time is sent exactly as displayed, in yyyy-MM-dd HH:mm or yyyy-MM-dd depending on
        // the mode.
        String timeStr = tv_yuyue_time.getText().toString().trim();
        // An empty name or phone stops here with a toast, before any request or dialog.
        if (EmptyUtils.isEmpty(name)) {
            ToastUtil.getInstance().toastCentent("姓名不能为空，请填写");
            return;
        }
        if (EmptyUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("电话号码不能为空,请填写");
            return;
        }
        if (pageType == 1) {
            // Only pageType 1 posts directly. pageType 2 first asks for confirmation, and the
            // order itself is created in paySubmit once a payment method is chosen.
            // The booked house is a room: renterType 3 (as the room page books a viewing), renterId houseid.
            ApiServer.yuyueRoom(this, name, phone, timeStr, "", "3", houseid, (DialogCallback) callback);
        } else if (pageType == 2) {
            // Closing this dialog without confirming leaves the screen as it is and sends no
            // request; only a confirm opens the payment menu.
            TipMsgDialog tipMsgDialog = new TipMsgDialog(this);
            tipMsgDialog.setTitle(UiUtil.getString(R.string.yuding_title));
            tipMsgDialog.setTipMsg(UiUtil.getString(R.string.yuding_content));
            tipMsgDialog.setBtnName(UiUtil.getString(R.string.yuding_btn));
            tipMsgDialog.setOnCloseListener(new OnCloseListener() {
                @Override
                public void onDailogClose(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        showPayPop();
                    }
                }
            });
            tipMsgDialog.show();
        }
    }

    /**
     * Shown when the payment menu is closed; confirming dismisses the menu and finishes the
     * screen.
     */
    private void showHintDialog() {
        HintDialog hintDialog = new HintDialog(YuYueInfoActivity.this, "您确定取消支付吗?");
        hintDialog.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPayMenuPop.dismiss();
                    finish();
                }
            }
        }).show();
    }

    public void initPicker() {

        // Reads the extra straight from the intent, with 0 as the default, so it does not depend
        // on initData having set pageType. setMinMillseconds(now) keeps past times off the wheel.
        if (getIntent().getIntExtra("pageType", 0) == 1) {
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

    /**
     * 订阅支付成功的事件
     */
    private void eventInit() {
        // Created before subscribing because onSubscribe adds the subscription to it right away.
        disposable = new CompositeDisposable();
        //接收消息
        RxBus.getDefault().toObservable(Event.WxPaySuccess.class)
            .subscribe(new Observer<Event.WxPaySuccess>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                             // 订阅事件
                             disposable.add(d);
                         }

                         @Override
                         public void onNext(Event.WxPaySuccess wxPaySuccess) {
                             // A WeChat payment success opens the booking list and closes this
                             // screen; Alipay reaches the same place through the PayListener in
                             // paySubmit.
                             startActivity(new Intent(YuYueInfoActivity.this, YuDingActivity.class));
                             finish();
                         }

                         @Override
                         public void onError(Throwable e) {
                             // onError and onComplete end the RxBus subscription, so later success
                             // events are no longer received.
                             ToastUtil.getInstance().toastCentent("支付失败");
                         }

                         @Override
                         public void onComplete() {
                             ToastUtil.getInstance().toastCentent("支付取消");
                         }
                     }
            );
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Both branches show the same formatted text; only mode 1 reaches this, since only that
        // mode builds the picker.
        String timeStr = (pageType == 1 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
        String date = UiUtil.formatDate(millseconds, timeStr);
        if (pageType == 1) {
            tv_yuyue_time.setText(date);
        } else {
            tv_yuyue_time.setText(date);
        }

    }

    public void showPayPop() {
        mPayMenuPop = new PayMenuPop(this);
        mPayMenuPop.setPayPopListener(this);
        mPayMenuPop.showPop(btn_yuyue_submit);
    }

    @Override
    public void close() {
        // Called by PayMenuPop when the user closes it; the confirmation dialog decides whether to
        // leave the screen.
        showHintDialog();
    }

    @Override
    public void paySubmit(final int payType) {
        // The menu is dismissed first, so the early return for missing data leaves no menu open.
        mPayMenuPop.dismiss();
        // name and phone come from goToYuyueOrYuding; if that step has not filled them, the
        // payment stops here with a toast.
        if (EmptyUtils.isEmpty(houseid) || EmptyUtils.isEmpty(name) || EmptyUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("支付错误");
            return;
        }
        String type = "";
        // payType 1 maps to zhifubao and 2 to weixin. Any other value leaves type empty, and
        // requestPaymentOrder routes that to the WeChat branch because it only tests for zhifubao.
        if (payType == 1) {
            ToastUtil.getInstance().toastCentent("正在调起支付宝...");
            type = "zhifubao";
        } else if (payType == 2) {
            ToastUtil.getInstance().toastCentent("正在调起微信支付...");
            type = "weixin";
        }
        String timeStr = tv_yuyue_time.getText().toString().trim();
        // This listener is passed only to PayHelper for Alipay; every outcome, including cancel
        // and failure, ends on the booking list screen.
        requestPaymentOrder(houseid, name, phone, timeStr, type, new PayHelper.PayListener() {

            @Override
            public void onPaySucceed(PayResult payResult) {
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

    private void requestPaymentOrder(String housid, String mName, String mphone, String timeStr, String type, final PayHelper.PayListener listener) {

        ApiServer.getPaymentOrder(this, housid, mName, mphone, timeStr, "", type,
                new DialogCallback<ResultObj<CommonResult>>() {
                    String unpaidBookingMessage = "java.lang.IllegalStateException: 您当前已预定一套房源尚未支付，支付完成后可预定其他房源，或20分钟后再预定其他房源";
                    @Override
                    public void onSuccess(Response<ResultObj<CommonResult>> response) {
                        // type is the captured parameter; only zhifubao goes to PayHelper, and
                        // every other value is treated as WeChat.
                        if ("zhifubao".equals(type)) {
                            String zhButSign = null;
                            try {
                                // A failed lookup leaves the sign null, so the empty check below
                                // skips the payment after the toast.
                                zhButSign = response.body().getResult().getList().zhifubao_sign;
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.getInstance().toastCentent("未知错误");
                            }
                            if (EmptyUtils.isNotEmpty(zhButSign)) {
                                PayHelper.getInstance().pay(YuYueInfoActivity.this, zhButSign, listener);
                            }
                        } else {
                            CommonResult.ListBean listBean = null;
                            try {
                                // listBean stays null after a failed lookup, and wxPay then
                                // returns without sending a request.
                                listBean = response.body().getResult().getList();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.getInstance().toastCentent("未知错误");
                            }
                            wxPay(listBean);
                        }
                    }

                    @Override
                    public void onError(Response<ResultObj<CommonResult>> response) {
                        Throwable exception = response.getException();
                        if (response != null) {
                            exception.printStackTrace();
                        }
                        //网络链接异常
                        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {

                            ToastUtil.getInstance().toastCentent("网络链接失败,请链接网络!");
                            return;
                        } else if (exception instanceof SocketTimeoutException) {
                            //连接超时异常
                            ToastUtil.getInstance().toastCentent("网络链接超时!");
                        } else if (exception instanceof HttpException) {
                            //404
                            ToastUtil.getInstance().toastCentent("404!找不到服务器!");
                        } else if (exception instanceof IllegalStateException) {
                            //后台抛出的异常
                            String message = exception.getMessage();
                            // The dialog appears only when the exception message equals unpaidBookingMessage
                            // exactly, including the "java.lang.IllegalStateException: " prefix.
                            // Any other wording of the pending-unpaid-booking message falls
                            // through to the plain toast below.
                            if (unpaidBookingMessage.equals(message)) {
                                // Shows the full message text, prefix included, in a dialog that
                                // has a close control.
                                HintDialog hintDialog = new HintDialog(YuYueInfoActivity.this, unpaidBookingMessage);
                                hintDialog.setNoBtn(true);
                                hintDialog.showClose();
                                hintDialog.show();

                            } else {
                                // Concatenating with "" turns a null message into the text "null"
                                // instead of passing null on.
                                ToastUtil.getInstance().toastCentent("" + message);
                            }
                        } else if (exception instanceof JsonSyntaxException) {
                            //解析异常
                            ToastUtil.getInstance().toastCentent("解析错误!");
                        } else {
                            //未知异常
                            ToastUtil.getInstance().toastCentent("未知错误,请联系管理员!");
                        }
                    }
                });
    }


    private void wxPay(CommonResult.ListBean bean) {
        if (bean == null) {
            return;
        }
        // A fresh IWXAPI is created for each payment using the app id returned by Constants.
        String wxAppId = Constants.getWxAppId(this);
        mIWXAPI = WXAPIFactory.createWXAPI(this, wxAppId);
        boolean wxAppInstalled = mIWXAPI.isWXAppInstalled();
        // Without WeChat installed, the user is sent to the booking list and this screen closes,
        // just as after the other payment outcomes.
        if (!wxAppInstalled) {
            ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付");
            startActivity(new Intent(this, YuDingActivity.class));
            finish();
            return;
        }
        // The app id is registered before sendReq so that WeChat accepts the request under it.
        mIWXAPI.registerApp(wxAppId);
        PayReq request = new PayReq();
        request.appId = bean.appid;
        request.partnerId = bean.mch_id;
        request.nonceStr = bean.nonce_str;
        // Sign=WXPay is the fixed package value the WeChat SDK expects for app payments; every
        // other field comes from the server's order response.
        request.packageValue = "Sign=WXPay";
        request.prepayId = bean.prepay_id;
        request.sign = bean.sign;
        request.timeStamp = bean.timestamp;
        // sendReq only hands the request over. This screen reacts to a WeChat success only through
        // the WxPaySuccess subscription made in eventInit.
        mIWXAPI.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is created by eventInit during initView; the null check covers a destroy that
        // happens before that point.
        if (disposable != null) {
            disposable.clear();
        }
    }
}
