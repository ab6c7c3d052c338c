/*
 * Shows the applicant and loan details carried in an OpenCardBean, submits them as an application,
 * then waits through a fixed countdown before asking for the review result and opening the
 * contract screen. startAct puts both beans into the intent, initView reads them back, and
 * initData fills the text views. A button click disables the button and calls submit, which posts
 * the fields as a JSON string under one "data" form key. A "200" status code starts shutDown,
 * whose countdown then calls GetHuaRuiBankState. That call opens LookContractActivity with 104 or
 * 105 and finishes this screen, while disposable holds the countdown subscription until onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.home.ApplyFreeBean;
import com.ralnedor.pms.ralnedor_module.bean.home.OpenCardBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
 * 花瑞申请
 */

public class ApplyFreeActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    private TextView mTvName, mTvCardNO, mTvMobile, mTvPurpose, mTvPrice, mTvLoanName, mTvLoanStartDate, mTvEndDate,
            mTvLoanEndDate,mTvRepaymentDate, mTvRepaymentCount, mTvRepaymentBank;
    private Button btnRepaymentNext;
    /**
     * Read from the "cardBean" extra; it supplies every displayed value and every field that
     * submit and GetHuaRuiBankState send.
     */
    private OpenCardBean cardBean;

    /**
     * Seconds to wait after a successful submit before querying the review state; shutDown also
     * derives its emission count from it.
     */
    private int countTime = 30;//设置倒计时的时间
    /**
     * Not shown on screen; it is only passed unchanged to LookContractActivity once the review
     * state is known.
     */
    private ContractListBean bean;
    /**
     * Stays on screen from the start of submit, through the whole countdown, until
     * GetHuaRuiBankState gets a response.
     */
    private SweetAlertDialog alertDialog;// 等待网络

    //RXJava
    private CompositeDisposable disposable;

    @Override
    public int getLayou() {
        return R.layout.activity_apply_free;
    }

    @Override
    public void initView() {
        // The extra keys must match the ones startAct writes.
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
        btnRepaymentNext = findViewById(R.id.btn_repayment_next);
        btnRepaymentNext.setOnClickListener(this);

        // Created here, before any click can reach submit, so that shutDown's onSubscribe always
        // has a container to add to.
        disposable = new CompositeDisposable();

        // 初始等待网络
        alertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        alertDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        alertDialog.setTitleText("正在审核中...");
        // Not cancelable, so the user cannot close the dialog by hand while the review is pending.
        alertDialog.setCancelable(false);
    }

    @Override
    public void initData() {
        if (cardBean == null) return;
        mTvName.setText(cardBean.customName);
        mTvCardNO.setText(cardBean.cardNo);
        mTvMobile.setText(cardBean.mobile);
        mTvPurpose.setText(cardBean.loanReason);
        // The loan amount is turned into a string and formatted through the text_price resource.
        mTvPrice.setText(getString(R.string.text_price, String.valueOf(cardBean.loanAmt)));

        mTvLoanName.setText(cardBean.bankName);
        mTvLoanStartDate.setText(cardBean.contractStart);
        mTvEndDate.setText(cardBean.contractEnd);
        // Both end-date views show the same contractEnd value.
        mTvLoanEndDate.setText(cardBean.contractEnd);

        mTvRepaymentDate.setText(cardBean.firstHk);
        mTvRepaymentCount.setText(getString(R.string.text_loanMany, cardBean.loanMany));
        mTvRepaymentBank.setText(cardBean.cardZh);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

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

    public static void startAct(Context context, OpenCardBean cardBean, ContractListBean bean) {
        Intent intent = new Intent(context, ApplyFreeActivity.class)
                .putExtra("cardBean", cardBean)
                .putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_repayment_next) {
            // Disabling the button blocks duplicate submissions while the request is in flight;
            // both onSuccess and onError enable it again.
            btnRepaymentNext.setEnabled(false);
            submit();
        }

    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", "021137");
        params.put("chengzuId", cardBean.chengzuId);
        params.put("cardNo", cardBean.cardNo);
        params.put("customName", cardBean.customName);
        params.put("mobile", cardBean.mobile);
        params.put("education", cardBean.education);
        params.put("monthIncome", cardBean.monthIncome);
        params.put("bankName", cardBean.bankName);
        params.put("bankCard", cardBean.bankCard);
        params.put("emergencyContactName", cardBean.emergencyContactName);
        params.put("emergencyContactPhone", cardBean.emergencyContactPhone);
        params.put("companyName", cardBean.companyName);
        params.put("unitKind", cardBean.unitKind);

        // The whole field map travels as one JSON string in the single form field "data"; the
        // "gcid" value is sent as a fixed literal.
        String dataStr = ZJson.toJSONMap(params);
        Map<String, String> dataP = new HashMap<>();
        dataP.put("data", dataStr);

        // tag(this) marks the request with this activity as its OkGo tag.
        PostRequest<String> request = OkGo.<String>post(UrlPath.HuaRuiBank_URL).tag(this);
        request.params(dataP).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                btnRepaymentNext.setEnabled(true);
                ApplyFreeBean applyBean = new Gson().fromJson(response.body(), ApplyFreeBean.class);
                // Only the exact string "200" counts as accepted; the dialog is deliberately left
                // open here and is closed later by GetHuaRuiBankState.
                if ("200".equals(applyBean.getStatus().getCode())) {
                    shutDown();
                } else {
                    ToastUtil.getInstance().toastCentent(applyBean.getStatus().getMsg());
                    dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                btnRepaymentNext.setEnabled(true);
                dismiss();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog appears as soon as the request starts, before any response
                // arrives.
                showDialog();
            }
        });
    }


    private void showDialog() {
        if (alertDialog != null) {
            alertDialog.show();
            // VdsAgent is told about the dialog only after it has been shown.
            VdsAgent.showDialog((Dialog) alertDialog);
        }
    }

    private void dismiss() {
        if (alertDialog != null) alertDialog.dismiss();
    }

    /**
     * Queries the review state by chengzuId alone, then always leaves this screen for
     * LookContractActivity, whatever the outcome.
     */
    private void GetHuaRuiBankState() {
        Map<String, Object> params = new HashMap<>();
        params.put("chengzuId", cardBean.chengzuId);

        String dataStr = ZJson.toJSONMap(params);
        Map<String, String> dataP = new HashMap<>();
        dataP.put("data", dataStr);

        OkGo.<String>post(UrlPath.GetHuaRuiBankState_URL).params(dataP).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes the dialog that has been open since submit started.
                dismiss();
                ApplyFreeBean applyBean = new Gson().fromJson(response.body(), ApplyFreeBean.class);
                if ("200".equals(applyBean.getStatus().getCode())) {
                    // Only manageStatus "A01" leads to 104; any other status, and also a non-"200"
                    // code after its toast, leads to 105.
                    if ("A01".equals(applyBean.getResult().manageStatus)) {//成功,跳转合同
                        LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 104, bean);
                    } else {
                        LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                    }
                } else {
                    ToastUtil.getInstance().toastCentent(applyBean.getStatus().getMsg());
                    LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                }
                // Every path in onSuccess finishes this activity, so back navigation skips the
                // application screen.
                ApplyFreeActivity.this.finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network or server error the message is toasted and the 105 path is taken,
                // the same as a rejected review.
                ToastUtil.getInstance().toastCentent(response.message());
                LookContractActivity.startAct(ApplyFreeActivity.this, (byte) 105, bean);
                ApplyFreeActivity.this.finish();
                dismiss();
            }
        });
    }


    /**
     * Counts down once per second; the state query runs only when the countdown completes, so the
     * user waits about countTime seconds after a successful submit.
     */
    private void shutDown() {
        // 倒计时结束后查询审核状态
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 指定工作线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Converts the tick index into the remaining seconds: tick 0 gives 30 and
                        // tick 30 gives 0 when countTime is 30.
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1)// 最终倒计时跳数数，+1
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy dispose it; once it is
                        // disposed, onComplete never runs and no state query is sent.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable ex) {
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
        // Stops a countdown that is still running so it cannot start GetHuaRuiBankState after the
        // screen is gone.
        disposable.clear();
    }
}
