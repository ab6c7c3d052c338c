/*
 * Shows one user's washing-machine orders for a single order state, ten per page, in a
 * RecyclerView with pull-to-refresh and load-more. onCreateView binds the views, reads the state
 * from the arguments and sends the first request, then builds the list and adapter and attaches
 * the listeners. The fields pageNo and requestStatu are shared between the request and its
 * response handler: they decide which page is asked for and whether the result replaces or extends
 * the list. The adapter and the pay widget report user actions and payment results through
 * doOrderStatuChangeHandler. WeChat payment results and outside refresh events come in through the
 * two public methods.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.taidi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.taidi.WashMachineOrderItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.Status;
import com.ralnedor.pms.ralnedor_module.bean.taidi.FreshOrderEvent;
import com.ralnedor.pms.ralnedor_module.bean.taidi.PayOrderRequestBean;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.WashMachineOrderListEntity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.OrderUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.SwipeRefreshLoadLayout;
import com.ralnedor.pms.ralnedor_module.widget.WashMachineOrderPayWidget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class WashMachineOrderByTypeFragment extends Fragment {
    /**
     * Bound in addViews. initData then gives it its layout manager, and loadData gives it its
     * adapter.
     */
    RecyclerView orderListRv;
    private Context mContext;
    /**
     * Holds the next page to request. It is set back to 1 on every refresh, and after each
     * successful response it becomes the server's page number plus one.
     */
    private int pageNo ;  // 当前查询数据的页数
    /**
     * The order-state code sent as orderState. It is derived once from the "order_status"
     * argument.
     */
    private String status ;
    private List<WashMachineOrderEntity> mList ;
    private WashMachineOrderItemAdapter mAdapter ;
    private SwipeRefreshLoadLayout swipeRefreshLayout ;
    /**
     * Kind of the latest request. LOAD shows the progress dialog, and any value other than
     * LOAD_MORE makes the response replace the list instead of appending to it.
     */
    private REQUEST_STATU requestStatu ;
    private SweetAlertDialog loadDialog;
    private NoLoadUserDataView noLoadUserDataView ;
    enum REQUEST_STATU {
        LOAD , REFRESH ,LOAD_MORE;
    }
    private WashMachineOrderPayWidget washMachineOrderPayWidget ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // addViews must run before initData, because initData configures orderListRv and
        // noLoadUserDataView and sends the first request. The response then fills the list that
        // loadData creates.
        View rootView = inflater.inflate(R.layout.wash_machine_order_by_type, container, false);

        addViews(rootView) ;

        initData();

        loadData() ;

        addListeners() ;

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override passes its state to VdsAgent after the normal Fragment handling.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    private void addViews(View rootView) {
        orderListRv = rootView.findViewById(R.id.wash_machine_order_list_rv) ;
        swipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setProgressViewEndTarget(true, 100);
        noLoadUserDataView = rootView.findViewById(R.id.my_wash_machine_order_no_data_view) ;
    }

    private void addListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1, so the response clears the list before adding
                // the rows.
                pageNo = 1 ;
                requestStatu = REQUEST_STATU.REFRESH ;
                sendLoadWashMachineOrderListRequest() ;
            }
        });

        swipeRefreshLayout.setOnLoadListener(new SwipeRefreshLoadLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more keeps pageNo, which already holds the page after the last one
                // received.
                requestStatu = REQUEST_STATU.LOAD_MORE ;
                sendLoadWashMachineOrderListRequest() ;
            }
        });
    }

    private void initData() {
        mContext = getActivity() ;
        requestStatu = REQUEST_STATU.LOAD ;
        orderListRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The fragment must be created with arguments holding "order_status", otherwise
        // getArguments() returns null here.
        String orderState = getArguments().getString("order_status") ;
        status = OrderUtil.getOrderStatuCodeByStatu(orderState) ;
        noLoadUserDataView.setNoDataTiTle("对自己好点，去尽情享受服务吧");
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_repair_order_data_icon);
        noLoadUserDataView.setBackgroundColor(getContext().getResources().getColor(R.color.color_f9f9f9));
        pageNo = 1 ;
        washMachineOrderPayWidget = new WashMachineOrderPayWidget(getActivity()) ;
        initLoadDialog() ;
        // Sent with requestStatu LOAD, so this first request shows the progress dialog.
        sendLoadWashMachineOrderListRequest() ;
    }

    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(getActivity(),SweetAlertDialog.PROGRESS_TYPE);
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setTitleText( "加载中...");
        // Cancelling the dialog cancels OkGo requests tagged with this fragment. The user can back
        // out of a slow first load this way.
        loadDialog.setCancelable(true);
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                OkGo.getInstance().cancelTag(WashMachineOrderByTypeFragment.this);
            }
        });
    }

    private void loadData() {
        mList = new ArrayList<>() ;
        mAdapter = new WashMachineOrderItemAdapter(mContext,mList,doOrderStatuChangeHandler) ;
        orderListRv.setAdapter(mAdapter);
    }

    /**
     * 洗衣机订单列表网络请求
     */
    private void sendLoadWashMachineOrderListRequest() {
        // With no connection nothing is sent and the refresh and load-more indicators are reset.
        if (NetUtil.isNetworkConnected(mContext)){
            Map<String,String> paramsMap = new HashMap<>() ;
            paramsMap.put("houseUserId", MySharedPreferences.getInstance().getUserId()) ;
            paramsMap.put("orderState",status) ;
            // Fixed page size of 10. pageNo is sent as text, for example page 3 becomes "3".
            paramsMap.put("pageSize","10") ;
            paramsMap.put("pageNo",pageNo+"") ;
            // Only the first load shows the dialog. Refresh and load-more rely on the swipe
            // layout's own indicators.
            if(requestStatu == REQUEST_STATU.LOAD) {
                loadDialog.show();
                VdsAgent.showDialog((Dialog) loadDialog);
            }
            HarbourApiAsyncTask.loadWashMachineOrderList(getActivity(), paramsMap, new JsonCallback<ResultObj<WashMachineOrderListEntity>>(){
                @Override
                public void onSuccess(Response<ResultObj<WashMachineOrderListEntity>> response) {
                    doLoadWashMachineOrderListResponse(response) ;
                }
            });
        }else{
            swipeRefreshLayout.setLoading(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void refreshWashMachineOrderList() {
        // Skips the request once the activity is gone or finishing, because handler messages and
        // payment callbacks can arrive after the screen closes.
        if(getActivity() != null && !getActivity().isFinishing()){
            requestStatu = REQUEST_STATU.REFRESH;
            pageNo = 1 ;
            sendLoadWashMachineOrderListRequest();
        }
    }

    /**
     * 处理订单列表网络返回
     * @param response 订单列表网络请求返回数据
     */
    private void doLoadWashMachineOrderListResponse(Response<ResultObj<WashMachineOrderListEntity>> response) {
        // Dismissed on every response, which also covers refresh and load-more, where the dialog
        // was never shown.
        loadDialog.dismiss();
        ResultObj<WashMachineOrderListEntity> obj = response.body() ;
        if(EmptyUtils.isNotEmpty(obj) && obj.getResult() != null){
            WashMachineOrderListEntity entity = obj.getResult() ;
            if(entity != null && entity.getList() != null ){
                // For LOAD and REFRESH the old rows are dropped, and the empty view is shown only
                // when this first page has no items. LOAD_MORE keeps the existing rows.
                if(requestStatu != REQUEST_STATU.LOAD_MORE){
                    mList.clear() ;
                    if(entity.getList() != null && entity.getList().size()>0){
                        noLoadUserDataView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(noLoadUserDataView, View.GONE);
                    }else{
                        noLoadUserDataView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(noLoadUserDataView, View.VISIBLE);
                    }
                }
                // Taken from the server's page number, not from the value sent. If the server
                // answers with pageNo 2, the next load-more asks for 3, even when page 2 came back
                // empty.
                pageNo = entity.getPageNo() + 1 ;
                mList.addAll(entity.getList()) ;
                mAdapter.notifyDataSetChanged();
            }else{
                // 请求完成，暂无订单，显示无订单数据
                noLoadUserDataView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(noLoadUserDataView, View.VISIBLE);
            }
        }else if(obj != null && obj.getStatus() != null){
            Status status = obj.getStatus() ;
            ToastUtil.getInstance().toastCentent(status.getMsg(),mContext);
        }
        // Both indicators are reset on every delivered response, whichever branch ran.
        swipeRefreshLayout.setLoading(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Message codes used by the adapter and the pay widget: 1001 opens the pay popup, 1002 cancels
     * an order, 1005 reloads the list and 1006 carries an Alipay result. Other codes are ignored.
     */
    public Handler doOrderStatuChangeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1006 :
                    // 支付宝支付结果
                    Object result = msg.obj ;
                    doAliPayResult(result);
                    break;

                case 1005 :
                    // 刷新订单列表
                    if(washMachineOrderPayWidget != null){
                        // Closes any open pay dialog before reloading, so a finished payment or
                        // cancel does not leave the popup over the refreshed list.
                        washMachineOrderPayWidget.closePayDialog();
                    }
                    refreshWashMachineOrderList() ;
                    break;

                case 1001:
                    // 显示支付弹窗
                    PayOrderRequestBean payBean = (PayOrderRequestBean) msg.obj ;
                    washMachineOrderPayWidget.showPayPop(doOrderStatuChangeHandler,payBean);
                    break;

                case 1002:
                    // 取消洗衣机订单
                    String orderId = (String) msg.obj ;
                    washMachineOrderPayWidget.sendCancelWashMachineOrderRequest(orderId,doOrderStatuChangeHandler) ;
                    break;

                default:
                    break;
            }
        }
    };

    private void doAliPayResult(Object result) {
        if(washMachineOrderPayWidget != null){
            washMachineOrderPayWidget.closePayDialog();
        }

        // The result must be the Map<String, String> that the Alipay SDK returns. Its resultStatus
        // decides the toast shown.
        PayResult payResult = new PayResult((Map<String, String>) result);
        final String resultStatus = payResult.getResultStatus();
        String aliPayTitle = "";

        // Only "9000" reloads the list. "8000" and every other status only show a toast, so a
        // pending payment leaves the list as it was.
        if (TextUtils.equals(resultStatus, "9000")) {
            aliPayTitle = "支付成功";
            refreshWashMachineOrderList() ;
        } else {
            // "8000"代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                aliPayTitle = "支付结果确认中";
            } else {
                // 其他值判断为支付失败
                aliPayTitle = "支付失败";
            }
        }

        ToastUtil.getInstance().toastCentent(aliPayTitle, mContext);
    }

    /**
     * The event's contents are not read. Any FreshOrderEvent reloads page 1, subject to the
     * activity check in refreshWashMachineOrderList.
     */
    public void freshOrderList(FreshOrderEvent event){
        refreshWashMachineOrderList() ;
    }


    public void doWxPayResult(BusPayResult event) {
        if(washMachineOrderPayWidget != null){
            washMachineOrderPayWidget.closePayDialog();
        }
        String wxResultStr = "" ;
        // Code 0 reloads the list and reports success, 1 means WeChat is not installed and 3 means
        // the user cancelled. Any other code, for example 2 or -1, is reported as a failure.
        switch (event.code) {
            case 0:
                refreshWashMachineOrderList() ;
                wxResultStr = "支付成功" ;
                break;
            case 1 :
                wxResultStr = "尚未安装微信，不能支付" ;
                break;
            case 3 :
                wxResultStr = "支付取消" ;
                break;
            default:
                wxResultStr = "支付失败" ;
                break;

        }
        // The toast is shown on every path, after any pay dialog has been closed above.
        ToastUtil.getInstance().toastCentent(wxResultStr, mContext);
    }
}
