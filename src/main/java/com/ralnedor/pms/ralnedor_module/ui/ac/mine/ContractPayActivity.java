/*
 * Shows the unsettled charges of one contract passed in through the intent, lets the user choose a
 * payment method and starts the payment. initView reads the contract and fills the title and
 * total, then initData posts a revenue-info request; a successful reply fills the list, replaces
 * the total with the first-month amount and stores the comma-joined bill ids in tableBalanceIds.
 * Tapping pay repeats that request while no ids are known, and otherwise opens PayMenuPop, whose
 * paySubmit callback asks ApiServer for an order and hands the reply to PayHelper for "zhifubao"
 * or to the WeChat SDK for anything else. WeChat success arrives as an RxBus event; both success
 * paths open LookContractActivity with code 103 and finish. onDestroy clears the event
 * subscription and cancels requests tagged with this activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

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
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractPayPriceDetailsBean;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.LookContractActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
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
 * 合约付款界面/默认合约未结算
 */
public class ContractPayActivity extends BaseActivity implements ViewCreator<ContractPayPriceDetailsBean.ListBean, ContractPayActivity.ViewHolder>, View.OnClickListener, PayMenuPop.PayPopListener {

    /**
     * Created in showPayPop; paySubmit and the confirmed cancel dialog both dismiss it, so they
     * depend on showPayPop having run first.
     */
    private PayMenuPop mPayMenuPop;
    /**
     * Contract read from the "bean" extra; every request body, the title and both success
     * navigations take their values from it.
     */
    private ContractListBean bean;
    private CustomTool customTool;
    private ListView mListView;
    private BaseListAdapter<ContractPayPriceDetailsBean.ListBean, ViewHolder> mAdapter;
    private TextView mTvTitle, mTvPrice;
    private Button btnPay;
    // 账单Id，逗号分隔
    private String tableBalanceIds;
    // 财务支付
    private String FinancePayID = "362AE1426B221O46BBQBF9CQ6AB0D241B422";
    /**
     * Hidden when the contract's pay type id equals FinancePayID, shown for any other pay type.
     */
    private TextView tvTipMsg;
    /**
     * Rebuilt on every wxPay call with the app id from Constants.
     */
    private IWXAPI mIWXAPI;

    @Override
    public int getLayou() {
        return R.layout.act_contract_pay;
    }

    @Override
    public void initView() {
        // The "bean" key must match the key that startAct writes.
        bean = (ContractListBean) getIntent().getParcelableExtra("bean");
        customTool = (CustomTool) findViewById(R.id.customTool);
        tvTipMsg = (TextView) findViewById(R.id.tv_tip_msg);
        if (bean != null) {
            tvTipMsg.setVisibility(FinancePayID.equals(bean.getPayTypeId()) ? View.GONE : View.VISIBLE);
        }

        mListView = (ListView) findViewById(R.id.mListView);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);

        // The title joins the house item name, "*", the room number and "室"; the total shows the
        // contract's own JiaGe value until the details reply replaces it.
        mTvTitle.setText(bean.getHouseItemName() + "*" + bean.getFangNo() + "室");
        mTvPrice.setText("总计：¥" + bean.getJiaGe());

        btnPay = (Button) findViewById(R.id.mBtnPay);
        btnPay.setOnClickListener(this);

