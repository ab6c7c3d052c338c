/*
 * Lets the user book a service visit by picking a room, a time and photos, writing a description,
 * and submitting it to one of two endpoints chosen by the "type" intent extra. initData fetches
 * the room list into roomList, which a popup ListView shows through roomListAdapter; picking a row
 * stores its id in houseId. Photos come back from PhotoSelectorActivity, are compressed with Luban
 * and uploaded one by one, and each returned URL is kept in arrayListImg and shown as a removable
 * thumbnail. submit checks the description and houseId, then addBaoJie or addWeiXiu posts
 * everything and closes the screen when the status code is "200".
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.custom.pickerview.listener.OnDateSetListener;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.RoomListAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.RoomListBean;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 预约服务
 */

public class AppointmentServiceActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Toolbar view; initToolBar gives it a back icon whose click finishes this activity without
     * submitting anything.
     */
    private CustomTool customTool;
    ImageView ima_shangchuan;
    /**
     * Built once in initView through initPicker, so the time row's click handler can show it
     * directly.
     */
    private TimePickerDialog mTimePickerDialog;

    private RelativeLayout rl_appointment_time;
    private EditText et_appointment_appointment;
    private Button btn_appointment_submit;
    /**
     * Copied from the "type" intent extra in initData; submit switches on it, and only "维修" or
     * "保洁" lead to a request.
     */
    private String type;
    /**
     * Holds the formatted time chosen in the picker; its text is sent as expectCompletionTime.
     */
    TextView tv_yuyue_time;
    /**
     * Container that receives each uploaded photo's thumbnail cell, inserted at index 0 so the
     * most recently uploaded shows first.
     */
    LinearLayout shangchuan;
    /**
     * Server URLs of uploaded photos, in upload completion order; sent as picList by both booking
     * requests and shrunk when a thumbnail's red cross is tapped.
     */
    ArrayList<String> arrayListImg;

    RelativeLayout rl_appointment_room;
    /**
     * Backing list shared with roomListAdapter; getRoomList appends to it and the popup reads rows
     * by clicked position, so both must keep the same order.
     */
    private ArrayList<RoomListBean.ResultBean.ListBean> roomList;
    private RoomListAdapter roomListAdapter;
    private PopupWindow popupWindow;
    TextView tv_yuyue_room;
    /**
     * Stays null until a room row is picked in the popup, and while it is empty submit refuses to
     * send.
     */
    String houseId;


    @Override
    public int getLayou() {
        return R.layout.activity_appointment_service;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        ima_shangchuan = (ImageView) findViewById(R.id.ima_shangchuan);
        rl_appointment_time = (RelativeLayout) findViewById(R.id.rl_appointment_time);
        et_appointment_appointment = (EditText) findViewById(R.id.et_appointment_appointment);
        btn_appointment_submit = (Button) findViewById(R.id.btn_appointment_submit);
        tv_yuyue_time = (TextView) findViewById(R.id.tv_yuyue_time);
        shangchuan = (LinearLayout) findViewById(R.id.shangchuan);
        rl_appointment_room = (RelativeLayout) findViewById(R.id.rl_appointment_room);
        tv_yuyue_room = (TextView) findViewById(R.id.tv_yuyue_room);

        // The picker must exist before onClick can show it on a tap on rl_appointment_time.
        initPicker();
    }

    @Override
    public void initData() {
        // Created before getRoomList runs so the room request can read it; at that point it is
        // still empty.
        arrayListImg = new ArrayList<>();

        roomList = new ArrayList<>();
        // The adapter keeps this same list instance, so later addAll calls followed by
        // notifyDataSetChanged update the popup.
        roomListAdapter = new RoomListAdapter(roomList, this);

        getRoomList();


        // Only "维修" changes the description hint; "保洁" keeps whatever hint the layout defines, and
        // any other value passes through without effect.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "维修":
                et_appointment_appointment.setHint("请简洁说明您的维修要求");
                break;
            case "保洁":

                break;
        }
    }

    //添加保洁
    public void addBaoJie() {

        // As in addWeiXiu, the houseId that submit requires before calling this is put here.
        Map<String, Object> jsonMap = new HashMap<>();
        // gcid is the same fixed value in all three requests in this class.
        jsonMap.put("gcid", "021137");
        jsonMap.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("houseId", houseId);
        // The TextView's CharSequence is put in as is; submit does not check that a time was
        // picked.
        jsonMap.put("expectCompletionTime", tv_yuyue_time.getText());
        jsonMap.put("repairServiceContent", et_appointment_appointment.getText().toString());
        //传图片list
        Map<String, String> dataMap = new HashMap<>();
        // The request body is a single "data" form field holding the JSON built from jsonMap with
        // the photo URLs added under "picList".
        String toJSONMap = ZJson.toJSONMap(jsonMap, "picList", arrayListImg);
        dataMap.put("data", toJSONMap);


        // Logs each photo URL being sent, for debugging only.
        for (int i = 0; i < arrayListImg.size(); i++) {
            Log.e("tag_添加保洁", arrayListImg.get(i));
        }

        // The callback runs on an OkHttp background thread, so the body is read there and the
        // toasts and finish are moved to the main thread.
        OkhttpUtil.getInstance().post(UrlPath.ADDBAOJIEURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_添加保洁", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //json解析
                            JSONObject jsonObject = new JSONObject(string);
                            // Success means the string "200" at status.code; a reply without a
                            // status object throws JSONException, which is only printed, so the
                            // screen stays open with no toast.
                            String status = jsonObject.getJSONObject("status").getString("code");

                            if ("200".equals(status)) {
                                ToastUtil.getInstance().toastCentent("预约成功");
                                // Ends the screen after a confirmed booking; on any other code the
                                // user stays on the form and can submit again.
                                finish();
                            } else {
                                ToastUtil.getInstance().toastCentent("预约失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });


            }
        });

    }


    //申请维修
    public void addWeiXiu() {

        // Same payload and keys as addBaoJie; only the endpoint and the log tag differ.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("expectCompletionTime", tv_yuyue_time.getText());
        jsonMap.put("repairServiceContent", et_appointment_appointment.getText().toString());
        jsonMap.put("houseId", houseId);
        //传图片list
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap, "picList", arrayListImg);
        dataMap.put("data", toJSONMap);


        // Handled exactly like the addBaoJie reply: "200" at status.code toasts success and
        // finishes, any other code toasts failure.
        OkhttpUtil.getInstance().post(UrlPath.WEIXIUSHENQINGURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_申请维修", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //json解析
                            JSONObject jsonObject = new JSONObject(string);
                            String status = jsonObject.getJSONObject("status").getString("code");

                            if ("200".equals(status)) {
                                ToastUtil.getInstance().toastCentent("预约成功");
                                finish();
                            } else {
                                ToastUtil.getInstance().toastCentent("预约失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });


            }
        });

    }

    /**
     * Shows the room chooser. vicinityView is the freshly inflated popup layout and view is only
     * the anchor for showAtLocation; since onClick inflates a new layout on each tap, every tap
     * creates a new PopupWindow that reuses the shared adapter.
     */
    private void popupWindow(View vicinityView, View view) {
        // The WRAP_CONTENT sizes given here are replaced by MATCH_PARENT below, so the popup
        // covers the whole window.
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView popu_item_room_tv = vicinityView.findViewById(R.id.popu_item_room_tv);
        final ListView popu_item_room_list = vicinityView.findViewById(R.id.popu_item_room_list);
        popu_item_room_list.setAdapter(roomListAdapter);
        popu_item_room_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes roomList directly, which matches the rows because the ListView
                // uses roomListAdapter over that same list.
                tv_yuyue_room.setText(roomList.get(position).getFangjianName());
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                // houseId is the value submit checks and addBaoJie and addWeiXiu send.
                houseId = roomList.get(position).getId();
                // Restores full opacity before dismissing; onDismiss sets it again, which is
                // harmless.
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        // Dims the activity window to 40% while the popup is open; the three exits (row pick,
        // popu_item_room_tv tap, any dismiss) each set alpha back to 1.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = .4f;
        getWindow().setAttributes(attributes);
        // Tapping this view closes the popup without changing houseId or the displayed room.
        popu_item_room_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });

        // 需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Covers dismissals that bypass both click handlers, such as a touch outside or the back
        // key, so the dim is not left on.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    //获取房间列表
    public void getRoomList() {

        // Asks the server for the rooms tied to the stored phone number and fills roomList for the
        // popup.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("phone", MySharedPreferences.getInstance().getPhone());
        //传图片list
        Map<String, String> dataMap = new HashMap<>();
        // arrayListImg is still empty when this runs from initData, so picList goes out as an
        // empty list here.
        String toJSONMap = ZJson.toJSONMap(jsonMap, "picList", arrayListImg);

        // Tagged with this activity; the JSON goes in a single "data" parameter, like the booking
        // requests.
        OkGo.<String>post(UrlPath.ROOMLISTURL)
                .tag(this)
                .params("data", toJSONMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        Log.e("tag_房间列表", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.getJSONObject("status").getString("code");
                            // On "200" the whole body is parsed again with Gson into RoomListBean;
                            // any other code shows the same failure toast the bookings use.
                            if ("200".equals(code)) {
                                //json解析
                                final Gson gson = new Gson();
                                RoomListBean roomListBean = gson.fromJson(body, RoomListBean.class);
                                List<RoomListBean.ResultBean.ListBean> list = roomListBean.getResult().getList();
                                // Rows are appended rather than replaced, which holds up because
                                // getRoomList runs once per screen; an empty list leaves the popup
                                // with no rows.
                                if (list.size() > 0) {
                                    roomList.addAll(list);

                                    roomListAdapter.notifyDataSetChanged();
                                }


                            } else {
                                ToastUtil.getInstance().toastCentent("预约失败");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });

    }

    @Override
    public void initAdapter() {

    }

    /**
     * All four clickable views route to onClick, which dispatches on the view id.
     */
    @Override
    public void initLinstener() {
        btn_appointment_submit.setOnClickListener(this);
        ima_shangchuan.setOnClickListener(this);
        rl_appointment_time.setOnClickListener(this);
        rl_appointment_room.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                AppointmentServiceActivity.this.finish();
            }
        });
    }

    /**
     * Receives the photo picker's result; request code 1 matches the startActivityForResult call
     * in onClick, and photos are read from the "photos" extra without checking resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null && data.getExtras() != null) {

                    @SuppressWarnings("unchecked")
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    if (photos != null && !photos.isEmpty()) {
                        ArrayList<String> list = new ArrayList<>();
                        for (PhotoModel photoModel : photos) {
                            String originalPath = photoModel.getOriginalPath();
                            list.add(originalPath);
                            Log.e("tag", originalPath);
                        }
                        // Compressed copies are written to the root of external storage.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());


                        // Each picked photo is compressed on its own, so compressions and the
                        // uploads they trigger may finish in any order, and arrayListImg follows
                        // completion order.
                        for (int i = 0; i < list.size(); i++) {


                            Luban.with(this)
                                    .load(Uri.parse(list.get(i)).toString())                                   //传入要压缩的图片
                                    .ignoreBy(100)                                  //设置大小，小于该值的图片不会被压缩
                                    .setTargetDir(file.getPath())                        //设置压缩后文件存储位置
                                    .setCompressListener(new OnCompressListener() { //设置回调
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {

                                            // Builds one thumbnail cell on the main thread: a 220
                                            // by 210 RelativeLayout holding a 200 by 200 image and
                                            // a 50 by 50 red cross.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //上层
                                                    RelativeLayout relativeLayout = new RelativeLayout(BaseUtil.getContext());
                                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(220, 210);
                                                    layoutParams.setMargins(10, 10, 10, 10);
                                                    relativeLayout.setLayoutParams(layoutParams);
                                                    //imageView
                                                    final ImageView imageView = new ImageView(BaseUtil.getContext());
                                                    RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(100, 100);
                                                    // The 100 by 100 passed to the constructor is
                                                    // overridden here, so the image is 200 by 200; with
                                                    // its 10 margins it spans the cell's 220 width.
                                                    imageLayoutParams.height = 200;
                                                    imageLayoutParams.width = 200;
                                                    imageLayoutParams.setMargins(10, 10, 10, 10);
                                                    imageView.setLayoutParams(imageLayoutParams);
                                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                                                    relativeLayout.addView(imageView);

                                                    //红色叉
                                                    final ImageView imageViewRed = new ImageView(BaseUtil.getContext());
                                                    RelativeLayout.LayoutParams imageLayoutParamsRed = new RelativeLayout.LayoutParams(50, 50);
                                                    imageLayoutParamsRed.height = 50;
                                                    imageLayoutParamsRed.width = 50;
                                                    // Left margin 170 plus width 50 ends at 220, the
                                                    // cell's width, so the cross sits in the top-right
                                                    // corner over the image.
                                                    imageLayoutParamsRed.setMargins(170, 0, 0, 0);
                                                    imageViewRed.setBackgroundResource(R.mipmap.closered);
                                                    imageViewRed.setLayoutParams(imageLayoutParamsRed);
                                                    imageViewRed.setScaleType(ImageView.ScaleType.FIT_XY);
                                                    relativeLayout.addView(imageViewRed);

                                                    // The cell is not attached yet; uploadPics adds it
                                                    // to shangchuan only if the upload succeeds.
                                                    uploadPics(file.getPath(), imageView, imageViewRed, relativeLayout);
                                                }
                                            });

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    }).launch();    //启动压缩


                        }

                    }


                }


                break;
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_appointment_submit) {
            submit();
        } else if (id == R.id.rl_appointment_time) {
            // Shows the picker built by initPicker under the fragment tag "checkIn".
            mTimePickerDialog.show(getSupportFragmentManager(), "checkIn");

        } else if (id == R.id.ima_shangchuan) {
            Intent intent = new Intent();
            intent.setClass(BaseUtil.getContext(), PhotoSelectorActivity.class);
            intent.addFlags(65536);
            // Code 1 is the value onActivityResult checks to handle the returned photos.
            startActivityForResult(intent, 1);
        } else if (id == R.id.rl_appointment_room) {
            // Inflated anew on every tap, with no parent, and passed to popupWindow with the row
            // as anchor.
            View inflate = LayoutInflater.from(this).inflate(R.layout.popu_item_room, null);
            popupWindow(inflate,rl_appointment_room);
        }
    }

    //上传图片
    public void uploadPics(String path, final ImageView imageView, ImageView red, final RelativeLayout layout) {

        // Uploads one compressed image and, on success, wires its thumbnail into the form:
        // imageView loads the returned URL through Glide, layout is inserted into shangchuan, and
        // red removes both the cell and the URL.
        if (path != null) {

            // A new client per photo, so each upload goes out independently.
            final OkHttpClient client = new OkHttpClient();

            // form 表单形式上传
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            //facefile这个是服务器对应的参数名字
            File file = new File(path);
            // The file goes in the multipart part "facefile" typed image/png whatever its actual
            // format.
            requestBody.addFormDataPart("facefile", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

            //创建请求体
            RequestBody build = requestBody.build();
            //形成请求
            Request request = new Request.Builder()
                    .url("http://upload.example/UploadHouseServlet?server=upload")
                    .addHeader("Referer", "iPanda.Android")
                    .addHeader("User-Agent", "CNTV_APP_CLIENT_CBOX_MOBILE")
                    .post(build)
                    .build();
            //发送请求获取响应
            Call call = client.newCall(request);

            //开启异步线程访问网
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The reply is read on the OkHttp thread; parsing and view changes happen on
                    // the main thread.
                    final String string = response.body().string();
                    Log.e("tag_path", string);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                // Only a true "success" flag keeps the photo; otherwise, or on
                                // malformed JSON, the cell is never attached and no URL is stored.
                                boolean success = jsonObject.getBoolean("success");
                                if (success) {
                                    String path = jsonObject.getString("url");
                                    Log.e("tag_path", path);
                                    // The URL stored here is what addBaoJie and addWeiXiu later
                                    // send as picList.
                                    arrayListImg.add(path);
                                    Glide.with(BaseUtil.getContext()).load(path).into(imageView);
                                    shangchuan.addView(layout, 0);
                                    red.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            shangchuan.removeView(layout);
                                            // Removes by value, so the first equal URL goes; path
                                            // here is the server URL from the reply, not the file
                                            // path parameter.
                                            arrayListImg.remove(path);
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        }

    }


    /**
     * Builds the date-and-time picker used for the appointment time.
     */
    public void initPicker() {

        // The earliest selectable moment is the time this builder runs, so earlier times cannot be
        // chosen, though the bound does not advance while the screen stays open.
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setTitleStringId("选择日期和时间")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setMinMillseconds(System.currentTimeMillis())
                .setWheelItemTextSize(18)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                        // Hour and minute are not zero-padded, so 09:05 shows as "9:5" after the
                        // slash; this text is sent unchanged as expectCompletionTime.
                        String tYear = UiUtil.formatDate(millseconds, "yyyy-MM-dd/H:m");
                        tv_yuyue_time.setText(tYear);
                    }
                })
                .setCyclic(false)
                .build();

    }

    /**
     * Gate before sending: the trimmed description must be non-empty and then a room must be
     * picked, checked in that order so only the first missing item is toasted.
     */
    private void submit() {
        String appointment = et_appointment_appointment.getText().toString().trim();
        // Both known types run the same two checks and differ only in which request follows; any
        // other type does nothing.
        switch (type) {
            case "维修":

                // 选填信息为空判断

                if (TextUtils.isEmpty(appointment)) {
                    ToastUtil.getInstance().toastCentent("请简洁说明您的维修要求(选填)");
                } else {


                    // houseId is set only by choosing a row in the room popup.
                    if (TextUtils.isEmpty(houseId)) {
                        ToastUtil.getInstance().toastCentent("请选择房间");
                    } else {

                        addWeiXiu();
                    }


                }


                break;
            case "保洁":

                // 选填信息为空判断

                if (TextUtils.isEmpty(appointment)) {
                    ToastUtil.getInstance().toastCentent("请简洁说明您的维修要求(选填)");
                } else {

                    if (TextUtils.isEmpty(houseId)) {
                        ToastUtil.getInstance().toastCentent("请选择房间");
                    } else {

                        addBaoJie();
                    }

                }

                break;
            default:
                break;


        }
    }


}
