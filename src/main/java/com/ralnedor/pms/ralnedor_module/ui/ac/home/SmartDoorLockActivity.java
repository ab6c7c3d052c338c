/*
 * Shows the user's rented rooms and the smart door lock state of the selected room, with a banner
 * link and a button that opens a lock password dialog. initViews binds the views and hides the top
 * bar, then initData calls getRoomInfo, which fills infos, builds the room list, selects the first
 * room and loads its lock through getDoorLockInfo; it also starts getTopDescInfo for the banner.
 * Later room picks arrive as tagged EventBus events and go through the same select-then-load path.
 * The curr* fields hold the last loaded room and lock, and showConfirmDialog reads them when the
 * password button is tapped.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.SmartDoorLockRoomAdapter;
import com.ralnedor.pms.ralnedor_module.bean.RoomBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ModifyDoorLockPasswordPromptDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Handles its own clicks: every listener set in initViews points here, and onClick dispatches on
 * the view id.
 */
public class SmartDoorLockActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_desc;
    private LinearLayout ll_topTitle;
    private RelativeLayout rl_top;
    private TextView tv_top_room;
    private ImageView iv_top_right;
    private TextView tv_top_roomSum;
    private RelativeLayout rl_list;
    private NoLoadUserDataView noLoadUserDataView;
    private RecyclerView rv_lists;
    private TextView tv_list_outside;
    private TextView tv_status_info;
    private RelativeLayout rl_update;
    private TextView tv_status;
    private RelativeLayout rl_anim;
    private ImageView iv_anim;
    private LottieAnimationView lav_anim;
    private LinearLayout ll_electric;

    /**
     * Rooms from the last successful getRoomInfo call, null before that; event positions and
     * setInfosSelect index into this list.
     */
    private ArrayList<RoomBean> infos;
    /**
     * Built anew on each successful non-empty room load, so it is null until the first load;
     * setInfosSelect checks for that.
     */
    private SmartDoorLockRoomAdapter smartDoorLockRoomAdapter;
    //门锁类型
    private String currLockType;
    //门锁id
    private String currLockId;
    //房间id
    private String currHouseId;
    //承租人id
    private String currChengzuId;
    //广告位链接
    private String descUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_door_lock;
    }

    /**
     * Created in onCreate; setWhitetStatusBar does nothing while this is still null.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for updateUserWithTag to receive room picks, and it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }
    /**
     * Reconfigures the bar created in onCreate (dark status bar text, white navigation bar), and
     * the trailing init call applies the new settings.
     */
    public void setWhitetStatusBar() {
        //状态栏深色字体，导航栏白色
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dialogs still showing are dismissed here so they are not left attached to the destroyed
        // activity.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    private Dialog updateDialog;
    private Dialog confirmDialog;

    /**
     * Reads the curr* fields filled by getDoorLockInfo. The button that reaches this method is
     * visible only after a 200 response for an online lock, so lockId and lockType belong to the
     * room currently shown.
     */
    private void showConfirmDialog() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("lockId", currLockId);
        params.put("houseId", currHouseId);
        params.put("lockType", currLockType);
        params.put("chengzuId", currChengzuId);
        params.put("gcid", "021137");

        // The dialog receives the parameters as a single JSON string; keeping it in updateDialog
        // lets onDestroy dismiss it, and each tap replaces the reference with a new dialog.
        String jsonStr = ZJson.toJSONMap(params);
        updateDialog = new ModifyDoorLockPasswordPromptDialog(this, jsonStr);
        updateDialog.show();
    }

    @Override
    protected void initViews() {
        iv_back = (ImageView) findViewById(R.id.smartdoorlock_iv_back);
        tv_desc = (TextView) findViewById(R.id.smartdoorlock_tv_desc);
        iv_top_right = (ImageView) findViewById(R.id.smartdoorlock_iv_top_right);
        tv_status = (TextView) findViewById(R.id.smartdoorlock_tv_lockstatus);
        tv_status_info = (TextView) findViewById(R.id.smartdoorlock_tv_lockstatusinfo);
        tv_top_room = (TextView) findViewById(R.id.smartdoorlock_tv_topname);
        tv_top_roomSum = (TextView) findViewById(R.id.smartdoorlock_tv_roomsum);
        rl_top = (RelativeLayout) findViewById(R.id.smartdoorlock_rl_top);
        ll_topTitle = (LinearLayout) findViewById(R.id.smartdoorlock_ll_toptitle);
        rl_list = (RelativeLayout) findViewById(R.id.smartdoorlock_rl_list);
        noLoadUserDataView = (NoLoadUserDataView) findViewById(R.id.my_lock_no_data_view);
        rl_update = (RelativeLayout) findViewById(R.id.smartdoorlock_rl_update);
        rv_lists = (RecyclerView) findViewById(R.id.smartdoorlock_rv_list);
        tv_list_outside = (TextView) findViewById(R.id.smartdoorlock_tv_list_outside);
        ll_electric = (LinearLayout) findViewById(R.id.smartdoorlock_ll_electric);
        iv_anim = (ImageView) findViewById(R.id.smartdoorlock_iv_anim);
        rl_anim = (RelativeLayout) findViewById(R.id.smartdoorlock_rl_anim);
        lav_anim = (LottieAnimationView) findViewById(R.id.smartdoorlock_lav_anim);

        // The top bar, title and banner text stay hidden until getRoomInfo finds rooms and the
        // banner call returns content.
        rl_top.setVisibility(View.GONE);
        ll_topTitle.setVisibility(View.GONE);
        tv_desc.setVisibility(View.GONE);

        iv_back.setOnClickListener(this);
        tv_desc.setOnClickListener(this);
        rl_top.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        tv_list_outside.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // initData uses views bound in initViews, so initViews must have run first.
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_lock_data_icon);
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        getRoomInfo();
    }

    @Override
    protected void addListeners() {

    }

    /**
     * Fetches the user's rooms through a DialogCallback. An empty or null list shows the empty
     * state; otherwise it shows the room count and top bar, requests the banner, builds the list
     * and loads the first room's lock.
     */
    private void getRoomInfo() {
        ApiServer.getRoomInfo(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<RoomBean>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<RoomBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<RoomBean>>> obj = response.body();
                if (EmptyUtils.isNotEmpty(obj)) {
                    // The status code is compared as the string "200"; any other code only shows
                    // the server message in a toast and leaves the screen as it was.
                    if (obj.getStatus().getCode().equals("200")) {
                        ListObjBean<ArrayList<RoomBean>> engineerBean = obj.getResult();

                        if (EmptyUtils.isNotEmpty(engineerBean)) {
                            infos = engineerBean.getList();

                            // With no rooms the top bar stays hidden and no banner is requested.
                            if (EmptyUtils.isEmpty(infos)) {
                                //用户无绑定门锁
                                showNoLockDataView("快来入住，体验智能化生活吧");
                            } else {
                                // For example, 3 rooms shows "3" followed by the room-count
                                // suffix.
                                tv_top_roomSum.setText(infos.size() + "个房间");

                                //广告位
                                getTopDescInfo();

                                rl_top.setVisibility(View.VISIBLE);
                                ll_topTitle.setVisibility(View.VISIBLE);

                                // The dropdown arrow appears only with two or more rooms, and
                                // onClick uses the same check before opening the list, so a
                                // single-room user cannot expand it.
                                if (EmptyUtils.isNotEmpty(infos) && infos.size() > 1) {
                                    iv_top_right.setVisibility(View.VISIBLE);
                                } else {
                                    iv_top_right.setVisibility(View.GONE);
                                }

                                smartDoorLockRoomAdapter = new SmartDoorLockRoomAdapter(SmartDoorLockActivity.this, infos);
                                rv_lists.setLayoutManager(new LinearLayoutManager(SmartDoorLockActivity.this));
                                rv_lists.setItemAnimator(new DefaultItemAnimator());
                                rv_lists.setAdapter(smartDoorLockRoomAdapter);

                                // The list highlight is set to index 0 before loading, so the
                                // highlighted row and the room shown in the title agree.
                                setInfosSelect(0);
                                setSelectRoomLockInfo(infos.get(0));
                            }
                        }

                    } else {
                        ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Both callers mark the room selected in the list first; this method then shows its name in
     * the title and starts the lock request.
     */
    private void setSelectRoomLockInfo(RoomBean roomBean) {
        tv_top_room.setSelected(true);
        tv_top_room.requestFocus();
        tv_top_room.setText(roomBean.getHouseInfo());

        getDoorLockInfo(roomBean);
    }

    private void getDoorLockInfo(final RoomBean roomBean) {
        // The progress dialog is closed in both onSuccess and onError.
        openProgressDialog("加载中...", null);

        // The house and tenant ids change as soon as a room is chosen. Lock type and id change
        // only on a 200 response, so the password button stays hidden until the new room's lock
        // is shown online.
        currHouseId = roomBean.getHouseId();
        currChengzuId = roomBean.getChengzuId();
        rl_update.setVisibility(View.GONE);

        // The response is read as a raw string and parsed by hand with org.json rather than mapped
        // to a bean.
        ApiServer.getRoomLockInfo(this, roomBean.getHouseId(), roomBean.getChengzuId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                closeProgressDialog();

                try {
                    String jsonStr = response.body();
                    JSONObject obj = new JSONObject(jsonStr);
                    // optJSONObject returns null when result is missing, but getJSONObject for
                    // status throws, which jumps to the catch block with only the progress dialog
                    // closed.
                    JSONObject result = obj.optJSONObject("result");
                    JSONObject status = obj.getJSONObject("status");
                    String code = status.getString("code");

                    if (code.equals("200")) {//请求成功
                        if (result != null) {
                            // Each getString throws if its key is missing; the keys are read in
                            // order, so a missing electric value still leaves the new lockType and
                            // lockId stored.
                            String idonline = result.getString("idonline");
                            currLockType = result.getString("lockType");
                            currLockId = result.getString("lockId");
                            String electric = result.getString("electric");

                            // Only "1" (online) and "0" (offline) change the views; any other
                            // value leaves the password button hidden, as set before the request.
                            if (idonline.equals("1")) {//在线
                                rl_anim.setVisibility(View.VISIBLE);
                                ll_electric.setVisibility(View.VISIBLE);
                                tv_status.setVisibility(View.VISIBLE);
                                noLoadUserDataView.setVisibility(View.GONE);
                                // This is the only place the password button becomes visible, so
                                // showConfirmDialog is reachable only for an online lock.
                                rl_update.setVisibility(View.VISIBLE);

                                // Online shows the Lottie animation and hides the static image;
                                // the offline branch does the reverse.
                                iv_anim.setVisibility(View.GONE);
                                lav_anim.setVisibility(View.VISIBLE);

                                tv_status.setText("正常运行");
                                tv_status.setTextColor(Color.parseColor("#005085"));
                                // Lock type "2" reports a numeric percentage: "31" gives green
                                // "31%", "30" gives red "30%". A non-numeric value makes parseInt
                                // throw into the catch block. Lock types other than "2" and "7"
                                // leave tv_status_info unchanged.
                                if (currLockType.equals("2")) {
                                    if (Integer.parseInt(electric) > 30) {
                                        tv_status_info.setTextColor(Color.parseColor("#54B863"));
                                    } else {
                                        tv_status_info.setTextColor(Color.parseColor("#CA5F51"));
                                    }
                                    tv_status_info.setText(electric + "%");
                                } else if (currLockType.equals("7")) {
                                    // Type "7" reports text, and only this exact low-battery
                                    // string turns it red; anything else is shown in green.
                                    if (electric.equals("低电量")) {
                                        tv_status_info.setTextColor(Color.parseColor("#CA5F51"));
                                    } else {
                                        tv_status_info.setTextColor(Color.parseColor("#54B863"));
                                    }
                                    tv_status_info.setText(electric);
                                }

                            } else if (idonline.equals("0")) {//离线
                                rl_anim.setVisibility(View.VISIBLE);
                                ll_electric.setVisibility(View.GONE);
                                tv_status.setVisibility(View.VISIBLE);
                                noLoadUserDataView.setVisibility(View.GONE);
                                rl_update.setVisibility(View.GONE);

                                iv_anim.setVisibility(View.VISIBLE);
                                lav_anim.setVisibility(View.GONE);

                                // Offline locks show a gray lock drawable loaded through Glide
                                // instead of the animation.
                                GlideUtil.getInstance().load(Integer.valueOf(R.drawable.smartdoorlock_lock_gray), iv_anim);

                                tv_status.setText("已离线");
                                tv_status.setTextColor(Color.parseColor("#9f9f9f"));
                            }
                        }
                    } else if (code.equals("300")) {
                        //用户未创建门锁
                        showNoLockDataView("你的小窝暂时还没配置智能门锁哦");
                    } else {
                        // Codes other than 200 and 300 show the server message; a missing msg key
                        // throws into the catch block.
                        ToastUtil.getInstance().toastCentent(status.getString("msg"));
                    }

                } catch (Exception e) {
                    // Every parse or format failure above is only logged; views already changed in
                    // that pass stay as they are.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The default error handling runs first, then the progress dialog opened in
                // getDoorLockInfo is closed.
                super.onError(response);
                closeProgressDialog();
            }
        });
    }

    /**
     * Shared empty state for "no rooms" and response code 300: it hides the lock image, battery
     * row, status text and password button, and shows the given message.
     */
    private void showNoLockDataView(String noLockDataStr) {
        rl_anim.setVisibility(View.GONE);
        ll_electric.setVisibility(View.GONE);
        tv_status.setVisibility(View.GONE);
        noLoadUserDataView.setNoDataTiTle(noLockDataStr);
        noLoadUserDataView.setVisibility(View.VISIBLE);
        rl_update.setVisibility(View.GONE);
    }

    /**
     * Clears every room's selected flag and then sets one, so at most one room is selected; an
     * out-of-range position leaves none selected. The adapter is refreshed only if it has been
     * built.
     */
    private void setInfosSelect(int position) {
        if (EmptyUtils.isNotEmpty(infos)) {
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).setSelected(false);
            }
            if (position >= 0 && position < infos.size()) {
                infos.get(position).setSelected(true);
            }
            if (smartDoorLockRoomAdapter != null) {

                smartDoorLockRoomAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests the banner list for this screen; results go to doLoadBannerResponse, and errors get
     * only the default handling.
     */
    private void getTopDescInfo() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("appId", "app-harbour");
        params.put("bannerCode", "app-IOT-lock");
        params.put("termType", "APP");

        HarbourApiAsyncTask.loadBannerList(this, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    private void doLoadBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // The status here is an int compared with 200; any other status leaves tv_desc as it was,
        // hidden unless an earlier response showed it.
        if (response.body().getStatus() == 200) {
            final ContentList<BannerEntity> mPageBean = response.body().getData();
            // Only the first banner entry is used. An empty name keeps the previous text, and an
            // empty link keeps the previous descUrl, which is null at first, so tapping does
            // nothing.
            if (mPageBean.getContent() != null && mPageBean.getContent().size() > 0) {
                tv_desc.setVisibility(View.VISIBLE);

                List<BannerEntity> bannerList = mPageBean.getContent();
                if (!TextUtils.isEmpty(bannerList.get(0).getAdvName())) {
                    tv_desc.setText(bannerList.get(0).getAdvName());
                }
                if (!TextUtils.isEmpty(bannerList.get(0).getAdvHref())) {
                    descUrl = bannerList.get(0).getAdvHref();
                }
            } else {
                tv_desc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.smartdoorlock_iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.smartdoorlock_tv_desc) {
            // Both a link and visible text are required, since the text is passed on as the page
            // title.
            if (EmptyUtils.isNotEmpty(descUrl) && !TextUtils.isEmpty(tv_desc.getText().toString())) {
                // H5Util decides whether the link opens as a landing page or in the generic
                // WebViewActivity; both get the same URL and title.
                boolean isH5Share = H5Util.checkIsAactivityLandingH5(descUrl);
                if (isH5Share) {
                    H5Util.openActivityLandingH5(SmartDoorLockActivity.this, descUrl, tv_desc.getText().toString());
                } else {
                    WebViewActivity.launch(SmartDoorLockActivity.this, descUrl, tv_desc.getText().toString());
                }
            }
        } else if (v.getId() == R.id.smartdoorlock_rl_update) {
            showConfirmDialog();
        } else if (v.getId() == R.id.smartdoorlock_rl_top) {
            // Toggles the room list and keeps the arrow image in step with it; opening needs at
            // least two rooms.
            if (rl_list.getVisibility() == View.VISIBLE) {
                rl_list.setVisibility(View.GONE);
                iv_top_right.setImageResource(R.drawable.smartdoorlock_top_down);
            } else {
                if (EmptyUtils.isNotEmpty(infos) && infos.size() > 1) {
                    rl_list.setVisibility(View.VISIBLE);
                    iv_top_right.setImageResource(R.drawable.smartdoorlock_top_up);
                }
            }
        } else if (v.getId() == R.id.smartdoorlock_tv_list_outside) {
            // Tapping the area outside the list closes it and resets the arrow, the same as the
            // toggle's close branch.
            rl_list.setVisibility(View.GONE);
            iv_top_right.setImageResource(R.drawable.smartdoorlock_top_down);
        }
    }

    /**
     * Receives room picks posted with the "smartlock_item" tag: it closes the list, then runs the
     * same select-then-load steps used for the first room.
     */
    @Subscriber(tag = "smartlock_item")
    private void updateUserWithTag(EventItem eventItem) {
        rl_list.setVisibility(View.GONE);
        iv_top_right.setImageResource(R.drawable.smartdoorlock_top_down);

        int pos = eventItem.getPos();

        // Positions outside the list are ignored, so a stale event cannot select a room that is no
        // longer there.
        if (pos >= 0 && pos < infos.size()) {
            setInfosSelect(pos);
            setSelectRoomLockInfo(infos.get(pos));
        }
    }
}
