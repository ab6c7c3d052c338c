/*
 * Shows the signed-in user's room reservations in a paged list and lets each row start either
 * contract signing or a deposit payment. init builds the empty-state view and connects ListLayout,
 * whose task callback runs getYuDingData to post the stored phone number and pass the returned
 * list to ListLayout.setData. Row buttons go through onItemChildClick: rows with pay type "1" go
 * to a contract eligibility check, and the other rows open the payment method dialog, which
 * reports back through payStart and rightClose. A payment result can arrive through
 * onActivityResult, onResult, the pay_result_tag subscriber, or a status query in onResume when
 * payStart recorded an order id. On success, refreshAdapter marks the row whose house id
 * showPayPop stored.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.YuDingInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.SelectPayMehodDialog;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class YuDingActivity2 extends TitleActivity implements ListLayout.TaskListener, RecyclerViewCreator<YuDingInfo>, BaseQuickAdapter.OnItemChildClickListener, UnifyPayListener, PayDialogListener {

    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    @BindView(R.id.my_book_no_data_view)
    NoLoadUserDataView noLoadUserDataView;
    private XRecyclerViewAdapter<YuDingInfo> mAdapter;
    private SelectPayMehodDialog mPayDailog;
    /**
     * An empty value means no query is pending. It is set in payStart only for the WX and ZFB
     * types, and it is cleared in onActivityResult and in both callbacks of requestQueryPayStatus.
     */
    private String orderId = "";//需要查询支付状态的订单号
    /**
     * Holds the last pay type given to payStart. onResume skips the status query when this equals
     * the WX type.
     */
    private String mPayType;
    /**
     * Holds the house id of the row whose payment dialog was opened last. refreshAdapter uses it
     * to find the row to mark.
     */
    private String houseid;

    @Override
    protected String getTitleText() {
        return "";
    }

    /**
     * When the context is not an Activity, this adds FLAG_ACTIVITY_NEW_TASK, because Android needs
     * a new task to start an activity from a non-Activity context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, YuDingActivity2.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_yu_ding2;
    }

    @Override
    public void task() {
        // ListLayout calls this when it needs rows. The current page number is passed as text.
        getYuDingData(mListLayout.getCurrentPageNumber() + "");
    }

    @Override
    public void init() {

        // Replaces the bound view with a new instance, which is then given to setAdaper as the
        // list's empty-state view. Its button opens the room search screen with the current city's
        // name and id.
        noLoadUserDataView = new NoLoadUserDataView(this);
        noLoadUserDataView.setNoDataTiTle("房子这事儿得定一下");
        noLoadUserDataView.setNoDataButtonText("去看看");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_book_data_icon);
        noLoadUserDataView.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                //引流页面
                final Intent intent = new Intent(getApplicationContext(), FastLookingForRoomActivity2.class);
                intent.putExtra("currentCityName", CityUtil.getCurrentCityName(getApplicationContext()));
                intent.putExtra("cityId", CityUtil.getCurrentCityId(getApplicationContext()));
                startActivity(intent);
            }
        });

        mListLayout.setTaskListener(this);
        mListLayout.addOnItemChildClickListener(this);
        mAdapter = new XRecyclerViewAdapter<>(this);
        mListLayout.setAdaper(mAdapter, noLoadUserDataView);
        // Shows the loading state before the first refresh is requested.
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();

    }

    /**
     * Sends a JSON string in the form field "data" that holds a fixed gcid and the saved phone
     * number. On success the result's list goes to ListLayout.setData, and on error the error view
     * is shown after the base callback runs.
     */
    public void getYuDingData(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gcid", "021137");
        map.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        Map<String, String> params = new HashMap<String, String>();
        String datastr = ZJson.toJSONMap(map);
        params.put("data", datastr);
        Log.e("tag_yuding", datastr);
        OkGo.<ResultObj<ListObjBean<ArrayList<YuDingInfo>>>>post(UrlPath.MYYUDINGURL).tag(this).params(params)
                .execute(new DialogCallback<ResultObj<ListObjBean<ArrayList<YuDingInfo>>>>() {
                    @Override
                    public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<YuDingInfo>>>> response) {
                        ArrayList<YuDingInfo> result = response.body().getResult().getList();
                        mListLayout.setData(result);
                    }
                    @Override
                    public void onError(Response<ResultObj<ListObjBean<ArrayList<YuDingInfo>>>> response) {
                        super.onError(response);
                        mListLayout.showErrorView();
                    }
                });
    }


    @Override
    public int bindListViewLayout() {
        return R.layout.list_item_yuyue;
    }

    /**
     * A row with online flag "1" hides the action button. Pay type "1" sets the button to the
     * signing label, hides the cancel countdown text and shows the deadline row. Any other pay
     * type sets the payment label, shows the countdown and hides the deadline. Each visibility
     * change is also passed to VdsAgent with the same value.
     */
    @Override
    public void bindData(int position, BaseViewHolder holder, YuDingInfo item) {
        String payState = item.getZukePayType();
        //去支付/去签约
        if ("1".equals(item.getOneline())) {
            View button = holder.getView(R.id.btn_yuyue_zhifu);
            button.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(button, View.GONE);
        } else {
            View button = holder.getView(R.id.btn_yuyue_zhifu);
            button.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(button, View.VISIBLE);
        }
        if (payState.equals("1")) {
            holder.setText(R.id.btn_yuyue_zhifu, "去签约");
            View button = holder.getView(R.id.tv_yuyue_quxiao);
            button.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(button, View.GONE);
            View relativeLayout = holder.getView(R.id.ly_yuyue_jiezhi);
            relativeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(relativeLayout, View.VISIBLE);
        } else {
            holder.setText(R.id.btn_yuyue_zhifu, "去支付");
            View button = holder.getView(R.id.tv_yuyue_quxiao);
            button.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(button, View.VISIBLE);
            View relativeLayout = holder.getView(R.id.ly_yuyue_jiezhi);
            relativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(relativeLayout, View.GONE);
        }

        // The image is loaded only when the big picture URL is non-empty, so an empty URL leaves
        // the view as it is.
        String url = item.getPicObj().getBig();
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.getInstance().load(url, holder.getView(R.id.img_yuyue_icon));
        }

        String count1 = item.getHouse().getShi();
        String price = item.getOldTime();
        String count2 = item.getHouse().getTing();
        String chaoXiang = item.getHouse().getChaoxiang();
        String size = item.getHouse().getMianji();
        // getOldTime is shown as the number of minutes left before the booking is cancelled
        // automatically.
        holder.setText(R.id.tv_yuyue_quxiao, price + "分钟未支付将自动取消预定");
        // Missing values get defaults: room and hall counts become "0", orientation becomes "-"
        // and area becomes "0". For example, shi "2", ting "", mianji "30" and orientation 南 give
        // name·2室0厅·朝南·30㎡.
        count1 = TextUtils.isEmpty(count1) ? "0" : count1;
        count2 = TextUtils.isEmpty(count2) ? "0" : count2;
        chaoXiang = TextUtils.isEmpty(chaoXiang) ? "-" : chaoXiang;
        size = TextUtils.isEmpty(size) ? "0" : size;
        String fangjianName=item.getHouse().getHouseItemName();
        holder.setText(R.id.tv_yuyue_fangqing,  fangjianName + "·"+count1 + "室" + count2 + "厅" + "·朝" + chaoXiang + "·" + size + "㎡");
        // When the formatted rent comes back empty, "0" is shown instead.
        String yudingPic = StringUtils.roomPriceStrFromat2(item.getHouse().getZujin());
        yudingPic = TextUtils.isEmpty(yudingPic) ? "0" : yudingPic;
        holder.setText(R.id.tv_yuding_pic, yudingPic);
        holder.setText(R.id.tv_yuyue_pic, "定金:¥" + item.getMoney() + "元");
        String lou = item.getHouse().getLoucengA();
        String fang = item.getHouse().getFangNo();
        String name = item.getHouse().getFangjianName();
        // For example, an empty floor, room number "5" and name "A" give 0层5室·A.
        lou = TextUtils.isEmpty(lou) ? "0" : lou;
        fang = TextUtils.isEmpty(fang) ? "0" : fang;
        name = TextUtils.isEmpty(name) ? "" : name;
        holder.setText(R.id.tv_yuyue_dizhi, lou + "层" + fang + "室·" + name);
        holder.setText(R.id.tv_yuyue_cont, item.getHouse().getQuyuCName());
        holder.setText(R.id.tv_yuyue_jiezhitime, item.getEndtime());

        // Registering these ids makes taps on the three buttons reach onItemChildClick.
        holder.addOnClickListener(R.id.btn_yuyue_quxiao);
        holder.addOnClickListener(R.id.btn_yuyue_phone);
        holder.addOnClickListener(R.id.btn_yuyue_zhifu);
    }

    /**
     * The cancel button only shows a toast telling the user to contact service, plus an event. The
     * phone button opens a call dialog with the house item's phone. The action button goes to the
     * contract check when the pay type is "1", and to the payment dialog otherwise.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        final YuDingInfo item = (YuDingInfo) adapter.getData().get(position);
        if (id == R.id.btn_yuyue_quxiao) {
            ToastUtil.getInstance().toastCentent("请联系社区客服");
            UmEventUtil.onEvent("APP_USER_CENTER_ROOM_BOOK_CANCEL");
        } else if (id == R.id.btn_yuyue_phone) {
            UmEventUtil.onEvent("APP_USER_CENTER_ROOM_CONSULT");
            TipCallPhoneDialog dialog = new TipCallPhoneDialog(YuDingActivity2.this, item.getHouseItemPhone());
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else if (id == R.id.btn_yuyue_zhifu) {
            if (item.getZukePayType().equals("1")) {
                signCotractCheck(item.getHouse().getId(), item.getId(), item.getHouse().getHouseItemId());
            } else {
                showPayPop(item);
                UmEventUtil.onEvent("APP_USER_CENTER_ROOM_PAY");
            }
        }
    }

    /**
     * Calls the two-argument setPayType only when ChinaumsType is non-empty. The house id is kept
     * for refreshAdapter. A new dialog is built on each call, with this activity as its listener.
     */
    public void showPayPop(YuDingInfo object) {
        if (!TextUtils.isEmpty(object.getChinaumsType())) {
            PayHelper.getInstance().setPayType(object.getUnionUnion(), object.getChinaumsType());
        } else {
            PayHelper.getInstance().setPayType(object.getUnionUnion());//设置支付类型
        }
        String mZukePhone = object.getZukePhone();
        String mZukeName = object.getZukeName();
        houseid = object.getHouse().getId();
        String endTime = object.getEndtime();
        mPayDailog = new SelectPayMehodDialog(this, false);
        mPayDailog.setParameter(houseid, mZukeName, mZukePhone, endTime, object.getId());
        mPayDailog.setPayClickListener(this);
        mPayDailog.showDialog();
    }

    /**
     * mPayDailog stays null until showPayPop runs, so the null check lets onDestroy, rightClose
     * and payStart call this at any time.
     */
    private void closeDialog() {
        if (mPayDailog != null && mPayDailog.isShowing()) {
            mPayDailog.dismiss();
        }
    }

    /**
     * Posts the phone number and parses the raw body with Gson into ResultObj<ContractStatusBean>.
     * The signing page opens only when the status code is "200" and isAllow is "1", and it
     * receives the house id, the community id, "0" and the booking id. Otherwise a toast shows the
     * daily limit message or the server's message.
     */
    private void signCotractCheck(final String houseid, final String shouDingId, final String
            communityId) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
        String datastr = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<String, String>();
        params.put("data", datastr);
        OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        ResultObj<ContractStatusBean> contractBean = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>() {
                        }.getType());
                        if ("200".equals(contractBean.getStatus().getCode())) {
                            if (contractBean.getResult().isAllow.equals("1")) {
                                CommonUtil.openSignH5Url(YuDingActivity2.this, houseid, communityId, "0", shouDingId, "", "", "");
                            } else {
                                ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent(contractBean.getStatus().getMsg());
                        }

                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading indicator shown here is dismissed in both onSuccess and
                        // onError.
                        showLoading();
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    /**
     * An intent with no data is ignored. Otherwise orderId is cleared so onResume does not query
     * again. pay_result is compared without case to success, fail and cancel. Only success
     * refreshes the row, and any other value only clears orderId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        orderId = "";
        String msg="";
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            msg = "支付成功";
            ToastUtil.getInstance().toastCentent(msg);
            refreshAdapter(mAdapter.getData());
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败";
            ToastUtil.getInstance().toastCentent(msg);
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "支付取消";
            ToastUtil.getInstance().toastCentent(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries the server when an order id is pending and the last pay type is not WX.
        if (EmptyUtils.isNotEmpty(orderId)
                && !PayType.WX.getType().equals(mPayType)) {
            requestQueryPayStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDialog();
    }

    /**
     * 检测支付状态的变化
     */
    private void requestQueryPayStatus() {
        // Both callbacks clear orderId, so each recorded order is queried at most once. Only the
        // status "TRADE_SUCCESS" counts as success and refreshes the row. Any other status, and
        // any request error, shows the failure toast.
        ApiServer.getOrderStatusQuery(this, orderId, new DialogCallback<ResultObj<PayQueryResult>>(this) {

            @Override
            public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
                orderId = "";
                PayQueryResult result = response.body().getResult();

                if ("TRADE_SUCCESS".equals(result.getStatus())) {
                    ToastUtil.getInstance().toastCentent("支付成功");

                    if (mAdapter != null) {
                        refreshAdapter(mAdapter.getData());
                    }
                } else {
                    ToastUtil.getInstance().toastCentent("支付失败");
                }
            }

            @Override
            public void onError(Response<ResultObj<PayQueryResult>> response) {
                super.onError(response);
                orderId = "";
                ToastUtil.getInstance().toastCentent("支付失败");
            }
        });
    }

    /**
     * When code "0000" arrives and an order id is pending, the server is asked to confirm. With no
     * pending id, success is reported directly. Code "1000" maps to cancel, and every other code
     * maps to failure.
     */
    @Override
    public void onResult(String resultCode, String resultMsg) {
        if ("0000".equals(resultCode)) {
            if (EmptyUtils.isNotEmpty(orderId)) {
                requestQueryPayStatus();
            } else {
                PayComplete("支付成功");
            }
        } else {
            String text;
            if ("1000".equals(resultCode)) {
                text = "支付取消";
            } else {
                text = "支付失败";
            }
            PayComplete(text);
        }
    }

    public void PayComplete(String text) {
        ToastUtil.getInstance().toastCentent(text);
        // Only the exact success text refreshes the row. Failure, cancel and not-installed
        // messages only show a toast.
        if("支付成功".equals(text)&& mAdapter != null){
            refreshAdapter(mAdapter.getData());
        }
    }

    /**
     * A null event is ignored. Code 0 means success, 1 means cancel and 3 means the app is not
     * installed. Every other code counts as failure.
     */
    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(BusPayResult busPayResult) {
        if (busPayResult == null) {
            return;
        }
        int code = busPayResult.getCode();
        switch (code) {
            case 0:
                PayComplete("支付成功");
                break;
            case 3:
                PayComplete("尚未安装微信，不能支付");
                break;
            case 1:
                PayComplete("支付取消");
                break;
            default:
                PayComplete("支付失败");
                break;
        }
    }

    /**
     * 刷新预定状态信息
     */
    private void refreshAdapter(List<YuDingInfo> list) {
        // Sets pay type "1" on the first row whose house id matches houseid, so bindData switches
        // it to the signing state. For example, with houseid "H1" and rows H0 and H1, only H1
        // changes. If houseid is null, no row changes.
        for (YuDingInfo yuding : list) {
            if (houseid != null && houseid.equals(yuding.getHouse().getId())) {
                yuding.setZukePayType("1");

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Called when the payment dialog is closed from its own close control.
     */
    @Override
    public void rightClose() {
        closeDialog();
    }

    @Override
    public void payStart(String payType, OrderInfo orderInfo) {
        this.mPayType=payType;
        // For other pay types, or a null orderInfo, the previous orderId stays as it was.
        if ((PayType.WX.getType().equals(payType) || PayType.ZFB.getType().equals(payType)) && orderInfo != null) {
            orderId = orderInfo.getMerOrderId();
        }
        closeDialog();
    }
}
