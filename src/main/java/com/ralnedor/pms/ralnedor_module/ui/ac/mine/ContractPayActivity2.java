/*
 * Shows the payment screen for one rental contract and drives it from fee lookup to the final
 * result. initView reads the ContractListBean passed by startAct, and requestMoneyDetails then
 * fetches the fee breakdown. That response fills the list, replaces the total, and builds
 * tableBalanceIds, which the pay button needs before it can open SelectPayMehodDialog. The outcome
 * can arrive in three ways: onActivityResult, the event-bus subscriber, or a status query made in
 * onResume while orderId is still set. Every path ends in PayComplete, which opens the contract
 * view and finishes only on success.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractListBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.ContractPayPriceDetailsBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.SelectPayMehodDialog;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.LookContractActivity;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as its own row creator for the list adapter and as the listener for the payment-method
 * dialog.
 */
public class ContractPayActivity2 extends BaseActivity implements ViewCreator<ContractPayPriceDetailsBean.ListBean,ContractPayActivity2.ViewHolder>, PayDialogListener {

    private BaseListAdapter<ContractPayPriceDetailsBean.ListBean,ViewHolder> mAdapter;
    private ListView mListView;
    private CustomTool customTool;
    private TextView mTvTitle,mTvPrice,tvTipMsg;
    private ContractListBean bean;
    private IWXAPI mIWXAPI;
    private String tableBalanceIds; // 账单ID串
    private CompositeDisposable disposable;
    private SelectPayMehodDialog mPayDailog;
    private Button btnPay;
    private String mPayType;
    /**
     * Compared with the contract's pay type id only to decide whether tvTipMsg is hidden.
     */
    private String FinancePayID = "362AE1426B221O46BBQBF9CQ6AB0D241B422";


    @Override
    public int getLayou() {
        return R.layout.act_contract_pay;
    }

    /**
     * The bean goes under the key "bean", and initView reads it back with getParcelableExtra under
     * the same key.
     */
    public static void startAct(Context context, ContractListBean bean) {
        Intent intent = new Intent(context, ContractPayActivity2.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // The null check only guards the tip line; the title and total below read the bean
        // directly.
        bean = getIntent().getParcelableExtra("bean");
        customTool = (CustomTool) findViewById(R.id.customTool);

        tvTipMsg = (TextView) findViewById(R.id.tv_tip_msg);
        if (bean!=null){
            tvTipMsg.setVisibility(FinancePayID.equals(bean.getPayTypeId()) ? View.GONE : View.VISIBLE);
        }

        mListView = (ListView) findViewById(R.id.mListView);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTvTitle.setText(bean.getHouseItemName() + "*" + bean.getFangNo() + "室");
        // This first total comes from the contract's own price and is overwritten once
        // requestMoneyDetails succeeds.
        mTvPrice.setText("总计：¥" + DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(bean.getJiaGe())));
        btnPay = (Button) findViewById(R.id.mBtnPay);
        btnPay.setOnClickListener(mPerfectClickListener);
    }

