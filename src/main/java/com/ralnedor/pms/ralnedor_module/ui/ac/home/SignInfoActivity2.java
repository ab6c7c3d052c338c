/*
 * Drives the rental signing screen: it loads a room's details, then the rental periods and pay
 * types offered for that room, then the price for the chosen combination, and finally hands the
 * choices to RentDataActivity. Data moves through a chain of OkGo posts, and each post sends a
 * JSON map under a single "data" field. The room-info reply triggers requestLimitTimeData, whose
 * reply picks a default period and pay type and then triggers requestMoneyInfo. The period picker
 * (onStringSet), the pay-type list (onItemClick) and the check-in picker (onDateSet) each rewrite
 * the shared selection state (bean, currentDateIndex, currentIndex, payTypeId, startTime,
 * startDate, endDate) and then request the price again. The next button reads that same state,
 * optionally after a confirmation dialog, before launching the following step.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.framework.view.NoScrollListView;
import com.cn.sj.umstat.UmEventUtil;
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
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.AnimationUtil;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.Lauar;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.PayDetailsTipDialog;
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
 * Acts as its own row creator for the pay-type list and as the callback for both picker dialogs,
 * so those widgets call straight back into the selection state held here.
 */
public class SignInfoActivity2 extends BaseActivity implements View.OnClickListener, OnDateSetListener, OnStringSetListener, ViewCreator<RentingDateBean.LimitBean, SignInfoActivity2.ViewHolder>, AdapterView.OnItemClickListener {

    private ImageView roomPicIv;
    private TextView roomFloorTv;
    private TextView roomRentTv;
    private TextView topCommunityNameTv;
    private TextView communityNameTv;
    private TextView rentalPeriodTv;
    private TextView topRoomRentTv;
    private LinearLayout rentalPeriodLl;
    private CustomTool customTool;
    private ScrollView signHouseSv;


    private TextView checkInDateTv;
    private LinearLayout checkInDateLl;
    private RelativeLayout payMethodTitleRl;
    private TextView propertyCostsTv;
    private TextView mTvCoupon;
    private NoScrollListView mListViewPay;
    private Button btn_sign_info_xiayibu;
    private TimePickerDialog timePickerDialog;
    /**
     * Produces the yyyy-MM-dd text that getDateToString gives for dates shown on screen and sent
     * in requests.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private String endDate;
    private String startDate;
    /**
     * Check-in time in epoch milliseconds; startDate is its formatted text, and the handlers
     * update the two together before deriving endDate from them.
     */
    private long startTime;
    /**
     * Position of the selected pay type inside the current period's limit list; bindData ticks the
     * row that matches it.
     */
    private int currentIndex = 0;
    /**
     * Position of the selected rental period in bean's list; it defaults to the last entry once
     * periods load.
     */
    private int currentDateIndex = 0;
    private StringPickerDialog stringPickerDialog;
    private BaseListAdapter<RentingDateBean.LimitBean, ViewHolder> mAdapter;
    /**
     * Periods reply from requestLimitTimeData, read by every selection handler; it stays null
     * until that reply arrives, and hasPeriods guards against that.
     */
    private ResultObj<ListBean<RentingDateBean>> bean;
    private String houseId = "";
    private String payTypeId = "";
    private String shouDingId = "";
    private LinearLayout bottom_menu;
    private TextView tv_sign_info_kaishiTime;
    private TextView tv_sign_info_jieshuTime;
    private TextView tv_sign_info_shoufuPic;
    private PopupWindow popupWindow;
    private Dialog confirmDialog;
    /**
     * When true, the check-in picker spans a fixed wide range and the date row stays clickable for
     * every pay type.
     */
    private boolean isDebugTime = false;//Debug模式开关
    /**
     * Bounds handed to the check-in picker, in epoch milliseconds.
     */
    private long maxTime = 0;
    private long minTime = 0;
    private DecimalFormat df;
    private LinearLayout tv_sign_info_mingxi;
    /**
     * Chinese numerals indexed by digit; bindData reads position + 1, so only positions 0 to 8 get
     * a label.
     */
    public static char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private String chengzuId;
    /**
     * 1 when a chengzuId was passed in, else 0; it is sent with each request and decides whether
     * the check-in date can be picked.
     */
    private int isSignChange;// 1是重新签约


