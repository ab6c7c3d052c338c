/*
 * Shows the details of one room. initData subscribes to an event bus, reads the "houseid" extra
 * and posts a detail request. The response then fills the image banner, the text fields and the
 * favorite toggle on the UI thread. onClick sends each tap to one of several actions: a
 * call-confirmation popup, appointment or booking screens (which need a stored user id), a
 * contract-eligibility check, expanding the intro text, the facilities screen or an H5 page. The
 * listBean and collection fields are written by the detail response and read by click handlers, so
 * those actions depend on that response having arrived. onDestroy clears the bus subscription and
 * stops the banner.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.share.ShareHelper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.GuanZhuUtil;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.FangJianInfoBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.FangXingSheShi;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.youth.banner.Banner;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间页面
 */
public class RoomDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_room_phone;
    private TextView tv_room_yuyue,tv_room_yuding,tv_room_qianyue;
    /**
     * Built anew on every showPhonePopup call; kept as a field so the popup's button listeners can
     * dismiss the one currently shown.
     */
    private PopupWindow popupWindow;

    Banner img_room_icon;
    private TextView tv_room_name,tv_room_pic,tv_room_louceng,tv_room_jine,tv_room_huxing,tv_room_mianji,tv_room_chaoxiang;
    Button btn_kanfang;
    /**
     * Stays null until the detail request returns status code "200", which is why the booking
     * handler checks it before reading the rent.
     */
    private FangJianInfoBean.ResultBean.ListBean listBean;
    /**
     * Taken from the "houseid" intent extra and sent with the detail, facilities, favorite,
     * appointment, booking and signing requests.
     */
    private String houseid;
    private CustomTool customTool;
    private TextView apartment_phone;
    /**
     * Created in getEc to hold the RxBus subscription, and cleared in onDestroy.
     */
    private CompositeDisposable disposable;
    //房间设施
    TextView room_info_sheshiCont;
    /**
     * The server's favorite flag: "1" pairs with the guanzhuxin icon and "0" with shoucang. While
     * it is still empty, neither case of the toggle listener matches, so taps do nothing.
     */
    String collection="";
    private TextView feedback_list_tv;//房间介绍
    private TextView feedback_list_gengduo;//详情更多
    @Override
    public int getLayou() {
        return R.layout.activity_room_details;
    }

    @Override
    public void initView() {
        feedback_list_tv = findViewById(R.id.feedback_list_tv);
        feedback_list_gengduo = findViewById(R.id.feedback_list_gengduo);

        customTool = (CustomTool) findViewById(R.id.customTool);
        rl_room_phone = (RelativeLayout) findViewById(R.id.rl_room_phone);
        tv_room_yuyue = (TextView) findViewById(R.id.tv_room_yuyue);
        tv_room_yuding = (TextView) findViewById(R.id.tv_room_yuding);
        tv_room_qianyue = (TextView) findViewById(R.id.tv_room_qianyue);

        img_room_icon = (Banner) findViewById(R.id.img_room_icon);
        tv_room_name = (TextView) findViewById(R.id.tv_room_name);
        tv_room_pic = (TextView) findViewById(R.id.tv_room_pic);
        tv_room_louceng = (TextView) findViewById(R.id.tv_room_louceng);
        tv_room_jine = (TextView) findViewById(R.id.tv_room_jine);
        tv_room_huxing = (TextView) findViewById(R.id.tv_room_huxing);
        tv_room_mianji = (TextView) findViewById(R.id.tv_room_mianji);
        tv_room_chaoxiang = (TextView) findViewById(R.id.tv_room_chaoxiang);
        room_info_sheshiCont = (TextView) findViewById(R.id.room_info_sheshiCont);
        btn_kanfang = (Button) findViewById(R.id.btn_kanfang);
        progress();
    }

    @Override
    public void initData() {
        // The bus subscription starts before loading, so a message that arrives while the room
        // loads still closes the screen.
        getEc();
        // Read before getLookingRoomData because the request body includes it.
        houseid = getIntent().getStringExtra("houseid");
        showText();
        getLookingRoomData();   //房间的数据
    }

    /**
     * 房间详情 数据集合
     */
    public void getLookingRoomData(){
        // The three fields are serialized to JSON by ZJson and sent as the single form field
        // "data".
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("phone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("houseid", houseid);
        Log.e("tag_房间详情",houseid);
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        // OkHttp calls back on a background thread. On failure, the only step is to pass 1000L to
        // the base class's setProgressDialog; no room view is filled.
        OkhttpUtil.getInstance().post(UrlPath.ROOMDETAILSURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                setProgressDialog(1000L);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the network thread, and all view changes are posted through
                // runOnUiThread because views may only be touched on the main thread.
                final String string = response.body().string();
                Log.e("tag_房间详情",string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The status code is compared as a string. Any other code only
                            // dismisses the progress dialog, and a JSONException is printed
                            // without dismissing it.
                            String code = jsonObject.getJSONObject("status").getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                FangJianInfoBean fangJianInfoBean = gson.fromJson(string, FangJianInfoBean.class);
                                listBean = fangJianInfoBean.getResult().getList();
                                feedback_list_tv.setText(listBean.getIntro());
                                List<FangJianInfoBean.ResultBean.ListBean.PicBean> pic = listBean.getPic();
                                List<FangJianInfoBean.ResultBean.ListBean.PicBean> pic1 = listBean.getPic();
                                // The banner gets one "big" URL per picture. An empty picture list
                                // falls back to the local beijing image, so the banner always has
                                // at least one item; for example, 3 pictures give 3 URLs.
                                ArrayList<Object> images = new ArrayList<>();
                                if (pic1.size()>0){
                                    for (int i = 0; i < pic1.size(); i++) {
                                        images.add(pic1.get(i).getBig());
                                    }
                                }else {
                                    images.add(R.mipmap.beijing);
                                }

                                img_room_icon.setImages(images);
                                img_room_icon.setImageLoader(new GlideImageLoader());
                                // 5000 ms between slides; start() builds the pages from the images
                                // and loader set just above.
                                img_room_icon.setDelayTime(5000);
                                img_room_icon.start();
                                img_room_icon.startAutoPlay();
                                tv_room_name.setText(listBean.getHouse().getZhuti());
                                tv_room_pic.setVisibility(View.GONE);
                                // For example, loucengA 5 and fangNo 502 give "5层502室". Likewise,
                                // zujin 2000 gives "￥2000元/月" and shi 2, ting 1 give "2室1厅".
                                tv_room_louceng.setText(listBean.getHouse().getLoucengA() + "层" + listBean.getHouse().getFangNo() + "室");
                                tv_room_jine.setText("￥" + listBean.getHouse().getZujin() + "元/月");
                                tv_room_huxing.setText(listBean.getHouse().getShi() + "室" + listBean.getHouse().getTing() + "厅");
                                tv_room_mianji.setText(listBean.getHouse().getMianji() + "㎡");
                                String chaoxiang = listBean.getHouse().getChaoxiang();
                                // A missing or empty orientation is shown as "朝-" instead of "朝".
                                if (TextUtils.isEmpty(chaoxiang)) chaoxiang = "-";
                                tv_room_chaoxiang.setText("朝" + chaoxiang);

                                collection = listBean.getHouse().getCollection();
                                Log.e("tag_collection",collection);
                                // Any value other than "1" or "0" leaves the shoucang icon that
                                // initToolBar set.
                                if (collection.equals("1")){
                                    customTool.setRightIcon(R.mipmap.guanzhuxin);
                                }else if (collection.equals("0")){
                                    customTool.setRightIcon(R.mipmap.shoucang);
                                }

                                // Replaces the empty listener from initToolBar. Each tap calls the
                                // add or remove request and flips the icon and collection at once,
                                // without waiting for a result: "0" calls addConcern and becomes
                                // "1", and the next tap calls abolishConcern and returns to "0".
                                customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
                                    @Override
                                    public void onRightImgClick(View v) {
                                        switch (collection){
                                            case "0":
                                                GuanZhuUtil.addConcern(RoomDetailsActivity.this,houseid,"","");
                                                customTool.setRightIcon(R.mipmap.guanzhuxin);
                                                collection="1";
                                                break;
                                            case "1":
                                                GuanZhuUtil.abolishConcern(RoomDetailsActivity.this,houseid,"");
                                                customTool.setRightIcon(R.mipmap.shoucang);
                                                collection="0";
                                                break;
                                        }
                                    }
                                });
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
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
     * Posting to the view's queue runs the check after layout, when getLineCount is meaningful.
     * The count sits in a one-element array because an anonymous Runnable cannot assign a local
     * variable.
     */
    private void showText() {
        final int[] lineCount = {0};
        feedback_list_tv.post(new Runnable() {
            @Override
            public void run() {
                lineCount[0] = feedback_list_tv.getLineCount();
                if (lineCount[0]>=3){
                }
            }
        });
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        // Every clickable view reports to this activity's onClick, which tells them apart by view
        // id.
        rl_room_phone.setOnClickListener(this);
        tv_room_yuyue.setOnClickListener(this);
        tv_room_yuding.setOnClickListener(this);
        tv_room_qianyue.setOnClickListener(this);
        feedback_list_gengduo.setOnClickListener(this);
        room_info_sheshiCont.setOnClickListener(this);
        btn_kanfang.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, true, false);
        // Default not-favorited icon, shown until the detail response sets it from collection.
        customTool.setRightIcon(R.mipmap.shoucang);
        //左键
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                RoomDetailsActivity.this.finish();
            }
        });
        //右键
        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {

            }
        });
        //分享
        customTool.setOnRightImg1ClickLisrener(new CustomTool.OnRightImg1ClickListener() {
            @Override
            public void onRightImg1Click(View v) {
                // Uses the stored user image for both image arguments of the shared page.
                ShareHelper.shareWebPage(RoomDetailsActivity.this, "示例公寓", "http://www.baidu.com", "房间", MySharedPreferences.getInstance().getImg(), MySharedPreferences.getInstance().getImg());
            }
        });
    }
    //拨打手机号
    private void showPhonePopup(View vicinityView,View view) {
        // The window is dimmed to alpha 0.4 while the popup shows. Each way of closing it (call
        // button, close icon, or the dismiss listener for outside taps and back) restores alpha
        // 1.0.
        popupWindow =new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone =  vicinityView.findViewById(R.id.btn_popu_phone);
        ImageView img_popuwinder_close = vicinityView.findViewById(R.id.img_popuwinder_close);
        apartment_phone = vicinityView.findViewById(R.id.apartment_phone);
        // The number comes from the "phone" intent extra, not from the detail response; if the
        // extra is absent, string concatenation shows "null".
        final String mendianPhone = getIntent().getStringExtra("phone");
        apartment_phone.setText("确定拨打："+mendianPhone);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha=0.4f;
        getWindow().setAttributes(attributes);
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//执行拨打电话业务逻辑
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha=1.0f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                callPhone(mendianPhone);
            }
        });
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha=1.0f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        // Being focusable and having a background drawable let the popup close on outside taps and
        // back presses, which then run the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha=1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }
    /**
     * 拨打电话
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        try {
            // ACTION_CALL dials without a confirmation screen. Any exception, such as a
            // SecurityException when the call permission is not granted, is printed and no call is
            // placed.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
            startActivity(callIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the login branches set intent, and the single startActivity at the end launches it.
        Intent intent = null;
        Boolean flag = true;
        int id = v.getId();
        if (id == R.id.rl_room_phone) {//拨打手机
            View vicinityView = LayoutInflater.from(this).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(vicinityView,rl_room_phone);
        } else if (id == R.id.tv_room_yuyue) {//预约其他界面
            String userId = MySharedPreferences.getInstance().getUserId();
            // With no stored user id the login screen opens; otherwise the appointment screen
            // opens in mode 1 with an empty rent.
            if (EmptyUtils.isEmpty(userId)) {
                intent = new Intent(this, LoginActivity.class);
            } else {
                YuYueInfoActivity.launch(this, 1,houseid,"");
            }
        } else if (id == R.id.tv_room_yuding) {//预订其他界面
            // The "isYuDing" extra defaults to 0, meaning bookable; any other value only shows the
            // already-booked toast.
            int isYuDing = getIntent().getIntExtra("isYuDing", 0);
            if (isYuDing == 0) {
                String userId = MySharedPreferences.getInstance().getUserId();
                if (EmptyUtils.isEmpty(userId)) {
                    intent = new Intent(this, LoginActivity.class);
                } else if (listBean != null) {
                    // This reads the rent from listBean, so the room detail response must already
                    // have been handled. Taps before then do nothing.
                    YuYueInfoActivity.launch(this, 2,houseid,listBean.getHouse().getZujin());
                }
            } else {
                ToastUtil.getInstance().toastCentent("该房间已经被预订");
            }
        } else if (id == R.id.tv_room_qianyue) {
            signCotractCheck();
        } else if (id == R.id.feedback_list_gengduo) {
            // flag is true here, so loadMore takes the expanding branch.
            loadMore(flag);
        } else if (id == R.id.room_info_sheshiCont) {
            // The facilities request runs asynchronously while CommunitySupportActivity is
            // launched at once with "房间" and the room id; the launch does not wait for the
            // response.
            getFangJianSheShi();
            CommunitySupportActivity.launch(this,"房间",houseid);
        } else if (id == R.id.btn_kanfang) {
            String kanfang = "http://www.stpano.com/caseNew/HARBOUR/lc/?from=singlemessage&isappinstalled=0";
            // Opens the page through the router with the application context from BaseUtil rather
            // than this activity.
            RouterWrapper.openH5(BaseUtil.getContext(), kanfang, null);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
    /**
     * 是否能进入合同签约页面
     */
    private void signCotractCheck() {
        Map<String, Object> map = new HashMap<>();
        // The eligibility check sends only the stored phone number, under "cellPhoneNum".
        map.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
        String json = ZJson.toJSONMap(map);

        Map<String, String> mapJson = new HashMap<>();
        mapJson.put("data", json);
        // Tagged with this activity, so OkGo can cancel it by tag.
        OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK)
                .tag(this)
                .params(mapJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        // Parsed into the generic ResultObj<ContractStatusBean>. With code "200",
                        // isAllow "1" opens the signing screen and any other value shows the limit
                        // toast; a non-200 code shows the server's message.
                        ResultObj<ContractStatusBean> data = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>() {}.getType());
                        if ("200".equals(data.getStatus().getCode())) {
                            if (data.getResult().isAllow.equals("1")) {
                                // 允许签约
                                SignInfoActivity.startAct(RoomDetailsActivity.this, houseid);
                            } else {
                                ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent(data.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading indicator appears when the request starts and is dismissed
                        // in both onSuccess and onError.
                        showLoading();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // onError shows a network toast and dismisses loading; no signing screen
                        // opens.
                        ToastUtil.getInstance().toastCentent("请检查网络状态");
                        dismissLoading();
                    }
                });
    }
    public void getEc() {
        disposable = new CompositeDisposable();
        // Any Event.Message on the bus finishes this activity, whatever the message holds;
        // delivery happens on the main thread.
        RxBus.getDefault().toObservable(Event.Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Event.Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can dispose it through clear().
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Event.Message message) {
                        // Closing on every message lets other screens shut this one down, for
                        // example after a flow started here completes.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the room's facilities with gcid, houseId (capital I) and a fixed mark value. Each
     * returned entry's key becomes the name of a CommunityConfigurationInfo.
     */
    public void getFangJianSheShi(){
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("houseId", houseid);
        jsonMap.put("mark", "8c37aabd-7185-4467-967b-5b3cab887505");
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.HOME_OR_ROOM_CONFIGURATION_URL, dataMap, new okhttp3.Callback() {
            // A failed request is ignored; no message or view change follows.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_房间设施",string);
                Log.e("tag_房间设施", houseid);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getJSONObject("status").getString("code");
                            // Non-200 codes and JSON errors leave nothing built; errors are only
                            // printed.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                FangXingSheShi sheshi = gson.fromJson(string, FangXingSheShi.class);
                                List<FangXingSheShi.ResultBean.ListBean> listBeans = sheshi.getResult().getList();
                                ArrayList<CommunityConfigurationInfo> configurationInfos = new ArrayList<>();
                                for (int i=  0;i<listBeans.size();i++){
                                    CommunityConfigurationInfo info  = new CommunityConfigurationInfo();
                                    info.setName(listBeans.get(i).getKey());
                                    configurationInfos.add(info);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposable!=null){
            // Disposing the subscription stops later bus messages from calling finish on a
            // destroyed activity.
            disposable.clear();
        }
        // Stops the banner's timed page changes, which were started in the detail response.
        img_room_icon.stopAutoPlay();
    }

    /**
     * The expanding branch removes the ellipsis, allows up to 100 lines and hides the "more" link.
     * The other branch restores 4 lines ending in an ellipsis.
     */
    private void loadMore(Boolean flag){
        if(flag){
            flag = !flag;
            feedback_list_tv.setEllipsize(null);
            feedback_list_tv.setMaxLines(100);
            feedback_list_gengduo.setVisibility(View.GONE);
        }else{
            flag = !flag;
            feedback_list_tv.setEllipsize(TextUtils.TruncateAt.END);
            feedback_list_tv.setMaxLines(4);
        }
    }

}