        // Subscribes to WeChat payment success, which is reported through RxBus rather than
        // through the PayListener.
        eventInit();
    }

    private CompositeDisposable disposable;

    private void eventInit() {
        // Each subscription is added here in onSubscribe, and onDestroy clears the set so no event
        // can reach a destroyed activity.
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObservable(Event.WxPaySuccess.class).subscribe(new Observer<Event.WxPaySuccess>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Event.WxPaySuccess wxPaySuccess) {
                // Same target as onPaySucceed: house address, then LoucengA and "层", with code
                // 103; finish removes the payment screen from the back stack.
                String houseAddr = bean.getHouseAddr() + bean.getLoucengA() + "层";
                LookContractActivity.startAct(ContractPayActivity.this, (byte) 103, houseAddr);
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
    public void initLinstener() {

    }

    @Override
    public void initData() {
        // Loads the charge details as soon as the screen starts; onClick repeats this while no
        // bill ids are stored.
        requestMoneyDetails();
    }

    /**
     * The bean is written with putExtra and read back with getParcelableExtra, so it travels as a
     * Parcelable.
     */
    public static void startAct(Context context, ContractListBean bean) {
        Intent intent = new Intent(context, ContractPayActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initAdapter() {
        // Built with this activity, which supplies createHolder and bindData as its ViewCreator.
        mAdapter = new BaseListAdapter<>(this);
        mListView.setAdapter(mAdapter);
    }

    /**
     * 弹出提示框 关闭时退出界面，并关闭支付方式选择窗口
     */
    private void showHintDialog() {
        // Only a confirmed answer dismisses the payment popup and finishes; declining leaves the
        // popup open.
        HintDialog mHintDialog = new HintDialog(this, "您确定取消支付吗?").setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPayMenuPop.dismiss();
                    finish();
                }
            }
        });
        mHintDialog.show();
    }

    /**
     * 显示支付弹窗
     */
    public void showPayPop() {
        // A new popup is built on each call, replacing the previous reference.
        mPayMenuPop = new PayMenuPop(this);
        mPayMenuPop.setPayPopListener(this);
        mPayMenuPop.showPop(btnPay);
    }

    private void requestMoneyDetails() {
        // The parameters are serialized to JSON by ZJson and sent as the single form field "data";
        // each "/" in the start and end dates becomes "-" before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("payTypeId", bean.getPayTypeId());
        map.put("houseUserId", MySharedPreferences.getInstance().getUserId());
        map.put("beginDate", bean.getStartTime().replace("/", "-"));
        map.put("endDate", bean.getEndTime().replace("/", "-"));
        map.put("houseId", bean.getHouseId());
        map.put("chengzuId", bean.getContractid());
        String Object = ZJson.toJSONMap(map);
        Map<String, String> subMap = new HashMap<>();
        subMap.put("data", Object);
        OkGo.<String>post(UrlPath.PHONE_REVENUE_INFO)
                .tag(this)
                .params(subMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.e("tag_合约缴费", response.body());
                        // The body is parsed into ResultObj; only status code "200" counts as
                        // success, any other code shows the server's message as a toast.
                        ResultObj<ContractPayPriceDetailsBean> obj = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractPayPriceDetailsBean>>() {
                        }.getType());
                        if ("200".equals(obj.getStatus().getCode())) {
                            mTvPrice.setText("总计：¥" + StringUtils.priceFormatDouble(obj.getResult().getFirstMonthMoney()));
                            mAdapter.update(obj.getResult().getList());
                            // Joins bill ids with commas and no trailing comma, for example ids A,
                            // B, C give "A,B,C" and a single id gives "A"; an empty list leaves
                            // tableBalanceIds empty, so the pay button retries this request.
                            StringBuffer sbIds = new StringBuffer();
                            for (int i = 0; i < obj.getResult().getList().size(); i++) {
                                sbIds.append(obj.getResult().getList().get(i).getTableBalanceId());
                                if (i < obj.getResult().getList().size() - 1) {
                                    sbIds.append(",");
                                }
                            }
                            tableBalanceIds = sbIds.toString();
                        } else
                            ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg());
                    }
                });
    }

    /**
     * 订单生成
     */
    private void requestPaymentOrder(String zukeName, String tableIds, final String type, final PayHelper.PayListener listener) {
        // DialogCallback wraps the order request; the reply type decides which payment path runs.
        ApiServer.getZhangDan(ContractPayActivity.this, zukeName, tableIds, type, new DialogCallback<ResultObj<CommonResult>>() {

            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
                if ("zhifubao".equals(type)) {
                    String orderInfo = null;
                    try {
                        // A missing part of the reply throws here; the toast is shown, orderInfo
                        // stays null and the isNotEmpty check below keeps PayHelper from starting.
                        orderInfo = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误");
                    }
                    if (EmptyUtils.isNotEmpty(orderInfo)) {
                        PayHelper.getInstance().pay(ContractPayActivity.this, orderInfo, listener);
                    }
                } else {
                    // The PayListener is not used on this branch; the outcome comes back as an
                    // RxBus WxPaySuccess event.
                    wxPay(response.body().getResult().getList());
                }
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The back button finishes directly, without the cancel confirmation that close
                // shows.
                finish();
            }
        });
    }

    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflated with a null parent, so the item's root layout parameters are not applied from
        // the list.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.item_price_details_dialog, null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, ContractPayPriceDetailsBean.ListBean bean) {
        // Each row shows the charge description, its type and this period's monthly amount.
        holder.date.setText(bean.getFeiYongDesc());
        holder.title.setText(bean.getType());
        holder.price.setText(bean.getBqMonthMoney());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mBtnPay) {    //支付
            // Payment is only offered once bill ids are known; while empty, the click re-requests
            // the details instead of opening the popup.
            if (TextUtils.isEmpty(tableBalanceIds)) {
                requestMoneyDetails();
            } else
                showPayPop();
        }
    }

    @Override
    public void close() {
        // Called by PayMenuPop when the user closes it; asks for confirmation before leaving.
        showHintDialog();
    }

    @Override
    public void paySubmit(int selectPayType) {
        // The popup is dismissed first; payment needs a non-empty house id, name and phone on the
        // contract, otherwise only the "支付错误" toast is shown.
        mPayMenuPop.dismiss();
        Log.e("tag_getHouseId", String.valueOf(bean.getHouseId()));
        Log.e("tag_getZukeName", String.valueOf(bean.getZukeName()));
        Log.e("tag_getZukePhone", String.valueOf(bean.getZukePhone()));
        if (!EmptyUtils.isEmpty(bean.getHouseId())) {
            if (!EmptyUtils.isEmpty(bean.getZukeName())) {
                if (!EmptyUtils.isEmpty(bean.getZukePhone())) {
                    String payType = "";
                    // Selection 1 maps to "zhifubao" and 2 to "weixin"; any other value leaves
                    // payType empty, which requestPaymentOrder sends down its non-"zhifubao"
                    // branch.
                    if (selectPayType == 1) {
                        payType = "zhifubao";
                        ToastUtil.getInstance().toastCentent("正在调起支付宝...");
                    } else if (selectPayType == 2) {
                        payType = "weixin";
                        ToastUtil.getInstance().toastCentent("正在调起微信支付...");
                    }
                    // Cancel and failure also finish the screen, so the user returns to the
                    // previous page either way.
                    requestPaymentOrder(bean.getZukeName(), tableBalanceIds, payType, new PayHelper.PayListener() {
                        @Override
                        public void onPaySucceed(PayResult payResult) {
                            ToastUtil.getInstance().toastCentent("支付成功");
                            String houseAddr = bean.getHouseAddr() + bean.getLoucengA() + "层";
                            LookContractActivity.startAct(ContractPayActivity.this, (byte) 103, houseAddr);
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
                    // Skips the error toast below once an order request has been sent.
                    return;
                }
            }
        }
        ToastUtil.getInstance().toastCentent("支付错误");

    }


    private void wxPay(CommonResult.ListBean data) {
        // The local app id registers the SDK, while the request carries the appid, merchant id,
        // nonce, prepay id, sign and timestamp from the server reply; packageValue is the fixed
        // "Sign=WXPay".
        String appId = Constants.getWxAppId(this);
        mIWXAPI = WXAPIFactory.createWXAPI(this, appId);
        if (mIWXAPI.isWXAppInstalled()) {
            mIWXAPI.registerApp(appId);
            PayReq request = new PayReq();
            request.appId = data.appid;
            request.partnerId = data.mch_id;
            request.nonceStr = data.nonce_str;
            request.packageValue = "Sign=WXPay";
            request.prepayId = data.prepay_id;
            request.sign = data.sign;
            request.timeStamp = data.timestamp;
            mIWXAPI.sendReq(request);
        } else {
            // Without WeChat installed nothing is sent and the screen stays open.
            Toast.makeText(this, "尚未安装微信，不能支付", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Finds the three TextViews once per inflated row so bindData only sets text.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView title, date, price;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.mTvTitle);
            date = (TextView) itemView.findViewById(R.id.mTvDate);
            price = (TextView) itemView.findViewById(R.id.mTvPrice);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposes the RxBus subscription so a late WxPaySuccess cannot start
            // LookContractActivity after destruction.
            disposable.clear();
        }
        // Cancels requests tagged with this activity, including the details request, so their
        // callbacks do not touch released views.
        OkGo.getInstance().cancelTag(this);
    }

}
