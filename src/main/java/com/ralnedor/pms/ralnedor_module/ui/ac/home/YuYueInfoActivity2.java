/*
 * Runs one screen in two modes chosen by the pageType extra: 1 books a room viewing, 2 reserves a
 * room by paying a deposit. initData checks the extras and the stored phone, then loads the room
 * details; in mode 2 it also loads the deposit and pay types. Mode 1 submission posts the viewing
 * request directly. Mode 2 goes through an agreement dialog and then a pay method dialog. The
 * payment outcome arrives through onActivityResult, an event bus tag, or a status query run on
 * resume while orderId is set, and every outcome ends in showReserveTip.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.BusPayResult;
import com.cn.sj.business.home2.model.PayType;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.DingJinInfo;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.PayQueryResult;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.Status;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.aggregate.SelectPayMehodDialog;
import com.ralnedor.pms.ralnedor_module.pay.helper.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.in.PayDialogListener;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyReserveListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity2;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnDateSetListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 预约/预定
 */

public class YuYueInfoActivity2 extends BaseActivity implements View.OnClickListener, OnDateSetListener, PayDialogListener {

    /**
     * These view references are bound once in initView and then shared by the click handlers, the
     * response handlers and showReserveTip.
     */
    private LinearLayout backLl;
    private TextView tv_title_name;
    private TextView tv_yuyue_time;
    private Button btn_yuyue_submit;
    private TextView tv_time_type;
    private TextView tv_yuding_price;
    private LinearLayout yuding_layout;
    private Button btn_yuding_submit;
    private LinearLayout ll_date_layout;


    /**
     * pageType == 1,预约；pageType == 2，预定
     **/
    private int pageType = -1;
    /**
     * 定金，预定才需要此值
     **/
    private String minPrice;
    private TextView communityNameTv;
    private TextView topCommunityNameTv;

    /**
     * Built only when the launch intent has pageType 1 and otherwise stays null, so onClick opens
     * it only in that mode.
     */
    public TimePickerDialog mTimePickerDialog;
    /**
     * A new dialog is created on each showPayPop call. closeDialog dismisses it from payStart,
     * from the cancel confirmation and from onDestroy.
     */
    private SelectPayMehodDialog mPayDailog;
    private TextView roomRentTv;
    private TextView roomFloorTv;
    private ImageView modifyReserveDateIv;
    /**
     * Comes from the launch extras. It is the renterId of the mode 2 room request, the key for the
     * deposit lookup and the first parameter handed to the pay dialog.
     */
    private String houseid;
    private EditText reserveLeaveMessageEt;
    /**
     * name and phone are captured in goToYuyueOrYuding and read again by showPayPop, so the pay
     * dialog only gets them after a submit click has run that method.
     */
    private String name;
    private String phone;
    private LinearLayout reserveLeaveMessageLl;
    /**
     * reserveType and reserveId come from the "reserve_type" and "reserve_id" extras, which launch
     * does not put. They are sent only in mode 1, as renterType/renterId and with the viewing
     * request.
     */
    private String reserveType;
    private String reserveId;
    private ImageView roomPicIv;
    private EditText et_yuyue_name;
    private EditText et_yuyue_phone;
    private LinearLayout clearUserNameLl;
    private LinearLayout reserveSucessLl;
    private LinearLayout personInfoLl;
    private TextView reserveSucessTitleTv;
    private TextView reserveSucessContentTv;
    private TextView lookReserveTv;
    private TextView finishReserveTv;

