/*
 * Shows the signing summary for one house and keeps the chosen term, pay type and check-in and end
 * dates in line with the prices the server returns. Loading is a chain of posted requests: the
 * contract request fills the room header and asks for the rent terms by house item id, and the
 * terms response fills the term picker and pay-type list and then asks for the money info of the
 * chosen pay type. The fields bean, currentDateIndex, currentIndex, payTypeId, startTime,
 * startDate and endDate are shared state. The date picker, term picker and pay-type list each
 * rewrite part of that state, recompute the end date through Lauar.getEndTime and request prices
 * again. The bill-details row and the next-step button read the same state, so they reflect the
 * last selection.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.framework.view.NoScrollListView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.PopBillDetailsBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractRoomInfoBean;
import com.ralnedor.pms.ralnedor_module.bean.home.MoneyInfoBean;
import com.ralnedor.pms.ralnedor_module.bean.home.RentingDateBean;
import com.ralnedor.pms.ralnedor_module.bean.home.SignPriceDetailsBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.AnimationUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.Lauar;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.PayDetailsTipDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipBottomMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.StringPickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnDateSetListener;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnStringSetListener;
import com.ralnedor.pms.ralnedor_module.widget.pop.BillDetailsPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own click, date-set, string-set and item-click listener and as the row creator for
 * the pay-type adapter, so every callback reads and writes the same fields directly.
 */
public class SignInfoActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, OnStringSetListener, ViewCreator<RentingDateBean.LimitBean, SignInfoActivity.ViewHolder>, AdapterView.OnItemClickListener {
    /**
     * Anchor for the bill-details popup: the distance from its on-screen top to the screen bottom
     * sets the popup's offset.
     */
    private LinearLayout bottom_menu;

    /**
     * 图片
     */
    private ImageView img_sign_info_icon;

    /**
     * 房间名称, 如 2室1厅.
     */
    private TextView tv_sign_info_name;

    /**
     * 房间详细地址
     */
    private TextView tv_sign_info_address;

    /**
     * 房间位置
     */
    private TextView tv_sign_info_weizhi;

    /**
     * 入住时间
     */
    private TextView tv_sign_info_rzsj;

    /**
     * 租期
     */
    private TextView tv_sign_info_qixian;

    /**
     * 房租
     */
    private TextView tv_sign_info_fangzu;

    /**
     * 物业
     */
    private TextView tv_sign_info_wuye;

    /**
     * 开始时间
     */
    private TextView tv_sign_info_kaishiTime;

    /**
     * 结束时间
     */
    private TextView tv_sign_info_jieshuTime;

    /**
     * 首付金额
     */
    private TextView tv_sign_info_shoufuPic;
    /**
     * Row that opens the bill-details popup; its listener is attached in initLinstener, not in
     * initView.
     */
    private LinearLayout tv_sign_info_mingxi;

    /**
     * 下一步
     */
    private Button btn_sign_info_xiayibu;

    private CustomTool customTool;

    /**
     * Lists the pay types (LimitBean) of the selected term; this activity builds and binds its
     * rows through createHolder and bindData.
     */
    private BaseListAdapter<RentingDateBean.LimitBean, ViewHolder> mAdapter;
    private RelativeLayout mRlCheckInTime;
    /**
     * Term picker whose entries are the term names in the same order as bean's list, so a picked
     * position is also an index into that list.
     */
    private StringPickerDialog stringPickerDialog;
    private NoScrollListView mListViewPay;
    /**
     * Last terms response, null until requestLimitTimeData succeeds; currentDateIndex and
     * currentIndex are positions inside its list.
     */
    private ResultObj<ListBean<RentingDateBean>> bean;
    private DecimalFormat df;
    private BaseDailog mTipMsgDialog;
    private String houseId;
    private TextView mTvCoupon;
    private ArrayList<SignPriceDetailsBean> priceList;
    private ImageView tvSignInfoMingxiIcon;
    private PopupWindow popupWindow;
    /**
     * Replaced in initView by getStringExtra, which returns null when the extra is absent, as with
     * the one-argument startAct.
     */
    private String shouDingId = "";

