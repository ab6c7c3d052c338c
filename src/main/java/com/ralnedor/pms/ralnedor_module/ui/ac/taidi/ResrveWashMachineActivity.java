package com.ralnedor.pms.ralnedor_module.ui.ac.taidi;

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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 洗衣服务预约页面
 */

public class ResrveWashMachineActivity extends Activity {

    private RelativeLayout serviceRangeRl;

    private ImageView backIv;
    private TextView reserveDateTv;
    private EditText inputContactNumEt;
    private EditText inputContactEt;
    private EditText inputAddressEt;

    private RelativeLayout settingReserveDateRl;
    private ReserveWashMachineDateDialog settingReserveWashMachineDateDialog;

    private EditText remarkEt;

    private TextView commitTv;

    private Context mContext;
    private SweetAlertDialog loadDialog;

    private String cityCode;

    private String reserveDate;

    private BDLocation currentLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_wash_machine);
        // Order matters: initData creates the date dialog that addListeners attaches a listener
        // to, and initData fills the views found by initViews.
        initViews();
        initData();
        addListeners();
    }

    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(ResrveWashMachineActivity.this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("加载中...");
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setCancelable(false);
    }

    private List<OpenCityEntity> openCityList;

    private List<ReserveDateTimeEntity> reserveWashMachineDateList;

    private View.OnClickListener createReserveWashMachineOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String remark = remarkEt.getText().toString();
            String contact = inputContactEt.getText().toString();
            String contactNum = inputContactNumEt.getText().toString();
            String address = inputAddressEt.getText().toString();

            // The request goes out only when every required field is filled. Otherwise
            // validateReserve has already shown a message.
            boolean canSend = validateReserve(contactNum, contact, address, reserveDate, remark);
            if (canSend) {
                sendCreateReserveWashMachineOrderRequest(contactNum, contact, address, remark, reserveDate);
            }

        }
    };

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one message
     * shows at a time. The remark is required too, not optional.
     */
    private boolean validateReserve(String contactNum, String contact, String address, String reserveDate, String remark) {

        boolean flag = true;

        if (TextUtils.isEmpty(contactNum)) {
            flag = false;
            ToastUtil.getInstance().toastCentent("请填写联系电话", mContext);
        } else if (TextUtils.isEmpty(contact)) {
            flag = false;
            ToastUtil.getInstance().toastCentent("请填写联系人", mContext);
        } else if (TextUtils.isEmpty(remark)) {
            flag = false;
            ToastUtil.getInstance().toastCentent("请填写备注", mContext);
        } else if (TextUtils.isEmpty(address)) {
            flag = false;
            ToastUtil.getInstance().toastCentent("请填写详细地址", mContext);
        } else if (TextUtils.isEmpty(reserveDate)) {
            flag = false;
            ToastUtil.getInstance().toastCentent("请选择预约时间", mContext);
        }

        return flag;
    }

    public void sendCreateReserveWashMachineOrderRequest(String contactNum, String contact, String address, String remark, String reserveDate) {
        // Without a connection the request is skipped and no message is shown.
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("placeAnOrderAddress", address);
            paramsMap.put("houseUserPhone", contactNum);
            paramsMap.put("customerName", contact);
            // Coordinates are sent as strings built by concatenation, and only once a location has
            // arrived.
            if (currentLocation != null) {
                paramsMap.put("longitude", currentLocation.getLongitude() + "");
                paramsMap.put("latitude", currentLocation.getLatitude() + "");
            }
            paramsMap.put("houseUserId", MySharedPreferences.getInstance().getUserId());
            paramsMap.put("appointDatetime", reserveDate);
            // itemId is always sent as an empty string.
            paramsMap.put("itemId", "");
            paramsMap.put("cityCode", cityCode);
            paramsMap.put("remarks", remark);

            HarbourApiAsyncTask.createReserveWashMachineOrder(mContext, paramsMap, new StringCallback() {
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
        // A progress dialog still showing when the activity is destroyed would leak its window, so
        // it is dismissed first.
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
    }

    private void doCreateReserveWashMachineOrderResponse(Response<String> response) {

        // The dialog is dismissed before parsing, so it closes even if the body is not valid JSON.
        // A parse failure is only logged.
        try {
            loadDialog.dismiss();
            String serverString = response.body();

            JSONObject jsonObj = new JSONObject(serverString);

            JSONObject jsonStatus = jsonObj.getJSONObject("status");
            String code = jsonStatus.getString("code");

            // The status code is compared as a string, so a numeric 200 in the JSON still matches
            // because getString converts it. On success the result page replaces this screen.
            if ("200".equals(code)) {//预约成功
                startActivity(new Intent(mContext, ReserveWashMachineResultActivity.class));
                finish();
            } else {
                // A failure without a msg field gives the user no feedback.
                if (jsonStatus.has("msg")) {
                    ToastUtil.getInstance().toastCentent(jsonStatus.getString("msg"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openBaiduLocation() {
        BdLocationUtil.getInstance().requestLocation(ResrveWashMachineActivity.this, true, new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation location) {
                // Location and the open-city list load in parallel and can arrive in either order.
                // Both callbacks try the match, so whichever arrives second sets cityCode.
                currentLocation = location;
                matchCityCodeByCurrentCiyName();
            }
        });
    }

    private void addListeners() {

        serviceRangeRl.setOnClickListener(serviceRangeListener);
        backIv.setOnClickListener(backListener);
        settingReserveDateRl.setOnClickListener(settingReserveDateListener);
        commitTv.setOnClickListener(createReserveWashMachineOrderListener);

        settingReserveWashMachineDateDialog.setSelectReserveWashMachineDateListener(selectReserveWashMachineDateListener);

    }

    private ReserveWashMachineDateDialog.SelectReserveWashMachineDateListener selectReserveWashMachineDateListener = new ReserveWashMachineDateDialog.SelectReserveWashMachineDateListener() {
        @Override
        public void selectReserveWashMachineDate(String selectDate) {

            // Expects exactly three comma-separated parts. Part 2 is the date and part 3 is a time
            // label turned into a code. For "x,y,z" the result is "y " plus the code for "z".
            String[] strs = selectDate.split(",");

            // Cleared first, so a selection in any other shape leaves no date and validation
            // blocks submit.
            reserveDate = null;

            if (strs.length == 3) {
                String time = DateUtil.getReserveTimeCodeByReserveTimeStr(strs[2]);
                reserveDate = strs[1] + " " + time;
            }
            // The label always updates, even when reserveDate stays null. For "x,y,z" it shows
            // "xyz".
            reserveDateTv.setText(selectDate.replaceAll(",", ""));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page duration is recorded.
        MobclickAgent.onPageStart("APP_USER_SEV_ET_SHOW--服务页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_SEV_ET_SHOW--服务页面");
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    private View.OnClickListener settingReserveDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The slot list is fetched once and then reused. If the fetch returns no list, nothing
            // is cached and the next tap fetches again.
            if (reserveWashMachineDateList != null) {
                settingReserveWashMachineDateDialog.show(reserveWashMachineDateList);
            } else {
                sendLoadReserveWashMachineDateRequest();
            }
        }
    };

    private View.OnClickListener serviceRangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("code", "https://wash.24tidy.com/index.html?serviceType=cabinet");
            intent.putExtra("title", "洗衣服务");
            startActivity(intent);
        }
    };

    private void sendLoadOpenCityListRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            Map<String, Object> paramsMap = new HashMap<>();

            HarbourApiAsyncTask.loadOpenCityList(mContext, paramsMap, new DialogCallback<ResultObj<OpenCityListEntity>>() {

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

    private void doLoadOpenCityListResponse(Response<ResultObj<OpenCityListEntity>> response) {
        loadDialog.dismiss();
        ResultObj<OpenCityListEntity> resultEntity = response.body();
        // The city code can only be matched after this list arrives. An empty list leaves cityCode
        // unset.
        if (EmptyUtils.isNotEmpty(resultEntity)) {
            OpenCityListEntity data = resultEntity.getResult();
            if (data != null && data.getOpenCityList() != null) {
                openCityList = data.getOpenCityList();
                matchCityCodeByCurrentCiyName();
            }

        } else if (resultEntity != null && resultEntity.getStatus() != null) {
            Status status = resultEntity.getStatus();
            ToastUtil.getInstance().toastCentent(status.getMsg(), mContext);
        }
    }

    private void matchCityCodeByCurrentCiyName() {
        if (openCityList != null) {
            for (OpenCityEntity bean : openCityList) {
                // There is no break, so if several entries share the located city's name, the last
                // one wins. If nothing matches, cityCode keeps its earlier value, which may be
                // null.
                if (!TextUtils.isEmpty(bean.getName()) && currentLocation != null && !TextUtils.isEmpty(currentLocation.getCity()) && currentLocation.getCity().equals(bean.getName())) {
                    cityCode = bean.getCid();
                }
            }
        }
    }

    private void sendLoadReserveWashMachineDateRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            loadDialog.show();
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            HarbourApiAsyncTask.loadReserveWashMachineDateList(mContext, paramsMap, new DialogCallback<ResultObj<ReserveWashMachineDateListEntity>>() {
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
        ResultObj<ReserveWashMachineDateListEntity> resultEntity = response.body();
        if (EmptyUtils.isNotEmpty(resultEntity)) {
            ReserveWashMachineDateListEntity data = resultEntity.getResult();
            if (data != null && data.getServiceTimeList() != null) {
                reserveWashMachineDateList = data.getServiceTimeList();
                // The dialog opens straight after the first successful load, so the first tap
                // needs no second tap.
                settingReserveWashMachineDateDialog.show(reserveWashMachineDateList);
            }

        } else if (resultEntity != null && resultEntity.getStatus() != null) {
            Status status = resultEntity.getStatus();
            ToastUtil.getInstance().toastCentent(status.getMsg(), mContext);
        }
    }

    private void initData() {
        mContext = ResrveWashMachineActivity.this;

        settingReserveWashMachineDateDialog = new ReserveWashMachineDateDialog(mContext);
        setUserNameAndPhoneDefaultValue();
        // Starts the location request before loadDialog exists. This is fine because the location
        // callback never touches loadDialog.
        openBaiduLocation();
        initLoadDialog();

        // Must come after initLoadDialog, because this request shows loadDialog.
        sendLoadOpenCityListRequest();
    }

    /**
     * 设置默认的联系人和联系人号码
     */
    private void setUserNameAndPhoneDefaultValue() {
        MySharedPreferences sharedPreferences = MySharedPreferences.getInstance(mContext);

        // Fields are prefilled only with stored values that are not empty. The user can still edit
        // them.
        if (!TextUtils.isEmpty(sharedPreferences.getNickname())) {
            inputContactEt.setText(sharedPreferences.getNickname());
        }

        if (!TextUtils.isEmpty(sharedPreferences.getPhone())) {
            inputContactNumEt.setText(sharedPreferences.getPhone());
        }
    }

    private void initViews() {

        serviceRangeRl = (RelativeLayout) findViewById(R.id.service_range_rl);
        backIv = (ImageView) findViewById(R.id.back_iv);
        reserveDateTv = (TextView) findViewById(R.id.reserve_date_tv);

        inputContactNumEt = (EditText) findViewById(R.id.input_contact_number_et);
        inputContactEt = (EditText) findViewById(R.id.input_contact_et);
        inputAddressEt = (EditText) findViewById(R.id.input_address_et);

        settingReserveDateRl = (RelativeLayout) findViewById(R.id.setting_reserve_date_rl);
        remarkEt = (EditText) findViewById(R.id.remark_et);
        commitTv = (TextView) findViewById(R.id.commit_tv);

    }


}