    /**
     * Starts the screen for a result with request code 8000; in mode 1, lookReserveListener sets
     * result code 8001 before finishing.
     */
    public static void launch(Activity activity, int pageType, String houseid, String minPrice){
        Intent intent = new Intent(activity, YuYueInfoActivity2.class);
        intent.putExtra("pageType",pageType);
        intent.putExtra("minPrice",minPrice);
        intent.putExtra("houseid",houseid);
        activity.startActivityForResult(intent, 8000);
    }
    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayou() {
        return R.layout.activity_yu_yue_info;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initView() {
        backLl = (LinearLayout) findViewById(R.id.back_ll);
        et_yuyue_name = (EditText) findViewById(R.id.et_yuyue_name);
        et_yuyue_phone = (EditText) findViewById(R.id.et_yuyue_phone);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_yuyue_time = (TextView) findViewById(R.id.tv_yuyue_time);
        btn_yuyue_submit = (Button) findViewById(R.id.btn_yuyue_submit);
        tv_time_type = (TextView) findViewById(R.id.tv_time_type);
        communityNameTv = (TextView) findViewById(R.id.community_name_tv);
        topCommunityNameTv = (TextView) findViewById(R.id.top_community_name_tv);

        roomRentTv = (TextView) findViewById(R.id.room_rent_tv);
        roomFloorTv = (TextView) findViewById(R.id.room_floor_tv);
        modifyReserveDateIv = (ImageView) findViewById(R.id.modify_reserve_date_iv);
        yuding_layout = (LinearLayout) findViewById(R.id.yuding_layout);
        tv_yuding_price = (TextView) findViewById(R.id.tv_yuding_price);
        btn_yuding_submit = (Button) findViewById(R.id.btn_yuding_submit);
        ll_date_layout = (LinearLayout) findViewById(R.id.ll_date_layout);
        reserveLeaveMessageLl = (LinearLayout) findViewById(R.id.reserve_leave_message_ll);
        reserveLeaveMessageEt = (EditText) findViewById(R.id.reserve_leave_message_et);
        roomPicIv = (ImageView) findViewById(R.id.room_pic_iv);
        // The deposit button stays disabled until getYuDingPicData succeeds and has pushed the pay
        // types into PayHelper, so a payment cannot start without them.
        btn_yuding_submit.setEnabled(false);
        clearUserNameLl = (LinearLayout) findViewById(R.id.clear_user_name_ll);
        reserveSucessLl = (LinearLayout) findViewById(R.id.reserve_sucess_ll);
        personInfoLl = (LinearLayout) findViewById(R.id.person_info_ll);
        reserveSucessTitleTv = (TextView) findViewById(R.id.reserve_sucess_title_tv);
        reserveSucessContentTv = (TextView) findViewById(R.id.reserve_sucess_content_tv);
        lookReserveTv = (TextView) findViewById(R.id.look_reserve_tv);
        finishReserveTv = (TextView) findViewById(R.id.finished_reserve_tv);
        // initPicker reads pageType from the intent itself rather than from the field, so it does
        // not depend on initData having run first.
        initPicker();

    }


    @Override
    public void initData() {

        // pageType defaults to -1 when the extra is missing, which makes initData finish right
        // away.
        pageType = getIntent().getIntExtra("pageType", -1);
        minPrice = getIntent().getStringExtra("minPrice");
        houseid = getIntent().getStringExtra("houseid");

        reserveType = getIntent().getStringExtra("reserve_type");
        reserveId = getIntent().getStringExtra("reserve_id");

        // A missing stored phone also closes the screen; the same phone is sent with the room
        // request and fills the locked phone field.
        String ueser_phone = MySharedPreferences.getInstance().getPhone();


        if (pageType == -1 || EmptyUtils.isEmpty(ueser_phone)) {
            finish();
            return;
        }

        // Mode 2 requires a non-empty minPrice extra to open, but the total shown to the user
        // comes from the deposit lookup's scheduleDeposit.
        if (pageType == 2) {

            if (EmptyUtils.isEmpty(minPrice)) {
                UiUtil.Toast("定金不能为空");
                finish();
                return;
            }
            getYuDingPicData();
        }


        // Each visibility change is repeated to VdsAgent with the same value so its view tracking
        // matches what is on screen.
        btn_yuyue_submit.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(btn_yuyue_submit, pageType == 1 ? View.VISIBLE : View.GONE);
        yuding_layout.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(yuding_layout, pageType == 1 ? View.GONE : View.VISIBLE);

        // Every label picks between the mode 1 text and the mode 2 text; the submit button label
        // only matters in mode 1, because mode 2 hides that button.
        tv_time_type.setText(pageType == 1 ? "预约时间" : "最迟签约日期");
        tv_title_name.setText(pageType == 1 ? "预约看房" : "预定房源");
        btn_yuyue_submit.setText(pageType == 1 ? "提交预约" : "预定预定");

        modifyReserveDateIv.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        reserveLeaveMessageLl.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(reserveLeaveMessageLl, pageType == 1 ? View.VISIBLE : View.GONE);

        // 预定时默认显示六天后的日期
        String timeStr = UiUtil.formatDate((pageType == 1 ? UiUtil.getCurrentTime() : System.currentTimeMillis() + 518400000L), pageType == 1 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");

        // The mode 2 offset is 6 × 86,400,000 ms and is formatted as a date only. That date cannot
        // be changed here, because onClick opens the picker only in mode 1.
        tv_yuyue_time.setText(timeStr);

        // The phone field is filled from preferences and disabled, so the phone validated and
        // submitted later is the stored one.
        et_yuyue_phone.setText(ueser_phone);
        et_yuyue_phone.setEnabled(false);

        // Runs in both modes; the response fills the room card, the name field and, in mode 1, the
        // leave-message box.
        sendLoadRoomInfoRequest();
    }

    /**
     * Set only when the room response has houseItemName; it is appended to the success text of
     * both the viewing and the deposit flows.
     */
    private String sucessTip;
    private void openHomeActivity() {
        // Leaves through the implicit "com.miderex.home" action with CLEAR_TOP, then closes this
        // screen.
        Intent intent = new Intent();
        intent.setAction("com.miderex.home");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * type "1" or "2" follows pageType. Mode 1 identifies the room by the reserve extras; mode 2
     * uses renterType "3" with houseid. gcid is sent as the fixed value shown.
     */
    private void sendLoadRoomInfoRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", "021137");
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        if(pageType == 1){
            //预约
            params.put("type", "1");
            params.put("renterType", reserveType);
            params.put("renterId", reserveId);
        }else {
            params.put("type", "2");
            params.put("renterType", "3");
            params.put("renterId", houseid);
        }
        // Only onSuccess is handled here; the raw body string is parsed by doLoadRoomInfoResponse.
        HarbourApiAsyncTask.sendLoadOrdaminRoomInfo(this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadRoomInfoResponse(response);
            }
        });
    }

