/*
 * Hosts the contract-signing web page in a bridge WebView, with a step header, a countdown of the
 * time left to sign, and handling for the result the page reports. initViews binds the views and
 * sets up the WebView, registering the "successFun" and "failFun" handler names, both of which
 * arrive in onHandleJSMessage. initData relies on those bound views: it marks the header, starts
 * the timer from the "sign_surplus_time" extra (minutes) and loads the URL from
 * "sign_contact_h5_url". A success message can lead to RentPaymentActivity, and a failure message
 * can restart signing or fetch room details to list contact phones. Back navigation opens
 * MyContractActivity, and finish cancels the timer.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.FangJianInfoBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ConsumerHotlineListDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SignFailedDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SignSucessDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnJSMessageHandler so that this one instance serves both registered bridge handler
 * names and tells them apart by handler name.
 */
public class SigningContractActivity extends BaseActivity implements OnJSMessageHandler {

    /**
     * Set in initData and used by the dialog callbacks to build intents, so it is null until
     * initData has run.
     */
    private Context mContext;

    private ImageView backIv;
    private BridgeWebView mWebView;
    private TextView signTopbarStepTwoTv;
    private TextView signTopbarStepOneTv;
    private View signTopbarLineTwoView;
    private View signTopbarLineThreeView;
    private TextView signCountdownTv;
    private LinearLayout signCountdownLl;
    /**
     * Message label for the third header step, given a translucent text colour as soon as it is
     * bound.
     */
    private TextView tv_msg3;

    /**
     * Stays null when no positive time was passed, and is cleared again in finish.
     */
    private SignCountDownTimer signCountDownTimer;

    @Override
    protected void initViews() {
        backIv = (ImageView) findViewById(R.id.sign_topbar_back_iv);
        mWebView = (BridgeWebView) findViewById(R.id.web_wv);
        signTopbarStepTwoTv = (TextView) findViewById(R.id.sign_topbar_step_two_tv);
        signTopbarStepOneTv = (TextView) findViewById(R.id.sign_topbar_step_one_tv);
        signTopbarLineTwoView = findViewById(R.id.sign_topbar_line_two_view);
        signTopbarLineThreeView = findViewById(R.id.sign_topbar_line_three_view);
        signCountdownTv = (TextView) findViewById(R.id.sign_countdown_tv);
        signCountdownLl = (LinearLayout) findViewById(R.id.sign_countdown_ll);
        tv_msg3=(TextView)findViewById(R.id.sign_topbar_step_three_msg_tv);
        tv_msg3.setTextColor(Color.parseColor("#7dffffff"));
        // Runs last so that mWebView is already bound when its settings are applied.
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setSupportZoom(false);
        // LOAD_DEFAULT lets the WebView use cached content according to the usual HTTP cache
        // headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false); //启用或禁用加载缓存数据的 WebView
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // setMediaPlaybackRequiresUserGesture only exists from API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);


        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // Mixed content modes exist from API 21. Compatibility mode lets an https page load some
        // http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // These names must match the ones the page calls. Both go to this activity's
        // onHandleJSMessage, which branches on the name.
        mWebView.registerHandler("successFun", this);
        mWebView.registerHandler("failFun", this);
    }

    @Override
    protected void initData() {
        mContext = SigningContractActivity.this;
// 添加中间导航条选中
        signTopbarStepTwoTv.setBackgroundResource(R.drawable.sign_step_selected);
        signTopbarStepOneTv.setBackgroundResource(R.drawable.sign_finish_step);
        signTopbarStepOneTv.setText("");
        signTopbarLineTwoView.setBackgroundResource(R.drawable.shape_border_ffffff_two_right_radius);
        signTopbarLineThreeView.setBackgroundResource(R.drawable.shape_border_ffffff_two_left_radius);

//倒计时
        int signSurplusTime = getIntent().getIntExtra("sign_surplus_time", 0);
        if (signSurplusTime > 0) {
            // Converts minutes to milliseconds with a one-second tick. For example, 5 minutes
            // gives 5*60*1000 = 300000 ms, so onTick fires about every 1000 ms.
            signCountDownTimer = new SignCountDownTimer(signSurplusTime * 60 * 1000, 1000);
            signCountDownTimer.start();
        } else if (signSurplusTime == 0) {
            Spanned text = Html.fromHtml("<font color='#DF504F'>已超时," + "</font>" + "<font color='#464646'>请重新签约</font>");
            signCountdownTv.setText(text);
        } else if (signSurplusTime < 0) {
            signCountdownLl.setVisibility(View.GONE);
        }

        // Loaded after the header and timer are set up, whatever the countdown state.
        mWebView.loadUrl(getIntent().getStringExtra("sign_contact_h5_url"));
    }

    /**
     * Updates signCountdownTv on every tick with the remaining time, highlighted inside the prompt
     * text.
     */
    private class SignCountDownTimer extends CountDownTimer {

        public SignCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String countdownTime = CommonUtil.formatCountdownTime(millisUntilFinished);
            Spanned text;
            // A final tick whose formatted time reads "00:00" already shows the timed-out text,
            // before onFinish fires.
            if (!countdownTime.equals("00:00")) {
                text = Html.fromHtml("<font color='#464646'>请在</font>" + "<font color='#DF504F'>" + countdownTime + "</font>" + "<font color='#464646'>内完成合同签署</font>");
            } else {
                text = Html.fromHtml("<font color='#DF504F'>已超时," + "</font>" + "<font color='#464646'>请重新签约</font>");
            }
            signCountdownTv.setText(text);
        }

