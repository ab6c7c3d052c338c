/*
 * Shows the user's unpaid bills and lets the user pay for the selected ones. The bills are fetched
 * ten per page with indentType 1. setZhangDanData appends each non-empty page to arrayList and
 * advances pageNo, while pullToRefresh resets both and starts again at page one; requestSeq makes
 * only the newest reply count. BillAdapter reports the selected total, the selected id string and
 * whether the tip shows back through its listener. Payment starts from PayDailog3, whose payStart
 * stores a merchant order id; onResume and the UnifyPay onResult callback then use it to query the
 * outcome, and paySubmit offers a direct Alipay or WeChat route.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.lib.share.Constants;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.BillAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.mine.BillBean;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.pay.PayDailog3;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the bills still to pay and runs the payment flow for the selected ones. Payment results
 * arrive from the pay dialog via orderId, from PayHelper listeners, and from the UnifyPay
 * onResult callback.
 */
public class BillDaiJiaoFragment extends BaseFragment implements View.OnClickListener,
        PayMenuPop.PayPopListener, OnRetryListener, UnifyPayListener {
    private ListView bill_daijiao_list;
    private Button btn_bill_pay, btn_bill_daijiao_jiaofei;
    private LinearLayout ly_bill_jiaofei;
    private TextView tv_bill_daijiao_pic, tv_tip_bottom;
    private CompositeDisposable disposable;
    private BillAdapter billAdapter;
    /**
     * Rows loaded so far, passed to BillAdapter in initAdapter; it is cleared on each refresh and
     * appended to page by page.
     */
    private ArrayList<BillBean.ResultBean.ListBean> arrayList;
    private FrameLayout content;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Next page to request; it starts at 1 and only goes up after a reply that held rows, so a
     * load-more that returns nothing asks for the same page again next time.
     */
    int pageNo = 1;
    /**
     * Counter stamped on each list request; a reply is used only if its stamp still equals this
     * value.
     */
    int requestSeq = 0;
    /**
     * allId holds the selected ids as the adapter last reported them, and type holds the channel
     * chosen in paySubmit, either "zhifubao" or "weixin".
     */
    String allId, type;
    private SmartRefreshLayout  smartRefreshLayout;
    private IWXAPI mIWXAPI;
    private PopupWindow popupWindow;
    private PayMenuPop mPayMenuPop;
    private String mPayType;
    private PayDailog3 mPayDailog;
    /**
     * Makes setZhangDanData show the loading view on page one only for its first call.
     */
    private boolean isInit = false;
    /**
     * Order id of a payment started from the pay dialog; non-empty means a result is still to be
     * queried, and requestQueryPayStatus clears it.
     */
    private String orderId="";

    @Override
    public int getInitId() {
        return R.layout.fragment_bill_dai_jiao;
    }

    private void eventInit() {

    }

    @Override
    public void initView(View view) {
        bill_daijiao_list = (ListView) view.findViewById(R.id.bill_daijiao_list);
        tv_tip_bottom = (TextView) view.findViewById(R.id.tv_tip_bottom);
        content = (FrameLayout) view.findViewById(R.id.content);
        btn_bill_pay = (Button) view.findViewById(R.id.btn_bill_pay);
        btn_bill_daijiao_jiaofei = (Button) view.findViewById(R.id.btn_bill_daijiao_jiaofei);
        tv_bill_daijiao_pic = (TextView) view.findViewById(R.id.tv_bill_daijiao_pic);

        ly_bill_jiaofei = (LinearLayout) view.findViewById(R.id.ly_bill_jiaofei);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);

       initStatusPage(content);
    }

    @Override
    public void initData() {
        arrayList = new ArrayList<>();

        pullToRefresh(true);

    }

    /**
     * Starts over from page one: zeroes the shown total and the adapter's total, empties the list,
     * then requests the first page; isShow picks whether the loading view covers the screen
     * meanwhile, which the first load and retry want and pull-to-refresh does not.
     */
    private void pullToRefresh(boolean isShow) {
        if (isShow)
            mStatusLayoutManager.showLoadingView();

        tv_bill_daijiao_pic.setText("0");
        // The adapter is only touched when it exists, so this can run before initAdapter has
        // created it.
        if (billAdapter != null)
            billAdapter.setPic(0);
        pageNo = 1;
        arrayList.clear();
        if (billAdapter != null)
            billAdapter.notifyDataSetChanged();
        setZhangDanData(pageNo + "");

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_BILL_TO_PAY_SHOW--我的代缴账单页面");
        // A WeChat or Alipay payment started from the pay dialog leaves orderId set, so coming
        // back to this screen asks the server for that order's result.
        if (EmptyUtils.isNotEmpty(orderId)) {
            requestQueryPayStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_BILL_TO_PAY_SHOW--我的代缴账单页面");
    }

    /**
     * Requests one page of pending bills; the argument is the page number as text, while the
     * pageNo field decides the first-page handling, and the whole filter is sent as one JSON
     * string under the form key data.
     */
    public void setZhangDanData(String pageNo) {
        if (this.pageNo == 1) {
            // Only the very first page-one load shows the loading view here; later full reloads
            // get it from pullToRefresh when asked.
            if (!isInit)
                mStatusLayoutManager.showLoadingView();
              isInit = true;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gcid", "021137");
        map.put("zukeName", MySharedPreferences.getInstance().getNickname());
        map.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        map.put("indentType", "1");
        map.put("pageNo", pageNo);//页数
        map.put("pageSize", "10");//每页显示条数
        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<String, String>();
        params.put("data", json);
        // Stamp this request so any earlier one still in flight becomes stale; for example, a
        // refresh started while page 3 is loading makes the page-3 reply be ignored.
        final int seq = ++requestSeq;
        OkGo.<String>post(UrlPath.ZHANGDANLISTURL)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply to a request that a later one replaced is dropped.
                        if (seq != requestSeq) return;
                        String data = response.body();
                        try {
                            // The status code is read with org.json before the full Gson parse; a
                            // missing status object or code throws JSONException and shows the
                            // error view.
                            String status = new JSONObject(data).getJSONObject("status").getString("code");
                            if ("200".equals(status)) {
                                Gson gson = new Gson();
                                BillBean regionListBean = gson.fromJson(data, BillBean.class);
                                List<BillBean.ResultBean.ListBean> regionData = regionListBean.getResult().getList();
                                // An empty reply on page one means there are no bills at all; on a
                                // later page it only means the end, so the content stays shown and
                                // pageNo is not advanced.
                                if (regionData.size() == 0 && BillDaiJiaoFragment.this.pageNo == 1) {
                                    mStatusLayoutManager.showEmptyView("暂无账单");
                                    return;
                                } else {
                                    mStatusLayoutManager.showContentView();
                                }
                                if (regionData.size() > 0) {
                                    arrayList.addAll(regionData);
                                    BillDaiJiaoFragment.this.pageNo++;
                                }
                                billAdapter.notifyDataSetChanged();


                            } else {
                                mStatusLayoutManager.showErrorView();
                            }

                        } catch (JSONException e) {
                            mStatusLayoutManager.showErrorView();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request replaces the list with the error view, whose retry
                        // reloads from page one through onRetry.
                        mStatusLayoutManager.showErrorView();
                    }
                });


    }

    @Override
    public void initAdapter() {
        // The adapter callbacks below are the only way the selected total, the selected ids and
        // the tip visibility reach this fragment.
        billAdapter = new BillAdapter(getActivity(), arrayList);
        bill_daijiao_list.setAdapter(billAdapter);
        billAdapter.setOnGetPicClickListener(new BillAdapter.onGetPicClickListener() {
            @Override
            public void getPic(double pic) {
                // The double becomes text by string concatenation, so a total of 30 shows as
                // "30.0" and 12.5 shows as "12.5".
                tv_bill_daijiao_pic.setText(pic + "");
            }

            @Override
            public void getStringId(String daoStrting) {
                // Kept for the pay dialog and paySubmit, which both send it as the bills to pay.
                allId = daoStrting;
            }

            @Override
            public void isDaikou(boolean isDaikou) {
                int visibility = isDaikou ? View.VISIBLE : View.GONE;
                tv_tip_bottom.setVisibility(visibility);
                // The visibility change is also reported to VdsAgent so the GrowingIO tracker
                // records it.
                VdsAgent.onSetViewVisibility((View) tv_tip_bottom, visibility);
            }

        });

        billAdapter.notifyDataSetChanged();

    }

    @Override
    public void initLinstener() {
        btn_bill_pay.setOnClickListener(this);
        btn_bill_daijiao_jiaofei.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once rather than when the reply arrives; the
                // list then reloads without the loading view, and the adapter's celarMap is
                // called.
                refreshlayout.finishRefresh();
                pullToRefresh(false);
                if (billAdapter != null) billAdapter.celarMap();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for pageNo, which already points past the last page that returned rows.
                refreshlayout.finishLoadMore();
                setZhangDanData(pageNo + "");

            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only this button is handled; the loop stops at the first selected row, and with none
        // selected the user gets a toast instead of the dialog.
        if (view.getId() == R.id.btn_bill_daijiao_jiaofei) {
            boolean type = false;
            for (BillBean.ResultBean.ListBean list : arrayList) {
                if (list.isSelect()) {
                    type = true;
                    break;
                }
            }
            if (!type) {
                ToastUtil.getInstance().toastCentent("您还未选择要支付的订单!");
                return;
            }
            showPayPop();
            UmEventUtil.onEvent("APP_USER_CENTER_BILL_PAY");
        }
    }

    @Override
    public void close() {
        mPayMenuPop.dismiss();
    }

    @Override
    public void paySubmit(int type) {

        // Maps the menu choice to the channel name sent to the server: 1 is Alipay and 2 is
        // WeChat; any other value leaves the previous type in place.
        switch (type){
            case 1:
                this.type = "zhifubao";
                break;
            case 2:
                this.type = "weixin";
                break;
                default:
        }

        // This listener is only invoked on the Alipay route through PayHelper; the WeChat route in
        // requestPaymentOrder never passes it on.
        requestPaymentOrder(MySharedPreferences.getInstance().getNickname(), allId, this.type, new PayHelper.PayListener() {
            @Override
            public void onPaySucceed(PayResult payResult) {


                 // A successful payment reloads the list from page one with the loading view.
                 pullToRefresh(true);
                 mPayMenuPop.dismiss();

            }

            @Override
            public void onPayCancel() {
                mPayMenuPop.dismiss();
            }

            @Override
            public void onPayFail() {
                mPayMenuPop.dismiss();
            }
        });
    }

    private void requestPaymentOrder(String nickName, String allId, final String payType, final PayHelper.PayListener listener) {

        // Asks the server to create a payment for the given ids and channel, then hands the reply
        // to the matching payment app.
        ApiServer.getZhangDan(getActivity(), nickName, allId, payType, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
                String sign = null;
                CommonResult commonResult = null;
                if ("zhifubao".equals(payType)) {
                    // Any failure reading the Alipay sign, such as a missing result or list, is
                    // caught and shown as an unknown error; with no sign nothing is launched and
                    // the listener is never called.
                    try {
                        commonResult = response.body().getResult();
                        sign = commonResult.getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误");
                    }

                    if (EmptyUtils.isNotEmpty(sign)) {
                        PayHelper.getInstance().pay(getActivity(), sign, listener);
                    }
                } else {
                    // The WeChat branch has no such guard; a null list makes wxPay return at once.
                    commonResult = response.body().getResult();
                    wxPay(commonResult.getList());
                }

            }
        });
    }

    private void wxPay(CommonResult.ListBean resultPayBean) {
        if (resultPayBean == null) return;
        String appId = com.cn.sj.lib.share.Constants.getWxAppId(getActivity());
        // The API object is made anew for each payment with the app id from Constants, and the app
        // is registered only when WeChat is installed.
        mIWXAPI = WXAPIFactory.createWXAPI(getActivity(), appId);

        if (mIWXAPI.isWXAppInstalled()) {
            // 微信已安装
            mIWXAPI.registerApp(appId);
            PayReq payReq = new PayReq();
            payReq.appId = resultPayBean.appid;
            payReq.partnerId = resultPayBean.mch_id;
            payReq.nonceStr = resultPayBean.nonce_str;
            // packageValue is a fixed value, while every other field is copied from the server's
            // reply; nothing here waits for the payment result.
            payReq.packageValue = "Sign=WXPay";
            payReq.prepayId = resultPayBean.prepay_id;
            payReq.sign = resultPayBean.sign;
            payReq.timeStamp = resultPayBean.timestamp;
            mIWXAPI.sendReq(payReq);
        } else {
            // 未安装微信
            ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the pay dialog if it is still showing when the fragment is destroyed.
        closeDialog();
    }

    public void initStatusPage(View page) {
        // Wraps the given content view so the manager can switch between loading, empty, error and
        // content states; its retry action calls onRetry.
        mStatusLayoutManager = StatusLayoutManager.newBuilder(getActivity())
                .contentView(page)
                .onRetryListener(this)
                .build();
    }

    @Override
    public void onRetry(int type) {
        pullToRefresh(true);

    }

    public void showPayPop() {
        // A new dialog is made each time, primed with the nickname and the allId last reported by
        // the adapter.
        mPayDailog = new PayDailog3(getActivity(), true);
        mPayDailog.setParameter(MySharedPreferences.getInstance().getNickname(), allId);
        mPayDailog.setPayClickListener(new PayDailog3.PayDialogListener() {
            @Override
            public void rightClose() {
                closeDialog();
            }

            @Override
            public void payStart(String payType, OrderInfo orderInfo) {
                mPayType = payType;
                // Only WeChat and Alipay payments record the order id for the later status query;
                // other types just keep mPayType and close the dialog.
                if (PayType.WX.getType().equals(payType) || PayType.ZFB.getType().equals(payType)) {
                    if (orderInfo != null)
                        orderId = orderInfo.getMerOrderId();
                }
                closeDialog();
            }
        });
        mPayDailog.show();
        VdsAgent.showDialog((Dialog) mPayDailog);
      }

    private void closeDialog() {
        if (mPayDailog != null && mPayDailog.isShowing()) mPayDailog.dismiss();
    }

    private void requestQueryPayStatus() {
        ApiServer.getOrderStatusQuery(getActivity(),orderId,new DialogCallback<ResultObj<PayQueryResult>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
                // orderId is cleared in both the success and error outcomes, so the next onResume
                // does not query the same order again.
                orderId = "";
                PayQueryResult result = response.body().getResult();
                // Only the status TRADE_SUCCESS counts as paid and reloads the list; any other
                // status is reported as a failure.
                if ("TRADE_SUCCESS".equals(result.getStatus())) {

                    pullToRefresh(true);
                    PayComplete("支付成功");
                }else{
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

    private void PayComplete(String tip) {
        ToastUtil.getInstance().toastCentent(tip);
    }

    //银联支付回调
    @Override
    public void onResult(String code, String msg) {
        // Code "0000" is success, "1000" is cancel and any other code is failure; on success with
        // an order id pending the server is asked for the final status, and without one the list
        // is reloaded directly.
        if ("0000".equals(code)) {
            if (EmptyUtils.isNotEmpty(orderId)) {
                requestQueryPayStatus();
            } else {

                pullToRefresh(true);
                PayComplete("支付成功");
            }
        } else if ("1000".equals(code)) {
            PayComplete("支付取消");
        } else {
            PayComplete("支付失败");
        }
    }
}
