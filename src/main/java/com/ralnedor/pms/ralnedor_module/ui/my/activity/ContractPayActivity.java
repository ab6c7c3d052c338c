/*
 * Lists the fee items due on one contract and takes payment for them through one of two channels,
 * sent as type "zhifubao" or "weixin". The launching intent carries a ContractListBean, which
 * fills the header and supplies the request parameters. initData fetches the fee details, which
 * fill the list and the total and also build tableBalanceIds. The pay button either refetches the
 * details or opens PayMenuPop, whose paySubmit checks the contract fields and asks the server for
 * a payment order. A "zhifubao" order goes to PayHelper with a listener. Any other order goes to
 * the WeChat SDK, and its success comes back as an RxBus event handled in eventInit. Both success
 * paths open LookContractActivity and finish.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayResult;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.LookContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractListBean;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.ContractPayPriceDetailsBean;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 合约交租费用详情
 */
public class ContractPayActivity extends BaseActivity implements
        ViewCreator<ContractPayPriceDetailsBean.ListBean, ContractPayActivity.ViewHolder>, View.OnClickListener, PayMenuPop.PayPopListener {

    private ListView mListView;
    private TextView mTvTitle, mTvPrice;
    private Button btnPay;
    private CustomTool customTool;

    private BaseListAdapter<ContractPayPriceDetailsBean.ListBean, ViewHolder> mAdapter;
    /**
     * Read from the "bean" extra in initView and used right away, so the activity must be started
     * with that extra, as startAct does.
     */
    private ContractListBean bean;
    /**
     * Comma-joined balance ids from the last successful fee response. It stays null or empty until
     * then, and onClick uses that to choose between refetching and showing the pay menu.
     */
    private String tableBalanceIds;
    /**
     * Holds the RxBus subscription so that onDestroy can dispose of it.
     */
    private CompositeDisposable disposable;
    /**
     * A new pop is built on each showPayPop call; showHintDialog and paySubmit both dismiss it, so
     * they rely on showPayPop having run.
     */
    private PayMenuPop mPayMenuPop;
    private IWXAPI mIWXAPI;


    @Override
    public int getLayou() {
        return R.layout.act_contract_pay;
    }

    @Override
    public void initView() {
        bean = getIntent().getParcelableExtra("bean");

        customTool = findViewById(R.id.customTool);
        mListView = findViewById(R.id.mListView);
        mTvTitle = findViewById(R.id.mTvTitle);
        mTvPrice = findViewById(R.id.mTvPrice);
        // Builds the header from address, room and floor, so "X", "2" and "5" give "X2室5层".
        mTvTitle.setText(bean.getHouseAddr() + bean.getShi() + "室" + bean.getLoucengA() + "层");
        // This is a provisional total taken from the intent; it is replaced by firstMonthMoney
        // once the fee details arrive.
        mTvPrice.setText("总计：￥" + bean.getJiaGe());

        btnPay = findViewById(R.id.mBtnPay);
        btnPay.setOnClickListener(this);

        eventInit();
    }

    /**
     * Handles the WeChat outcome path. A WxPaySuccess event on RxBus leads to the same navigation
     * as a successful PayHelper payment. Adding the subscription to disposable lets onDestroy end
     * it; without that, the subscriber would outlive the activity.
     */
    private void eventInit() {
        disposable = new CompositeDisposable();
        RxBus.getDefault().
                toObservable(Event.WxPaySuccess.class)
                .subscribe(new Observer<Event.WxPaySuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Event.WxPaySuccess wxPaySuccess) {
                        // This title has no room number, unlike the header: address "X" and floor
                        // "5" give "X5层". It and code 103 match what onPaySucceed passes.
                        String title = bean.getHouseAddr() + bean.getLoucengA() + "层";
                        LookContractActivity.startAct(ContractPayActivity.this, (byte) 103, title);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        requestMoneyDetails();//请求费用
    }

    public static void startAct(Context context, ContractListBean bean) {
        Intent intent = new Intent(context, ContractPayActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseListAdapter<>(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void initLinstener() {

    }

    /**
     * Only a confirmed answer closes the pop and the activity; declining leaves the pay menu open.
     */
    private void showHintDialog() {
        HintDialog mDialog = new HintDialog(this, "您确定取消支付吗?");
        mDialog.setOnCloseListener(new HintDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPayMenuPop.dismiss();
                    finish();
                }
            }
        });
        mDialog.show();
    }


    public void showPayPop() {
        mPayMenuPop = new PayMenuPop(this);
        mPayMenuPop.setPayPopListener(this);
        mPayMenuPop.showPop(btnPay);
    }

    /**
     * Sends the contract's pay type, the stored user id, the house and contract ids, and the date
     * range, with slashes turned into dashes ("a/b/c" becomes "a-b-c"). There is no error handler
     * here, so a failed request leaves tableBalanceIds empty and the next press of the pay button
     * retries.
     */
    private void requestMoneyDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("payTypeId", bean.getPayTypeId());
        map.put("houseUserId", MySharedPreferences.getInstance().getUserId());
        map.put("beginDate", bean.getStartTime().replace("/", "-"));
        map.put("endDate", bean.getEndTime().replace("/", "-"));
        map.put("houseId", bean.getHouseId());
        map.put("chengzuId", bean.getContractid());
        String jsonMap = ZJson.toJSONMap(map);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("data", jsonMap);

        OkGo.<String>post(UrlPath.PHONE_REVENUE_INFO)
                .tag(this)
                .params(objectMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.e("tag_合约缴费", response.body());
                        // This local bean shadows the ContractListBean field, so inside this
                        // callback bean means the fee response.
                        ResultObj<ContractPayPriceDetailsBean> bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractPayPriceDetailsBean>>() {
                        }.getType());
                        if ("200".equals(bean.getStatus().getCode())) {
                            // The total shown becomes the server's first-month amount, formatted
                            // by StringUtils.setPic.
                            mTvPrice.setText("总计：￥" + StringUtils.setPic(bean.getResult().getFirstMonthMoney()));
                            mAdapter.update(bean.getResult().getList());

                            // Joins the ids with commas and no trailing comma: ids 11, 12 and 13
                            // give "11,12,13". An empty list gives "", which keeps the pay button
                            // refetching.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                                sb.append(bean.getResult().getList().get(i).getTableBalanceId());
                                if (i < bean.getResult().getList().size() - 1) {
                                    sb.append(",");
                                }
                            }
                            tableBalanceIds = sb.toString();

                        } else {
                            ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                        }


                    }
                });
    }


    /**
     * Requests an order for the joined balance ids through ApiServer.getZhangDan. Only the exact
     * type "zhifubao" takes the signed-string path; every other value, including "" from
     * paySubmit, goes to wxPay.
     */
    private void requestPaymentOrder(String zukeName, String tableBalanceIds, final String type, PayHelper.PayListener listener) {
        ApiServer.getZhangDan(this, zukeName, tableBalanceIds, type, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
                String orderInfo = null;
                if ("zhifubao".equals(type)) {
                    try {
                        // If the nested result is missing, the exception is caught, a toast is
                        // shown, and orderInfo stays null, so nothing is launched.
                        orderInfo = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误");
                    }

                    // Only a non-empty sign starts PayHelper, which reports the outcome to the
                    // listener built in paySubmit.
                    if (EmptyUtils.isNotEmpty(orderInfo)) {
                        PayHelper.getInstance().pay(ContractPayActivity.this, orderInfo, listener);
                    }
                } else {
                    wxPay(response.body().getResult().getList());
                }

            }
        });
    }

    @Override
    public void initToolBar() {
        // No title is set on this toolbar, unlike the contract info screen; back simply finishes.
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
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // The row is inflated with a null parent, so it is not attached to the ListView at this
        // point.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.item_price_details_dialog, null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, ContractPayPriceDetailsBean.ListBean data) {
        // Each row shows feiYongDesc in the date view, the type in the title view and bqMonthMoney
        // in the price view.
        holder.date.setText(data.getFeiYongDesc());
        holder.title.setText(data.getType());
        holder.price.setText(data.getBqMonthMoney());
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.mBtnPay) {
            // An empty value means no fee list has loaded successfully yet, so the details are
            // fetched again instead of opening payment.
            if (TextUtils.isEmpty(tableBalanceIds)) {
                requestMoneyDetails();
            } else {
                showPayPop();
            }
        }
    }

    /**
     * Called by PayMenuPop when the user closes it, and asks for confirmation before leaving.
     */
    @Override
    public void close() {
        showHintDialog();
    }

    @Override
    public void paySubmit(int payType) {
        // The pop is dismissed before validation, so a failed check leaves the user on this page
        // without the menu.
        mPayMenuPop.dismiss();
        Log.e("tag_getHouseId", String.valueOf(bean.getHouseId()));
        Log.e("tag_getZukeName", String.valueOf(bean.getZukeName()));
        Log.e("tag_getZukePhone", String.valueOf(bean.getZukePhone()));
        // House id, tenant name and phone must all be present, although only the name and the
        // balance ids are passed on to the order request.
        if (EmptyUtils.isEmpty(bean.getHouseId()) || EmptyUtils.isEmpty(bean.getZukeName()) || EmptyUtils.isEmpty(bean.getZukePhone())) {
            ToastUtil.getInstance().toastCentent("支付错误");
            return;
        }
        String type = "";
        // Maps the menu choice: 1 becomes "zhifubao" and 2 becomes "weixin". Any other value keeps
        // an empty type.
        if (payType == 1) {
            ToastUtil.getInstance().toastCentent("正在调起支付宝...");
            type = "zhifubao";
        } else if (payType == 2) {
            ToastUtil.getInstance().toastCentent("正在调起微信支付...");
            type = "weixin";
        }
        // This listener only serves the "zhifubao" path. Cancel and failure also close the screen,
        // while success opens LookContractActivity first.
        requestPaymentOrder(bean.getZukeName(), tableBalanceIds, type, new PayHelper.PayListener() {
            @Override
            public void onPaySucceed(PayResult resultStatus) {
                ToastUtil.getInstance().toastCentent("支付成功");
                String title = bean.getHouseAddr() + bean.getLoucengA() + "层";
                LookContractActivity.startAct(ContractPayActivity.this, (byte) 103, title);
                finish();
            }

            @Override
            public void onPayCancel() {
                ToastUtil.getInstance().toastCentent("支付取消");
                finish();
            }

            @Override
            public void onPayFail() {
                ToastUtil.getInstance().toastCentent("支付失败");
                finish();
            }
        });
    }

    /**
     * Creates the WeChat API with the app id from Constants and registers it only when WeChat is
     * installed. It then copies the server's prepay fields into a PayReq. "Sign=WXPay" is the
     * fixed package value the WeChat SDK expects for app payments. The result does not come back
     * here but through the RxBus event handled in eventInit.
     */
    private void wxPay(CommonResult.ListBean result) {
        String appid = Constants.getWxAppId(this);
        mIWXAPI = WXAPIFactory.createWXAPI(this, appid);

        if (mIWXAPI.isWXAppInstalled()) { //判断有没有安装微信
            // 将该app注册到微信  参数是实现准备好的微信支付appid
            mIWXAPI.registerApp(appid);
            //向微信发生支付信息 获取
            PayReq request = new PayReq();
            request.appId = result.appid;
            request.partnerId = result.mch_id;
            request.nonceStr = result.nonce_str;
            request.packageValue = "Sign=WXPay";
            request.prepayId = result.prepay_id;
            //签名
            request.sign = result.sign;
            request.timeStamp = result.timestamp;

            mIWXAPI.sendReq(request);
        } else {
            Toast.makeText(this, "尚未安装微信，不能支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription, so a late WxPaySuccess event no longer starts a new
        // activity from this one.
        if (disposable != null)
            disposable.clear();
        // Cancels the fee-details request, which is tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Holds the three text views of one fee row, looked up once when the row is inflated.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView title;
        private TextView date;
        private TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mTvTitle);
            date = itemView.findViewById(R.id.mTvDate);
            price = itemView.findViewById(R.id.mTvPrice);
        }
    }


}
