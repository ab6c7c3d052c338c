/*
 * Shows a house's contract signing details and works out the price for a chosen rental term and
 * payment type before handing off to the next signing step. On start it chains three server calls:
 * the contract info loads the house header and gives a house item id, that id loads the list of
 * rental terms with their payment types, and the chosen payment type loads the rent, fees and
 * first payment. A fourth call, for the price breakdown, runs after each successful payment load.
 * The term, payment type and start date live in shared fields that the pickers and the list click
 * handler all change, and each change recomputes the end date and reloads the price. All requests
 * are tagged with the activity so that destroying it cancels them.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.PriceDetailsDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.StringPickerDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.listener.OnDateSetListener;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.listener.OnStringSetListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.ContractRoomInfoBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.MoneyInfoBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.RentingDateBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.SignPriceDetailsBean;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签合同的Activity
 */
public class SignInfoActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, OnStringSetListener, ViewCreator<RentingDateBean.LimitBean, SignInfoActivity.ViewHolder>, AdapterView.OnItemClickListener {

    private TextView tv_sign_info_mingxi;
    private Button btn_sign_info_xiayibu;
    private CustomTool customTool;
    private PopupWindow popupWindow;
    private ImageView img_sign_info_icon;
    private TextView tv_sign_info_name;
    private TextView tv_sign_info_address;
    private TextView tv_sign_info_weizhi;
    private TextView tv_sign_info_rzsj;
    private TextView tv_sign_info_qixian;
    /**
     * Shared by every date display and request parameter, so start and end dates always reach the
     * server as year-month-day strings with dashes.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private TextView tv_sign_info_fangzu;
    private TextView tv_sign_info_wuye;
    private TextView tv_sign_info_kaishiTime;
    private TextView tv_sign_info_jieshuTime;
    /**
     * Overwritten in initView by the intent extra, so it becomes null when the activity was opened
     * with the one-argument startAct.
     */
    private String shouDingId = "";
    private String startDate;
    private String endDate;
    /**
     * Millisecond start of the rental; the end date is always computed as this plus the current
     * term's month count.
     */
    private long startTime;
    private TimePickerDialog timePickerDialog;
    private StringPickerDialog stringPickerDialog;
    private String houseId;
    /**
     * Term list response, null until requestLimitTimeData succeeds; onStringSet and onItemClick
     * read it without a null check, while onDateSet goes through isTermLoaded.
     */
    private ResultObj<ListBean<RentingDateBean>> bean;
    private TextView tv_sign_info_shoufuPic;
    private DecimalFormat df;
    private NoScrollListView mListViewPay;
    private BaseListAdapter<RentingDateBean.LimitBean, ViewHolder> mAdapter;
    /**
     * Adapter position of the selected payment type; bindData checks the box of the row at this
     * position.
     */
    private int currentIndex = 0;
    /**
     * Empty until a term list loads; the next-step button refuses to continue while it is empty.
     */
    private String payTypeId = "";
    private RelativeLayout mRlCheckInTime;
    private TextView mTvCoupon;
    /**
     * Id of the monthly payment type, compared against each payment type id to decide whether the
     * check-in date may be chosen.
     */
    private String FinancePayID = "362AE1426B221O46BBQBF9CQ6AB0D241B422";//月付方式
    /**
     * Null until requestMoneyDetails succeeds; clicking the details text shows it, or requests it
     * again if still null.
     */
    private ArrayList<SignPriceDetailsBean> priceList;//租金试算
    /**
     * Index into the term list and into the string picker, which share the same order.
     */
    private int currentDateIndex = 0; //租期月份的index