    @Override
    public void initLinstener() {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void initData() {
        requestMoneyDetails();

    }

    /**
     * While tableBalanceIds is empty, because the fee request has not succeeded or returned no
     * rows, a tap retries the request instead of paying. Otherwise the displayed total decides
     * between the payment dialog and the zero-amount tip.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mBtnPay) {
                if(TextUtils.isEmpty(tableBalanceIds))
                    requestMoneyDetails();
                else
                    if(checkMoney()) {
                        showPayPop();
                    }else{
                        showTipDialog();
                    }
            }
        }
    };

    @Override
    public void initAdapter() {
        // Passing this makes the adapter call createHolder and bindData below for each row.
        mAdapter = new BaseListAdapter<>(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_price_details_dialog,null);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(int position, ViewHolder holder, ContractPayPriceDetailsBean.ListBean itemData) {
        holder.date.setText(itemData.getFeiYongDesc());
        holder.title.setText(itemData.getType());
        // Each row shows the item's own amount, getBqMonthMoney, not the overall total.
        holder.price.setText(DecimalUtil.negativeFormat(DecimalUtil.formatDouble2ToStr(itemData.getBqMonthMoney())));
    }

    public static class ViewHolder extends BaseListAdapter.ViewHolder {
        private TextView title;
        private TextView date;
        private TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.mTvTitle);
            date = (TextView) itemView.findViewById(R.id.mTvDate);
            price = (TextView) itemView.findViewById(R.id.mTvPrice);
        }
    }

    /**
     * 确认取消支付
     */
    private void showHintDialog(){
        // Only a confirmed choice dismisses the payment dialog; declining leaves it open.
        HintDialog hintDialog = new HintDialog(this,"您确定取消支付吗?" ).setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                if(confirm)
                    ContractPayActivity2.this.closeDialog();
            }

        });
        hintDialog.show();
    }

    /**
     * All fields go into one map that is serialized to JSON and posted as a single form field
     * named "data". The start and end dates have "/" replaced with "-" first.
     */
    private void requestMoneyDetails(){
        Map<String,Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("payTypeId",bean.getPayTypeId());
        map.put("houseUserId",MySharedPreferences.getInstance().getUserId());
        map.put("beginDate",bean.getStartTime().replace("/","-"));
        map.put("endDate",bean.getEndTime().replace("/","-"));
        map.put("houseId",bean.getHouseId());
        map.put("chengzuId",bean.getContractid());
        map.put("isSignChange",bean.getIsReject());
        String dataJson= ZJson.toJSONMap(map);
        Map<String,String> httpParamMap=new HashMap<String,String>();
        httpParamMap.put("data",dataJson);

        // Tagging the request with this lets onDestroy cancel it through cancelTag.
        PostRequest postRequest = (PostRequest)OkGo.<String>post(UrlPath.PHONE_REVENUE_INFO_NEW).tag(this).params(httpParamMap);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Log.e("tag_合约缴费",response.body());
                ResultObj<ContractPayPriceDetailsBean> resultObj = gson.fromJson(response.body(),
                        new TypeToken<ResultObj<ContractPayPriceDetailsBean>>(){}.getType());
                // On a "200" code the total switches to the first-month amount, the rows are
                // replaced, and PayHelper's pay type is set before the ids are collected.
                if ("200".equals(resultObj.getStatus().getCode())){
                    mTvPrice.setText("总计：¥"+StringUtils.priceFormatDouble(resultObj.getResult().getFirstMonthMoney()));
                    mAdapter.update(resultObj.getResult().getList());

                    StringBuffer sb = new StringBuffer();
                    PayHelper.getInstance().setPayType(resultObj.getResult().getUnionUnion());
                    // Joins the bill ids with commas and no trailing comma, so ids A, B, C become
                    // "A,B,C". An empty list gives "", which keeps the button in retry mode. The
                    // local bean here shadows the contract field only inside the loop.
                    for(int i=0;i< resultObj.getResult().getList().size();i++){
                        ContractPayPriceDetailsBean.ListBean bean = resultObj.getResult().getList().get(i);
                        sb.append(bean.getTableBalanceId());
                        if(i< resultObj.getResult().getList().size()-1){
                            sb.append(",");
                        }
                    }
                    tableBalanceIds=sb.toString();
                }else{
                    // On any other code only the server message is shown, and tableBalanceIds
                    // keeps its previous value.
                    ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                }

            }
        });
    }

    /**
     * 验证是否可以支付
     *
     * @return
     */
    public boolean checkMoney() {
        // Parses the amount back out of the displayed total text. For example, "总计：¥12.50" splits
        // on "¥" into "12.50", which gives 12.5, and the method returns true. "¥0.00", a negative
        // amount, a missing "¥", nothing after it, or unparsable text all return false.
        Double priceVal = 0.0;
        try {
            String priceStr = mTvPrice.getText().toString().trim();

            if(!priceStr.contains("¥")) return false;

            String[] price = priceStr.split("¥");

            if(price.length<2) return false;

            priceVal = Double.valueOf(price[1]);

        } catch (NumberFormatException e) {

            e.printStackTrace();
            return false;
        }

        if (priceVal > 0) {
            return true;
        }

        return false;
    }

    @Override
    public void initToolBar() {
       // Only the left back icon is made visible, and it simply finishes the screen.
       customTool.initViewsVisible(true,false,false,false,false,false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    public void showTipDialog(){
        new TipMsgDialog(this)
                .setTitleColor(R.color.blue_tile)
                .setTitle("温馨提示")
                .setBtnName("确定")
                .setTipMsg("合计金额需要大于0元才能支付\n联系管家进行退款")
                .setContentColor(R.color.color_838383)
                .setContentGravity(Gravity.CENTER)
                .showDialog();
    }

    @Override
    public void rightClose() {
        // Closing from the dialog's corner asks for confirmation through showHintDialog instead of
        // closing at once.
        showHintDialog();
    }

    /**
     * 选择支付方式后的回调
     * @param info
     */
    @Override
    public void payStart(final String type, OrderInfo info) {
        // The merchant order id is kept only for the WX and ZFB types, so onResume can later ask
        // for its status. The dialog is dismissed either way.
        mPayType = type;
        if(PayType.WX.getType().equals(type)||PayType.ZFB.getType().equals(type)) {
            orderId = info.getMerOrderId();
        }
        closeDialog();
    }

    /**
     * 释放提交资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.clear();
        }
        OkGo.getInstance().cancelTag(this);
    }

    private void closeDialog() {
        if(mPayDailog!=null&&mPayDailog.isShowing()) {
            mPayDailog.dismiss();
        }
    }

    public void showPayPop(){
        mPayDailog = new SelectPayMehodDialog(this, true);
        mPayDailog.setParameter(bean.getZukeName(), tableBalanceIds);
        mPayDailog.setPayClickListener(this);
        mPayDailog.show();
    }

    // 外部返回方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning early without data leaves orderId set, so the onResume that follows can still
        // query the order. When data is present, orderId is cleared first, so that onResume skips
        // the query. A pay_result other than success, fail or cancel shows no message.
        if(data==null){
            return;
        }
        orderId = "";
        String payResult  = data.getExtras().getString("pay_result");
        if(payResult.equalsIgnoreCase("success")) {
            PayComplete("支付成功");
        } else if(payResult.equalsIgnoreCase("fail")) {
            PayComplete("支付失败");
        } else if(payResult.equalsIgnoreCase("cancel")) {
            PayComplete("支付取消");
        }
    }

    /**
     * A non-empty orderId means an outcome is still pending; every result path resets it to "".
     */
    private String orderId = "";

    /**
     * 从外部返回时。若状态不明确，主动发起查询请求状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // WeChat orders are not queried here, so their result is left to the event-bus subscriber.
        if(EmptyUtils.isNotEmpty(orderId) && !PayType.WX.getType().equals(mPayType)) {
            requestQueryPayStatus();
        }
    }


    /**
     *主动发起查询请求状态
     * TRADE_SUCCESS 成功
     */
    private void requestQueryPayStatus() {
        // An empty house id returns without clearing orderId, so each later resume tries again.
        if(EmptyUtils.isEmpty(bean.getHouseId())) {
            return;
        }
        ApiServer.getOrderStatusQuery(this, orderId, new DialogCallback<ResultObj<PayQueryResult>>(this) {
            @Override
            public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
                // Cleared before the status is read, so later resumes do not query again. Any
                // status other than "TRADE_SUCCESS" is reported as failure.
                orderId = "";
                if("TRADE_SUCCESS".equals(response.body().getResult().getStatus())) {
                    PayComplete("支付成功");
                } else {
                    PayComplete("支付失败");
                }
            }

            @Override
            public void onError(Response<ResultObj<PayQueryResult>> response) {
                super.onError(response);
                orderId = "";
                PayComplete("支付失败");
            }
        });
    }

    public void PayComplete(String result) {
        // 提示支付结果
        ToastUtil.getInstance().toastCentent(result);
        // Only the exact success text opens LookContractActivity, with code 103 and a label built
        // from the address, getLoucengA and "层", and then closes this screen. Every other message
        // is just toasted.
        if ("支付成功".equals(result)) {  //跳转查看合约页面
            LookContractActivity.startAct(this,(byte)103,bean.getHouseAddr()+bean.getLoucengA()+"层");
            finish();
        }
    }

    /**
     * Receives events posted with the tag "pay_result_tag". A null event is ignored, and any code
     * not listed falls to the failure message.
     */
    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(BusPayResult payResult) {
        if (payResult == null) return;
        switch (payResult.getCode()) {
            case 0://成功
                PayComplete("支付成功");
                break;
            case 3: //微信没安装不能使用
                PayComplete("尚未安装微信，不能支付");
                break;
            case -1://失败
                PayComplete("支付失败");
                break;
            case 1://取消
                PayComplete("支付取消");
                break;
            default:
                PayComplete("支付失败");
                break;
        }
    }
}
