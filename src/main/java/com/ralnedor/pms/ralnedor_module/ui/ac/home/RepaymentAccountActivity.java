/*
 * Collects a bank card number and an SMS code for the tenant in the launching ContractListBean,
 * then posts an account-opening request and passes the result to ApplyFreeActivity. startAct puts
 * the bean under "bean", initView reads it, and initData plus both requests read its name, phone
 * and contract id, so launching without that extra leaves nothing to read. A code request stores
 * the server's uuid in UUID and starts the countdown button; submit sends nothing until the card
 * number, code, UUID and agreement checkbox are all present. Both requests JSON-encode their
 * parameters into one "data" form field.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.CodeBean;
import com.ralnedor.pms.ralnedor_module.bean.home.OpenCardBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CountDownButton;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for the bank-list link registered in initLinstener; the finish
 * button and the code button use PerfectClickListener instances instead.
 */
public class RepaymentAccountActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    // 完成
    private Button btn_repayment_next;
    // 卡号
    private EditText et_repayment_ka;
    // 查看支持银行列表
    private TextView tv_repayment_chakan;
    // 姓名
    private TextView et_repayment_name;
    // 预留手机号
    private TextView et_repayment_phone;

    /**
     * Countdown button for requesting codes: isFinish() gates new requests, start() runs after a
     * successful request and cancel() runs on a failed one.
     */
    private CountDownButton tv_repayment_yanzheng;

    private EditText et_repayment_yanzheng;
    private PopupWindow popupWindow;
    // 传进来的 数据
    private ContractListBean bean;
    /**
     * Countdown length in seconds for shutDown; take(countTime + 1) lets it emit every value from
     * 60 down to 0.
     */
    private int countTime = 60;
    /**
     * Collects the shutDown subscription; it is created in initData.
     */
    private CompositeDisposable disposable;
    private CheckBox mCbAgreement;
    /**
     * Server-issued id from the latest successful code request, null before one succeeds; submit
     * refuses to post while it is empty and sends it as uuid next to msgCode.
     */
    private String UUID;
    private TextView mTvAgreement;


    @Override
    public int getLayou() {
        return R.layout.activity_repayment_account;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initView() {
        // The bean comes from the extra written by startAct under the same key.
        bean = getIntent().getParcelableExtra("bean");
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_repayment_name = (TextView) findViewById(R.id.et_repayment_name);
        et_repayment_ka = (EditText) findViewById(R.id.et_repayment_ka);
        tv_repayment_chakan = (TextView) findViewById(R.id.tv_repayment_chakan);
        et_repayment_phone = (TextView) findViewById(R.id.et_repayment_phone);
        tv_repayment_yanzheng = (CountDownButton) findViewById(R.id.tv_repayment_yanzheng);
        et_repayment_yanzheng = (EditText) findViewById(R.id.et_repayment_yanzheng);
        btn_repayment_next = (Button) findViewById(R.id.btn_repayment_next);

        mTvAgreement = (TextView) findViewById(R.id.mTvAgreement);
        mCbAgreement = (CheckBox) findViewById(R.id.mCbAgreement);
        // The finish button gets the double-click-guarded listener, not this activity's onClick.
        btn_repayment_next.setOnClickListener(mPerfectClickListener);
        tv_repayment_yanzheng.setBgColor(R.drawable.button_lan_view, R.drawable.button_lan_view);
        tv_repayment_yanzheng.setTvColor("#2489b5", "#2489b5");
        tv_repayment_yanzheng.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A click while a countdown is running does nothing, so a new code can only be
                // requested after the countdown ends or is cancelled.
                if (tv_repayment_yanzheng.isFinish()) {
                    //获取验证码
                    getCode();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Created here so that shutDown has a container to add its subscription to.
        disposable = new CompositeDisposable();

        et_repayment_name.setText(bean.getZukeName());
        et_repayment_phone.setText(bean.getZukePhone());

        setAgreement();
    }
    /**
     * 设置协议
     */
    private void setAgreement() {
        //设置复杂字体内容

        StringBuffer mBuffer = new StringBuffer();
        // The span offsets below are computed from these same literals, so changing a segment
        // means changing the matching ranges too; with the current text the prefix is 8
        // characters, the first title 14, the joiner 1 and the second title 15, giving 38 in
        // total.
        mBuffer.append("我已阅读并同意 ");
        mBuffer.append("《华瑞银行电子账户开户协议》");
        mBuffer.append("与");
        mBuffer.append("《华瑞租金贷分期贷款个人协议》");


        SpannableString mSpannableString = new SpannableString(mBuffer.toString());
        //电子账户开户协议
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                RouterWrapper.openH5(RepaymentAccountActivity.this, "http://test.pms.example/huiRui/kaiHuiXieYi.html", "华瑞银行电子账户开户协议");
            }
        }, "我已阅读并同意 ".length(), "我已阅读并同意 ".length() + "《华瑞银行电子账户开户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second range is measured back from the end because that title is the final segment:
        // 38 − 15 = 23 up to 38.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RouterWrapper.openH5(RepaymentAccountActivity.this, "http://test.pms.example/huiRui/geRenJieKuanHeTong.html", "华瑞租金贷分期贷款个人协议");
            }
        }, mBuffer.length() - "《华瑞租金贷分期贷款个人协议》".length(), mBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours exactly the two clickable ranges so the links stand out from the plain text.
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f5b200")), "我已阅读并同意 ".length(), "我已阅读并同意 ".length() + "《华瑞银行电子账户开户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f5b200")), mBuffer.length() - "《华瑞租金贷分期贷款个人协议》".length(), mBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the titles would be coloured but inert.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(mSpannableString);
    }

    /**
     * Entry point for other screens; the bean it puts in the intent is the one initView reads
     * back.
     */
    public static void startAct(Context context, ContractListBean mLoanResultBean) {
        Intent mIntent = new Intent(context, RepaymentAccountActivity.class);
        mIntent.putExtra("bean", mLoanResultBean);
        context.startActivity(mIntent);
    }

    @Override
    public void initToolBar() {
        // Only the first toolbar element is shown, used as a back button that finishes the screen.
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
    public void initLinstener() {
        tv_repayment_chakan.setOnClickListener(this);
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Only the finish button is wired to this listener, so this check is the one path to
            // submit from a click.
            if (v.getId() == R.id.btn_repayment_next) {
                submit();
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_repayment_next) { //完成
            submit();

        } else if (id == R.id.tv_repayment_chakan) {//查看 银行

            // Inflated with no parent; showSupportedBanksPopup sets the popup's size itself.
            View poput = LayoutInflater.from(this).inflate(R.layout.popuwinder_zhichiyinhang, null);
            showSupportedBanksPopup(poput, tv_repayment_chakan);

        } else if (id == R.id.tv_repayment_yanzheng) {
            // 验证码按钮由其自身的监听处理
        }
    }
    /**
     * 获取验证码
     */
    private void getCode() {
        // Disabled as soon as the request starts.
        tv_repayment_yanzheng.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", bean.getZukePhone());

        // Only the tenant's phone is sent, in the same "data" envelope that submit uses.
        String jsonMap = ZJson.toJSONMap(params);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data", jsonMap);

        OkGo.<String>post(UrlPath.GET_CODE)
                .tag(this)
                .params(paramsMap)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson mGson = new Gson();
                        ResultObj<ListObjBean<CodeBean>> mResultObj = mGson.fromJson(response.body(), new TypeToken<ResultObj<ListObjBean<CodeBean>>>() {
                        }.getType());

                        // The status code is compared as the string "200"; any other value cancels
                        // the countdown and toasts the server's message.
                        if ("200".equals(mResultObj.getStatus().getCode())) {
                            // A later successful request overwrites this, so submit always pairs
                            // the typed code with the newest uuid.
                            UUID = mResultObj.getResult().getList().uuid;
                            tv_repayment_yanzheng.start();

                        } else {
                            tv_repayment_yanzheng.cancel();
                            ToastUtil.getInstance().toastCentent(mResultObj.getStatus().getMsg());
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure also cancels the countdown button, as in the non-200
                        // branch.
                        tv_repayment_yanzheng.cancel();
                    }
                });
    }

    /**
     * 完成 提交
     */
    private void submit() {
        // Checks run in order (card number, then code together with UUID, then agreement), and the
        // first failure toasts and returns; the code toast also shows when no code was ever
        // requested, because UUID is still empty.
        String string = et_repayment_ka.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            ToastUtil.getInstance().toastCentent("卡号不能为空");
            return;
        }
        String number = et_repayment_yanzheng.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(UUID)) {
            ToastUtil.getInstance().toastCentent("请输入正确验证码");
            return;
        }
        if (!mCbAgreement.isChecked()) {
            ToastUtil.getInstance().toastCentent("协议未同意");
            return;
        }


        // realName and revMobile come from the bean, not from the text views; gcid is a fixed
        // literal.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", "021137");
        params.put("realName", bean.getZukeName());
        params.put("cardNo", string);
        params.put("revMobile", bean.getZukePhone());
        params.put("uuid", UUID);
        params.put("msgCode", number);
        params.put("contractid", bean.getContractid());
        // The user id is read from shared preferences, not from the bean.
        params.put("userid", MySharedPreferences.getInstance().getUserId());
        String jsonMap = ZJson.toJSONMap(params);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("data", jsonMap);

        // Uses a plain StringCallback, so the loading indicator is shown in onStart and hidden by
        // hand in both outcomes.
        OkGo.<String>post(UrlPath.GET_KAIHU_URL)
                .params(paramsMap)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before parsing so it goes away whatever the response contains.
                        dismissLoading();
                        Gson gson = new Gson();
                        ResultObj<OpenCardBean> mResultObj = gson.fromJson(response.body(), new TypeToken<ResultObj<OpenCardBean>>() {
                        }.getType());
                        // On success the opening result and the same contract bean go to
                        // ApplyFreeActivity, and this screen finishes so back does not return to
                        // the form.
                        if ("200".equals(mResultObj.getStatus().getCode())) {
                            ApplyFreeActivity.startAct(RepaymentAccountActivity.this, mResultObj.getResult(), bean);
                            finish();
                        } else {
                            ToastUtil.getInstance().toastCentent(mResultObj.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the loading is hidden; the typed card number and code
                        // stay in place for another try.
                        dismissLoading();
                    }
                });

    }

    /**
     * interval(0, 1s) emits 0, 1, 2 … and map turns them into 60, 59, 58 …; take(61) stops after
     * the 0 tick, and onComplete then re-enables the button and restores its label.
     */
    private void shutDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        // 因为倒计时是60秒，所以应该发射61次数据，从 0 开始
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1)//设置循环次数
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs at subscription time, so the button is disabled before the first
                        // tick shows "60s".
                        tv_repayment_yanzheng.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the subscription to the composite lets it be disposed with the
                        // others.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Each tick shows the remaining seconds, for example "59s" one second
                        // after the start.
                        tv_repayment_yanzheng.setText(integer + "s");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        tv_repayment_yanzheng.setText("获取验证码");
                    }

                    @Override
                    public void onComplete() {
                        tv_repayment_yanzheng.setEnabled(true);
                        tv_repayment_yanzheng.setText("获取验证码");
                    }
                });
    }

    /**
     * view is the inflated popup content and view1 is the anchor whose window the popup is centred
     * in.
     */
    private void showSupportedBanksPopup(View view, View view1) {

        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button btn_popu_zhichi_yinhang = (Button) view.findViewById(R.id.btn_popu_zhichi_yinhang);
        //设置屏幕变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowering the activity window's alpha to 0.4 dims everything behind the popup.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        btn_popu_zhichi_yinhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close button restores full alpha before dismissing; the dismiss listener
                // restores it again, which has no further effect.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Focusable with a background drawable, the popup can also be closed with back, which
        // skips the button and relies on the dismiss listener.
        popupWindow.setFocusable(true);
        // MATCH_PARENT here replaces the WRAP_CONTENT size given in the constructor, so the popup
        // covers the whole window.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
        // Registered after showing but before any dismiss can happen, so every way of closing the
        // popup brings the window back to full brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }
}