    /**
     * Parses the body by hand. Any JSON error is printed and stops the parse, leaving the views
     * already filled as they are.
     */
    private void doLoadRoomInfoResponse(Response<String> response) {

        String jsonStr = response.body();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject statusObject = jsonObject.getJSONObject("status");
            // Status code "200" is compared as a string; any other code shows the server's msg in
            // a centered toast instead.
            if ("200".equals(statusObject.getString("code"))) {
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONObject listObject = resultObject.getJSONObject("list");
                String houseEng = "";
                if (listObject.has("houseItemNameEng")) {
                    houseEng = listObject.getString("houseItemNameEng");
                }
                if(listObject.has("housekeeperMsg")){
                    reserveLeaveMessageEt.setText(listObject.getString("housekeeperMsg"));
                }
                if (listObject.has("money") && !TextUtils.isEmpty(listObject.getString("money"))) {
                    roomRentTv.setText("¥" + listObject.getString("money") + "元/月");
                }

                // Builds the layout line from the non-empty parts, e.g. shi "2", ting "1",
                // orientation "南", area "89" gives "2室1厅.朝南.89m²".
                String floor = "";
                if (listObject.has("shi") && !TextUtils.isEmpty(listObject.getString("shi"))) {
                    floor += listObject.getString("shi") + "室";
                }
                if(listObject.has("nickName")){
                    et_yuyue_name.setText(listObject.getString("nickName"));
                }
                if (listObject.has("ting") && !TextUtils.isEmpty(listObject.getString("ting"))) {
                    floor += listObject.getString("ting") + "厅";
                }
                if (listObject.has("orientation") && !TextUtils.isEmpty(listObject.getString("orientation"))) {
                    floor += ".朝" + listObject.getString("orientation");
                }
                if (listObject.has("area") && !TextUtils.isEmpty(listObject.getString("area"))) {
                    floor += "." + listObject.getString("area") + "m²";
                }
                roomFloorTv.setText(floor);
                // Builds the room label, e.g. roomTypeName "A", floor "5", fangNo "502" gives
                // "A.5层502室"; roomTypeName is used even when empty.
                String roomId = "";

                if (listObject.has("roomTypeName")) {
                    roomId = listObject.getString("roomTypeName");
                }
                if (listObject.has("floor") && !TextUtils.isEmpty(listObject.getString("floor"))) {
                    roomId += "." + listObject.getString("floor") + "层";
                }
                if (listObject.has("fangNo") && !TextUtils.isEmpty(listObject.getString("fangNo"))) {
                    roomId += listObject.getString("fangNo") + "室";
                }
                // Example with houseItemName "X", houseItemNameEng "E" and roomId "A.5层502室" in
                // mode 1: sucessTip is first "X.A.5层502室", then, because "X" lacks "E", both
                // become "E@X". In mode 2 houseName already ends in ".A.5层502室" before that step.
                String houseName = null;
                if (listObject.has("houseItemName")) {
                    houseName = listObject.getString("houseItemName");
                    if (pageType == 2) {
                        if (!TextUtils.isEmpty(roomId)) {
                            houseName = houseName + "." + roomId;
                        }
                    }
                    sucessTip = houseName +"."+roomId;
                    if (!houseName.contains(houseEng)) {
                        houseName = houseEng + "@" + houseName;
                        sucessTip = houseName;
                    }

                    communityNameTv.setText(houseName);
                }

                // The top title prefers the room label and falls back to the community name when
                // the label is empty.
                if (!TextUtils.isEmpty(roomId)) {
                    topCommunityNameTv.setText(roomId);
                } else if (!TextUtils.isEmpty(houseName)) {
                    topCommunityNameTv.setText(houseName);
                }

                // picUrl is passed to GlideUtil as the raw JSON value, not converted to a string.
                if (listObject.has("picUrl")) {
                    GlideUtil.getInstance().load(listObject.get("picUrl"), roomPicIv);
                }

            } else {
                ToastUtil.getInstance().toastCentent(statusObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取预订的数据
     */
    public void getYuDingPicData() {
        // Fetches the deposit details for houseid and, in the same callback, sets the pay types on
        // the PayHelper singleton that the pay dialog works with.
        ApiServer.getmunityDetails2(this, houseid, new DialogCallback<ResultObj<ListObjBean<DingJinInfo>>>(this, true, false) {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<DingJinInfo>>> response) {
                try {
                    DingJinInfo dingJinInfo = response.body().getResult().getList();
                    // StringUtils.takeInteger turns scheduleDeposit into the amount text shown
                    // after "合计：¥".
                    tv_yuding_price.setText("合计：¥" + StringUtils.takeInteger(dingJinInfo.getScheduleDeposit()));
                    // The two-argument setPayType is used only when chinaumsType is non-empty;
                    // otherwise only the unionUnion value is passed.
                    if (!TextUtils.isEmpty(dingJinInfo.getChinaumsType())) {
                        PayHelper.getInstance().setPayType(dingJinInfo.getUnionUnion(), dingJinInfo.getChinaumsType());
                    } else {
                        PayHelper.getInstance().setPayType(dingJinInfo.getUnionUnion());
                    }
                    // Reached only when every step above succeeded; a null body or list throws
                    // into the catch and the button stays disabled.
                    btn_yuding_submit.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Defers entirely to DialogCallback, so a failed lookup leaves the deposit button
            // disabled.
            @Override
            public void onError(Response<ResultObj<ListObjBean<DingJinInfo>>> response) {
                super.onError(response);

            }
        });
    }

    @Override
    public void initLinstener() {

        // Back does not always just finish: backListener goes to the home action once the result
        // panel is showing.
        backLl.setOnClickListener(backListener);
        ll_date_layout.setOnClickListener(this);
        btn_yuyue_submit.setOnClickListener(this);
        btn_yuding_submit.setOnClickListener(this);
        lookReserveTv.setOnClickListener(lookReserveListener);
        finishReserveTv.setOnClickListener(finishReserveListener);
        // The watcher keeps the clear-name icon in step with whether the name field has text.
        et_yuyue_name.addTextChangedListener(nameWatcher);
        clearUserNameLl.setOnClickListener(clearUserNameListener);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Tapping the date row does nothing in mode 2, since mTimePickerDialog is null there.
        if (id == R.id.ll_date_layout) {//选择预约日期
            if (pageType == 1) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                mTimePickerDialog.show(fragmentManager, "checkIn");
                VdsAgent.showDialogFragment(mTimePickerDialog, fragmentManager, "checkIn");
            }
        } else if (id == R.id.btn_yuyue_submit//提交预约
                || id == R.id.btn_yuding_submit) {//付款预定
            // Both submit buttons share one path; goToYuyueOrYuding branches on pageType.
            goToYuyueOrYuding();
        }
    }

    /**
     * 去预约预定
     */
    private void goToYuyueOrYuding() {
        // Stored in fields rather than locals so that showPayPop can later pass them to the pay
        // dialog.
        name = et_yuyue_name.getText().toString().trim();
        phone = et_yuyue_phone.getText().toString().trim();
        String timeStr = tv_yuyue_time.getText().toString().trim();
        // The leave message is sent untrimmed and may be empty; only name and phone are required.
        String messageStr = reserveLeaveMessageEt.getText().toString();
        if (EmptyUtils.isEmpty(name)) {
            ToastUtil.getInstance().toastCentent("姓名不能为空，请填写");
            return;
        }
        if (EmptyUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("电话号码不能为空,请填写");
            return;
        }

        // Mode 1 submits straight away. Mode 2 first shows the agreement dialog and only opens the
        // pay method dialog when its right-hand button closes it.
        if (pageType == 1) {
            UmEventUtil.onEvent("APP_RESERVE_SUBMIT");


            yuyueRoom(name, phone, timeStr, messageStr);
        } else if (pageType == 2) {
            UmEventUtil.onEvent("APP_BOOK_PAYDEPOSIT");
            TipMsgDialog dialog = new TipMsgDialog(this);
            dialog.setTitle(UiUtil.getString(R.string.yuding_title));
            dialog.setTipMsg(UiUtil.getString(R.string.yuding_content));
            dialog.setBtnName(UiUtil.getString(R.string.yuding_btn));
            dialog.setOnCloseListener(new OnCloseListener() {
                @Override
                public void onDailogClose(Dialog dialog, boolean rightPart) {
                    if (rightPart) {
                        UmEventUtil.onEvent("APP_BOOK_AGREE");
                        showPayPop();
                    }
                }
            });
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    //预约房源
    private void yuyueRoom(String name, String phone, String timeStr, String messageStr) {
        // A status code of "200" shows the success panel with sucessTip, any other code shows the
        // server msg as a failure, and a null or empty status changes nothing.
        ApiServer.yuyueRoom(this, name, phone, timeStr, messageStr, reserveType, reserveId, new DialogCallback<ResultObj>(this) {
            @Override
            public void onSuccess(Response<ResultObj> response) {
                Status status = response.body().getStatus();
                if (status != null && !TextUtils.isEmpty(status.getCode())) {
                    if (status.getCode().equals("200")) {
                        showReserveTip("预约成功","您已成功预约"+sucessTip);
                    } else {
                        showReserveTip("预约失败",status.getMsg());
                    }
                }

            }

            @Override
            public void onError(Response<ResultObj> response) {
                super.onError(response);
                // The failure panel is shown only when the error response still carries a parsed
                // body with a status; otherwise only DialogCallback's handling runs.
                if (response.body() != null && response.body().getStatus() != null) {
                    Status status = response.body().getStatus();
                    showReserveTip("预约失败",status.getMsg());
                }
            }
        });
    }

    /**
     * Type.ALL picks date and time, and the minimum is the moment the picker is built, so earlier
     * times cannot be selected. The chosen value comes back through onDateSet.
     */
    public void initPicker() {

        if (getIntent().getIntExtra("pageType",0) == 1) {
            mTimePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.ALL)
                    .setTitleStringId("选择预约日期")
                    .setSureTextColor(UiUtil.getColor(R.color.white))
                    .setMinMillseconds(System.currentTimeMillis())
                    .setWheelItemTextSize(18)
                    .setCallBack(this)
                    .setCyclic(false)
                    .build();
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // Uses the same formats as initData, so a picked value looks like the default "yyyy-MM-dd
        // HH:mm" text.
        String timeStr = UiUtil.formatDate(millseconds, pageType == 1 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
        tv_yuyue_time.setText(timeStr);

    }

    /**
     * 取消支付提示dialog
     */
    private void showHintDialog() {
        // Confirming with the right-hand button dismisses the pay dialog and leaves the screen
        // without showing a result; the other choice keeps the pay dialog open.
        HintDialog dialog = new HintDialog(this, "您确定取消支付吗?")
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean rightPart) {
                        if (rightPart) {
                            closeDialog();
                            finish();
                        }
                    }
                });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * 显示选择支付方式的弹窗
     */
    public void showPayPop() {
        // The pay dialog gets houseid, the captured name and phone, the shown date and an empty
        // last argument, and reports back to this activity through payStart and rightClose.
        mPayDailog = new SelectPayMehodDialog(this, false);
        String timeStr = tv_yuyue_time.getText().toString().trim();
        mPayDailog.setParameter(houseid, name, phone, timeStr, "");
        mPayDailog.setPayClickListener(this);
        mPayDailog.showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a pay dialog that is still open when the activity is destroyed.
        closeDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending orderId is set only by payStart for WX or ZFB. WX results are excluded here
        // and arrive by the event bus instead, so in practice a ZFB order is queried when the user
        // returns.
        if (EmptyUtils.isNotEmpty(orderId) && !PayType.WX.getType().equals(mPayType)) {
            requestQueryPayStatus();
        }
    }
    /**
     * Empty means no payment awaits a status query. It is cleared by both query callbacks and by
     * onActivityResult, so each order is queried at most once.
     */
    String orderId = "";
    /**
     * Swaps the form and both submit areas for the result panel; backListener checks this panel's
     * visibility to decide between going home and just finishing.
     */
    private void showReserveTip(String titleStr, String contentStr) {
        personInfoLl.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(personInfoLl, View.GONE);
        reserveSucessLl.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(reserveSucessLl, View.VISIBLE);
        btn_yuyue_submit.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btn_yuyue_submit, View.GONE);
        yuding_layout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(yuding_layout, View.GONE);
        reserveSucessTitleTv.setText(titleStr);
        reserveSucessContentTv.setText(contentStr);
    }

    /**
     * 查询支付的状态（微信支付不走此查询）
     */

    private void requestQueryPayStatus() {
        // Only a result status of exactly "TRADE_SUCCESS" counts as paid; any other status, or an
        // error, is reported as a failure.
        ApiServer.getOrderStatusQuery(this, orderId, new DialogCallback<ResultObj<PayQueryResult>>(this) {
            @Override
            public void onSuccess(Response<ResultObj<PayQueryResult>> response) {
                orderId = "";
                if ("TRADE_SUCCESS".equals(response.body().getResult().getStatus()))
                    PayComplete("支付成功");
                else
                    PayComplete("支付失败");
            }

            @Override
            public void onError(Response<ResultObj<PayQueryResult>> response) {
                super.onError(response);
                orderId = "";
                PayComplete("支付失败");
            }
        });
    }

    private void closeDialog() {
        // Checks both null and isShowing, because the dialog may never have been created or may
        // already be dismissed.
        if (mPayDailog != null && mPayDailog.isShowing()) {
            mPayDailog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data is ignored. Results with data are read without checking
        // requestCode or resultCode.
        if (data == null) {
            return;
        }
        // Clearing orderId first stops the onResume that follows this callback from querying the
        // same order again.
        orderId = "";
        String payResult = data.getExtras().getString("pay_result");
        // Matching is case-insensitive; a pay_result other than success, fail or cancel changes
        // nothing on screen.
        if (payResult.equalsIgnoreCase("success")) {
            PayComplete("支付成功");
        } else if (payResult.equalsIgnoreCase("fail")) {
            PayComplete("支付失败");
        } else if (payResult.equalsIgnoreCase("cancel")) {
            PayComplete("支付取消");
        }
    }

    public void PayComplete(String result) {
        // Only the exact text "支付成功" counts as success; any other text, including the cancel text,
        // is shown as the failure panel's content.
        if (result.equals("支付成功")) {
            showReserveTip("预定成功", "您已成功预定"+sucessTip);
        } else {
            showReserveTip("预定失败", result);
        }
    }

    @Subscriber(tag = "pay_result_tag")
    private void updateUserWithTag(BusPayResult result) {
        if (result == null) {
            return;
        }
        // Code 0 is success, 1 is cancel and 3 is the not-installed message; every other code is
        // treated as a failure.
        switch (result.getCode()){
            case 0:
                //支付成功
                PayComplete("支付成功");
                break;
            case 1:
                //支付取消
                PayComplete("支付取消");
                break;
            case 3:
                PayComplete("尚未安装微信，不能支付");
                break;
            default:
                //支付失败
                PayComplete("支付失败");
                break;
        }
    }

    @Override
    public void rightClose() {
        // Called when the pay dialog is closed with its right-hand control; the user must confirm
        // before the screen closes.
        showHintDialog();
    }


    /**
     * Set by payStart and read in onResume to decide whether a status query is needed.
     */
    public String mPayType;

    @Override
    public void payStart(String payType, OrderInfo orderInfo) {
        // Stored before the check below, so onResume can skip the query for WX even when an order
        // id was recorded.
        mPayType = payType;
        UmEventUtil.onEvent("APP_BOOK_PAY");
        // Example: a ZFB payment with an orderInfo stores its merOrderId, and the next onResume
        // queries it. Any other type, or a null orderInfo, leaves orderId unchanged.
        if ((PayType.WX.getType().equals(payType) || PayType.ZFB.getType().equals(payType))
                && orderInfo != null) {
            orderId = orderInfo.getMerOrderId();
        }
        // The pay dialog is closed once payment starts; the outcome is then shown through
        // PayComplete.
        closeDialog();
    }

    private LinearLayout.OnClickListener backListener = new LinearLayout.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Once a result is showing, back goes to the home action instead of returning to the
            // previous screen.
            if (reserveSucessLl.getVisibility() == View.VISIBLE) {
                openHomeActivity();
            } else {
                finish();
            }
        }
    };

    private Button.OnClickListener lookReserveListener = new Button.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Mode 2 posts the value 3 under the "yuding_success" tag and then opens
            // YuDingActivity2; mode 1 opens MyReserveListActivity and sets result 8001. Both then
            // finish, and any other pageType just finishes.
            if (pageType == 2) {
                EventBus.getDefault().post(3, "yuding_success");
                startActivity(new Intent(YuYueInfoActivity2.this, YuDingActivity2.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (pageType == 1) {
                UmEventUtil.onEvent("APP_RESERVE_CHECK");
                startActivity(new Intent(YuYueInfoActivity2.this, MyReserveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                setResult(8001);

            }
            finish();
        }
    };
    private Button.OnClickListener finishReserveListener = new Button.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Logs the completion event and then always leaves through openHomeActivity, whichever
            // mode is active.
            UmEventUtil.onEvent("APP_RESERVE_COMPLETE");
            openHomeActivity();
        }
    };


    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so the name
            // row does not shift while typing.
            if(!TextUtils.isEmpty(editable.toString())){
                clearUserNameLl.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(clearUserNameLl, View.VISIBLE);
            }else {
                clearUserNameLl.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(clearUserNameLl, View.INVISIBLE);
            }
        }
    };

    private LinearLayout.OnClickListener clearUserNameListener = new LinearLayout.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Setting empty text fires nameWatcher, which then hides this clear control.
            et_yuyue_name.setText("");
        }
    };

}
