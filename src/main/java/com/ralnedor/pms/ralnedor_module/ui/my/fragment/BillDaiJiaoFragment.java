/*
 * Shows a paged list of bills requested with indentType "1" and lets the user pay for the ones the
 * adapter reports as selected. setZhangDanData posts the query as a JSON "data" field, then on the
 * UI thread appends each non-empty page to arrayList, which the adapter is built over; onResume
 * and pull-to-refresh clear the list and restart at page 1, while load-more asks for the current
 * pageNo. The adapter pushes a total and an id string into the fragment, and the pay button opens
 * PayMenuPop, whose paySubmit callback turns the choice into a type and requests an order for the
 * stored ids. The order reply goes either to PayHelper or to the WeChat SDK, and WeChat outcomes
 * come back through an RxBus subscription that closes the menu. arrayList, created in initData,
 * must exist before initAdapter and onResume use it.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayResult;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.BillAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BillBean;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BillDaiJiaoFragment extends BaseFragment implements View.OnClickListener, PayMenuPop.PayPopListener {


    private ListView bill_daijiao_list;
    private Button btn_bill_pay, btn_bill_daijiao_jiaofei;
    private TextView tv_bill_daijiao_pic;
    private LinearLayout ly_bill_jiaofei;

    /**
     * Holds the RxBus subscription made in eventInit so onDestroy can clear it.
     */
    private CompositeDisposable disposable;
    private IWXAPI mIWXAPI;
    private PayMenuPop mPayMenuPop;
    /**
     * Pay type sent with the order, set by paySubmit to "zhifubao" or "weixin".
     */
    String type;
    /**
     * Last id string reported by the adapter's getStringId; paySubmit sends it as tableBalanceIds.
     */
    String allId;
    private PopupWindow popupWindow;
    /**
     * Rows of every page loaded since the last reset; cleared on resume and on refresh.
     */
    private ArrayList<BillBean.ResultBean.ListBean> arrayList;
    private BillAdapter billAdapter;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_back;
    /**
     * Next page to request; it starts at 1 and grows only after a non-empty page, so a load-more
     * after an empty page asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Incremented for every request; a reply whose captured number no longer matches is ignored.
     */
    int requestSeq = 0;
    @Override
    public int getInitId() {
        return R.layout.fragment_bill_dai_jiao;
    }

    @Override
    public void initView(View view) {
        bill_daijiao_list = view.findViewById(R.id.bill_daijiao_list);

        btn_bill_pay = view.findViewById(R.id.btn_bill_pay);

        btn_bill_daijiao_jiaofei = view.findViewById(R.id.btn_bill_daijiao_jiaofei);
        tv_bill_daijiao_pic = view.findViewById(R.id.tv_bill_daijiao_pic);
        ly_bill_jiaofei = view.findViewById(R.id.ly_bill_jiaofei);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Subscribing during view setup lets WeChat result events close the pay menu.
        eventInit();
        rl_back=view.findViewById(R.id.rl_back);
        Log.e("tag_账单","123");
    }

    @Override
    public void initData() {
        arrayList = new ArrayList<>();

    }



    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1 and drops the pages appended before;
        // billAdapter must already have been built in initAdapter.
        pageNo = 1;
        arrayList.clear();
        billAdapter.notifyDataSetChanged();
        setZhangDanData(pageNo+"");
    }

    /**
     * 获取账单信息 数据
     */
    public void setZhangDanData(String page){
        // Only a first-page load shows the progress dialog, so load-more runs without one.
        if (pageNo == 1) {
            progress();
        }
        Map<String, Object> jsonMap = new HashMap<>();
        // The request body is a single form field "data" holding this map as JSON; gcid,
        // indentType and pageSize are fixed, with indentType "1" here and "2" in the history list.
        jsonMap.put("gcid", "021137");
        jsonMap.put("zukeName", MySharedPreferences.getInstance().getNickname());
        jsonMap.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("indentType", "1");
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize", "10");
        String json = ZJson.toJSONMap(jsonMap);
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("data", json);
        // Example: a load-more sends number 3, then a refresh sends number 4; when reply 3 arrives
        // it sees requestSeq 4 and is dropped, so old rows never land in the freshly cleared list.
        final int seq = ++requestSeq;
        OkhttpUtil.getInstance().post(UrlPath.ZHANGDANLISTURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp callback thread; all view changes wait for
                // runOnUiThread below.
                final String string = response.body().string();


                Log.e("tag_账单",string);
                final android.app.Activity activity = getActivity();
                // With the fragment detached there is no activity to post to, so the reply is
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != requestSeq) {
                            return;
                        }
                        try {

                            JSONObject jsonObject = new JSONObject(string);
                            // Only status.code "200" counts as success; a missing key or bad JSON
                            // throws JSONException, which is only printed.
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                BillBean billBean = gson.fromJson(string, BillBean.class);
                                List<BillBean.ResultBean.ListBean> list = billBean.getResult().getList();
                                // The rl_back placeholder appears only for an empty first page; an
                                // empty later page leaves it as it was and does not advance
                                // pageNo.
                                if (list.size()==0&&pageNo==1) {
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                                if (list.size()>0) {
                                    arrayList.addAll(list);
                                    rl_back.setVisibility(View.GONE);
                                    pageNo++;
                                    // The dialog from progress() is dismissed here, and only when
                                    // rows arrive.
                                    progressDialog.dismiss();
                                }
                                billAdapter.notifyDataSetChanged();
                            }else {
                                rl_back.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        if (progressDialog!=null){
            setProgressDialog(2000L);
        }
    }

    /**
     * 设置弹窗
     *
     * @param popView 弹窗视图
     * @param anchor  弹窗位置
     */
    private void popupWindow(View popView, View anchor) {

        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView img_popuwinder_apartment_close = popView.findViewById(R.id.popu_img_rent_close);

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
//设置背景半透明
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        img_popuwinder_apartment_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);

                popupWindow.dismiss();
            }
        });



        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT); //设置宽度
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);//设置高度
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景实例
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0); // 设置对齐方式

        // Restoring alpha in onDismiss also covers closes that do not go through the close icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });


    }

    @Override
    public void initAdapter() {
        // The adapter is built over arrayList; its callbacks write the selected total into
        // tv_bill_daijiao_pic and store the id string in allId.
        billAdapter = new BillAdapter(getActivity(), arrayList);
        bill_daijiao_list.setAdapter(billAdapter);
        billAdapter.setOnGetPicClickListener(new BillAdapter.onGetPicClickListener() {
            @Override
            public void getPic(double pic) {
                tv_bill_daijiao_pic.setText(pic + "");

            }

            @Override
            public void getStringId(String id) {
                // allId is the only source of the ids that paySubmit sends, so it stays null until
                // the adapter reports one.
                allId = id;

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
                // The refresh indicator is closed at once, before the request returns; the reset
                // then matches onResume.
                refreshlayout.finishRefresh();
                pageNo=1;
                arrayList.clear();
                billAdapter.notifyDataSetChanged();
                setZhangDanData(pageNo+"");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // pageNo already points one past the last non-empty page, so this fetches the next
                // one.
                setZhangDanData(pageNo+"");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_bill_daijiao_jiaofei) {
            // A new PayMenuPop is made on every tap and kept in mPayMenuPop, which close, the pay
            // callbacks and the RxBus handler dismiss.
            mPayMenuPop = new PayMenuPop(getActivity());
            mPayMenuPop.setPayPopListener(this);
            mPayMenuPop.showPop(btn_bill_daijiao_jiaofei);
        }
    }

    @Override
    public void close() {
        mPayMenuPop.dismiss();

    }

    @Override
    public void paySubmit(int payType) {
        // Example: payType 1 gives "zhifubao" and 2 gives "weixin"; any other value leaves type as
        // the previous choice set it, null before the first.
        switch (payType) {
            case 1: {
                type = "zhifubao";
            }
            break;
            case 2: {
                type = "weixin";
            }
            break;
            default:
                break;
        }

        // Success, cancel and failure all do the same thing: dismiss the menu.
        requestPaymentOrder(MySharedPreferences.getInstance().getNickname(), allId, type, new PayHelper.PayListener() {
            @Override
            public void onPaySucceed(PayResult resultStatus) {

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

    /**
     * Requests an order through ApiServer.getZhangDan for the given ids and type, then branches on
     * type: "zhifubao" reads the sign string and hands it to PayHelper, and any other type sends
     * the result list to wxPay. payListener is used only on the "zhifubao" branch.
     */
    private void requestPaymentOrder(String zukeName, String tableBalanceIds, final String type, final PayHelper.PayListener payListener) {
        ApiServer.getZhangDan(getActivity(), zukeName, tableBalanceIds, type, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultObj<CommonResult>> response) {
                if ("zhifubao".equals(type)) {
                    String orderInfo = null;
                    // If the nested result is missing, the exception is caught and a toast shown;
                    // orderInfo stays null and the check below skips payment.
                    try {
                        orderInfo = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误");
                    }
                    if (EmptyUtils.isNotEmpty(orderInfo)) {
                        PayHelper.getInstance().pay(getActivity(), orderInfo, payListener);
                    }
                } else {
                    wxPay(response.body().getResult().getList());
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay(CommonResult.ListBean result) {
        if (result != null) {
            String appid = Constants.getWxAppId(getActivity());
            mIWXAPI = WXAPIFactory.createWXAPI(getActivity(), appid);
            if (mIWXAPI.isWXAppInstalled()) {
                mIWXAPI.registerApp(appid);
                PayReq request = new PayReq();
                request.appId = result.appid;
                request.partnerId = result.mch_id;
                request.nonceStr = result.nonce_str;
                // This is the one request field fixed in code rather than taken from the server
                // reply.
                request.packageValue = "Sign=WXPay";
                request.prepayId = result.prepay_id;
                request.sign = result.sign;
                request.timeStamp = result.timestamp;
                mIWXAPI.sendReq(request);
            } else {
                ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", getActivity());
            }
        }
    }

    /**
     * Listens for Event.WxPaySuccess on the main thread; the Disposable is kept in disposable so
     * onDestroy can clear it.
     */
    private void eventInit() {
        disposable = new CompositeDisposable();
        RxBus.getDefault()
                .toObservable(Event.WxPaySuccess.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Event.WxPaySuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Event.WxPaySuccess wxPaySuccess) {
                        // Codes 0 and -2 both dismiss the menu; any other code leaves it open.
                        switch (wxPaySuccess.code) {
                            case 0:
                                mPayMenuPop.dismiss();
                                break;
                            case -2:
                                mPayMenuPop.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance().toastCentent("支付失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.getInstance().toastCentent("支付取消");
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the subscription, so events after destruction no longer reach this
        // fragment.
        if (disposable != null) {
            disposable.clear();
        }
    }
}