    @Override
    public int getLayou() {
        return R.layout.activity_sign_info;
    }

    /**
     * Shared formatter behind every date string shown on screen or sent to the server.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    private TimePickerDialog timePickerDialog;

    /**
     * startDate is the yyyy-MM-dd form of startTime; each place that changes one also rewrites the
     * other, so labels, request dates and Lauar.getEndTime agree.
     */
    private String startDate;
    /**
     * Derived from the term value and startTime; null until the terms response arrives.
     */
    private String endDate;

    private long startTime;


    /**
     * Position of the selected pay type in the current term's limit list; bindData checks the row
     * at this position.
     */
    private int currentIndex = 0;
    /**
     * Position of the selected term in bean's list; set to the last term when the terms load.
     */
    private int currentDateIndex = 0;
    /**
     * Id of the selected pay type; empty until the terms load, and the next-step button refuses to
     * continue while it is empty.
     */
    private String payTypeId = "";

    /**
     * 是否是模拟时间
     */
    private boolean isDebugTime = false;
    /**
     * Bounds for the date picker, computed once in initView, so the window is fixed at the moment
     * the screen was created.
     */
    private long maxTime = 0;
    private long minTime = 0;

    /**
     * 该支付方式是否允许修改入住时间
     */
    private boolean checkIsModifyCheckInDate(String payTypeId) {
        // True only for the two fixed ids below; a null or empty id gives false. The result
        // controls whether the check-in row is clickable and is also passed to Lauar.getEndTime,
        // Lauar.isShowConfirm and RentDataActivity.
        return !TextUtils.isEmpty(payTypeId) && (
                 payTypeId.equals("362AE1426B221O46BBQBF9CQ6AB0D241B422")
                || payTypeId.equals("0b839156056e4035ab76f5567b8e69db"));
    }