    /**
     * Opens the screen to re-sign the lease identified by chengzuId; no houseId is passed, so the
     * room request relies on chengzuId.
     */
    public static void launch(Context context, String chengzuId) {

        Intent intent = new Intent(context, SignInfoActivity2.class);

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("chengzuId", chengzuId);

        context.startActivity(intent);

    }

    /**
     * Opens the screen for a new signing of houseId; no task flag is added, so the context is
     * expected to be an Activity.
     */
    public static void startAct(Context context, String houseId) {
        Intent intent = new Intent(context, SignInfoActivity2.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form but also passes shouDingId, which is forwarded to the price,
     * bill and next-step requests.
     */
    public static void startAct(Context context, String houseId, String shouDingId) {

        Intent intent = new Intent(context, SignInfoActivity2.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("houseId", houseId);
        intent.putExtra("shouDingId", shouDingId);
        context.startActivity(intent);
    }

    /**
     * 判断是否为华瑞的支付方式
     *
     * @param payTypeId
     */
    private boolean checkIsHuaruiPay(String payTypeId) {
        // Exact, case-sensitive match against one fixed id; a null or empty id gives false. The
        // result is the flag passed to Lauar for end-time and confirm decisions.
        if (!TextUtils.isEmpty(payTypeId) && payTypeId.equals("362AE1426B221O46BBQBF9CQ6AB0D241B422")) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为需要修改 时间选择的支付方式
     *
     * @param payTypeId
     */
    private boolean checkIsModifyCheckInDate(String payTypeId) {
        // Accepts two fixed ids, the first being the one checkIsHuaruiPay matches; only these pay
        // types let the user change the check-in date.
        if (!TextUtils.isEmpty(payTypeId) && (payTypeId.equals("362AE1426B221O46BBQBF9CQ6AB0D241B422") || payTypeId.equals("0b839156056e4035ab76f5567b8e69db"))) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayou() {
        return R.layout.activity_sign_info;
    }

    @Override
    public void initView() {
        // A present chengzuId means re-signing; isSignChange is derived from it before any request
        // reads it.
        chengzuId = getIntent().getStringExtra("chengzuId");
        isSignChange = EmptyUtils.isEmpty(chengzuId) ? 0 : 1;
        houseId = getIntent().getStringExtra("houseId");
        shouDingId = getIntent().getStringExtra("shouDingId");
        // Whatever id the intent carried is sent as isNotMakes in the periods request, then
        // replaced by the default pay type chosen from that reply.
        payTypeId = getIntent().getStringExtra("payTypeId");
        bottom_menu = (LinearLayout) findViewById(R.id.bottom_menu);
        roomPicIv = (ImageView) findViewById(R.id.room_pic_iv);
        roomFloorTv = (TextView) findViewById(R.id.room_floor_tv);
        roomRentTv = (TextView) findViewById(R.id.room_rent_tv);
        topCommunityNameTv = (TextView) findViewById(R.id.top_community_name_tv);
        communityNameTv = (TextView) findViewById(R.id.community_name_tv);
        rentalPeriodTv = (TextView) findViewById(R.id.rental_period_tv);
        topRoomRentTv = (TextView) findViewById(R.id.top_room_rent_tv);
        rentalPeriodLl = (LinearLayout) findViewById(R.id.rental_period_ll);
        payMethodTitleRl = (RelativeLayout) findViewById(R.id.pay_method_title_rl);
        propertyCostsTv = (TextView) findViewById(R.id.property_costs_tv);
        tv_sign_info_kaishiTime = (TextView) findViewById(R.id.tv_sign_info_kaishiTime);
        tv_sign_info_jieshuTime = (TextView) findViewById(R.id.tv_sign_info_jieshuTime);
        customTool = (CustomTool) findViewById(R.id.customTool);
        signHouseSv = (ScrollView) findViewById(R.id.sign_house_sv);
        mTvCoupon = (TextView) findViewById(R.id.mTvCoupon);
        tv_sign_info_shoufuPic = (TextView) findViewById(R.id.tv_sign_info_shoufuPic);
        tv_sign_info_mingxi = (LinearLayout) findViewById(R.id.tv_sign_info_mingxi);
        tvSignInfoMingxiIcon = (ImageView) findViewById(R.id.tv_sign_info_mingxi_icon);
        btn_sign_info_xiayibu = (Button) findViewById(R.id.btn_sign_info_xiayibu);
        // The next button's handling lives in mPerfectClickListener's onNoDoubleClick.
        btn_sign_info_xiayibu.setOnClickListener(mPerfectClickListener);
        checkInDateLl = (LinearLayout) findViewById(R.id.check_in_date_ll);


        checkInDateTv = (TextView) findViewById(R.id.check_in_date_tv);

        mListViewPay = (NoScrollListView) findViewById(R.id.mListView);
        mListViewPay.setOnItemClickListener(this);
        // Only new signings get a date picker and a listener on the date row; for re-signing the
        // row is disabled and timePickerDialog is not built.
        if (isSignChange == 0) {//非重新签约
            checkInDateLl.setOnClickListener(modifyCheckInDateListener);
            if (isDebugTime) {
                maxTime = 32474707200000L;
                minTime =  946656000000L;

            } else {
                // 可选范围：当前时间 到 当前时间+1周
                maxTime = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000;
                minTime = System.currentTimeMillis();
            }

            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setTitleStringId("选择日期和时间")
                    .setSureTextColor(UiUtil.getColor(R.color.white))
                    .setMaxMillseconds(maxTime)
                    .setMinMillseconds(minTime)
                    .setWheelItemTextSize(18)
                    .setCallBack(this)
                    .setCyclic(false)
                    .build();//入住时间

            // Defaults check-in to now; the room-info reply may replace it through setStartTime.
            startTime = System.currentTimeMillis();

            startDate = getDateToString(startTime);

            checkInDateTv.setText(startDate);
            tv_sign_info_kaishiTime.setText(startDate);
        } else {
            checkInDateLl.setEnabled(false);
        }


        // The period picker is built empty; requestLimitTimeData fills it with period names once
        // that reply arrives.
        stringPickerDialog = new StringPickerDialog.Builder()
                .setTitleStringId("选择租房期限")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setWheelItemTextSize(18)
                .setCallBack(this)
                .setCyclic(false)
                .build();//租房期限

    }

    @Override
    public void initData() {
        // Starts the request chain; the periods and price requests are only issued from the
        // earlier replies.
        sendLoadRoomInfoRequest();
    }

    @Override
    public void initAdapter() {
        // Passing this makes the activity the adapter's ViewCreator, so list rows come from
        // createHolder and bindData.
        mAdapter = new BaseListAdapter<>(this);
        mListViewPay.setAdapter(mAdapter);
    }

    private void sendLoadRoomInfoRequest() {

        // The parameters are serialized to JSON and posted as one form field named data, the same
        // shape every request here uses.
        Map<String, Object> param = new HashMap<>();
        param.put("gcid", "021137");
        param.put("houseid", houseId);
        param.put("chengzuId", chengzuId);
        param.put("isSignChange", isSignChange);
        String toJson = ZJson.toJSONMap(param);

        Map<String, String> params = new HashMap<>();
        params.put("data", toJson);

        OkGo.<String>post(UrlPath.CONTARCT_DETAILS_NEW)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        doLoadRoomInfoResponse(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the loading indicator is hidden; no message is shown and
                        // the later requests are not sent.
                        dismissLoading();
                    }
                });
    }

    private void doLoadRoomInfoResponse(Response<String> response) {

        Gson gson = new Gson();

        // Loading is hidden before parsing, so it clears on every reply, whether or not the status
        // is 200.
        dismissLoading();

        ResultObj<com.ralnedor.pms.ralnedor_module.bean.ListBean<ContractRoomInfoBean>> obj =
                gson.fromJson(response.body(), new TypeToken<ResultObj<com.ralnedor.pms.ralnedor_module.bean.ListBean<ContractRoomInfoBean>>>() {
                }.getType());

        // Only status code 200 fills the screen, and any other code shows the server message as a
        // toast; an empty result or list leaves the screen unchanged and stops the chain.
        if ("200".equals(obj.getStatus().getCode())) {
            com.ralnedor.pms.ralnedor_module.bean.ListBean<ContractRoomInfoBean> result = obj.getResult();
            if (EmptyUtils.isEmpty(result)) {
                return;
            }
            List<ContractRoomInfoBean> list = result.getList();
            if (EmptyUtils.isEmpty(list)) {
                return;
            }
            // Only the first room in the list is shown.
            ContractRoomInfoBean bean = list.get(0);
            String houseItemNameEng = "";
            if (!TextUtils.isEmpty(bean.getHouseItemNameEng())) {
                houseItemNameEng = bean.getHouseItemNameEng();
            }
            if (EmptyUtils.isEmpty(bean)) {
                return;
            }
            // The server's start time, as millisecond text, replaces the default from initView
            // when it parses.
            setStartTime(bean.getStartTime());
            topRoomRentTv.setText("¥" + bean.getZujinMin() + "元/月");
            // Area is left out when empty; for example, shi 2, ting 1, mianji 45 and chaoxiang 南
            // give 2室1厅·45m²·南.
            String mianji = EmptyUtils.isEmpty(bean.getMianji()) ? "" : bean.getMianji() + "m²·";
            roomFloorTv.setText(bean.getShi() + "室" + bean.getTing() + "厅·" + mianji + bean.getChaoxiang());

            // For example, roomTypeName A, loucengA 3 and fangNo 301 give A.3层301室.
            String value = bean.getRoomTypeName() + "." + bean.getLoucengA() + "层" + bean.getFangNo() + "室";
            topCommunityNameTv.setText(value);
            if (!TextUtils.isEmpty(bean.getHouseItemName())) {
                String houseItemName = bean.getHouseItemName();
                if (!TextUtils.isEmpty(value)) {
                    houseItemName += "." + value;
                }
                if (!houseItemName.contains(houseItemNameEng)) {
                    houseItemName = houseItemNameEng + "@" + houseItemName;
                }
                communityNameTv.setText(houseItemName);
            }
            GlideUtils.loadImageView(this, bean.getPic(), roomPicIv, R.mipmap.beijing);
            // The periods request is keyed by this reply's houseItemId, not by houseId.
            requestLimitTimeData(bean.getHouseItemId());
        } else {
            ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg());
        }
    }


    private View.OnClickListener modifyCheckInDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picked date comes back through onDateSet.
            timePickerDialog.show(getSupportFragmentManager(), "checkIn");

        }
    };

