/*
 * Screen that shows the applicant details held in an OpenCardBean, posts them to the HuaRuiBank
 * endpoint, and after a fixed wait checks the review state and moves on. initView reads the two
 * Parcelable extras that startAct puts and builds a non-cancelable progress dialog. initData then
 * fills the text views from cardBean. Tapping the next button runs submit, and a 200 reply starts
 * a 30-second countdown whose completion calls GetHuaRuiBankState. That query opens
 * LookContractActivity with code 104 or 105 and finishes this screen. The countdown subscription
 * lives in a CompositeDisposable that onDestroy clears.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.ApplyFreeBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.OpenCardBean;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractListBean;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 申请免芝
 */
public class ApplyFreeActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private TextView mTvName;
    private TextView mTvCardNO;
    private TextView mTvMobile;
    private TextView mTvPurpose;
    private TextView mTvPrice;
    private TextView mTvLoanName;
    private TextView mTvLoanStartDate;
    private TextView mTvEndDate;
    private TextView mTvLoanEndDate;
    private TextView mTvRepaymentDate;
    private TextView mTvRepaymentCount;
    private TextView mTvRepaymentBank;
    private OpenCardBean cardBean;
    private SweetAlertDialog alertDialog;
    /**
     * Holds the countdown subscription so that onDestroy can cancel it.
     */
    private CompositeDisposable disposable;
    private ContractListBean bean;
    /**
     * Countdown length in seconds. shutDown emits countTime + 1 values, running from countTime
     * down to 0.
     */
    private int countTime = 30;

    @Override
    public int getLayou() {
        return R.layout.activity_apply_free;
    }

    @Override
    public void initView() {
        // Either extra is null if the activity is started without it. initData checks cardBean
        // before use.
        cardBean = getIntent().getParcelableExtra("cardBean");
        bean = getIntent().getParcelableExtra("bean");
        customTool = findViewById(R.id.customTool);
        mTvName = findViewById(R.id.mTvName);
        mTvCardNO = findViewById(R.id.mTvCardNO);
        mTvMobile = findViewById(R.id.mTvMobile);
        mTvPurpose = findViewById(R.id.mTvPurpose);
        mTvPrice = findViewById(R.id.mTvPrice);
        mTvLoanName = findViewById(R.id.mTvLoanName);
        mTvLoanStartDate = findViewById(R.id.mTvLoanStartDate);
        mTvEndDate = findViewById(R.id.mTvEndDate);
        mTvLoanEndDate = findViewById(R.id.mTvLoanEndDate);
        mTvRepaymentDate = findViewById(R.id.mTvRepaymentDate);
        mTvRepaymentCount = findViewById(R.id.mTvRepaymentCount);
        mTvRepaymentBank = findViewById(R.id.mTvRepaymentBank);
        findViewById(R.id.btn_repayment_next).setOnClickListener(this);
        disposable = new CompositeDisposable();
        // The user cannot cancel the dialog, so it stays up from request start until dismiss runs
        // on an error, a non-200 reply, or the status query's reply.
        alertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        alertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        alertDialog.setTitleText("正在审核中...");
        alertDialog.setCancelable(false);
    }

    @Override
    public void initData() {
        if (cardBean != null) {
            mTvName.setText(cardBean.customName);
            mTvCardNO.setText(cardBean.cardNo);
            mTvMobile.setText(cardBean.mobile);
            mTvPurpose.setText(cardBean.loanReason);
            mTvPrice.setText(getString(R.string.text_price, String.valueOf(cardBean.loanAmt)));
            mTvLoanName.setText(cardBean.bankName);
            mTvLoanStartDate.setText(cardBean.contractStart);
            mTvEndDate.setText(cardBean.contractEnd);
            mTvLoanEndDate.setText(cardBean.contractEnd);
            mTvRepaymentDate.setText(cardBean.firstHk);
            mTvRepaymentCount.setText(getString(R.string.text_loanMany, cardBean.loanMany));
            mTvRepaymentBank.setText(cardBean.cardZh);
        }
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        // The left toolbar button only finishes the activity.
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
     * 启动当前activity
     *
     * @param context
     * @param cardBean
     * @param bean
     */
    public static void startAct(final Context context, OpenCardBean cardBean, ContractListBean bean) {
        Intent intent = new Intent(context, ApplyFreeActivity.class);
        intent.putExtra("cardBean", cardBean);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_repayment_next) {
            submit();
        }
    }

    /**
     * Builds the form from cardBean, serializes it to JSON with ZJson, and posts it as the single
     * form field data. The fields are read without a null check, so the activity must be started
     * with a cardBean extra.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("chengzuId", cardBean.chengzuId);
        map.put("cardNo", cardBean.cardNo);
        map.put("customName", cardBean.customName);
        map.put("mobile", cardBean.mobile);
        map.put("education", cardBean.education);//文化程度
        map.put("monthIncome", cardBean.monthIncome);
        map.put("bankName", cardBean.bankName);
        map.put("bankCard", cardBean.bankCard);
        map.put("emergencyContactName", cardBean.emergencyContactName);
        map.put("emergencyContactPhone", cardBean.emergencyContactPhone);
        map.put("companyName", cardBean.companyName);
        map.put("unitKind", cardBean.unitKind);
        String jsonStr = ZJson.toJSONMap(map);
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("data", jsonStr);
        // The request is tagged with this activity. onStart shows the progress dialog before the
        // request goes out.
        OkGo.<String>post(UrlPath.HuaRuiBank_URL).tag(this)
                .params(jsonMap).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                ApplyFreeBean resultObj = gson.fromJson(response.body(), ApplyFreeBean.class);
                // Only the string code 200 counts as accepted. The dialog is then left showing
                // through the whole wait, while any other code shows the server message and hides
                // the dialog.
                if ("200".equals(resultObj.getStatus().getCode())) {
                    shutDown();

                } else {
                    ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                    dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP errors only hide the dialog, and this override shows no message
                // of its own.
                super.onError(response);
                dismiss();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                showDialog();
            }
        });
    }

    /**
     * 显示进度条
     */
    private void showDialog() {
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    private void dismiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 获取审核状态
     */
    private void GetHuaRuiBankState() {
        Map<String, Object> map = new HashMap<>();
        map.put("chengzuId", cardBean.chengzuId);
        String json = ZJson.toJSONMap(map);
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("data", json);
        OkGo.<String>post(UrlPath.GetHuaRuiBankState_URL)
                .params(jsonMap).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Hides the dialog that has stayed up since submit, now that the wait and the
                // query are over.
                dismiss();
                Gson gson = new Gson();
                ApplyFreeBean resultObj = gson.fromJson(response.body(), ApplyFreeBean.class);
                if ("200".equals(resultObj.getStatus().getCode())) {
                    if ("A01".equals(resultObj.getResult().manageStatus)){
                        LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 104, bean);
                    }else{
                        LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                    }
                } else {
                    ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                    LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                }
                finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error path shows the response message before leaving with code 105.
                ToastUtil.getInstance().toastCentent(response.message());
                LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                finish();
                dismiss();
            }
        });
    }

    /**
     * 等待30s
     */
    private void shutDown() {
        // interval emits 0, 1, 2 and so on each second, starting at once. map turns tick n into
        // countTime - n, and take(countTime + 1) stops after 31 values. With countTime 30, the
        // values run from 30 down to 0, and onComplete fires about 30 seconds after subscribing.
        Observable.interval(0, 1, TimeUnit.SECONDS).observeOn
                (AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).
                map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                }).take(countTime + 1)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                       GetHuaRuiBankState();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the countdown, so its onComplete cannot start GetHuaRuiBankState once
        // the screen is destroyed.
        disposable.clear();
    }

}
