/*
 * Lets a user book a laundry pickup. The contact fields are prefilled from stored profile data,
 * and a location fix and the server's list of open cities are fetched together. A dialog supplies
 * the appointment time. onCreate runs initViews, initData and addListeners in that order, because
 * initData fills the edit texts and addListeners needs the date dialog that initData creates. The
 * location callback and the open-city response can arrive in either order, so both call
 * matchCityCodeByCurrentCiyName and whichever comes second sets cityCode. Submitting validates the
 * form and posts it with the coordinates and cityCode; a "200" status opens the result screen and
 * closes this one.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.Status;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OpenCityEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.OpenCityListEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.ReserveDateTimeEntity;
import com.ralnedor.pms.ralnedor_module.bean.taidi.ReserveWashMachineDateListEntity;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.datepicker.ReserveWashMachineDateDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResrveWashMachineActivity extends Activity {
    private RelativeLayout serviceRangeRl;
    private ImageView backIv;
    private TextView reserveDateTv;
    private RelativeLayout settingReserveDateRl;
    private TextView commitTv;
    private EditText inputContactNumEt;
    private EditText inputContactEt;
    private EditText inputAddressEt;
    private EditText remarkEt;
    /**
     * One progress dialog is shared by all three requests. Each success handler and each onError
     * dismisses it, and onDestroy dismisses it and sets it to null.
     */
    private SweetAlertDialog loadDialog;
    private Context mContext;
    private ReserveWashMachineDateDialog settingReserveWashMachineDateDialog;
    /**
     * Service times cached from the server. This stays null until the first successful load; after
     * that, taps on the date row reuse it without another request.
     */
    private List<ReserveDateTimeEntity> reserveWashMachineDateList;
    /**
     * Latest location fix. While it is null, the order is sent with empty coordinates and no open
     * city can match.
     */
    private BDLocation currentLocation;
    /**
     * Null until the open-city list loads; matchCityCodeByCurrentCiyName does nothing while it is
     * null.
     */
    private List<OpenCityEntity> openCityList;
    /**
     * Id of the open city whose name equals the located city. It stays null if either input is
     * missing or no name matches.
     */
    private String cityCode;
    /**
     * Appointment value sent as appointDatetime. It stays null until the dialog returns a string
     * with exactly three comma-separated parts.
     */
    private String reserveDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_wash_machine);
        initViews();
        initData();
        addListeners();
    }

    /**
     * Built in initData before sendLoadOpenCityListRequest, which is the first caller of show().
     * Because it cannot be cancelled, only a response handler or onDestroy closes it.
     */
    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setTitleText("加载中...");
        loadDialog.setCancelable(false);
    }

    /**
     * Turns the dialog's comma-joined pick into the stored field value and the label shown on
     * screen.
     */
    private ReserveWashMachineDateDialog.SelectReserveWashMachineDateListener selectReserveWashMachineDateListener = new ReserveWashMachineDateDialog.SelectReserveWashMachineDateListener() {
        @Override
        public void selectReserveWashMachineDate(String reserveDate) {
            // For a pick "A,B,C", the field becomes "B " followed by the code DateUtil returns for
            // "C", and the label shows "ABC". Any other number of parts leaves the field null, so
            // validation still asks for a time even though a label is shown.
            String[] dateArr = reserveDate.split(",");
            // Cleared first so that an earlier valid pick does not survive a malformed one.
            ResrveWashMachineActivity.this.reserveDate = null;
            if (dateArr.length == 3) {
                String reserveDateStr = DateUtil.getReserveTimeCodeByReserveTimeStr(dateArr[2]);
                ResrveWashMachineActivity.this.reserveDate = dateArr[1] + " " + reserveDateStr;
            }
            // Here reserveDate is the parameter, the raw dialog string, not the field.
            reserveDateTv.setText(reserveDate.replaceAll(",", ""));
        }
    };

    /**
     * Checks phone, contact, remark, address and time in that order, and toasts only the first
     * empty one. It returns true only when all five are non-empty.
     */
    private boolean validateReserve(String contactNum, String contact, String inputAddress, String reserveDate, String remark) {
        boolean result = false;
        if (TextUtils.isEmpty(contactNum)) {
            ToastUtil.getInstance().toastCentent("请填写联系电话", mContext);
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.getInstance().toastCentent("请填写联系人", mContext);
        } else if (TextUtils.isEmpty(remark)) {
            ToastUtil.getInstance().toastCentent("请填写备注", mContext);
        } else if (TextUtils.isEmpty(inputAddress)) {
            ToastUtil.getInstance().toastCentent("请填写详细地址", mContext);
        } else if (TextUtils.isEmpty(reserveDate)) {
            ToastUtil.getInstance().toastCentent("请选择预约时间", mContext);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reads the form at tap time. It passes the field reserveDate, not the label text, to
     * validation and to the request.
     */
    private View.OnClickListener createReserveWashMachineOrderListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            String remark = remarkEt.getText().toString();
            String contact = inputContactEt.getText().toString();
            String contactNum = inputContactNumEt.getText().toString();
            String inputAddress = inputAddressEt.getText().toString();
            boolean validateResult = validateReserve(contactNum, contact, inputAddress, reserveDate, remark);
            if (validateResult) {
                sendCreateReserveWashMachineOrderRequest(contactNum, contact, inputAddress, remark, reserveDate);
            }
        }
    };

    /**
     * With no network, the method returns without sending a request or showing a message. The
     * dialog shown here is dismissed by doCreateReserveWashMachineOrderResponse on success or by
     * onError on failure.
     */
    public void sendCreateReserveWashMachineOrderRequest(String contactNum, String contact, String inputAddress, String remark, String reserveDate) {
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            VdsAgent.showDialog(loadDialog);
            Map<String, Object> params = new HashMap<>();
            params.put("placeAnOrderAddress", inputAddress);
            params.put("houseUserPhone", contactNum);
            params.put("customerName", contact);
            // Location coordinates are sent as decimal text, and empty before a fix has arrived.
            params.put("longitude", currentLocation != null ? currentLocation.getLongitude() + "" : "");
            params.put("latitude", currentLocation != null ? currentLocation.getLatitude() + "" : "");
            params.put("houseUserId", MySharedPreferences.getInstance().getUserId());
            params.put("appointDatetime", reserveDate);
            params.put("itemId", "");
            // Null when no open city matched the located city name before submit.
            params.put("cityCode", cityCode);
            params.put("remarks", remark);
            HarbourApiAsyncTask.createReserveWashMachineOrder(mContext, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doCreateReserveWashMachineOrderResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
    }

    /**
     * Dismisses the dialog before parsing, so a malformed body, which only prints a stack trace,
     * still clears it.
     */
    private void doCreateReserveWashMachineOrderResponse(Response<String> response) {
        try {
            loadDialog.dismiss();
            String responseResult = response.body();
            JSONObject jsonObject = new JSONObject(responseResult);
            JSONObject statusObject = jsonObject.getJSONObject("status");
            String code = statusObject.getString("code");
            // getString also accepts a numeric code, giving "200" for the number 200, so either
            // form passes this check.
            if ("200".equals(code)) {
                startActivity(new Intent(mContext, ReserveWashMachineResultActivity.class));
                // Finishing removes the form, so pressing back on the result screen does not
                // return to it.
                finish();
            } else {
                // A non-200 status without "msg" ends with no message to the user.
                if (statusObject.has("msg")) {
                    ToastUtil.getInstance().toastCentent(statusObject.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a location through BdLocationUtil. Each fix replaces currentLocation and retries
     * the city match against whatever city list has arrived.
     */
    private void openBaiduLocation() {
        BdLocationUtil.getInstance().requestLocation(mContext, true, new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation location) {
                currentLocation = location;
                matchCityCodeByCurrentCiyName();
            }
        });
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    /**
     * The first tap loads times from the server and opens the dialog from the response. Later taps
     * show the cached list directly.
     */
    private View.OnClickListener settingReserveDateListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (reserveWashMachineDateList != null) {
                settingReserveWashMachineDateDialog.show(reserveWashMachineDateList);
            } else {
                sendLoadReserveWashMachineDateRequest();
            }
        }
    };

    /**
     * Must run after initData, which creates settingReserveWashMachineDateDialog.
     */
    private void addListeners() {
        serviceRangeRl.setOnClickListener(serviceRangeListener);
        backIv.setOnClickListener(backListener);
        settingReserveDateRl.setOnClickListener(settingReserveDateListener);
        commitTv.setOnClickListener(createReserveWashMachineOrderListener);
        settingReserveWashMachineDateDialog.setSelectReserveWashMachineDateListener(selectReserveWashMachineDateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under the same page name that onPause ends, so each visible period is
        // counted once.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW" + "--" + "服务页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW" + "--" + "服务页面");
    }

    /**
     * Sends an empty parameter map. When offline, it skips the request, so openCityList and
     * cityCode stay null.
     */
    private void sendLoadOpenCityListRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            VdsAgent.showDialog(loadDialog);
            Map<String, Object> params = new HashMap<>();
            HarbourApiAsyncTask.loadOpenCityList(mContext, params, new DialogCallback<ResultObj<OpenCityListEntity>>() {
                @Override
                public void onSuccess(Response<ResultObj<OpenCityListEntity>> response) {
                    doLoadOpenCityListResponse(response);
                }

                @Override
                public void onError(Response<ResultObj<OpenCityListEntity>> response) {
                    super.onError(response);
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                }
            });

        }

    }

    /**
     * When EmptyUtils counts the body as non-empty, stores the city list and matches it against
     * any location already received. Otherwise it toasts the server status message, if one exists.
     */
    private void doLoadOpenCityListResponse(Response<ResultObj<OpenCityListEntity>> response) {
        loadDialog.dismiss();
        ResultObj<OpenCityListEntity> result = response.body();
        if (EmptyUtils.isNotEmpty(result)) {
            OpenCityListEntity openCityListEntity = result.getResult();
            if (openCityListEntity != null && openCityListEntity.getOpenCityList() != null) {
                openCityList = openCityListEntity.getOpenCityList();
                matchCityCodeByCurrentCiyName();
            }
        } else {
            if (result != null && result.getStatus() != null) {
                Status status = result.getStatus();
                ToastUtil.getInstance().toastCentent(status.getMsg(), mContext);
            }
        }
    }

    /**
     * Compares the located city name with each open city's name exactly. The loop has no break, so
     * the last matching entry wins, and a miss leaves cityCode at its earlier value.
     */
    private void matchCityCodeByCurrentCiyName() {
        if (openCityList == null) {
            return;
        }
        for (OpenCityEntity openCityEntity : openCityList) {
            if (!TextUtils.isEmpty(openCityEntity.getName()) && currentLocation != null && !TextUtils.isEmpty(currentLocation.getCity()) && currentLocation.getCity().equals(openCityEntity.getName())) {
                cityCode = openCityEntity.getCid();
            }
        }
    }

    /**
     * Called only while the date list is not yet cached. The success path both caches the list and
     * opens the dialog.
     */
    private void sendLoadReserveWashMachineDateRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            VdsAgent.showDialog(loadDialog);
            Map<String, Object> params = new HashMap<>();
            HarbourApiAsyncTask.loadReserveWashMachineDateList(mContext, params, new DialogCallback<ResultObj<ReserveWashMachineDateListEntity>>() {
                @Override
                public void onSuccess(Response<ResultObj<ReserveWashMachineDateListEntity>> response) {
                    doLoadReserveWashMachineDateResponse(response);
                }

                @Override
                public void onError(Response<ResultObj<ReserveWashMachineDateListEntity>> response) {
                    super.onError(response);
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                }
            });
        }
    }

    private void doLoadReserveWashMachineDateResponse(Response<ResultObj<ReserveWashMachineDateListEntity>> response) {
        loadDialog.dismiss();
        ResultObj<ReserveWashMachineDateListEntity> result = response.body();
        if (EmptyUtils.isNotEmpty(result)) {
            ReserveWashMachineDateListEntity washMachineDateListEntity = result.getResult();
            if (washMachineDateListEntity != null && washMachineDateListEntity.getServiceTimeList() != null) {
                reserveWashMachineDateList = washMachineDateListEntity.getServiceTimeList();
                // Opening the dialog here means the first tap on the date row shows the times as
                // soon as they arrive.
                settingReserveWashMachineDateDialog.show(reserveWashMachineDateList);
            }
        } else {
            if (result != null && result.getStatus() != null) {
                Status status = result.getStatus();
                ToastUtil.getInstance().toastCentent(status.getMsg(), mContext);
            }
        }
    }

    /**
     * mContext is set first because every later step uses it. Location is requested before the
     * progress dialog exists, which works because the location callback never touches loadDialog.
     */
    private void initData() {
        mContext = this;
        settingReserveWashMachineDateDialog = new ReserveWashMachineDateDialog(mContext);
        setUserNameAndPhoneDefaultValue();
        openBaiduLocation();
        initLoadDialog();
        sendLoadOpenCityListRequest();
    }

    /**
     * Fills the contact name and phone from the stored nickname and phone, only when each is
     * non-empty; otherwise the layout's defaults stay.
     */
    private void setUserNameAndPhoneDefaultValue() {
        MySharedPreferences instance = MySharedPreferences.getInstance(mContext);
        if (!TextUtils.isEmpty(instance.getNickname())) {
            inputContactEt.setText(instance.getNickname());
        }
        if (!TextUtils.isEmpty(instance.getPhone())) {
            inputContactNumEt.setText(instance.getPhone());
        }
    }

    private void initViews() {
        serviceRangeRl = findViewById(R.id.service_range_rl);
        backIv = findViewById(R.id.back_iv);
        reserveDateTv = findViewById(R.id.reserve_date_tv);
        inputContactNumEt = findViewById(R.id.input_contact_number_et);
        inputContactEt = findViewById(R.id.input_contact_et);
        inputAddressEt = findViewById(R.id.input_address_et);
        settingReserveDateRl = findViewById(R.id.setting_reserve_date_rl);
        remarkEt = findViewById(R.id.remark_et);
        commitTv = findViewById(R.id.commit_tv);
    }

    /**
     * Opens a fixed web page in WebViewActivity, passing its address under the "code" extra along
     * with a fixed title.
     */
    private View.OnClickListener serviceRangeListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("code", "https://wash.24tidy.com/index.html?serviceType=cabinet");
            intent.putExtra("title", "洗衣服务");
            startActivity(intent);
        }
    };
}