    @Override
    public void initView() {
        // Both ids come from the extras written by startAct and are sent with the money and bill
        // requests.
        houseId = getIntent().getStringExtra("houseId");
        shouDingId = getIntent().getStringExtra("shouDingId");
        bottom_menu = findViewById(R.id.bottom_menu);
        //房间图片
        img_sign_info_icon = findViewById(R.id.img_sign_info_icon);
        //房间名称, 如 2室1厅.
        tv_sign_info_name = findViewById(R.id.tv_sign_info_name);
        // The pay-type statement link opens PayDetailsTipDialog through mPerfectClickListener.
        findViewById(R.id.tip_pay_tpey_statement).setOnClickListener(mPerfectClickListener);
        //房间详细地址
        tv_sign_info_address = findViewById(R.id.tv_sign_info_address);
        //房间位置
        tv_sign_info_weizhi = findViewById(R.id.tv_sign_info_weizhi);
        //入住时间
        tv_sign_info_rzsj = findViewById(R.id.tv_sign_info_rzsj);
        //租期
        tv_sign_info_qixian = findViewById(R.id.tv_sign_info_qixian);
        //房租
        tv_sign_info_fangzu = findViewById(R.id.tv_sign_info_fangzu);
        //物业
        tv_sign_info_wuye = findViewById(R.id.tv_sign_info_wuye);
        //开始时间
        tv_sign_info_kaishiTime = findViewById(R.id.tv_sign_info_kaishiTime);
        //结束时间
        tv_sign_info_jieshuTime = findViewById(R.id.tv_sign_info_jieshuTime);

        customTool = findViewById(R.id.customTool);
        {
            mTvCoupon = findViewById(R.id.mTvCoupon);
        }
        //首付金额
        tv_sign_info_shoufuPic = findViewById(R.id.tv_sign_info_shoufuPic);
        tv_sign_info_mingxi = findViewById(R.id.tv_sign_info_mingxi);
        tvSignInfoMingxiIcon = findViewById(R.id.tv_sign_info_mingxi_icon);
        //下一步
        btn_sign_info_xiayibu = findViewById(R.id.btn_sign_info_xiayibu);
        btn_sign_info_xiayibu.setOnClickListener(mPerfectClickListener);
        mRlCheckInTime = (RelativeLayout) findViewById(R.id.mRlCheckInTime);
        // The check-in row goes through onClick; its clickability is switched later according to
        // the chosen pay type.
        mRlCheckInTime.setOnClickListener(this);
        findViewById(R.id.mRlRentingDate).setOnClickListener(mPerfectClickListener);
        mListViewPay = (NoScrollListView) findViewById(R.id.mListView);
        // Taps on a pay-type row go to onItemClick, which changes the selection and reprices.
        mListViewPay.setOnItemClickListener(this);
        // With isDebugTime set, fixed wide bounds replace the one-week window.
        if (isDebugTime) {
            maxTime = 32474707200000l;
            minTime = 946656000000l;
        } else {
            //只能选择今天起一周内的日期
            maxTime = System.currentTimeMillis() + 7 * 24 * 3600 * 1000;
            minTime = System.currentTimeMillis();
        }


        // Year-month-day picker limited to minTime and maxTime; a confirmed pick arrives in
        // onDateSet.
        timePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择日期和时间")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setMaxMillseconds(maxTime)
                .setMinMillseconds(minTime)
                .setWheelItemTextSize(18)
                .setCallBack(this)
                .setCyclic(false)
                .build();

        // Its entries are filled only when the terms response arrives; a confirmed pick arrives in
        // onStringSet.
        stringPickerDialog = new StringPickerDialog.Builder()
                .setTitleStringId("选择租房期限")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setWheelItemTextSize(18)
                .setCallBack(this)
                .setCyclic(false)
                .build();

        // Check-in defaults to today so the labels show a date before the terms arrive.
        startTime = System.currentTimeMillis();
        startDate = getDateToString(startTime);
        tv_sign_info_rzsj.setText(startDate);
        tv_sign_info_kaishiTime.setText(startDate);

    }

    @Override
    public void initData() {
        // Starts the chain: contract details, then terms, then money info.
        requestContractInfo();

    }

    @Override
    public void initAdapter() {
        // Must exist before the terms response arrives, because requestLimitTimeData calls
        // mAdapter.update.
        mAdapter = new BaseListAdapter<RentingDateBean.LimitBean, ViewHolder>(this);
        mListViewPay.setAdapter(mAdapter);
    }