        @Override
        public void onFinish() {
            // Same timed-out text as the zero case in initData, so expiry and an expired start
            // look identical.
            Spanned text = Html.fromHtml("<font color='#DF504F'>已超时," + "</font>" + "<font color='#464646'>请重新签约</font>");
            signCountdownTv.setText(text);
        }
    }

    @Override
    public void finish() {
        // Cancelling here stops later ticks from writing to the view of a closed screen, and
        // nulling the field makes a repeated finish call skip the cancel.
        super.finish();
        if (signCountDownTimer != null) {
            signCountDownTimer.cancel();
            signCountDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key is redirected. Every key, back included, still returns false from
            // this method.
            gotoBack();
        }
        return false;
    }

    private void gotoBack() {
        // Opens the contract list before closing this screen, so leaving always lands on
        // MyContractActivity.
        startActivity(new Intent(SigningContractActivity.this, MyContractActivity.class));
        finish();
    }

    @Override
    protected void addListeners() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signing_contract;
    }

    /**
     * 获取房间详情网络请求
     */
    public void sendLoadRoomDetailRequest(String houseId) {
        // Request fields are collected here, then serialised by ZJson into a single "data"
        // parameter.
        Map<String, Object> laysparam = new HashMap<String, Object>();
        laysparam.put("gcid", "021137");
        // Opened before the request is sent and closed at the start of doLoadRoomDetailResponse.
        openProgressDialog("加载中...", null);
        laysparam.put("phone", MySharedPreferences.getInstance().getPhone());
        laysparam.put("houseid", houseId);
        Map dataMap = new HashMap();
        dataMap.put("data", ZJson.toJSONMap(laysparam));

        // Tagging with this activity lets OkGo find and cancel the request by that tag.
        final PostRequest<String> request = OkGo.<String>post(UrlPath.ROOMDETAILSURL).tag(this);
        request.params(dataMap).execute(new DialogCallback<String>(this) {

            @Override
            public void onSuccess(Response<String> response) {
                // Only the success path is handled here. The response body is parsed in
                // doLoadRoomDetailResponse.
                doLoadRoomDetailResponse(response.body());
            }
        });
    }

    /**
     * 房间详情回调
     */
    public void doLoadRoomDetailResponse(String response) {
        try {
            // Closed before parsing, so the dialog goes away even when the body is not valid JSON.
            closeProgressDialog();

            JSONObject jsonObject = new JSONObject(response);
            JSONObject status = jsonObject.getJSONObject("status");
            String code = status.getString("code");
            // The server's status code is compared as the string "200".
            if ("200".equals(code)) {
                // The whole body is parsed again with Gson into the bean to reach result.list and
                // its phone list.
                FangJianInfoBean fangJianInfoBean = new Gson().fromJson(response, FangJianInfoBean.class);
                FangJianInfoBean.ResultBean.ListBean listBean = fangJianInfoBean.getResult().getList();
                // A null or empty phone list shows nothing, with no message to the user.
                if (listBean.getPhones() != null && listBean.getPhones().size() > 0) {
                    ConsumerHotlineListDialog consumerHotlineListDialog = new ConsumerHotlineListDialog(listBean.getPhones(), SigningContractActivity.this);
                    consumerHotlineListDialog.show();
                }
            } else {
                // For any other code, the server's own msg text is shown as a centred toast.
                String msg = status.getString("msg");
                ToastUtil.getInstance().toastCentent(msg);
            }

        } catch (JSONException e) {
            // Parse failures are only logged, so the user sees no feedback.
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener callback) {
        if ("successFun".equals(message.getHandlerName())) {
            // The message data is parsed with fastjson, and the resulting object is handed to the
            // dialog unchanged.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(message.getData());
            SignSucessDialog signSucessDialog = new SignSucessDialog(SigningContractActivity.this, jsonObject);
            signSucessDialog.setCallbackListener(new SignSucessDialog.CallbackListener() {
                @Override
                public void goPay(com.alibaba.fastjson.JSONObject jsonObject) {
                    Intent intent = new Intent(mContext, RentPaymentActivity.class);
                    // Passes the JSON from the dialog to the payment screen as a string extra,
                    // "pay_params_json".
                    intent.putExtra("pay_params_json", jsonObject.toJSONString());
                    startActivity(intent);
                }
            });
            signSucessDialog.show();
        } else if ("failFun".equals(message.getHandlerName())) {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(message.getData());
            SignFailedDialog signSucessDialog = new SignFailedDialog(SigningContractActivity.this, jsonObject);
            signSucessDialog.setCallbackListener(new SignFailedDialog.CallbackListener() {
                @Override
                public void contactHousekeeper(String houseId) {
                    // Leads to sendLoadRoomDetailRequest, which ends by showing the hotline dialog
                    // when the room has phones.
                    sendLoadRoomDetailRequest(houseId);
                }

                @Override
                public void reSign(com.alibaba.fastjson.JSONObject jsonObject) {
                    // Starts signing again with the houseId and houseItemId taken from the
                    // dialog's JSON.
                    CommonUtil.openSignH5Url(mContext, jsonObject.getString("houseId"), jsonObject.getString("houseItemId"), "0", null, "", "", "");
                }
            });
            signSucessDialog.show();
        }
    }

    /**
     * Both overrides only call the default WebChromeClient behaviour.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