    @Override
    public int getLayou() {
        return R.layout.activity_sign_info;
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing key, so houseId and shouDingId are null when
        // the caller did not put them.
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        shouDingId = intent.getStringExtra("shouDingId");
        img_sign_info_icon = (ImageView) findViewById(R.id.img_sign_info_icon);
        tv_sign_info_name = (TextView) findViewById(R.id.tv_sign_info_name);
        tv_sign_info_address = (TextView) findViewById(R.id.tv_sign_info_address);
        tv_sign_info_weizhi = (TextView) findViewById(R.id.tv_sign_info_weizhi);
        tv_sign_info_rzsj = (TextView) findViewById(R.id.tv_sign_info_rzsj);
        tv_sign_info_qixian = (TextView) findViewById(R.id.tv_sign_info_qixian);
        tv_sign_info_fangzu = (TextView) findViewById(R.id.tv_sign_info_fangzu);
        tv_sign_info_wuye = (TextView) findViewById(R.id.tv_sign_info_wuye);
        tv_sign_info_kaishiTime = (TextView) findViewById(R.id.tv_sign_info_kaishiTime);
        tv_sign_info_jieshuTime = (TextView) findViewById(R.id.tv_sign_info_jieshuTime);
        customTool = (CustomTool) findViewById(R.id.customTool);
        mTvCoupon = (TextView) findViewById(R.id.mTvCoupon);
        tv_sign_info_shoufuPic = (TextView) findViewById(R.id.tv_sign_info_shoufuPic);
        tv_sign_info_mingxi = (TextView) findViewById(R.id.tv_sign_info_mingxi);
        btn_sign_info_xiayibu = (Button) findViewById(R.id.btn_sign_info_xiayibu);
        btn_sign_info_xiayibu.setOnClickListener(this);
        mRlCheckInTime = (RelativeLayout) findViewById(R.id.mRlCheckInTime);
        mRlCheckInTime.setOnClickListener(this);
        findViewById(R.id.mRlRentingDate).setOnClickListener(this);
        mListViewPay = (NoScrollListView) findViewById(R.id.mListView);
        mListViewPay.setOnItemClickListener(this);


        // The check-in picker only offers dates from now up to one week ahead: 7 * 24 * 3600 *
        // 1000 = 604,800,000 ms, which still fits in an int.
        timePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)//显示年月日
                .setTitleStringId("选择日期和时间")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setMaxMillseconds(System.currentTimeMillis() + 7 * 24 * 3600 * 1000)
                .setMinMillseconds(System.currentTimeMillis())
                .setWheelItemTextSize(18)
                .setCallBack(this).setCyclic(false).build();
        stringPickerDialog = new StringPickerDialog.Builder()
                .setTitleStringId("选择租房期限")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setWheelItemTextSize(18)
                .setCallBack(this).setCyclic(false).build();
        // Defaults before the terms load: start today and end 12 months later, the same fallback
        // onDateSet uses when no term list is loaded.
        startTime = System.currentTimeMillis();
        startDate = getDateToString(startTime);
        endDate = getDateToString(StringUtils.addMonth(12, startTime));
        tv_sign_info_rzsj.setText(startDate);
        tv_sign_info_kaishiTime.setText(startDate);
        tv_sign_info_jieshuTime.setText(endDate);
    }

    @Override
    public void initData() {
        requestContractInfo();
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseListAdapter<>(this);
        mListViewPay.setAdapter(mAdapter);
    }

    /**
     * 获取合同接口
     */
    private void requestContractInfo() {
        // Every request builds its parameters as a map, serialises it to JSON and sends it as the
        // single form field "data".
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("gcid", "021137");
        paramsJson.put("houseid", houseId);
        String json = ZJson.toJSONMap(paramsJson);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);

        // The tag lets onDestroy cancel this request together with all the others this activity
        // starts.
        OkGo.<String>post(UrlPath.CONTARCT_DETAILS)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        dismissLoading();
                        // The body is parsed before the status is checked; only code "200" counts
                        // as success, and any other code shows the server's message.
                        ResultObj<ListBean<ContractRoomInfoBean>> beanResultObj = gson.fromJson(response.body(),
                                new TypeToken<ResultObj<ListBean<ContractRoomInfoBean>>>() {
                                }.getType());
                        //请求成功
                        if ("200".equals(beanResultObj.getStatus().getCode())) {
                            // Only the first room in the list is shown; an empty list leaves the
                            // header blank and stops the chain, so no terms or prices are loaded.
                            List<ContractRoomInfoBean> list = beanResultObj.getResult().getList();
                            if (list.size() > 0) {
                                ContractRoomInfoBean bean = list.get(0);
                                tv_sign_info_name.setText(bean.getShi() + "室" + bean.getTing() + "厅" + "·" + bean.getMianji() + "m²" + "·" + bean.getChaoxiang());
                                tv_sign_info_address.setText(bean.getHouseItemName());
                                tv_sign_info_weizhi.setText(bean.getLouNo() + "层" + bean.getFangNo() + "室" + bean.getRoomTypeName());
                                GlideUtils.loadImageView(SignInfoActivity.this, bean.getPic(), img_sign_info_icon, R.mipmap.beijing);
                                // Starts the second step of the loading chain with the house item
                                // id from this response.
                                requestLimitTimeData(bean.getHouseItemId());
                            }
                        } else {//请求失败
                            ToastUtil.getInstance().toastCentent(beanResultObj.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    /**
     * 查询签约区间的接口
     */
    private void requestLimitTimeData(String houseItemId) {
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("gcid", "021137");
        paramsJson.put("houseItemId", houseItemId);
        String json = ZJson.toJSONMap(paramsJson);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);

        OkGo.<String>post(UrlPath.PHONE_TIME_LIMIT)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Stored in the field so the pickers and the list click handler can later
                        // look up terms and payment types by index.
                        bean = gson.fromJson(response.body(),
                                new TypeToken<ResultObj<ListBean<RentingDateBean>>>() {
                                }.getType());
                        //请求成功
                        if ("200".equals(bean.getStatus().getCode()) && bean.getResult().getList().size() > 0) {
                            // Picker labels are added in list order, so a picker position equals
                            // the term index used for bean lookups.
                            List<String> stringList = new ArrayList<>();
                            for (RentingDateBean rentingDateBean : bean.getResult().getList()) {
                                stringList.add(rentingDateBean.getName());
                            }
                            stringPickerDialog.setData(stringList);
                            //FinancePayID 是月付款id
                            if (bean.getResult().getList().size() > 0) {
                                int financeIndex = -1;
                                // The last term is preselected; with three terms returned,
                                // currentDateIndex is 2.
                                currentDateIndex = stringList.size() - 1;
                                tv_sign_info_qixian.setText(stringList.get(currentDateIndex));
                                List<RentingDateBean.LimitBean> limitBeans = bean.getResult().getList().get(currentDateIndex).getLimit();
                                // Picks the monthly payment type if the term has one, otherwise
                                // the first type. For types [A, monthly, C], j=0 sets index 0,
                                // then j=1 matches and breaks with index 1; with no match every
                                // pass resets to 0. An empty limit list skips the loop and keeps
                                // the previous payTypeId.
                                for (int j = 0; j < limitBeans.size(); j++) {
                                    if (limitBeans.get(j).getId().equals(FinancePayID)) {//找到月付方式的索引
                                        currentIndex = j;
                                        financeIndex = j;
                                        payTypeId = limitBeans.get(j).getId();
                                        break;
                                    }
                                    currentIndex = 0;
                                    payTypeId = limitBeans.get(currentIndex).getId();
                                }
                                //有月付方式
                                if (financeIndex > -1) {
                                    // Only the monthly payment type lets the user pick a check-in
                                    // date.
                                    mRlCheckInTime.setClickable(true);
                                } else {
                                    // Without monthly payment the start is forced back to now,
                                    // because the check-in row is disabled and cannot change it.
                                    startTime = System.currentTimeMillis();
                                    startDate = getDateToString(startTime);
                                    mRlCheckInTime.setClickable(false);
                                }
                                // The end date is the start plus the selected term's month count,
                                // so it follows whichever start the branch above settled on.
                                endDate = getDateToString(StringUtils.addMonth(bean.getResult().getList().get(currentDateIndex).getValue(), startTime));
                                tv_sign_info_jieshuTime.setText(endDate);
                                // Index stringList.size() - 1 is the same term as
                                // currentDateIndex, so the list shows that term's payment types.
                                mAdapter.update(bean.getResult().getList().get(stringList.size() - 1).getLimit());
                                // Third step of the chain: load the price for the chosen payment
                                // type and dates.
                                requestMoneyInfo(payTypeId);
                            }
                        }
                    }
                });
    }

    /**
     * 查询支付方式的接口
     */
    private void requestMoneyInfo(String payId) {
        // Paired with dismissLoading in both onSuccess and onError below.
        showLoading();
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("gcid", "021137");
        paramsJson.put("payId", payId);
        // The user id is read from shared preferences on each request, so it reflects whoever is
        // logged in at call time.
        paramsJson.put("userId", MySharedPreferences.getInstance().getUserId());
        paramsJson.put("houseId", houseId);
        paramsJson.put("startTime", startDate);
        paramsJson.put("endTime", endDate);
        paramsJson.put("shouDingId", shouDingId);
        String json = ZJson.toJSONMap(paramsJson);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);

        OkGo.<String>post(UrlPath.GET_MONEY_INFO)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        ResultObj<MoneyInfoBean> beanResultObj = gson.fromJson(response.body(),
                                new TypeToken<ResultObj<MoneyInfoBean>>() {
                                }.getType());
                        //请求成功
                        if ("200".equals(beanResultObj.getStatus().getCode())) {
                            // Rent and property fee are shown through a string resource that takes
                            // the amount as its argument.
                            tv_sign_info_fangzu.setText(getString(R.string.text_money_month, beanResultObj.getResult().getList().getDijia()));
                            tv_sign_info_wuye.setText(getString(R.string.text_money_month, beanResultObj.getResult().getList().getWyFeeStandard()));
                            // First payment arrives as a string and is shown with exactly two
                            // decimals: "1500" becomes ￥1500.00 and "99.5" becomes ￥99.50. A
                            // non-numeric value makes parseDouble throw.
                            df = new DecimalFormat("0.00");
                            String totalAccount = beanResultObj.getResult().getList().getFirstPayment();
                            Double dobu = Double.parseDouble(totalAccount);
                            String formats = df.format(dobu);
                            tv_sign_info_shoufuPic.setText("￥" + formats);
                            mTvCoupon.setText(beanResultObj.getResult().getList().getDiscountCoupon().moneyTitle);
                            //请求完，更新UI，查询价格明细
                            requestMoneyDetails(payId);
                        } else {//请求失败
                            ToastUtil.getInstance().toastCentent(beanResultObj.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    /**
     * 查询支付报表的接口
     */
    private void requestMoneyDetails(String payId) {
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("gcid", "021137");
        paramsJson.put("payTypeId", payId);
        paramsJson.put("houseUserId", MySharedPreferences.getInstance().getUserId());
        paramsJson.put("beginDate", startDate);
        paramsJson.put("endDate", endDate);
        paramsJson.put("houseId", houseId);
        paramsJson.put("shouDingId", shouDingId);
        String json = ZJson.toJSONMap(paramsJson);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);

        OkGo.<String>post(UrlPath.PHONE_REVENUE)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ResultObj<ListBean<SignPriceDetailsBean>> bean = gson.fromJson(response.body(),
                                new TypeToken<ResultObj<ListBean<SignPriceDetailsBean>>>() {
                                }.getType());
                        //请求成功
                        if ("200".equals(bean.getStatus().getCode())) {
                            // Replaces any earlier breakdown, so the details dialog shows the
                            // prices for the latest selection.
                            priceList = (ArrayList<SignPriceDetailsBean>) bean.getResult().getList();
                        } else {//请求失败
                            ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                        }
                    }
                });
    }

    @Override
    public void initLinstener() {
        tv_sign_info_mingxi.setOnClickListener(this);
    }

    /**
     * 租前须知的弹窗
     */
    private void showRentNoticePopup(View vicinityView, View view) {
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_yufu_konw = (Button) vicinityView.findViewById(R.id.btn_popu_yufu_konw);

        //设置屏幕变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        //点击安钮 ，屏幕又明亮
        btn_popu_yufu_konw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f;
                getWindow().setAttributes(params2);
                popupWindow.dismiss();
            }
        });

        //设置弹窗的属性
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置取消弹窗的点击监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f;
                getWindow().setAttributes(params2);
            }
        });

    }

    @Override
    public void initToolBar() {
        // Toolbar view visibility is set through the six flags; the left button below closes this
        // screen.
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
        Intent intent = null;
        boolean isStartActivity = false;
        int id = v.getId();
        // The next step passes whether the monthly type is chosen, the payment id, the dates and
        // both house ids to RentDataActivity.
        if (id == R.id.btn_sign_info_xiayibu) {
            //点击下一步
            if (TextUtils.isEmpty(payTypeId)) {
                ToastUtil.getInstance().toastCentent("未获取到支付Id");
                return;
            }
            RentDataActivity.startAct(this, payTypeId.equals(FinancePayID), payTypeId, startDate, endDate, houseId, shouDingId);
        } else if (id == R.id.tv_sign_info_mingxi) {
            //明细报表的弹窗
            if (priceList != null) {
                // The dialog receives the list already loaded; nothing is shown on a click that
                // has to load it first.
                PriceDetailsDialog priceDetailsDialog = PriceDetailsDialog.newInstance(priceList);
                priceDetailsDialog.show(getSupportFragmentManager(), "price");
            } else {
                // Only fetches the breakdown; the user has to click again once it has loaded to
                // see the dialog.
                requestMoneyDetails(payTypeId);
            }
        } else if (id == R.id.mRlCheckInTime) {
            // The row is disabled whenever the payment type is not monthly, so this picker only
            // opens for monthly payment.
            timePickerDialog.show(getSupportFragmentManager(), "checkIn");
        } else if (id == R.id.mRlRentingDate) {
            stringPickerDialog.show(getSupportFragmentManager(), "Renting");
        }
        if (isStartActivity) {
            startActivity(intent);
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked time becomes the new start and drives both date labels and the end date.
        String date = getDateToString(millseconds);
        tv_sign_info_rzsj.setText(date);
        startDate = date;
        startTime = millseconds;
        // Uses the selected term's months when terms are loaded, otherwise 12, matching the
        // default set in initView.
        endDate = getDateToString(StringUtils.addMonth(isTermLoaded() ? bean.getResult().getList().get(currentDateIndex).getValue() : 12, millseconds));
        tv_sign_info_kaishiTime.setText(startDate);
        tv_sign_info_jieshuTime.setText(endDate);
        // The price is only reloaded when terms exist, since payTypeId would still be empty
        // otherwise.
        if (isTermLoaded()) {
            requestMoneyInfo(payTypeId);
        }
    }

    /**
     * True only when the term response parsed, returned code "200" and holds at least one term.
     */
    private boolean isTermLoaded() {
        return bean != null && "200".equals(bean.getStatus().getCode()) && bean.getResult().getList().size() > 0;
    }

    /**
     * Formats epoch milliseconds with the shared day format, in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onStringSet(StringPickerDialog timePickerView, String text, int position) {

        // Position comes from the string picker, whose items were built in term-list order.
        currentDateIndex = position;
        tv_sign_info_qixian.setText(text);
        // The stored selection is used only when the term's limit list is empty, because the loop
        // below always reassigns currentIndex otherwise.
        currentIndex = bean.getResult().getList().get(position).selectdIndex;
        if (bean.getResult().getList().size() > 0) {
            int financeIndex = -1;
            List<RentingDateBean.LimitBean> limitBeans = bean.getResult().getList().get(position).getLimit();
            // Same selection as in requestLimitTimeData: the monthly type if present, else the
            // first type.
            for (int i = 0; i < limitBeans.size(); i++) {
                if (limitBeans.get(i).getId().equals(FinancePayID)) {//找到月付方式的索引
                    currentIndex = i;
                    financeIndex = i;
                    payTypeId = limitBeans.get(i).getId();
                    break;
                }
                currentIndex = 0;
                payTypeId = limitBeans.get(currentIndex).getId();
            }
            //有月付方式
            if (financeIndex > -1) {
                mRlCheckInTime.setClickable(true);
            } else {
                // A term without monthly payment resets the start to now and disables the check-in
                // row.
                startTime = System.currentTimeMillis();
                startDate = getDateToString(startTime);
                mRlCheckInTime.setClickable(false);
            }
            tv_sign_info_rzsj.setText(startDate);

            tv_sign_info_kaishiTime.setText(startDate);
            // The end date uses startTime, which is either the value picked earlier in onDateSet
            // or the reset above.
            endDate = getDateToString(StringUtils.addMonth(bean.getResult().getList().get(currentDateIndex).getValue(), startTime));
            tv_sign_info_jieshuTime.setText(endDate);
            // Rebinds the list to the new term's payment types, with currentIndex marking the
            // checked row.
            mAdapter.update(limitBeans);
            // Reloads price and breakdown for the new term, payment type and dates.
            requestMoneyInfo(payTypeId);
        }
    }

    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflated without a parent, so root layout parameters from the item layout are not
        // applied.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.item_renting_pay_type, null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, RentingDateBean.LimitBean data) {
        // Each payment type row shows its key as title and its description as body.
        holder.name.setText(data.getKey());
        holder.content.setText(data.getDesc());
        // Only the row at currentIndex is checked; rows are recycled, so every other row is
        // unchecked explicitly.
        if (currentIndex == position) {
            holder.isSeleted.setChecked(true);
        } else {
            holder.isSeleted.setChecked(false);
        }
        GlideUtils.loadImageView(this, data.getUrl(), holder.icon);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Redraws all rows so the check moves to the clicked one.
        currentIndex = position;
        mAdapter.notifyDataSetChanged();

        // Remembered on the term so a later switch back to this term can read it, though
        // onStringSet overrides it when that term has payment types.
        bean.getResult().getList().get(currentDateIndex).selectdIndex = position;
        // The payment id comes from the current term's types at the clicked position, which match
        // the adapter's rows.
        payTypeId = bean.getResult().getList().get(currentDateIndex).getLimit().get(position).getId();
        if (bean.getResult().getList().get(currentDateIndex).getLimit().get(position).getId().equals(FinancePayID)) {
            mRlCheckInTime.setClickable(true);
        } else {
            // A non-monthly choice resets the start to now, dropping any check-in date picked
            // earlier.
            startTime = System.currentTimeMillis();
            startDate = getDateToString(startTime);
            mRlCheckInTime.setClickable(false);
        }
        tv_sign_info_rzsj.setText(startDate);

        tv_sign_info_kaishiTime.setText(startDate);
        // Recomputed because the start may have just been reset.
        endDate = getDateToString(StringUtils.addMonth(bean.getResult().getList().get(currentDateIndex).getValue(), startTime));
        tv_sign_info_jieshuTime.setText(endDate);
        // Reloads price and breakdown for the new payment type.
        requestMoneyInfo(payTypeId);
        // Choosing the monthly type also shows an information dialog; the price request above runs
        // either way.
        if (payTypeId.equals(FinancePayID)) {//月付方式的提示
            new AlertDialog.Builder(this)
                    .setTitle("悦居“月付”付租方式使用须知")
                    .setMessage("尊敬的租客，悦居“月付”（押一付一）业务是悦居练手金融机构推出支付金融方案，租客享受0利率优惠。在您入住当天，提交相关征信资料进行信用审核，审核通过后，每月按照支付当期房租费用；如通过审核，您将继续按照“季付”的方式支付房费。欢迎您致电悦居管家了解更多信息！")
                    .show();
        }
    }

    /**
     * Opens the screen without a shouDingId extra.
     */
    public static void startAct(Context mContext, String houseId) {
        Intent intent = new Intent(mContext, SignInfoActivity.class);
        intent.putExtra("houseId", houseId);
        mContext.startActivity(intent);
    }

    /**
     * Opens the screen with both extras that initView reads.
     */
    public static void startAct(Context mContext, String houseId, String shouDingId) {
        Intent intent = new Intent(mContext, SignInfoActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("shouDingId", shouDingId);
        mContext.startActivity(intent);
    }

    /**
     * Holds the four views of a payment type row so bindData can fill them without looking them up
     * again.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {
        private TextView name;
        private TextView content;
        private CheckBox isSeleted;
        private ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.mTvPayDate);
            content = (TextView) itemView.findViewById(R.id.mTvPayContent);
            isSeleted = (CheckBox) itemView.findViewById(R.id.mRbSelected);
            icon = (ImageView) itemView.findViewById(R.id.mIvPayType);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity so that no callback touches the views
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