    private View.OnClickListener openPayMethodStatementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //打开费用情况对话框
            new PayDetailsTipDialog(SignInfoActivity2.this).showDialog();

        }
    };

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.btn_sign_info_xiayibu) {
                // Without a loaded periods list there is nothing to confirm or send, so the tap
                // does nothing.
                if (!hasPeriods()) {
                    return;
                }
                // Lauar.isShowConfirm decides from the period value, startTime and the
                // checkIsHuaruiPay flag whether to ask first; when it does, gotoRentDataActivity
                // runs only from the dialog's confirm button.
                if (Lauar.isShowConfirm(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsHuaruiPay(payTypeId))) {
                    showConfirmDialog(SignInfoActivity2.this, bean.getResult().getList().get(currentDateIndex).getValue(), roomRentTv.getText().toString());
                } else {
                    gotoRentDataActivity();
                }
            }
        }
    };

    private boolean hasPeriods() {
        // True only once the periods reply holds a list and currentDateIndex points inside it; an
        // empty list always gives false.
        return bean != null && bean.getResult() != null && bean.getResult().getList() != null
                && currentDateIndex < bean.getResult().getList().size();
    }

    private void gotoRentDataActivity() {
        // The analytics event is logged even when the pay id is missing and the step is refused.
        UmEventUtil.onEvent("APP_SIGNCONTRACT_NEXT");
        // The next step needs payTypeId, which is filled only by the periods reply or a pay-type
        // tap.
        if (TextUtils.isEmpty(payTypeId)) {
            ToastUtil.getInstance().toastCentent("未获取到支付Id");
            return;
        }
        // Passes whether this pay type allowed a changed check-in date, plus the current dates and
        // ids, so the next screen receives the same selection.
        RentDataActivity.startAct(SignInfoActivity2.this, checkIsModifyCheckInDate(payTypeId), payTypeId, startDate, endDate, houseId, shouDingId, chengzuId);
    }

    private View.OnClickListener selectRentalPeriodListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The chosen name and its position come back through onStringSet.
            stringPickerDialog.show(getSupportFragmentManager(), "Renting");
        }
    };
    /**
     * Arrow icon in the bill-details row; it animates while the bill popup is open.
     */
    private ImageView tvSignInfoMingxiIcon;


    private void showConfirmDialog(final Context context, int month, String monthPrice) {
        // Each call builds a new dialog and stores it in confirmDialog, so the button listeners
        // dismiss the latest one.
        confirmDialog = new Dialog(context, R.style.dialog);
        confirmDialog.setCanceledOnTouchOutside(true);
        //加载对话框布局
        View view = View.inflate(context, R.layout.smartdoorlock_confirm_dialog, null);
        // The view from confirm_tv_cancel and the close icon only dismiss the dialog; the view
        // from confirm_tv_positive dismisses it and proceeds to the next step.
        TextView tv_btn_open = (TextView) view.findViewById(R.id.confirm_tv_cancel);
        TextView tv_btn_cancel = (TextView) view.findViewById(R.id.confirm_tv_positive);
        TextView tv_title_open_door = (TextView) view.findViewById(R.id.confirm_tv_month);
        TextView tv_title_device_name = (TextView) view.findViewById(R.id.confirm_tv_monthprice);
        ImageView iv_close = (ImageView) view.findViewById(R.id.confirm_iv_close);
        // Shows the lease as month plus one; for example, month 12 and price ¥3000 give
        // 合同租期：12个月+1个月 and 合同租金：¥3000 ×（12+1）月.
        tv_title_open_door.setText("合同租期：" + month + "个月+1个月");
        tv_title_device_name.setText("合同租金：" + monthPrice + " ×（" + month + "+1）月");
        tv_btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        tv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                confirmDialog.dismiss();
                gotoRentDataActivity();
            }
        });
        confirmDialog.setContentView(view);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    @Override
    public void initLinstener() {
        rentalPeriodLl.setOnClickListener(selectRentalPeriodListener);
        payMethodTitleRl.setOnClickListener(openPayMethodStatementListener);

        tv_sign_info_mingxi.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Each tap asks the server for the bill breakdown of the current dates, pay type
                // and ids; the popup is built only when both the reply and its result are
                // non-empty.
                ApiServer.getSignBillDetails(SignInfoActivity2.this,startDate,endDate,payTypeId,houseId,shouDingId,chengzuId,isSignChange, new DialogCallback<ResultObj<PopBillDetailsBean>>(SignInfoActivity2.this) {
                    @Override
                    public void onSuccess(Response<ResultObj<PopBillDetailsBean>> response) {

                        ResultObj<PopBillDetailsBean> obj = response.body();
                        if (EmptyUtils.isNotEmpty(obj)) {
                            PopBillDetailsBean result = obj.getResult();
                            if (EmptyUtils.isNotEmpty(result)) {
                                int height1 = UiUtil.dp2px(70);
                                // Popup height is the screen height minus 70dp and the status bar;
                                // for example, 1920 - 210 - 72 = 1638 when dp2px(70) gives 210 and
                                // the status bar is 72.
                                int height = UiUtil.getScreenHeight() - height1 - UiUtil.getStatusHeight();
                                if (UiUtil.checkNavigationBarShow(SignInfoActivity2.this)) {
                                    UiUtil.getNavigationBarHeight(SignInfoActivity2.this);
                                }
                                // The icon starts animating here and stops in the popup's dismiss
                                // listener.
                                AnimationUtil.startAnimation(tvSignInfoMingxiIcon);
                                // The popup receives the selected period's pay-type key at
                                // currentIndex, the shown first payment and rent, and the same
                                // confirm decision the next button uses, so its text matches that
                                // flow.
                                final BillDetailsPop pop = new BillDetailsPop(SignInfoActivity2.this, result,
                                        StringUtils.dateFromat(startDate, endDate),
                                        rentalPeriodTv.getText().toString(),
                                        bean.getResult().getList().get(currentDateIndex).getLimit().get(currentIndex).getKey(),
                                        height,
                                        tv_sign_info_shoufuPic.getText().toString().trim(),
                                        Lauar.isShowConfirm(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsHuaruiPay(payTypeId)),
                                        bean.getResult().getList().get(currentDateIndex).getValue(),
                                        roomRentTv.getText().toString()
                                );
                                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                        AnimationUtil.stopAnimation(tvSignInfoMingxiIcon);
                                    }
                                });
                                // Anchored directly below the bottom menu.
                                pop.showAsDropDown(bottom_menu);

                            }
                        }

                    }
                });
            }
        });

    }


    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setTitleColor(R.color.white);
        customTool.setAppTitle("租房签约");
        // The back button simply finishes the activity.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads the real display size by calling Display.getRealMetrics through reflection; index 0 is
     * width and index 1 is height in pixels. On any exception both stay 0.
     */
    public int[] getAccurateScreenDpi() {
        int[] acturalDisplay = new int[2];
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            acturalDisplay[0] = dm.widthPixels;
            acturalDisplay[1] = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return acturalDisplay;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        //yyyy-MM-dd
        String text = getDateToString(millseconds);
        checkInDateTv.setText(text);
        startDate = text;
        startTime = millseconds;
        // Before periods load there is no period value to compute an end date from, so only the
        // start label changes and no price request is sent.
        if (!hasPeriods()) {
            tv_sign_info_kaishiTime.setText(startDate);
            return;
        }
        // The end date comes from Lauar.getEndTime using the selected period's value, the new
        // start and the checkIsHuaruiPay flag; the price is then fetched for the new range.
        endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsHuaruiPay(payTypeId)));
        tv_sign_info_kaishiTime.setText(startDate);
        tv_sign_info_jieshuTime.setText(endDate);
        requestMoneyInfo(payTypeId);

    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onStringSet(StringPickerDialog stringPickerDialog1, String text, int position) {
        // The picker's names were built in bean's list order, so position also indexes bean's
        // list.
        currentDateIndex = position;
        rentalPeriodTv.setText(text);
        // Starts from the pay type last tapped for this period; the loop below overrides it
        // whenever the period has at least one pay type.
        currentIndex = bean.getResult().getList().get(currentDateIndex).selectdIndex;

        if (bean.getResult().getList().size() > 0) { //判断租金期限
            List<RentingDateBean.LimitBean> limit = bean.getResult().getList().get(currentDateIndex).getLimit();
            int isNeedShow = -1;
            // Picks the first pay type whose id allows changing the check-in date, resetting to
            // index 0 for each non-matching entry before that. For ids [P, Q] with only Q
            // matching, the result is currentIndex 1 and payTypeId Q; with none matching, it is 0
            // and P.
            for (int i = 0; i < limit.size(); i++) {
                if (checkIsModifyCheckInDate(limit.get(i).getId())) {
                    currentIndex = i;
                    payTypeId = limit.get(currentIndex).getId();//重置押金的id，选中支持时间处理的
                    isNeedShow = i;
                    break;
                } else {
                    currentIndex = 0;
                    payTypeId = limit.get(currentIndex).getId();//重置押金的id，默认选第一个
                }
            }
            // A date-changeable pay type keeps the current check-in; otherwise check-in resets
            // through getStartTimeStamp and the date row stops taking taps.
            if (isNeedShow > -1) {//支持修改入住时间的支付方式，可以设置时间
                checkInDateLl.setClickable(true);
            } else {
                startTime = getStartTimeStamp();
                startDate = getDateToString(startTime);
                checkInDateLl.setClickable(false);
            }
            checkInDateTv.setText(startDate);
            tv_sign_info_kaishiTime.setText(startDate);
            endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsHuaruiPay(payTypeId)));
            tv_sign_info_jieshuTime.setText(endDate);
            // The list now shows the new period's pay types, and bindData ticks the row at
            // currentIndex.
            mAdapter.update(limit);
            requestMoneyInfo(payTypeId);
        }
    }


    public SpannableStringBuilder getSpannableText(String roomTypeName) {
        String fullText = roomTypeName;
        SpannableStringBuilder span = new SpannableStringBuilder(fullText);//将字符串封装成为Spannable对象
        // Colors from 11 characters before the end up to, but not including, the last character; a
        // 20-character text is colored at indexes 9 to 18. The text must be at least 11 characters
        // long, or the start index goes negative.
        span.setSpan(new ForegroundColorSpan(UiUtil.getColor(R.color.light_blue)), fullText.length() - 11, fullText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void getEndTime(int value, long time) {
        // A time of zero or less leaves endDate and its label unchanged.
        if (time <= 0) return;
        endDate = getDateToString(Lauar.getEndTime(value, time, checkIsHuaruiPay(payTypeId)));
        tv_sign_info_jieshuTime.setText(endDate);
    }

    public void setStartTime(String startTimeStr) {
        try {
            // Text that does not parse as a long is caught, leaving startTime and the labels as
            // they were; formatting here goes through DateUtil rather than sf.
            startTime = Long.valueOf(startTimeStr);
            startDate = DateUtil.getDateToString(startTime);
            checkInDateTv.setText(startDate);
            tv_sign_info_kaishiTime.setText(startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public long getStartTimeStamp() {
        // New signings always start from now; re-signing keeps the startTime loaded from the
        // server.
        if (EmptyUtils.isEmpty(chengzuId)) {//非重新签约,返回当前时间
            return System.currentTimeMillis();
        } else {
            return startTime;
        }
    }

    /**
     * 获取租房期限
     *
     * @param houseId
     */
    private void requestLimitTimeData(String houseId) {
        Map<String, Object> param = new HashMap<>();
        param.put("gcid", "021137");
        param.put("houseItemId", houseId);
        param.put("isSignChange", isSignChange);
        param.put("chengzuId", chengzuId);
        // Sends the payTypeId held at this moment, which the reply handler then replaces.
        param.put("isNotMakes", payTypeId);

        String toJson = ZJson.toJSONMap(param);


        Map<String, String> params = new HashMap<>();
        params.put("data", toJson);

        OkGo.<String>post(UrlPath.PHONE_TIME_LIMIT_NEW)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The parsed reply is stored in bean, which hasPeriods and every selection
                        // handler read from then on.
                        bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ListBean<RentingDateBean>>>() {
                        }.getType());

                        // Only a 200 reply with at least one period fills the picker; otherwise
                        // nothing more happens and no price is requested.
                        if ("200".equals(bean.getStatus().getCode()) && bean.getResult().getList().size() > 0) {
                            List<String> stranges = new ArrayList<>();
                            for (RentingDateBean string : bean.getResult().getList()) {
                                stranges.add(string.getName());
                            }
                            stringPickerDialog.setData(stranges);
                            if (bean.getResult().getList().size() > 0) {
                                // Defaults to the last period in the reply; with three periods
                                // this is index 2.
                                currentDateIndex = stranges.size() - 1;
                                rentalPeriodTv.setText(stranges.get(currentDateIndex));

                                List<RentingDateBean.LimitBean> limit = bean.getResult().getList().get(currentDateIndex).getLimit();
                                int isNeedShow = -1;
                                for (int i = 0; i < limit.size(); i++) {
                                    if (checkIsModifyCheckInDate(limit.get(i).getId())) {
                                        currentIndex = i;
                                        payTypeId = limit.get(currentIndex).getId();//重置押金的id，选中支持时间处理的
                                        isNeedShow = i;
                                        break;
                                    } else {
                                        currentIndex = 0;
                                        payTypeId = limit.get(currentIndex).getId();//重置押金的id，默认选第一个
                                    }
                                }
                                // Uses the same default pay-type rule as onStringSet, except that
                                // debug mode keeps the date row clickable for other pay types too.
                                if (isNeedShow > -1) {//支持修改入住时间的支付方式，可以设置时间
                                    checkInDateLl.setClickable(true);
                                } else {
                                    if (isDebugTime){
                                        checkInDateLl.setClickable(true);
                                    }else {
                                        startTime = getStartTimeStamp();
                                        startDate = getDateToString(startTime);
                                        checkInDateLl.setClickable(false);
                                    }
                                }
                                checkInDateTv.setText(startDate);
                                tv_sign_info_kaishiTime.setText(startDate);
                                // getEndTime skips the update when startTime is zero or less.
                                getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime);
                                // stranges.size() - 1 equals currentDateIndex here, so these are
                                // the selected period's pay types.
                                mAdapter.update(bean.getResult().getList().get(stranges.size() - 1).getLimit());
                                // The price is requested only after payTypeId, startDate and
                                // endDate are set for the default selection.
                                requestMoneyInfo(payTypeId);
                            }
                        }
                    }
                });
    }


    private void requestMoneyInfo(String payTypeId) {
        // The loading shown here is hidden in both onSuccess and onError.
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("gcid", "021137");
        // The stored user id is sent together with the pay id and the current date range.
        param.put("userId", MySharedPreferences.getInstance().getUserId());
        param.put("payId", payTypeId);
        param.put("startTime", startDate);
        param.put("endTime", endDate);
        param.put("shouDingId", shouDingId);
        param.put("houseId", houseId);
        param.put("chengzuId", chengzuId);
        param.put("isSignChange", isSignChange);
        String toJson = ZJson.toJSONMap(param);

        Map<String, String> params = new HashMap<>();
        params.put("data", toJson);

        OkGo.<String>post(UrlPath.PHONE_REVENUE_NEW)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        final Gson gson = new Gson();
                        ResultObj<MoneyInfoBean> obj = gson.fromJson(response.body(), new TypeToken<ResultObj<MoneyInfoBean>>() {
                        }.getType());

                        if ("200".equals(obj.getStatus().getCode())) {
                            MoneyInfoBean result = obj.getResult();
                            // An empty result or list keeps the previous figures on screen.
                            if (EmptyUtils.isEmpty(result) || EmptyUtils.isEmpty(result.getList())) return;
                            // The base price (dijia) fills both rent labels, and wyFeeStandard
                            // fills the property-cost label, both through text_money_month2.
                            topRoomRentTv.setText(getString(R.string.text_money_month2, obj.getResult().getList().getDijia()));
                            roomRentTv.setText(getString(R.string.text_money_month2, obj.getResult().getList().getDijia()));
                            propertyCostsTv.setText(getString(R.string.text_money_month2, obj.getResult().getList().getWyFeeStandard()));
                            // The first payment text is parsed and shown with two decimals; 1234.5
                            // becomes ¥1234.50.
                            df = new DecimalFormat("0.00");
                            Double aDouble = Double.parseDouble(obj.getResult().getList().getFirstPayment());
                            String format = df.format(aDouble);
                            tv_sign_info_shoufuPic.setText("¥" + format);
                            // The coupon line is hidden when moneyTitle is empty and otherwise
                            // shown with that text.
                            mTvCoupon.setVisibility(EmptyUtils.isEmpty(obj.getResult().getList().getDiscountCoupon().moneyTitle) ? View.GONE : View.VISIBLE);
                            mTvCoupon.setText(obj.getResult().getList().getDiscountCoupon().moneyTitle);
                            // Scrolls back to the top after the figures change.
                            signHouseSv.fullScroll(ScrollView.FOCUS_UP);
                            requestMoneyDetails(payTypeId);
                        } else {
                            ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    private void requestMoneyDetails(String payTypeId) {
    }




    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflated without a parent; the holder looks up the row's views once.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(this).inflate(R.layout.item_renting_pay_type, null));

        return holder;
    }

    @Override
    public void bindData(int position, ViewHolder holder, RentingDateBean.LimitBean dataBean) {
        // Rows are labeled from numArray at position + 1, so position 0 shows 付款方式一.
        holder.name.setText("付款方式" + numArray[position + 1]);
        holder.content.setText(dataBean.getKey());

        // Only the row at currentIndex is checked and every other row is explicitly unchecked, so
        // a reused row never keeps an old tick.
        if (currentIndex == position) {
            holder.isSeleted.setChecked(true);

        } else {
            holder.isSeleted.setChecked(false);

        }

        GlideUtils.loadImageView(this, dataBean.getUrl(), holder.icon);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,  long id) {

        // Records the tap in currentIndex and in the period's selectdIndex, which onStringSet
        // reads first when that period is picked again.
        currentIndex = position;
        mAdapter.notifyDataSetChanged();
        bean.getResult().getList().get(currentDateIndex).selectdIndex = position;
        payTypeId = bean.getResult().getList().get(currentDateIndex).getLimit().get(currentIndex).getId();
        // Date-changeable pay types keep the current check-in; other pay types reset it through
        // getStartTimeStamp unless isDebugTime is on.
        if (checkIsModifyCheckInDate(bean.getResult().getList().get(currentDateIndex).getLimit().get(currentIndex).getId())) {
            checkInDateLl.setClickable(true);
        } else {
            if (isDebugTime){
                checkInDateLl.setClickable(true);
            }else {
                startTime = getStartTimeStamp();
                startDate = getDateToString(startTime);
                checkInDateLl.setClickable(false);
            }
        }
        checkInDateTv.setText(startDate);
        tv_sign_info_kaishiTime.setText(startDate);
        // The end date and price are recomputed on every tap, including a tap on the row already
        // selected.
        endDate = getDateToString(Lauar.getEndTime(bean.getResult().getList().get(currentDateIndex).getValue(), startTime, checkIsHuaruiPay(payTypeId)));
        tv_sign_info_jieshuTime.setText(endDate);
        requestMoneyInfo(payTypeId);
    }

    /**
     * Required by View.OnClickListener; the clicks on this screen are handled by the listener
     * fields instead.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Holds one pay-type row: its label, the pay type's key, the selection checkbox and the icon.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView name, content;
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
        // Cancels every OkGo request tagged with this activity, so no reply reaches the views
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