    /**
     * 合同 信息
     */
    private void requestContractInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("houseid", houseId);
        // Each request here sends a single form field, data, holding the map serialized by ZJson.
        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);
        // Tagged with this activity so onDestroy can cancel it.
        OkGo.<String>post(UrlPath.CONTARCT_DETAILS).params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        dismissLoading();
                        ResultObj<ListBean<ContractRoomInfoBean>> resultObj = gson.fromJson(response.body(), new TypeToken<ResultObj<ListBean<ContractRoomInfoBean>>>() {
                        }.getType());
                        // Success means the status code string equals "200"; any other code shows
                        // the server message and stops the chain.
                        if ("200".equals(resultObj.getStatus().getCode())) {
                            List<ContractRoomInfoBean> list = resultObj.getResult().getList();
                            // Only the first contract entry is used; an empty list leaves the
                            // header blank and requests neither terms nor prices.
                            if (list.size() > 0) {
                                ContractRoomInfoBean contractRoomInfoBean = list.get(0);

                                String mianJi = "";
                                // Example: an area of 45 adds "45m²·", so the name reads
                                // "2室1厅·45m²·" followed by the orientation; an empty area drops
                                // that segment.
                                if (EmptyUtils.isEmpty(contractRoomInfoBean.getMianji())) {
                                    mianJi = "";
                                } else {
                                    mianJi = contractRoomInfoBean.getMianji() + "m²·";
                                }

                                tv_sign_info_name.setText(contractRoomInfoBean.getShi() + "室" + contractRoomInfoBean.getTing() + "厅·" + mianJi + contractRoomInfoBean.getChaoxiang());
                                tv_sign_info_address.setText(contractRoomInfoBean.getHouseItemName());
                                // Builds floor + "层" + room number + "室" + room type name.
                                tv_sign_info_weizhi.setText(contractRoomInfoBean.getLoucengA()
                                        + "层" + contractRoomInfoBean.getFangNo()
                                        + "室" + contractRoomInfoBean.getRoomTypeName());
                                //房间照片
                                GlideUtils.loadImageView(SignInfoActivity.this, contractRoomInfoBean.getPic(), img_sign_info_icon, R.mipmap.beijing);

                                //获取 起租日和 租赁期限
                                requestLimitTimeData(contractRoomInfoBean.getHouseItemId());
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                        }
                    }

                    // An error only hides the loading indicator; nothing further is requested.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取 起租日和 租赁期限
     *
     * @param houseItemId
     */
    private void requestLimitTimeData(String houseItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("houseItemId", houseItemId);
        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);
        OkGo.<String>post(UrlPath.PHONE_TIME_LIMIT).params(params).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // Kept in a field so the picker, list and bill callbacks can index into it; each
                // call replaces it.
                bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ListBean<RentingDateBean>>>() {
                }.getType());
                if ("200".equals(bean.getStatus().getCode())) {
                    // A non-200 code or an empty list changes nothing, so the picker stays empty
                    // and payTypeId stays empty.
                    if (bean.getResult().getList().size() > 0) {
                        List<String> datas = new ArrayList<>();
                        for (RentingDateBean rentingDateBean : bean.getResult().getList()) {
                            datas.add(rentingDateBean.getName());
                        }
                        stringPickerDialog.setData(datas);
                        if (bean.getResult().getList().size() > 0) {
                            // Defaults to the last term in server order; with three terms
                            // currentDateIndex becomes 2.
                            currentDateIndex = datas.size() - 1;
                            tv_sign_info_qixian.setText(datas.get(currentDateIndex));

                            List<RentingDateBean.LimitBean> limit = bean.getResult().getList().get(currentDateIndex).getLimit();
                            //优先选中可修改入住时间的支付方式, 没有则选第一个
                            int index = 0;
                            // Trace with ids [A, B, C] where only B passes: at index 0
                            // currentIndex=0 and payTypeId=A, and at index 1 the match sets
                            // currentIndex=1, payTypeId=B and breaks. With no match the loop ends
                            // at index 3 holding A at position 0. With an empty list the loop
                            // never runs and payTypeId keeps its earlier value.
                            for (; index < limit.size(); index++) {
                                if (checkIsModifyCheckInDate(limit.get(index).getId())) {
                                    currentIndex = index;
                                    payTypeId = limit.get(index).getId();
                                    break;
                                }
                                currentIndex = 0;
                                payTypeId = limit.get(currentIndex).getId();
                            }
                            // -1 marks that no pay type allows changing the check-in date.
                            if (index >= limit.size()) {
                                index = -1;
                            }
                            if (index > -1) {
                                mRlCheckInTime.setClickable(true);
                            } else {
                                if (isDebugTime) {//模拟测试 可以改入住时间
                                    mRlCheckInTime.setClickable(true);
                                } else {
                                    // A fixed check-in pay type resets the start to now and
                                    // disables the row, so the date picker cannot be opened.
                                    startTime = System.currentTimeMillis();
                                    startDate = getDateToString(startTime);
                                    mRlCheckInTime.setClickable(false);
                                }
                            }
                            tv_sign_info_rzsj.setText(startDate);
                            tv_sign_info_kaishiTime.setText(startDate);
                            // Computed only after startTime is settled for this pass, from the
                            // term value, the start and the pay-type flag.
                            endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsModifyCheckInDate(payTypeId)));
                            tv_sign_info_jieshuTime.setText(endDate);

                            // Here datas.size() - 1 equals currentDateIndex, so the list shows the
                            // default term's pay types.
                            mAdapter.update(bean.getResult().getList().get(datas.size() - 1).getLimit());

                            // Prices are requested only after the dates above are final, because
                            // the request sends startDate and endDate.
                            requestMoneyInfo(payTypeId);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取 房租， 物业， 首付 信息
     *
     * @param payId
     */
    private void requestMoneyInfo(String payId) {
        // Both callbacks below hide the indicator again.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("payId", payId);
        map.put("userId", MySharedPreferences.getInstance().getUserId());//用户id
        map.put("houseId", houseId);//房间id
        // Callers must set startDate and endDate first; each caller recomputes endDate just before
        // calling.
        map.put("startTime", startDate);//开始时间
        map.put("endTime", endDate);//结束时间
        map.put("shouDingId", shouDingId);

        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);
        OkGo.<String>post(UrlPath.GET_MONEY_INFO).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                Gson gson = new Gson();
                ResultObj<MoneyInfoBean> resultObj = gson.fromJson(response.body(), new TypeToken<ResultObj<MoneyInfoBean>>() {
                }.getType());
                if ("200".equals(resultObj.getStatus().getCode())) {
                    //房租
                    tv_sign_info_fangzu.setText(getString(R.string.text_money_month2, resultObj.getResult().getList().getDijia()));
                    //物业
                    tv_sign_info_wuye.setText(getString(R.string.text_money_month2, resultObj.getResult().getList().getWyFeeStandard()));
                    df = new DecimalFormat("0.00");
                    //首付
                    Double shoufu = Double.parseDouble(resultObj.getResult().getList().getFirstPayment());
                    String shoufuPic = df.format(shoufu);

                    tv_sign_info_shoufuPic.setText("¥" + shoufuPic);

                    {
                        // The coupon label is hidden when moneyTitle is empty and shown otherwise.
                        mTvCoupon.setVisibility(EmptyUtils.isEmpty(resultObj.getResult().getList().getDiscountCoupon().moneyTitle) ? View.GONE : View.VISIBLE);
                        mTvCoupon.setText(resultObj.getResult().getList().getDiscountCoupon().moneyTitle);
                    }

                    requestMoneyDetails(payId);
                } else {
                    ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg());
                }

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }

    private void requestMoneyDetails(String payId) {
    }

    @Override
    public void initLinstener() {
        // Fetches bill details for the current dates, pay type, house and shouDingId, then shows
        // them in BillDetailsPop above bottom_menu.
        tv_sign_info_mingxi.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ApiServer.getSignBillDetails(SignInfoActivity.this, startDate, endDate, payTypeId
                        , houseId, shouDingId, "", 0, new DialogCallback<ResultObj<PopBillDetailsBean>>(SignInfoActivity.this) {
                            @Override
                            public void onSuccess(Response<ResultObj<PopBillDetailsBean>> response) {
                                ResultObj<PopBillDetailsBean> resultObj = response.body();
                                // A null response or null result shows nothing.
                                if (EmptyUtils.isNotEmpty(resultObj)) {
                                    PopBillDetailsBean bean = resultObj.getResult();
                                    if (EmptyUtils.isNotEmpty(bean)) {

                                        //控件距屏幕底部的距离
                                        int[] location = new int[2];
                                        bottom_menu.getLocationOnScreen(location);
                                        // Example: with a 1920 px screen, the menu top at y=1760
                                        // and 2 dp = 6 px, margin = 1920 - 1760 + 6 = 166.
                                        int margin = UiUtil.getScreenHeight() - location[1] + UiUtil.dp2px(2);

                                        //内容区高度
                                        int height = UiUtil.getScreenHeight() - margin - UiUtil.getStatusHeight();

                                        // The navigation bar is added after height is computed, so
                                        // it moves the popup up without shrinking it.
                                        if (UiUtil.checkNavigationBarShow(SignInfoActivity.this)) {
                                            margin = margin + UiUtil.getNavigationBarHeight(SignInfoActivity.this);
                                        }
                                        //让动画动起来
                                        AnimationUtil.startAnimation(tvSignInfoMingxiIcon);
                                        //已选择方式
                                        String payName = SignInfoActivity.this.bean.getResult().getList().get(currentDateIndex).getLimit().get(currentIndex).getKey();
                                        //已选租期
                                        String checkOutTime = tv_sign_info_qixian.getText().toString();
                                        //总时间
                                        String time = StringUtils.dateFromat(startDate, endDate);
                                        //首付金额
                                        String shouFu = tv_sign_info_shoufuPic.getText().toString().trim();
                                        // Lauar.isShowConfirm receives the same term value, start
                                        // and pay-type flag as Lauar.getEndTime, so the popup
                                        // matches the dates shown.
                                        BillDetailsPop billDetailsPop = new BillDetailsPop(SignInfoActivity.this, bean, time, checkOutTime, payName, height, shouFu, Lauar.isShowConfirm(SignInfoActivity.this.bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsModifyCheckInDate(payTypeId)), SignInfoActivity.this.bean.getResult().getList().get(currentDateIndex).getValue(), tv_sign_info_fangzu.getText().toString());
                                        // Stops the icon animation started above once the popup
                                        // closes.
                                        billDetailsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                //停止动画
                                                AnimationUtil.stopAnimation(tvSignInfoMingxiIcon);
                                            }
                                        });
                                        // Bottom gravity with a y offset of margin places the
                                        // popup's bottom edge just above bottom_menu.
                                        billDetailsPop.showAtLocation(bottom_menu, Gravity.BOTTOM, 0, margin);
                                    }
                                }
                            }
                        });

            }
        });
    }

    @Override
    public void initToolBar() {
        // The left toolbar button closes the screen.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sign_info_xiayibu) {
            if (TextUtils.isEmpty(payTypeId)) {
                ToastUtil.getInstance().toastCentent("未获取到支付Id");
                return;
            }

            //下一步
            RentDataActivity.startAct(this, checkIsModifyCheckInDate(payTypeId), payTypeId, startDate, endDate, houseId, shouDingId, "");
        } else if (id == R.id.tv_sign_info_mingxi) {
            //账单明细由 initLinstener 中的监听处理
        } else if (id == R.id.mRlCheckInTime) {//入住时间
            // Reachable only while the row was last made clickable, that is, for a modifiable pay
            // type or in debug mode.
            timePickerDialog.show(getSupportFragmentManager(), "checkIn");
        } else if (id == R.id.mRlRentingDate) {//租房时间
            stringPickerDialog.show(getSupportFragmentManager(), "Renting");
        }
    }

    /**
     * 获取虚拟键盘高度
     */
    public int getBottomKeyboardHeight() {
        // Real height from getAccurateScreenDpi minus the height reported by getMetrics; real 2160
        // and reported 2016 give 144 px. If the reflective lookup failed, the real height is 0 and
        // the result is negative.
        int screenHeight = getAccurateScreenDpi()[1];
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int heightDifference = screenHeight - dm.heightPixels;
        return heightDifference;
    }

    /**
     * 获取当前屏幕的精确尺寸
     */
    public int[] getAccurateScreenDpi() {
        int[] screenWH = new int[2];

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenWH[0] = dm.widthPixels;
            screenWH[1] = dm.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWH;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked date becomes the new start. The end date is recomputed with the current term
        // and pay type, and the price is requested again once the terms have loaded.
        String totext = getDateToString(millseconds);
        tv_sign_info_rzsj.setText(totext);
        startDate = totext;
        startTime = millseconds;
        // Until terms have loaded with code "200" and a non-empty list, only the start labels
        // change and no price request is sent.
        if (bean == null || !"200".equals(bean.getStatus().getCode()) || bean.getResult().getList().isEmpty()) {
            tv_sign_info_kaishiTime.setText(startDate);
            return;
        }
        // Recomputes the end date from the selected term before requesting prices.
        endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsModifyCheckInDate(payTypeId)));
        tv_sign_info_kaishiTime.setText(startDate);
        tv_sign_info_jieshuTime.setText(endDate);
        requestMoneyInfo(payTypeId);
    }

    /**
     * 将时间戳转换为 yyyy-MM-dd 格式的字符串
     */
    public String getDateToString(long time) {
        // Formats in the device's default time zone.
        Date date = new Date(time);
        return sf.format(date);
    }

    @Override
    public void onStringSet(StringPickerDialog dateTimeDialogFragment, String positive, int which) {
        // The picked position indexes bean's list, because the picker entries were built in the
        // same order.
        currentDateIndex = which;
        tv_sign_info_qixian.setText(positive);
        // Restores the selection stored by onItemClick; the loop below replaces it whenever the
        // term has at least one pay type.
        currentIndex = bean.getResult().getList().get(which).selectdIndex;
        if (bean.getResult().getList().size() > 0) {

            List<RentingDateBean.LimitBean> limit = bean.getResult().getList().get(which).getLimit();
            //优先选中可修改入住时间的支付方式, 没有则选第一个
            int index = 0;
            // Same selection loop as in requestLimitTimeData: the first modifiable pay type wins,
            // otherwise position 0.
            for (; index < limit.size(); index++) {
                if (checkIsModifyCheckInDate(limit.get(index).getId())) {
                    currentIndex = index;
                    payTypeId = limit.get(index).getId();
                    break;
                }
                currentIndex = 0;
                payTypeId = limit.get(currentIndex).getId();
            }
            if (index >= limit.size()) {
                index = -1;
            }
            if (index > -1) {
                mRlCheckInTime.setClickable(true);
            } else {
                // No modifiable pay type: check-in resets to now and the row is disabled.
                startTime = System.currentTimeMillis();
                startDate = getDateToString(startTime);
                mRlCheckInTime.setClickable(false);
            }
            tv_sign_info_rzsj.setText(startDate);
            tv_sign_info_kaishiTime.setText(startDate);

            endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsModifyCheckInDate(payTypeId)));
            tv_sign_info_jieshuTime.setText(endDate);
            // Swaps the list to this term's pay types; bindData checks the row at currentIndex.
            mAdapter.update(limit);

            requestMoneyInfo(payTypeId);
        }
    }

    /**
     * 显示提示语框
     */
    public void showDialog() {
        // Shows a bottom dialog with a title, partly colored content and one button; it closes
        // only on confirm.
        mTipMsgDialog = new TipBottomMsgDialog(this)
                .setTitle(UiUtil.getString(R.string.daikuan_title2))
                .setSpannableContent(getSpannableText(UiUtil.getString(R.string.daikuan_content2)))
                .setBtnName(UiUtil.getString(R.string.daikuan_btn2))
                .setOnCloseListener(new OnCloseListener() {

                    @Override
                    public void onDailogClose(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            closeTipDialog();
                        }
                    }
                })
                .showDialog();
    }

    /**
     * 获取可点击SpannableString
     *
     * @param content 内容
     */
    public SpannableStringBuilder getSpannableText(String content) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Colors the ten characters before the last one: for content of length 30 that covers
        // indices 19 to 28. Content shorter than 11 characters makes the start negative, which
        // setSpan rejects.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UiUtil.getColor(R.color.light_blue)), content.length() - 11, content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 隐藏提示框
     */
    public void closeTipDialog() {
        // Safe to call when the dialog was never created or is already closed.
        if (mTipMsgDialog != null && mTipMsgDialog.isShowing()) {
            mTipMsgDialog.dismiss();
        }
    }


    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflated with a null parent, so the row root's XML layout params are not resolved
        // against the list.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.item_renting_pay_type, null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, RentingDateBean.LimitBean data) {
        holder.name.setText(data.getKey());
        holder.content.setText(data.getDesc());
        // The checked state is set on every bind because rows are recycled; without the else
        // branch a reused row would keep an old check.
        if (currentIndex == position) {
            holder.isSeleted.setChecked(true);
        } else {
            holder.isSeleted.setChecked(false);
        }
        GlideUtils.loadImageView(this, data.getUrl(), holder.icon);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is stored in currentIndex and in the term's selectdIndex, so onStringSet
        // can read it back for this term.
        currentIndex = position;
        // Redraws every row so only the new position shows as checked.
        mAdapter.notifyDataSetChanged();
        bean.getResult().getList().get(currentDateIndex).selectdIndex = position;
        payTypeId = bean.getResult().getList().get(currentDateIndex).getLimit().get(position).getId();
        if (checkIsModifyCheckInDate(bean.getResult().getList().get(currentDateIndex).getLimit().get(position).getId())) {
            mRlCheckInTime.setClickable(true);
        } else {
            if (isDebugTime) {//模拟测试 可以改入住时间
                mRlCheckInTime.setClickable(true);
            } else {
                // A fixed check-in pay type resets the start to now and disables the check-in row.
                startTime = System.currentTimeMillis();
                startDate = getDateToString(startTime);
                mRlCheckInTime.setClickable(false);
            }
        }
        tv_sign_info_rzsj.setText(startDate);
        tv_sign_info_kaishiTime.setText(startDate);
        // The end date is recomputed because both the start and the pay-type flag may have
        // changed.
        endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsModifyCheckInDate(payTypeId)));
        tv_sign_info_jieshuTime.setText(endDate);
        requestMoneyInfo(payTypeId);

    }

    /**
     * 跳转
     */
    public static void startAct(Context mContext, String houseId) {
        // Leaves out shouDingId, so it reads as null in initView.
        Intent intent = new Intent(mContext, SignInfoActivity.class);
        intent.putExtra("houseId", houseId);
        mContext.startActivity(intent);
    }

    public static void startAct(Context mContext, String houseId, String shouDingId) {
        Intent intent = new Intent(mContext, SignInfoActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("shouDingId", shouDingId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so their callbacks do not update views
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Holds one pay-type row: its name, description, selection checkbox and icon.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {
        private TextView name;
        private TextView tvExpand, content;
        private CheckBox isSeleted;
        private ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.mTvPayDate);
            tvExpand = (TextView) itemView.findViewById(R.id.tv_expand);
            content = (TextView) itemView.findViewById(R.id.mTvPayContent);
            isSeleted = (CheckBox) itemView.findViewById(R.id.mRbSelected);
            icon = (ImageView) itemView.findViewById(R.id.mIvPayType);
        }


    }

    /**
     * 点击不可过快监听.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Handles the term row, the statement link and the next-step button; check-in clicks
            // go through onClick instead.
            int id = view.getId();
            if (id == R.id.mRlRentingDate) {
                stringPickerDialog.show(getSupportFragmentManager(), "Renting");
            } else if (id == R.id.tip_pay_tpey_statement) {
                new PayDetailsTipDialog(SignInfoActivity.this).showDialog();
            } else if (id == R.id.btn_sign_info_xiayibu) {
                // payTypeId stays empty until the terms load, so early taps only show a toast.
                if (TextUtils.isEmpty(payTypeId)) {
                    ToastUtil.getInstance().toastCentent("未获取到支付Id");
                    return;
                }

                //下一步
                RentDataActivity.startAct(SignInfoActivity.this, checkIsModifyCheckInDate(payTypeId),
                        payTypeId, startDate, endDate, houseId, shouDingId, "");
            }
        }
    };
}
