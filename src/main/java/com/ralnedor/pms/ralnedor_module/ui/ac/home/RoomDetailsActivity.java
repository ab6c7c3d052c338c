/*
 * Shows one rental room's details and lets the user follow, share, call, chat about, reserve, book
 * or sign for it. initData reads the room id from the intent, starts the facilities widget loading
 * and posts the detail request; doLoadRoomDetailResponse binds the result to the views and stores
 * listBean, roomStatus, storePhone and isAttention, which the click listeners wired in
 * initLinstener read later. The reserve, book and sign listeners first pass through checkRoom,
 * which blocks them only when the page was opened from the appointment list and the room is
 * already booked or signed. The page finishes itself on any RxBus Event.Message or on a
 * "yuding_success" event whose source is 3.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.bean.home.FangJianInfoBean;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingSheShi;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.FacilitiesLayout2;
import com.ralnedor.pms.ralnedor_module.widget.FolderTextView;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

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

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 房间介绍类
 */

public class RoomDetailsActivity extends BaseActivity {

    private MyScrollView roomDetailInfoSv;
    private ImageView roomPicIv;
    private TextView roomFloorTv;
    private TextView roomShitingTv;
    private TextView roomRentTv;
    private TextView roomOrientationTv;
    private TextView roomAreaTv;
    private TextView propertyCostsTv;
    private TextView mostLiveCountTv;
    private FolderTextView roomDescriptionTv;
    private ImageView callTelIv;
    private ImageView hongBaoIv;
    /**
     * houseid comes from the "houseid" intent extra and is the room id sent in every request,
     * share and reservation; storePhone stays null until a detail response carries a non-empty
     * store phone, so the call button does nothing before then.
     */
    private String houseid, storePhone;
    private ImageView attentionRoomIv;
    /**
     * 1 means followed and 0 means not followed; it is set from the detail response and flipped by
     * the attention success callbacks, and attentionListener ignores any other value.
     */
    private int isAttention;
    private RelativeLayout roomDetailTopbarRl;
    private LinearLayout backLl;
    private ImageView shareIv;
    private ImageView backIv;
    /**
     * Holds the RxBus subscription made in getEc; onDestroy clears it so the subscription does not
     * outlive the page.
     */
    private CompositeDisposable disposable;
    private ImageView ivChat;
    private Context mContext;
    /**
     * Null until a detail response with code 200 arrives; the red-packet, book, share and
     * activity-result paths check it before use.
     */
    private FangJianInfoBean.ResultBean.ListBean listBean;
    /**
     * Raw house status from the detail response; checkRoom compares it against "30" and "40".
     */
    private String roomStatus;
    private LinearLayout reserveOrdaminSignHouseLl;    //底部布局按钮
    private RelativeLayout reserveRl;


    private FacilitiesLayout2 mFacilitiesLayout;    //房间设施布局
    /**
     * Read from the "isYuyueList" extra, defaulting to false; only when true can checkRoom block
     * an action.
     */
    private boolean isYuyueList;    //是否从预约进入

