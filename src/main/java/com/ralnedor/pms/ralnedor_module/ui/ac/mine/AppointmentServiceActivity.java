/*
 * Runs a booking screen for a cleaning ("保洁") or repair ("维修") service, with the kind taken from
 * the intent extra "type". The user picks a time from a date-time picker and a room from a popup
 * list loaded from the server. The user also writes a description and attaches photos, which are
 * uploaded as soon as the gallery picker returns. selectList is the shared image state: it holds
 * uploaded images plus at most one "add" placeholder tile, and the upload counters decide when to
 * redraw it. Submitting checks the form, then posts the fields and the uploaded photo URLs to the
 * endpoint for the chosen service kind.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.ImageSelectAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.mine.RoomListAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.bean.mine.RoomListBean;
import com.ralnedor.pms.ralnedor_module.common.FullyGridLayoutManager;
import com.ralnedor.pms.ralnedor_module.common.GridRecyclerItemDecoration;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.TimePickerDialog;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnDateSetListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentServiceActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list for the image grid. It holds real images plus a placeholder LocalMedia(true)
     * whose isAdd() is true and which draws the add tile. Code that reads images out of it must
     * skip the placeholder.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TimePickerDialog mTimePickerDialog;
    private ImageSelectAdapter mAdapter;
    CustomTool customTool;
    RecyclerView recyclerView;
    ImageView ima_shangchuan;
    LinearLayout shangchuan;
    RelativeLayout rl_appointment_time,rl_appointment_room;
    EditText et_appointment_appointment;
    Button btn_appointment_submit;
    TextView tv_yuyue_time,tv_yuyue_room;
    /**
     * Read in initData and used by submit to choose the validation branch and the endpoint.
     */
    private String type;
    private PopupWindow popupWindow;
    /**
     * Filled by getRoomList and shared with roomListAdapter, so a popup list position indexes
     * straight into this list.
     */
    private ArrayList<RoomListBean.ResultBean.ListBean> roomList;
    private RoomListAdapter roomListAdapter;
    /**
     * Set only when a room is tapped in the popup. submit stops with a toast while it is empty.
     */
    String houseId;

    @Override
    public int getLayou() {
        return R.layout.activity_appointment_service;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        recyclerView = findViewById(R.id.recyclerView);
        ima_shangchuan = findViewById(R.id.ima_shangchuan);
        rl_appointment_time = findViewById(R.id.rl_appointment_time);
        et_appointment_appointment = findViewById(R.id.et_appointment_appointment);
        btn_appointment_submit = findViewById(R.id.btn_appointment_submit);
        tv_yuyue_time = findViewById(R.id.tv_yuyue_time);
        shangchuan = findViewById(R.id.shangchuan);
        rl_appointment_room= findViewById(R.id.rl_appointment_room);
        tv_yuyue_room = findViewById(R.id.tv_yuyue_room);
        // Three-column grid with a 5dp gap between tiles.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridRecyclerItemDecoration(UiUtil.dp2px(5), 3));
        mAdapter = new ImageSelectAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Builds the time picker here so it exists before the time row can be clicked.
        initPicker();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initData() {
        roomList = new ArrayList<>();
        // The adapter and the later network callback share this same list instance, so appending
        // to roomList is enough to populate the popup.
        roomListAdapter = new RoomListAdapter(roomList,this);
        //加一个添加图片的按钮
        selectList.add(new LocalMedia(true));
        // The grid starts with only the add tile.
        mAdapter.setNewData(selectList);

        // Asynchronous; rooms appear in roomList when the response arrives, so an early popup may
        // show an empty list.
        getRoomList();

        type = getIntent().getStringExtra("type");
        // Only repair changes the description hint; cleaning keeps the layout's default hint.
        switch (type) {
            case "保洁":
                break;
            case "维修":
                et_appointment_appointment.setHint("请简洁说明您的维修要求");
                break;
        }
    }

    @Override
    public void initLinstener() {
        btn_appointment_submit.setOnClickListener(mPerfectClickListener);
        rl_appointment_time.setOnClickListener(mPerfectClickListener);
        rl_appointment_room.setOnClickListener(mPerfectClickListener);
    }

    /**
     * Dispatches clicks by view id: submit, open the time picker, open the gallery, or open the
     * room popup.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_appointment_submit) {
                submit();
            } else if (id == R.id.rl_appointment_time) {
                mTimePickerDialog.show(getSupportFragmentManager(), "checkIn");
            } else if (id == R.id.ima_shangchuan) {
                openAlbum();
            }else if (id == R.id.rl_appointment_room){
                // A fresh popup layout is inflated on every click, so each opening builds a new
                // PopupWindow and replaces the field.
                View inflate = LayoutInflater.from(AppointmentServiceActivity.this).inflate(R.layout.popu_item_room, null);
                popupWindow(inflate,rl_appointment_room);
            }
        }
    };

    /**
     * Posts a cleaning booking. The fields go into a JSON string sent as the single form parameter
     * "data". A status.code of "200" toasts success and closes the screen, any other code toasts
     * failure, and a malformed body is only printed.
     */
    public void addBaoJie(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("houseId", houseId);
        map.put("customer", MySharedPreferences.getInstance().getNickname());
        map.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        // Sends whatever the time label shows; initPicker writes it as "yyyy-MM-dd HH:mm".
        map.put("expectCompletionTime", tv_yuyue_time.getText());
        map.put("repairServiceContent", et_appointment_appointment.getText().toString());

        Map<String, String> params = new HashMap<>();
        // picList carries only URLs from getYuYueImage, that is, images whose upload succeeded.
        params.put("data", ZJson.toJSONMap(map, "picList", getYuYueImage()));
        PostRequest<String> tag = OkGo.<String>post(UrlPath.ADDBAOJIEURL)
                .params(params)
                .tag(this);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Loading is cleared before parsing, so the spinner goes away even when the JSON
                // parse throws.
                dismissLoading();
                String body = response.body();
                try {
                    if ("200".equals(new JSONObject(body).getJSONObject("status").getString("code"))) {
                        ToastUtil.getInstance().toastCentent("预约成功");
                        finish();
                    }else {
                        ToastUtil.getInstance().toastCentent("预约失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only clears the loading state; the screen stays open with the
                // form intact.
                dismissLoading();
            }
        });
    }

    /**
     * Same request shape and response handling as addBaoJie, but posted to the repair endpoint.
     */
    public void addWeiXiu() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        map.put("customer", MySharedPreferences.getInstance().getNickname());
        map.put("expectCompletionTime", tv_yuyue_time.getText());
        map.put("repairServiceContent", et_appointment_appointment.getText().toString());
        map.put("houseId", houseId);
        map.put("houseId", houseId);

        Map<String, String> params = new HashMap<>();
        getYuYueImage();
        params.put("data", ZJson.toJSONMap(map, "picList", getYuYueImage()));
        PostRequest<String> tag = OkGo.<String>post(UrlPath.WEIXIUSHENQINGURL)
                .params(params)
                .tag(this);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                dismissLoading();
                try {
                    if ("200".equals(new JSONObject(body).getJSONObject("status").getString("code"))) {
                        ToastUtil.getInstance().toastCentent("预约成功");
                        finish();
                    }else {
                        ToastUtil.getInstance().toastCentent("预约失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Shows a full-screen room list over a window dimmed to alpha 0.4. Tapping a room writes its
     * name to tv_yuyue_room and its id to houseId. Every exit (item tap, the close text, or any
     * other dismissal through the dismiss listener) puts the window alpha back to 1.
     */
    private void popupWindow(View view, View view_parent) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //找到弹窗的布局，获取内控件
        TextView tv_popu_item_room = view.findViewById(R.id.popu_item_room_tv);
        ListView listView = view.findViewById(R.id.popu_item_room_list);
        listView.setAdapter(roomListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is valid for roomList because roomListAdapter was built over that same
                // list.
                tv_yuyue_room.setText(roomList.get(position).getFangjianName());
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景不透明
                lp.alpha = 1f;
                // The only place houseId is assigned, which lets submit pass its room check.
                houseId = roomList.get(position).getId();
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        // Dims the whole activity behind the popup until one of the exit paths restores alpha 1.
        getWindow().setAttributes(lp);
        //点击"关闭"
        tv_popu_item_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景不透明
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        // A focusable popup with a background drawable can be dismissed by the back key or an
        // outside touch, and that path restores the alpha through onDismiss.
        popupWindow.setFocusable(true);
        // MATCH_PARENT here overrides the WRAP_CONTENT size given to the constructor.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view_parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景不透明
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Loads the user's rooms by posting the gcid and the stored phone as JSON under "data". On
     * status.code "200" the body is parsed again with Gson into RoomListBean, and a non-empty list
     * is appended to roomList and the adapter is notified. An empty result leaves the list
     * unchanged.
     */
    public void getRoomList(){
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        String dataString = ZJson.toJSONMap(map);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("data", dataString);
        PostRequest<String> post = OkGo.<String>post(UrlPath.ROOMLISTURL)
                .tag(this)
                .params("data",dataString, new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    JSONObject status = jSONObject.getJSONObject("status");
                    if ("200".equals(status.getString("code"))) {
                        // The body is parsed twice: org.json reads the status, then Gson maps the
                        // typed room list.
                        List<RoomListBean.ResultBean.ListBean> resultBeans = new Gson().fromJson(body, RoomListBean.class).getResult().getList();
                        if (resultBeans.size()>0){
                            roomList.addAll(resultBeans);
                            roomListAdapter.notifyDataSetChanged();
                        }
                    }else {
                        ToastUtil.getInstance().toastCentent("预约失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initToolBar() {
        // Only the first flag is true, so only the left button shows; it uses a dark back icon and
        // closes the screen.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    /**
     * Opens the gallery for multiple images, at most 6, with the camera allowed and compression
     * on. getSelectList preselects the images already chosen, so the picker returns the whole
     * selection rather than only new picks. The result arrives in onActivityResult with request
     * code 188.
     */
    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageSpanCount(4)
                .maxSelectNum(6)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)                     // 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(getSelectList())// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 188 is handled; cancelling leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    LogUtil.i(list.get(0).getCutPath() + "");

                    // The full returned selection goes to uploadImg, which keeps items that are
                    // already uploaded and sends only the new ones.
                    uploadImg(list);
                    break;
            }
        }
    }

    /**
     * Resets the grid list to a lone placeholder; the adapter is not refreshed here.
     */
    public void clearAdapter(){
        selectList.clear();
        selectList.add(new LocalMedia(true));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the placeholder tile opens the gallery; tapping a real image does nothing here.
        if (selectList.get(position).isAdd()) {
            openAlbum();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped image, then setAdapter re-adds the add tile if needed. For example,
        // with six images and no placeholder, removing one leaves five, and setAdapter appends the
        // add tile for six tiles.
        if (view.getId() == R.id.clear) {
            selectList.remove(position);
            setAdapter();
        }
    }

    /**
     * 获取需要上传图片的列表
     */
    private List<LocalMedia> getUploadList(List<LocalMedia> list) {
        //复原
        currentUploadCount = 0;
        // Counters reset per batch so that addCount compares against this batch only.
        totalUploadCount = 0;

        List<LocalMedia> uploadList = new ArrayList<>();
        clearAdapter();
        // Clearing again drops the placeholder that clearAdapter just added. selectList is then
        // rebuilt from uploaded items here and successful uploads later, and setAdapter restores
        // the add tile.
        selectList.clear();
        for (LocalMedia info : list) {
            //已上传的直接保留
            if (info.isSuccess() || EmptyUtils.isNotEmpty(info.getUrl())) {
                // Items with a success flag or a URL stay as they are. For example, the picker
                // returns [A uploaded, B new, C new], so selectList becomes [A] and the returned
                // list is [B, C].
                selectList.add(info);
                continue;
            }
            //经过过滤后剩下的就是需要上传的了
            uploadList.add(info);
        }
        // The returned items have not been uploaded; uploadImg sends them and appends the
        // successes to selectList.
        return uploadList;
    }

    /**
     * Re-renders the grid and keeps the placeholder rule. A non-empty list under 6 items gets one
     * add tile unless it already has one, 6 or more gets none, and an empty list gets only the add
     * tile. For example, 5 uploaded images become 6 tiles with the add tile last, while 6 images
     * show no add tile.
     */
    public void setAdapter(){
        if (EmptyUtils.isNotEmpty(selectList)) {
            if (selectList.size() < 6) {
                boolean isAddImg = true;
                for (LocalMedia localMedia : selectList) {
                    if (localMedia.isAdd()) {
                        isAddImg = false;
                        break;
                    }
                }
                if (isAddImg) {
                    selectList.add(new LocalMedia(true));
                }
                mAdapter.setNewData(selectList);
            } else {
                mAdapter.setNewData(selectList);
            }
        } else {
            selectList.add(new LocalMedia(true));
            mAdapter.setNewData(selectList);
        }
    }

    /**
     * The batch size and the number of upload callbacks finished so far, counting success and
     * error alike.
     */
    private int totalUploadCount = 0;
    private int currentUploadCount = 0;

    /**
     * Uploads the newly picked images one request each. Each success is appended to selectList as
     * it arrives, so the grid order follows completion order. The grid is redrawn once every
     * callback has reported through addCount.
     */
    private void uploadImg(List<LocalMedia> list) {
        showLoading();
        List<LocalMedia> uploadList = getUploadList(list);
        //没有需要上传的图片
        if (EmptyUtils.isEmpty(uploadList)) {
            // With nothing new to send, no callback will ever call addCount, so the grid is
            // redrawn right here.
            dismissLoading();
            if (EmptyUtils.isNotEmpty(selectList)) {
                setAdapter();
            }
            return;
        }
        //需要上传的总数
        totalUploadCount = uploadList.size();
        for (LocalMedia localMedia : uploadList) {
            ApiServer.upload(this, ImgPhoneUtil.getPath(localMedia), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (EmptyUtils.isNotEmpty(response)) {
                            String body = response.body();
                            if (EmptyUtils.isNotEmpty(body)) {
                                UploadImageBean uploadImageBean = new Gson().fromJson(body, UploadImageBean.class);
                                // A response the server marks unsuccessful, or a body Gson cannot
                                // parse, leaves the image out of selectList, so it drops from the
                                // grid.
                                if (uploadImageBean.isSuccess()) {
                                    localMedia.setSuccess(uploadImageBean.isSuccess());
                                    localMedia.setUrl(uploadImageBean.getUrl());
                                    localMedia.setUrlSmall(uploadImageBean.getUrlSmall());
                                    selectList.add(localMedia);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Counted outside the try so that a parse failure still completes the batch;
                    // otherwise loading would never be dismissed.
                    addCount();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Network failures count too, and that image is likewise left out of the grid.
                    addCount();
                }
            });
        }
    }

    /**
     * 统计已回调的上传个数
     */
    public void addCount() {
        // The refresh fires only when the count equals the batch size exactly; with
        // totalUploadCount 3, the third callback of either kind triggers it.
        currentUploadCount++;
        //上传失败也会计数，全部回调后刷新列表
        if (currentUploadCount == totalUploadCount) {
            dismissLoading();
            setAdapter();
        }
    }

    /**
     * Builds a date-and-time picker whose earliest selectable moment is the time this runs, when
     * the screen is set up. The chosen time is formatted as "yyyy-MM-dd HH:mm" into tv_yuyue_time,
     * and the submit requests send that text as it is.
     */
    public void initPicker() {
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)    //选择时间
                .setTitleStringId("选择日期和时间")
                .setSureTextColor(UiUtil.getColor(R.color.white))
                .setMinMillseconds(System.currentTimeMillis())
                .setWheelItemTextSize(18)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = UiUtil.formatDate(millseconds, "yyyy-MM-dd HH:mm");
                        tv_yuyue_time.setText(text);
                    }
                })
                .setCyclic(false)
                .build();
    }

    /**
     * Checks the form per service kind, logs the kind's analytics event first, then requires a
     * description and a chosen room before posting. The trimmed text is used only for the
     * emptiness check; the requests read the field again untrimmed.
     */
    private void submit() {
        //维修要求
        final String repairServiceContent = et_appointment_appointment.getText().toString().trim();

        // A type other than the two cases does nothing on submit.
        switch (type) {
            case "保洁":
                UmEventUtil.onEvent("APP_MEMBER_SRV_CLEAN_RESERVE_CONFIRM");
                if (TextUtils.isEmpty(repairServiceContent)) {
                    ToastUtil.getInstance().toastCentent("请简洁说明您的维修要求(选填)");
                    return;
                }
                if (TextUtils.isEmpty(houseId)){
                    ToastUtil.getInstance().toastCentent("请选择房间");
                    return;
                }
                addBaoJie();
                break;
            case "维修":
                UmEventUtil.onEvent("APP_MEMBER_SRV_REPAIR_RESERVE_CONFIRM");
                if (TextUtils.isEmpty(repairServiceContent)) {
                    ToastUtil.getInstance().toastCentent("请简洁说明您的维修要求(选填)");
                    return;
                }
                if (TextUtils.isEmpty(houseId)){
                    ToastUtil.getInstance().toastCentent("请选择房间");
                    return;
                }
                addWeiXiu();
                break;
        }
    }

    /**
     * Returns the images without the placeholder, in grid order, for preselection in the gallery.
     */
    public List<LocalMedia> getSelectList() {
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (!localMedia.isAdd()) {
                list.add(localMedia);
            }
        }
        return list;
    }

    /**
     * Collects the URLs of real images that have a non-empty URL; only successful uploads or
     * retained items have one, so pending or failed picks are never sent.
     */
    public ArrayList<String> getYuYueImage() {
         ArrayList<String> list = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (!localMedia.isAdd() && EmptyUtils.isNotEmpty(localMedia.getUrl())) {
                list.add(localMedia.getUrl());
            }
        }
        return list;
    }
}
