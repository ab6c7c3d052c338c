/*
 * Collects a card number and an SMS code so the current contract's tenant can open a repayment
 * account, then passes the server's reply on to ApplyFreeActivity. startAct carries a
 * ContractListBean in the "bean" extra, and it supplies the name, phone and contract id used
 * throughout. getCode posts the phone number and, on a "200" status, stores the returned uuid and
 * starts a 60-second countdown on the code button. submit sends the card number, code, uuid and
 * contract data only after the local checks pass. A popup lists supported banks, and a span-styled
 * line links to two agreement pages.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralnedor.pms.ralnedor_module.bean.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.CodeBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.OpenCardBean;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractListBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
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
 * Implements OnClickListener itself, so onClick dispatches by view id for the next button, the
 * code button and the supported-banks link.
 */
public class RepaymentAccountActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    private TextView et_repayment_name;
    private EditText et_repayment_ka;
    private TextView tv_repayment_chakan;
    private Button btn_repayment_next;
    private TextView tv_repayment_yanzheng;
    private EditText et_repayment_yanzheng;
    private TextView et_repayment_phone;
    private PopupWindow popupWindow;
    /**
     * Seconds shown at the start of the code countdown; shutDown also uses it to size the tick
     * count, so changing it changes both.
     */
    private int countTime = 60;
    /**
     * Holds the countdown subscription from shutDown; created in initData, so shutDown needs
     * initData to have run first.
     */
    private CompositeDisposable disposable;
    private ContractListBean bean;
    /**
     * Empty until getCode gets a "200" reply; submit refuses to send while it is empty, so a code
     * typed without requesting one is rejected.
     */
    private String UUID;
    private CheckBox mCbAgreement;
    private TextView mTvAgreement;

    @Override
    public int getLayou() {
        return R.layout.activity_repayment_account;
    }

    @Override
    public void initView() {
        // The extra put by startAct; initData, getCode and submit all read from it, so the screen
        // should be opened through startAct.
        bean = getIntent().getParcelableExtra("bean");
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_repayment_name = (TextView) findViewById(R.id.et_repayment_name);
        et_repayment_ka = (EditText) findViewById(R.id.et_repayment_ka);
        tv_repayment_chakan = (TextView) findViewById(R.id.tv_repayment_chakan);
        et_repayment_phone = (TextView) findViewById(R.id.et_repayment_phone);
        tv_repayment_yanzheng = (TextView) findViewById(R.id.tv_repayment_yanzheng);
        et_repayment_yanzheng = (EditText) findViewById(R.id.et_repayment_yanzheng);
        btn_repayment_next = (Button) findViewById(R.id.btn_repayment_next);
        mTvAgreement = findViewById(R.id.mTvAgreement);
        mCbAgreement = findViewById(R.id.mCbAgreement);
        btn_repayment_next.setOnClickListener(this);
        tv_repayment_yanzheng.setOnClickListener(this);
    }

    @Override
    public void initData() {
        disposable = new CompositeDisposable();
        et_repayment_name.setText(bean.getZukeName());
        et_repayment_phone.setText(bean.getZukePhone());
        setAgreement();
    }

    @Override
    public void initAdapter() {

    }

    /**
     * Builds one string from four parts and marks the two bracketed titles as tappable links in an
     * accent colour, with the connecting text left plain.
     */
    private void setAgreement() {
        String agreement1 = "我已阅读并同意 ";
        String agreement2 = "《华瑞银行电子账户开户协议》";
        String agreement3 = "与";
        String agreement4 = "《华瑞租金贷分期贷款个人协议》";
        StringBuffer buffer = new StringBuffer();
        buffer.append(agreement1);
        buffer.append(agreement2);
        buffer.append(agreement3);
        buffer.append(agreement4);
        SpannableString sp = new SpannableString(buffer.toString());
        // First link covers agreement1 through the end of agreement2; with these strings that is
        // characters 8 to 22 (8 for the prefix including its space, 14 for the title).
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterWrapper.openH5(RepaymentAccountActivity.this, "http://test.pms.example/huiRui/kaiHuiXieYi.html", "华瑞银行电子账户开户协议");

            }
        }, agreement1.length(), agreement1.length() + agreement2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link is measured back from the end so it always covers exactly agreement4; here
        // the total is 38 and the title 15, giving 23 to 38.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterWrapper.openH5(RepaymentAccountActivity.this, "http://test.pms.example/huiRui/geRenJieKuanHeTong.html", "华瑞租金贷分期贷款个人协议");
            }
        }, buffer.length() - agreement4.length(), buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour spans use the same ranges as the click spans so the tappable text and the
        // coloured text match.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f5b200")), agreement1.length(), agreement1.length() + agreement2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f5b200")), buffer.length() - agreement4.length(), buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(sp);
    }

    /**
     * Puts the contract in the "bean" extra that initView reads back as a Parcelable.
     */
    public static void startAct(Context context, ContractListBean bean) {
        Intent intent = new Intent(context, RepaymentAccountActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initLinstener() {
        tv_repayment_chakan.setOnClickListener(this);
    }

    /**
     * Shows the inflated supported-banks layout centred over the whole window and dims the
     * activity to 40% alpha while it is open.
     */
    private void showSupportedBanksPopup(View vicinityView, View view) {
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_yufu_konw = (Button) vicinityView.findViewById(R.id.btn_popu_zhichi_yinhang);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        btn_popu_yufu_konw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                popupWindow.dismiss();
            }
        });
        // Focusable plus a non-null background lets a tap outside or the back key close the popup;
        // the dismiss listener below then restores the alpha.
        popupWindow.setFocusable(true);
        // These width and height calls override the WRAP_CONTENT passed to the constructor, so the
        // popup fills the window.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Restores full opacity however the popup closes, not only through its own button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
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

    /**
     * Handles the three views that registered this listener.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        boolean bl = false;
        int id = v.getId();
        if (id == R.id.btn_repayment_next) {
            submit();
        } else if (id == R.id.tv_repayment_chakan) {
            final View viewzhichi = LayoutInflater.from(this)
                    .inflate(R.layout.popuwinder_zhichiyinhang, null);
            showSupportedBanksPopup(viewzhichi, tv_repayment_chakan);
        } else if (id == R.id.tv_repayment_yanzheng) {
            getCode();
        }

        if (bl) startActivity(intent);
    }

    /**
     * Requests an SMS code for the tenant's phone; no UI change happens until the reply arrives,
     * so repeated taps before then each send a request.
     */
    private void getCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", bean.getZukePhone());
        // The server expects the JSON object as a single "data" form field rather than as a raw
        // body; submit sends its payload the same way.
        String gsonStr = ZJson.toJSONMap(map);
        Map<String,String> params=new HashMap<String,String>();
        params.put("data",gsonStr);
        OkGo.<String>post(UrlPath.GET_CODE).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                ResultObj<ListObjBean<CodeBean>> beanResultObj = gson.fromJson(response.body(),
                        new TypeToken<ResultObj<ListObjBean<CodeBean>>>() {
                        }.getType());
                // The status code is compared as a string; any other value, including a missing
                // one, shows the server's message instead.
                if ("200".equals(beanResultObj.getStatus().getCode())) {
                    UUID = beanResultObj.getResult().getList().uuid;
                    // The countdown starts only after a successful reply, so a failed request
                    // leaves the button enabled.
                    shutDown();
                } else {
                    ToastUtil.getInstance().toastCentent(beanResultObj.getStatus().getMsg());
                }

            }
        });
    }

    /**
     * Checks run in order (card number, then code with uuid, then agreement box), and only the
     * first failing one is reported.
     */
    private void submit() {
        String ka = et_repayment_ka.getText().toString().trim();
        if (TextUtils.isEmpty(ka)) {
            ToastUtil.getInstance().toastCentent("卡号不能为空");
            return;
        }
        String yanzheng = et_repayment_yanzheng.getText().toString().trim();
        if (TextUtils.isEmpty(yanzheng) || TextUtils.isEmpty(UUID)) {
            ToastUtil.getInstance().toastCentent("请输入正确验证码");
            return;
        }
        if (!mCbAgreement.isChecked()){
            ToastUtil.getInstance().toastCentent("协议未同意");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Sent as a fixed value with every request.
        map.put("gcid", "021137");
        map.put("realName", bean.getZukeName());
        map.put("cardNo", ka);
        map.put("revMobile", bean.getZukePhone());
        map.put("uuid", UUID);
        map.put("msgCode", yanzheng);
        map.put("contractid", bean.getContractid());
        map.put("userid", MySharedPreferences.getInstance().getUserId());
        String json = ZJson.toJSONMap(map);
        Map<String,String> jsonM=new HashMap<String,String>();
        jsonM.put("data",json);
        // Tagged with the activity, like the code request; the loading indicator shown in onStart
        // is hidden in both onSuccess and onError.
        OkGo.<String>post(UrlPath.GET_KAIHU_URL).params(jsonM).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        ResultObj<OpenCardBean> resultObj = gson.fromJson(response.body(),
                                new TypeToken<ResultObj<OpenCardBean>>() {
                                }.getType());
                        // On success the parsed OpenCardBean and the same contract go to the next
                        // screen, and this one finishes so back does not return to the form.
                        if ("200".equals(resultObj.getStatus().getCode())) {
                            ApplyFreeActivity.startAct(RepaymentAccountActivity.this,resultObj.getResult(),bean);
                            finish();
                        } else {
                            ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    private void shutDown() {
        // interval emits 0, 1, 2… each second; map turns them into 60, 59… and take(countTime + 1)
        // keeps 61 values, so the label runs from "60s" down to "0s" before onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        // With countTime 60, tick 0 gives 60 and tick 60 gives 0.
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1)
                //开始发送数据前调用
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Disables the button before the first tick so a second code cannot be
                        // requested mid-countdown.
                        tv_repayment_yanzheng.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered in the shared CompositeDisposable so the running countdown
                        // can be disposed through it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {//Integer就是发送的数据
                        tv_repayment_yanzheng.setText(integer + "s");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error resets the label, but the button stays disabled because only
                        // onComplete re-enables it.
                        tv_repayment_yanzheng.setText("获取验证码");
                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the button after the "0s" tick so the user can ask for a new
                        // code.
                        tv_repayment_yanzheng.setEnabled(true);
                        tv_repayment_yanzheng.setText("获取验证码");
                    }
                });
    }

}