    /**
     * 显示现金红包
     */
    private View.OnClickListener hongBaoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login check comes first, so a logged-out user is sent to login even before the
            // details have loaded; a logged-in user gets nothing until listBean is set.
            if (MySharedPreferences.getInstance().isLogin()) {
                UmEventUtil.onEvent("APP_ROOM_DISCOUNT");
                if (listBean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, MyCouponActivity3.class);
                // The coupon page URL is built from the house item id of the loaded room, not from
                // houseid.
                intent.putExtra("weburl", CommonUtil.getRequestCouponH5Url(mContext, listBean.getHouseItemId()));
                startActivity(intent);
            } else {
                LoginActivity.launch(mContext);
            }
        }
    };
    private RelativeLayout reserveHouseRl, ordainHouseRl, signHouseRl;
    /**
     * Shared by reserveHouseRl and reserveRl, so both the offline button bar and the online single
     * row open the same appointment page. Login is judged here by an empty stored user id rather
     * than isLogin().
     */
    private View.OnClickListener reserveHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkRoom()) {
                return;
            }
            if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                UmEventUtil.onEvent("APP_ROOM_RESERVE");
                Intent intent = new Intent(mContext, YuYueInfoActivity2.class);
                // pageType 1 with reserve_type "3" and the room id as reserve_id; minPrice is
                // passed as an empty string.
                intent.putExtra("pageType", 1);
                intent.putExtra("minPrice", "");
                intent.putExtra("reserve_type", "3");
                intent.putExtra("reserve_id", houseid);
                startActivity(intent);
            }
        }
    };
    /**
     * No login or listBean check happens here; signCotractCheck sends the stored phone number and
     * decides on the server reply.
     */
    private View.OnClickListener signHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkRoom()) {
                return;
            }
            UmEventUtil.onEvent("APP_ROOM_SIGN");
            signCotractCheck();

        }
    };
    private View.OnClickListener ordainHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkRoom()) {
                return;
            }
            // A non-zero "isYuDing" extra marks the room as already booked; launch(...) omits this
            // extra when given -1, so the default 0 lets booking proceed.
            if (getIntent().getIntExtra("isYuDing", 0) != 0) {
                ToastUtil.getInstance().toastCentent("该房间已经被预定");
            } else {
                if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) {
                    mContext.startActivity(new Intent(RoomDetailsActivity.this, LoginActivity.class));
                } else {
                    UmEventUtil.onEvent("APP_ROOM_BOOK");
                    if (listBean == null) {
                        return;
                    }
                    // Mode 2 opens the booking page with the room id and the monthly rent from the
                    // loaded details, which is why listBean must be non-null first.
                    YuYueInfoActivity2.launch(RoomDetailsActivity.this, 2, houseid, listBean.getHouse().getZujin());
                }
            }
        }
    };

    private View.OnClickListener chatListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatActivity.launch(mContext);
        }
    };
    private View.OnClickListener callTelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Empty until the detail response supplies a store phone, so taps before that are
            // silently ignored.
            if (EmptyUtils.isNotEmpty(storePhone)) {
                UmEventUtil.onEvent("APP_ROOM_TEL");
                TipCallPhoneDialog mTipCallPhoneDialog = new TipCallPhoneDialog(RoomDetailsActivity.this, storePhone);
                mTipCallPhoneDialog.show();
            }
        }
    };
    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(RoomDetailsActivity.this);
            } else {
                UmEventUtil.onEvent("APP_ROOM_ATTENTION");
                // The request is only sent here; isAttention and the icon change later in
                // addAttentionSucess or deleteAttentionSucess, so a failed request leaves the
                // state unchanged.
                switch (isAttention) {
                    case 0:
                        //未关注 发起关注
                        sendAddAttentionRequest(houseid, "3");
                        break;
                    case 1:
                        //已关注  取消关注
                        sendDeleteAttentionRequest(houseid, "3");
                        break;
                }
            }
        }
    };

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            Boolean b = true;
            int id = v.getId();
            if (id != R.id.feedback_list_gengduo && id == R.id.iv_chat) {
                UmEventUtil.onEvent("APP_ROOM_CONSULT");
                ChatActivity.launch(RoomDetailsActivity.this);
            }

        }
    };
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sharing needs the loaded details for the intro text; the image is the first
            // picture's large URL, or an empty string when the room has no pictures.
            if (EmptyUtils.isNotEmpty(listBean)) {
                //房间分享
                UmEventUtil.onEvent("APP_ROOM_SHARE");
                ShareUtil.share(RoomDetailsActivity.this, 3, houseid, MySharedPreferences.getInstance().getPhone(), "示例公寓精心推荐", listBean.getIntro(), EmptyUtils.isNotEmpty(listBean.getPic()) ? listBean.getPic().get(0).getBig() : "");
            }
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoomDetailsActivity.this.finish();
        }
    };

    /**
     * Starting an activity from a non-Activity context such as an application context needs
     * FLAG_ACTIVITY_NEW_TASK. An isYuDing of -1 leaves the extra out, so the page reads it as 0
     * (not booked).
     */
    public static void launch(Context context, String houseid, int isYuDing, String houstItemName, String phone, boolean isYuyueList) {
        Intent intent = new Intent(context, RoomDetailsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("houseid", houseid);
        if (isYuDing != -1) {
            intent.putExtra("isYuDing", isYuDing);
        }
        intent.putExtra("houstItemName", houstItemName);
        intent.putExtra("phone", phone);
        intent.putExtra("isYuyueList", isYuyueList);
        context.startActivity(intent);
    }

    /**
     * Delegates with isYuDing -1 and catches and prints any exception thrown while starting the
     * page, so callers never see a launch failure.
     */
    public static void launch(Context context, String houseid, String houstItemName, String phone, boolean isYuyueList) {
        try {

            launch(context, houseid, -1, houstItemName, phone, isYuyueList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayou() {
        return R.layout.activity_room_details2;
    }

    @Override
    public void initView() {
        ivChat = (ImageView) findViewById(R.id.iv_chat);
        reserveOrdaminSignHouseLl = (LinearLayout) this.findViewById(R.id.reserve_ordamin_sign_house_ll);
        reserveRl = (RelativeLayout) this.findViewById(R.id.reservation_rl);
        roomDetailInfoSv = (MyScrollView) findViewById(R.id.room_detail_sv);
        roomDetailTopbarRl = (RelativeLayout) findViewById(R.id.room_detail_topbar_rl);  //浮动titlebar布局
        backLl = (LinearLayout) findViewById(R.id.back_ll);
        attentionRoomIv = (ImageView) this.findViewById(R.id.attention_room_iv);
        shareIv = (ImageView) findViewById(R.id.share_iv);
        backIv = (ImageView) findViewById(R.id.back_iv);
        roomFloorTv = (TextView) findViewById(R.id.room_floor_tv);
        roomShitingTv = (TextView) findViewById(R.id.room_shiting_tv);
        roomRentTv = (TextView) findViewById(R.id.room_rent_tv);
        roomOrientationTv = (TextView) findViewById(R.id.room_orientation_tv);
        roomAreaTv = (TextView) findViewById(R.id.room_area_tv);
        propertyCostsTv = (TextView) findViewById(R.id.property_costs_tv);
        mostLiveCountTv = (TextView) findViewById(R.id.most_live_couns_tv);
        roomDescriptionTv = (FolderTextView) findViewById(R.id.room_description_tv);
        callTelIv = (ImageView) findViewById(R.id.call_tel_iv);
        hongBaoIv = (ImageView) findViewById(R.id.hong_bao_iv);
        reserveHouseRl = (RelativeLayout) findViewById(R.id.reserve_house_rl);
        ordainHouseRl = (RelativeLayout) findViewById(R.id.ordain_house_rl);
        signHouseRl = (RelativeLayout) findViewById(R.id.sign_house_rl);
        roomPicIv = (ImageView) findViewById(R.id.room_pic_iv);
        // The facilities widget loads its own data from the network; initData starts that load.
        mFacilitiesLayout = (FacilitiesLayout2) findViewById(R.id.facilitieslayout);    //房间设施布局

        progress();
    }


    @Override
    public void initData() {
        // The click listeners and signCotractCheck use mContext, so it must be assigned before
        // they can run.
        mContext = this;
        // Subscribing before the requests go out means any Event.Message posted while this page is
        // alive closes it.
        getEc();
        houseid = getIntent().getStringExtra("houseid");
        isYuyueList = getIntent().getBooleanExtra("isYuyueList", false);
        // The widget receives type "4", its title and the room id and fetches the room
        // configuration on its own, apart from the detail request below.
        mFacilitiesLayout.startNetLoadData(this, "4", "房间配置", "", "", houseid, false); //房间配置
        sendLoadRoomDetailRequest();
    }

    /**
     * 请求房间详情
     */
    public void sendLoadRoomDetailRequest() {
        // The parameters are serialized into a single JSON string sent as the "data" form field;
        // tag(this) ties the request to this activity in OkGo's tag-based bookkeeping.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        map.put("houseid", houseid);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("data", ZJson.toJSONMap(map));
        OkGo.<String>post(UrlPath.ROOMDETAILSURL).tag(this).params(parmas).execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                doLoadRoomDetailResponse(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the views keep their layout defaults and listBean stays
                // null, so the listeners that need it do nothing.
                super.onError(response);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void addAttentionSucess() {
        // Setting isAttention to 1 makes the next tap send a delete request; the particle
        // animation plays only on following, not on unfollowing.
        super.addAttentionSucess();
        isAttention = 1;
        attentionRoomIv.setImageResource(R.drawable.attention_icon);
        UiUtil.setParticleViewAnim(RoomDetailsActivity.this, attentionRoomIv, 0);

    }

    @Override
    public void deleteAttentionSucess() {
        // Setting isAttention back to 0 makes the next tap send an add request.
        super.deleteAttentionSucess();
        isAttention = 0;
        attentionRoomIv.setImageResource(R.drawable.no_attention_icon);
    }

    private void signCotractCheck() {
        // When the device is offline nothing happens and no message is shown.
        if (NetUtil.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
            String json = ZJson.toJSONMap(map);
            Map<String, String> parmas = new HashMap<>();
            parmas.put("data", json);
            OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK).tag(this).params(parmas).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    //隐藏加载
                    dismissLoading();
                    Gson gson = new Gson();
                    ResultObj<ContractStatusBean> object = gson.fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>() {
                    }.getType());
                    if ("200".equals(object.getStatus().getCode())) {
                        // isAllow "1" opens the signing page for this room; any other value shows
                        // the daily unpaid-contract limit message.
                        if (object.getResult().isAllow.equals("1")) {
                            SignInfoActivity2.startAct(mContext, houseid);
                        } else {
                            ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                        }
                    } else {
                        // A non-200 code shows the server's own message instead.
                        ToastUtil.getInstance().toastCentent(object.getStatus().getMsg());
                    }
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    showLoading();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    ToastUtil.getInstance().toastCentent("请检查网络状态");
                    dismissLoading();
                }
            });
        }
    }

    /**
     * The status code is read with org.json before the Gson parse. A non-200 response shows the
     * server's msg and leaves the views untouched. A JSONException is printed. The progress
     * dialog is dismissed in every case.
     */
    public void doLoadRoomDetailResponse(String object) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            JSONObject jsonStatus = jsonObject.getJSONObject("status");
            if ("200".equals(jsonStatus.getString("code"))) {
                FangJianInfoBean fangJianInfoBean = new Gson().fromJson(object, FangJianInfoBean.class);
                // The single room record sits under result.list in the response.
                FangJianInfoBean.ResultBean.ListBean listBean = fangJianInfoBean.getResult().getList();

                RoomDetailsActivity.this.listBean = listBean;
                // An empty store phone keeps any earlier value instead of clearing it.
                if (!TextUtils.isEmpty(listBean.getMendianPhone())) {
                    storePhone = listBean.getMendianPhone();
                }
                if (listBean != null) {
                    if (listBean.getHouse() != null) {
                        roomStatus = listBean.getHouse().getStatus();
                        // checkRoom runs right after the status is known, so a page opened from
                        // the appointment list shows the booked or signed dialog at once, before
                        // any tap.
                        checkRoom();

                    }
                }
                String isHongBao = listBean.getIsHongBao();
                if (!TextUtils.isEmpty(isHongBao)) {
                    // "0" hides the red-packet icon but keeps its space (INVISIBLE) and "1" shows
                    // it; an empty or other value leaves the layout default.
                    if (isHongBao.equals("0")) {
                        hongBaoIv.setVisibility(View.INVISIBLE);
                    } else if (isHongBao.equals("1")) {
                        hongBaoIv.setVisibility(View.VISIBLE);
                    }
                }
                roomDescriptionTv.setText(listBean.getIntro());

                /**
                 * 设置底部布局按钮显示状态
                 * oneline  1线上房(显示预约看房)  2线下房(显示预定、签约)
                 */

                if (listBean.getOneline() == 1) {
                    // For an online room the three-button bar is hidden and only the reservation
                    // row is shown; offline rooms get the reverse, and any other oneline value
                    // leaves both as the layout defines them.
                    reserveOrdaminSignHouseLl.setVisibility(View.GONE);
                    reserveRl.setVisibility(View.VISIBLE);
                } else if (listBean.getOneline() == 2) {
                    reserveOrdaminSignHouseLl.setVisibility(View.VISIBLE);
                    reserveRl.setVisibility(View.GONE);
                }


                List<FangJianInfoBean.ResultBean.ListBean.PicBean> pics = listBean.getPic();
                //显示轮播图片
                List<Object> listPicUrl = new ArrayList<>();
                // Every large picture URL is collected, but only the first is loaded into the
                // single image view; with no pictures a local placeholder resource is used
                // instead, so get(0) always has an element.
                if (pics != null && pics.size() > 0) {
                    for (int i = 0; i < pics.size(); i++) {
                        listPicUrl.add(pics.get(i).getBig());
                    }
                } else {
                    listPicUrl.add(R.mipmap.beijing);
                }
                GlideUtil.getInstance().load(listPicUrl.get(0), roomPicIv);
                FangJianInfoBean.ResultBean.ListBean.HouseBean houseInfoBean = listBean.getHouse();
                // For example, loucengA "5" and fangNo "502" give "5层502室".
                roomFloorTv.setText(houseInfoBean.getLoucengA() + "层" + houseInfoBean.getFangNo() + "室");
                if (!TextUtils.isEmpty(houseInfoBean.getZujin())) {
                    roomRentTv.setText(StringUtils.formatMonthRent(houseInfoBean.getZujin()));
                }
                // The label prefers the room type name, then the theme, then an empty string, and
                // appends room and hall counts: type "A", shi "1", ting "1" gives "A.1室.1厅"; with
                // no name it starts with a dot, as ".1室".
                String shiTingStr = "";
                if (!TextUtils.isEmpty(listBean.getRoomTypeName())) {
                    shiTingStr = listBean.getRoomTypeName();
                } else if (!TextUtils.isEmpty(houseInfoBean.getZhuti())) {
                    shiTingStr = houseInfoBean.getZhuti();
                }
                if (!TextUtils.isEmpty(houseInfoBean.getShi())) {
                    shiTingStr += "." + houseInfoBean.getShi() + "室";
                }
                if (!TextUtils.isEmpty(houseInfoBean.getTing())) {
                    shiTingStr += "." + houseInfoBean.getTing() + "厅";
                }
                roomShitingTv.setText(shiTingStr);
                if (!TextUtils.isEmpty(houseInfoBean.getMianji())) {
                    // Shows the area as returned by StringUtils.takeInteger followed by the ㎡
                    // sign; an empty area leaves the layout text.
                    roomAreaTv.setText(StringUtils.takeInteger(houseInfoBean.getMianji()) + "㎡");
                }
                String chaoxiang = houseInfoBean.getChaoxiang();
                // An empty orientation is shown as "朝-".
                chaoxiang = TextUtils.isEmpty(chaoxiang) ? "-" : chaoxiang;
                roomOrientationTv.setText("朝" + chaoxiang);
                if (!TextUtils.isEmpty(houseInfoBean.getMaxKezuPeople())) {
                    mostLiveCountTv.setText("最多住" + houseInfoBean.getMaxKezuPeople() + "个人");
                }
                if (!TextUtils.isEmpty(houseInfoBean.getWyFeeStandard())) {
                    propertyCostsTv.setText(StringUtils.formatMonthRent(houseInfoBean.getWyFeeStandard()) + "元/月物业费");
                }
                // Any value other than 1 shows the not-followed icon, but attentionListener only
                // acts on 0 or 1.
                isAttention = listBean.getIsAttention();
                if (isAttention == 1) {
                    attentionRoomIv.setImageResource(R.drawable.attention_icon);
                } else {
                    attentionRoomIv.setImageResource(R.drawable.no_attention_icon);
                }
                // On this 200 path the progress dialog is dismissed after every view has been
                // bound.
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                String msg = jsonStatus.getString("msg");
                ToastUtil.getInstance().toastCentent(msg);
            }
        } catch (JSONException e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        attentionRoomIv.setOnClickListener(attentionListener);
        backLl.setOnClickListener(backListener);
        shareIv.setOnClickListener(shareListener);
        ivChat.setOnClickListener(chatListener);
        callTelIv.setOnClickListener(callTelListener);
        hongBaoIv.setOnClickListener(hongBaoListener);
        ordainHouseRl.setOnClickListener(ordainHouseListener);
        reserveHouseRl.setOnClickListener(reserveHouseListener);
        signHouseRl.setOnClickListener(signHouseListener);
        reserveRl.setOnClickListener(reserveHouseListener);
    }

    @Override
    public void initToolBar() {

    }

    /**
     * 跳转打电话页面
     *
     * @param userPhoneNumber 需要拨打的手机号
     */
    public void callPhone(String userPhoneNumber) {
        // Dialing is delegated to BaseUtil with this activity as the context.
        BaseUtil.callPhone(this, userPhoneNumber);
    }

    public void showHideDailog(String msg) {
        // Shows a one-button dialog with the given message.
        new TipMsgDialog(RoomDetailsActivity.this, true).setBtnName("确定").setTipMsg(msg).showDialog();
    }

    /**
     * Returns true, after showing a dialog, when the caller must stop: for example, isYuyueList
     * true with roomStatus "30" shows the already-booked message and "40" the already-signed one.
     * When isYuyueList is false, or the status is null or any other value, it returns false.
     */
    public boolean checkRoom() {
        if (isYuyueList) {
            if ("30".equals(roomStatus)) {
                showHideDailog("当前房间已被预订");
                return true;
            } else if ("40".equals(roomStatus)) {
                showHideDailog("当前房间已被签约");
                return true;
            }
        }
        return false;
    }


    /**
     * 订阅RxBus消息，收到后关闭页面
     */
    public void getEc() {
        // A fresh CompositeDisposable is made on each call; errors and completion of the RxBus
        // stream are ignored, and every message, whatever its content, finishes the page.
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObservable(Event.Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Event.Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Event.Message msg) {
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
     * 请求房间，公寓设施
     */
    public void getFangJianSheShi() {
        // Posts the room id with fixed gcid and mark values as the "data" JSON field; on a 200
        // status each list item's key becomes the name of a CommunityConfigurationInfo in a local
        // list.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("houseId", houseid);
        map.put("mark", "8c37aabd-7185-4467-967b-5b3cab887505");
        Map<String, String> parmas = new HashMap<>();
        parmas.put("data", ZJson.toJSONMap(map));
        OkhttpUtil.getInstance().post(UrlPath.HOME_OR_ROOM_CONFIGURATION_URL, parmas, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // An OkHttp response body can be read only once, so it is read into a string here
                // and the Runnable parses that captured copy.
                final String str = response.body().string();
                Log.e("tag_房间设施", str);
                Log.e("tag_房间设施", houseid);
                // The parsing runs on the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            JSONObject jsonStatus = jsonObject.getJSONObject("status");
                            if ("200".equals(jsonStatus.getString("code"))) {
                                FangXingSheShi fangXingSheShi = new Gson().fromJson(str, FangXingSheShi.class);
                                List<FangXingSheShi.ResultBean.ListBean> listBeanList = fangXingSheShi.getResult().getList();
                                List<CommunityConfigurationInfo> kongTiaoList = new ArrayList<>();
                                for (int i = 0; i < listBeanList.size(); i++) {
                                    FangXingSheShi.ResultBean.ListBean listBean = listBeanList.get(i);
                                    CommunityConfigurationInfo kongTiao = new CommunityConfigurationInfo();
                                    kongTiao.setName(listBean.getKey());
                                    kongTiaoList.add(kongTiao);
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
        // The null check covers the page being destroyed before getEc ran.
        if (disposable != null) {
            disposable.clear();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result code pair shows the success dialog, and only once the
        // room details with a house record have loaded.
        if (requestCode == 8000 && resultCode == 8001) {
            if (null != listBean && listBean.getHouse() != null) {
                showTipDialog(listBean.getHouse().getFangNo() + "");
            }
        }
    }

    public void showTipDialog(String block) {
        //获取预约房间清单传递的值
        String houstItemName = getIntent().getStringExtra("houstItemName");
        // A missing item name becomes an empty string so the message doesn't read "null".
        houstItemName = EmptyUtils.isEmpty(houstItemName) ? "" : houstItemName;

        // For example, houstItemName "A公寓" and block "502" give "恭喜您，已经成功预约了 A公寓502室，欢迎您的到来！"; the
        // dialog has no buttons, only a close control.
        HintDialog hintDialog = new HintDialog(this, "恭喜您，已经成功预约了 " + houstItemName + block + "室，欢迎您的到来！").setNoBtn(true).showClose();
        hintDialog.show();
    }

    @Subscriber(tag = "yuding_success")
    public void closeView(int source) {
        // Only a "yuding_success" event carrying source 3 closes this page; other sources are
        // ignored.
        if (3 == source) {
            finish();
        }
    }
}
