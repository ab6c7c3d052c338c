/*
 * Shows one community's room types, floors and rooms so the user can pick a room, then book or
 * sign it, depending on the operate_type extra. initData sends the first listing request. Each
 * response goes through mHandler to doLoadCommunityRoomTypeListResponse, which fills the community
 * header and room-type tabs when the first entry carries a room-type list, or the floor and room
 * lists when it carries a house list. Choosing a room type resends the request with that type's
 * id, so the header and the room lists fill in two rounds. The scroll, layout and touch listeners
 * share scrollY, the stored row heights and isScrollToRoomList to pin the floor bar under the
 * title and keep the highlighted floor in step with scrolling; selectRoom holds the chosen room
 * that the book and sign buttons check first.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.SelectRoomTypeAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.home.SelectSignFloorItemAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.room.SelectSignRoomItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.CommunityRoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.bean.FilterRoomConfigParameterEntity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.YuYueInfoActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ScreenUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.MyListView;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;
import com.ralnedor.pms.ralnedor_module.widget.dialog.FilterRoomDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.ShowRoomInfoDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择签约页面
 */
public class SelectSigningActivity extends BaseActivity {
    private RelativeLayout ordainHouseRl, signHouseRl, selectRoomTypeTipRl, noRoomRl, selectSignTopRl;
    private TextView selectRoomTypeTipTv, communityNameTv, communityAddressTv, selectRoomTypeNameTv, selectRoomNoTv, counnityRentableRoomCountTv, titleTv;
    private MyScrollView selectSignSv;
    private LinearLayout backLl, filterRoomLl, floorInfoLl, topFloorInfoLl;
    private View selectRoomTypeLineView;
    private ImageView communityPicIv, scrollToTopIv;
    private MyListView floorListLv, topFloorListLv, roomListLv;
    private GridView roomTypeListGv;
    private HorizontalScrollView roomTypeListHv;
    /**
     * Set from the latest house-list response; floor positions passed to freshHousListView index
     * into it, and the room adapter is built from the same list.
     */
    private List<CommunityRoomTypeListEntity> floorList;//楼层列表
    private List<CommunityRoomTypeListEntity.SelectRoomTypeEntity> roomTypeList;
    private SelectSignRoomItemAdapter rentingRoomItemAdapter;//房间列表
    private SelectRoomTypeAdapter selectRoomTypeAdapter;
    private SelectSignFloorItemAdapter selectSignFloorItemAdapter;//楼层列表项
    private CommunityRoomTypeListEntity selectFloor;
    /**
     * Starts from the commuity_id extra and is later replaced by the chosen room type's house item
     * id; sent as houseItemId and passed to the filter dialog, the room-type adapter and the
     * signing page.
     */
    private String currentCommunityId;
    /**
     * Empty until a room type is chosen; while empty, requests send division 1, otherwise division
     * 2 together with this id.
     */
    private String currentRoomTypeId;
    private CommunityRoomTypeListEntity.SelectRoomTypeEntity selectRoomType;
    /**
     * Index into roomTypeList of the tab to select; stays 0 unless the room_type_id extra matches
     * a room type, and keeps its value across later community responses.
     */
    private int selectRoomTypeIndex;
    private Context mContext;
    /**
     * Comes from the operate_type extra with default 3: 2 shows the booking button, 3 the signing
     * button, and any other value shows neither; it is also passed on to the booking page.
     */
    private int operateType; //操作类型
    /**
     * Room that the book and sign actions act on; null means none is chosen, which checkRoomStatu
     * rejects.
     */
    private FangXingBean.ResultBean.ListBean.FloorHouseEntity selectRoom;
    /**
     * 14dp in pixels, added to scrollY so the title bar turns white slightly before the picture is
     * fully scrolled away.
     */
    private int scrollTop;
    /**
     * 52dp in pixels, the title bar height under which the floor bar is pinned.
     */
    private int topbarHeight;
    /**
     * Last offset reported by the scroll view, read later by the touch listener.
     */
    private int scrollY;
    /**
     * True once the floor bar is pinned under the title bar; the touch listener syncs the
     * highlighted floor only while this is true.
     */
    private boolean isScrollToRoomList;
    /**
     * Message codes for mHandler: success carries the response body string, failure carries the
     * exception message.
     */
    private final int LOAD_DATA_SUCESS_CODE = 10003;
    private final int LOAD_DATA_FAILED_CODE = 10004;
    /**
     * 刷新数据handler
     */
    private Handler mHandler = new Handler() {
        // Runs on the main thread the handler was built on, so results posted from the network
        // callback can update views here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            switch (msg.what) {
                case LOAD_DATA_SUCESS_CODE:
                    String retStr = (String) msg.obj;
                    doLoadCommunityRoomTypeListResponse(retStr);
                    break;
                case LOAD_DATA_FAILED_CODE:
                    closeProgressDialog();
                    ToastUtil.getInstance().toastCentent(result);
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener selectFloorListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Both floor lists share this listener, so a tap in either one scrolls the page to
            // that floor's rooms.
            freshHousListView(position);
        }
    };
    /**
     * 查看房间：记录选中房间并显示房间信息
     */
    private SelectSignRoomItemAdapter.LookRoomCallback lookRoomCallback = new SelectSignRoomItemAdapter.LookRoomCallback() {
        @Override
        public void lookRoom(FangXingBean.ResultBean.ListBean.FloorHouseEntity entity) {
            // The tapped room is stored, and the info dialog and the selection text appear, only
            // when it has a house id.
            if (!TextUtils.isEmpty(entity.getHouseId())) {
                selectRoom = entity;
                ShowRoomInfoDialog dialog = new ShowRoomInfoDialog(SelectSigningActivity.this, selectRoom);
                dialog.show();
                selectRoomTypeTipRl.setVisibility(View.VISIBLE);
                // Text is "已选:" + community name + "." + room type name + "." + floor + "层" + room
                // number + "室"; floor 5 and room 502 end it with "5层502室".
                selectRoomTypeTipTv.setText("已选:" + communityNameTv.getText().toString() + "." + selectRoom.getRoomTypeName() + "." + selectRoom.getFloor() + "层" + selectRoom.getFangNo() + "室");
                selectRoomNoTv.setText(selectRoom.getFloor() + "层" + selectRoom.getFangNo() + "室");
            }
        }
    };

    @SuppressLint("WrongViewCast")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void addListeners() {
        // Every relayout of the room list re-measures its rows, which supplies the stored heights
        // used to scroll to a floor.
        roomListLv.addOnLayoutChangeListener(loadHouseListFinishListener);
        roomTypeListGv.setOnItemClickListener(selectRoomTypeListener);
        filterRoomLl.setOnClickListener(filterRoomListener);
        // Scroll events drive the title background and the pinned floor bar, while touch events
        // keep the highlighted floor in sync.
        selectSignSv.setOnScrollListener(scrollListener);
        ordainHouseRl.setOnClickListener(ordainHouseListener);
        scrollToTopIv.setOnClickListener(scrollToTopListener);
        selectSignSv.setOnTouchListener(monitorHouseScrollPositionListener);
        signHouseRl.setOnClickListener(signHouseListener);
        floorListLv.setOnItemClickListener(selectFloorListener);
        topFloorListLv.setOnItemClickListener(selectFloorListener);
        backLl.setOnClickListener(backListener);

        // Fires on every layout pass of the root, so the pinned bar is positioned again after
        // views change size, even without any scrolling.
        findViewById(R.id.select_sign_rl).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //触发滚动监听
                scrollListener.onScroll(selectSignSv.getScrollY());
                // The selected room-type tab is centred only once the grid has child views to
                // measure.
                if (roomTypeListGv.getChildCount() > 0) {
                    autoScrollToSelectRoomTypeTab();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.select_signing;
    }

    @Override
    protected void initViews() {
        ordainHouseRl = findViewById(R.id.ordain_house_rl);
        signHouseRl = findViewById(R.id.sign_house_rl);
        selectRoomTypeTipRl = findViewById(R.id.select_room_type_tip_rl);
        selectRoomTypeTipTv = findViewById(R.id.select_room_type_tip_tv);
        selectSignSv = findViewById(R.id.select_sign_sv);
        backLl = findViewById(R.id.back_ll);
        selectRoomTypeLineView = findViewById(R.id.select_room_type_line_view);
        communityPicIv = findViewById(R.id.community_pic_iv);
        counnityRentableRoomCountTv = findViewById(R.id.counnity_rentable_room_count_tv);
        communityNameTv = findViewById(R.id.community_name_tv);
        communityAddressTv = findViewById(R.id.community_address_tv);
        selectRoomTypeNameTv = findViewById(R.id.select_room_type_name_tv);
        roomTypeListGv = findViewById(R.id.room_type_list_gv);
        roomTypeListHv = findViewById(R.id.room_type_list_hv);
        selectRoomNoTv = findViewById(R.id.select_room_no_tv);
        floorInfoLl = findViewById(R.id.floor_info_ll);
        topFloorInfoLl = findViewById(R.id.top_floor_info_ll);
        floorListLv = findViewById(R.id.floor_list_lv);
        topFloorListLv = findViewById(R.id.top_floor_list_lv);
        roomListLv = findViewById(R.id.room_list_lv);
        filterRoomLl = findViewById(R.id.filter_room_ll);
        titleTv = findViewById(R.id.title_tv);
        noRoomRl = findViewById(R.id.no_room_rl);
        selectSignTopRl = findViewById(R.id.select_sign_top_rl);
        scrollToTopIv = findViewById(R.id.scroll_to_top_iv);
    }

    /**
     * 自动定位到当前选中的房型
     */
    private void autoScrollToSelectRoomTypeTab() {
        // Target x is left - (screenWidth / 2 - tabWidth); with left 600, tab width 300 and screen
        // width 1080 the strip scrolls to 600 - (540 - 300) = 360. Index 1 of ScreenUtil's array
        // is taken as the screen width.
        View selectView = roomTypeListGv.getChildAt(selectRoomTypeIndex);
        int left = selectView.getLeft();
        int roomTypeTabWidth = selectView.getWidth();
        int screenWidth = ScreenUtil.getScreenInfo(this)[1];
        roomTypeListHv.smoothScrollTo(left - (screenWidth / 2 - roomTypeTabWidth), 0);
    }


    @Override
    protected void initData() {
        mContext = this;
        // The pixel sizes are converted once here; the scroll listener reads both on every scroll.
        scrollTop = DpUtil.dp2px(14, mContext);
        topbarHeight = DpUtil.dp2px(52, mContext);
        openProgressDialog("加载中...", null);
        currentCommunityId = getIntent().getStringExtra("commuity_id");
        // A missing extra falls back to 3, the signing mode.
        operateType = getIntent().getIntExtra("operate_type", 3);
        switch (operateType) {
            case 2://预定
                ordainHouseRl.setVisibility(View.VISIBLE);
                titleTv.setText("选择预定");
                break;
            case 3://签约
                signHouseRl.setVisibility(View.VISIBLE);
                titleTv.setText("选择签约");
                break;
        }
        // The first request has no room type and no filter, so it goes out with division 1.
        sendLoadCommunityRoomTypeListRequest(null);
    }

    private void sendLoadCommunityRoomTypeListRequest(FilterRoomConfigParameterEntity parameterEntity) {
        // Without a network, the progress dialog opened in initData is closed and nothing is
        // requested, so the screen stays empty with no message.
        if (NetUtil.isNetworkConnected(mContext)) {
            loadingProgressDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("gcid", "021137");
            params.put("houseItemId", currentCommunityId);
            params.put("phone", MySharedPreferences.getInstance().getPhone());
            if (!TextUtils.isEmpty(currentRoomTypeId)) {
                params.put("division", "2");
                params.put("roomTypeId", currentRoomTypeId);
            } else {
                params.put("division", "1");
            }
            // Only the filter fields that are non-empty are sent. A null entity sends no filter,
            // so a later reload without filters drops any earlier filter.
            if (parameterEntity != null) {
                if (!TextUtils.isEmpty(parameterEntity.getMoneyMax())) {
                    params.put("moneyMax", parameterEntity.getMoneyMax());
                }
                if (!TextUtils.isEmpty(parameterEntity.getMoneyMin())) {
                    params.put("moneyMin", parameterEntity.getMoneyMin());
                }
                if (!TextUtils.isEmpty(parameterEntity.getAreaMin())) {
                    params.put("areaMin", parameterEntity.getAreaMin());
                }
                if (!TextUtils.isEmpty(parameterEntity.getAreaMax())) {
                    params.put("areaMax", parameterEntity.getAreaMax());
                }
                if (!TextUtils.isEmpty(parameterEntity.getSelectOrientation())) {
                    params.put("orientation", parameterEntity.getSelectOrientation());
                }
            }
            // The callback does no UI work; both outcomes are posted to mHandler as Messages.
            OkhttpUtil.getInstance().post(Protocol.ROOM_API_URL.LOAD_COMMUNITY_ROOM_TYPE_LIST_URL, params, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = new Message();
                    msg.what = LOAD_DATA_FAILED_CODE;
                    msg.obj = e.getMessage();
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Message msg = new Message();
                    msg.what = LOAD_DATA_SUCESS_CODE;
                    // Any HTTP response, whatever its status, takes the success path; the
                    // http_status_code in the JSON is checked later.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            });
        } else {
            closeProgressDialog();
        }
    }

    private AdapterView.OnItemClickListener selectRoomTypeListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clears the chosen room before reloading, so book and sign are refused until the new
            // list preselects a room or the user taps one.
            selectRoom = null;
            selectRoomType(position);
        }
    };
    private View.OnClickListener filterRoomListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog gets the current community and room type, and its confirm callback
            // re-sends the listing request with the chosen filter.
            FilterRoomDialog dialog = new FilterRoomDialog(currentCommunityId, currentRoomTypeId, SelectSigningActivity.this);
            dialog.setFilterRoomCallback(new FilterRoomDialog.FilterRoomCallback() {
                @Override
                public void sureCallback(FilterRoomConfigParameterEntity parameterEntity) {
                    sendLoadCommunityRoomTypeListRequest(parameterEntity);
                }
            });
            dialog.show();
        }
    };
    private View.OnLayoutChangeListener loadHouseListFinishListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int pLeft, int pTop, int pRight, int pBottom, int pOldLeft, int pOldTop, int pOldRight, int pOldBottom) {
            // Posting defers the measuring until after the current layout pass has finished.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (rentingRoomItemAdapter != null) {

                        // Stores each row's measured height on its item; freshHousListView and the
                        // touch listener add these heights up to find floor offsets.
                        for (int count = 0; count < rentingRoomItemAdapter.getCount(); count++) {
                            rentingRoomItemAdapter.getItem(count).setFloorItemViewHeight(calcalateScrollToHouseHeight(count));
                        }
                    }
                }
            });
        }
    };
    private MyScrollView.OnScrollListener scrollListener = new MyScrollView.OnScrollListener() {
        @Override
        public void onScroll(int scrollY) {
            SelectSigningActivity.this.scrollY = scrollY;
            // measure(0, 0) uses an unspecified spec, so the picture reports its natural height
            // without constraints.
            communityPicIv.measure(0, 0);
            int topPicHeight = communityPicIv.getMeasuredHeight();
            // Example: with a 400px picture and scrollTop 28px the bar is white from scrollY 372
            // on and transparent below that.
            if (SelectSigningActivity.this.scrollY + scrollTop >= topPicHeight) {
                selectSignTopRl.setBackgroundResource(R.color.white);
            } else {
                selectSignTopRl.setBackgroundResource(R.color.transparent);
            }
            floorInfoLl.measure(0, 0);
            int floorInfoTopDis = floorInfoLl.getTop();
            // Taking the max keeps the bar from being placed above the current scroll position.
            int currentScrollTop = Math.max(SelectSigningActivity.this.scrollY, floorInfoTopDis);
            // With section top 900 and title height 104, scrollY 700 gives 200 > 104, so the bar
            // stays at 900; scrollY 800 gives 100, so the else branch lays it at 800 + 104 = 904.
            if (currentScrollTop - scrollY > topbarHeight) {
                int left = 0;
                int top = currentScrollTop;
                int right = topFloorInfoLl.getWidth();
                int bottom = top + topFloorInfoLl.getHeight();
                topFloorInfoLl.layout(left, top, right, bottom);
                isScrollToRoomList = false;
            } else {
                // Laying the bar out at scrollY plus the title height keeps it under the title
                // while the room list scrolls past.
                int left = 0;
                int top = SelectSigningActivity.this.scrollY + topbarHeight; //navigationbar高度
                int right = topFloorInfoLl.getWidth();
                int bottom = top + topFloorInfoLl.getHeight();
                topFloorInfoLl.layout(left, top, right, bottom);
                isScrollToRoomList = true;
            }
        }
    };
    /**
     * 滚动到顶部
     */
    private View.OnClickListener scrollToTopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Scrolls the whole page back to the top, not just the room list.
            selectSignSv.fullScroll(View.FOCUS_UP);
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * 点击签约
     */
    private View.OnClickListener signHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UmEventUtil.onEvent("APP_SIGNCONTRACT_GO");
            // checkRoomStatu shows its own message, and a true result stops the signing here.
            if (checkRoomStatu()) {
                return;
            }
            //校验3次签约
            signCotractCheck();
        }
    };

    private View.OnTouchListener monitorHouseScrollPositionListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //滑动到房间列表时，根据滚动位置选中对应楼层
            if (event.getAction() == MotionEvent.ACTION_MOVE && isScrollToRoomList && rentingRoomItemAdapter != null) {
                // Walks the rows from the section top, adding each stored height, and highlights
                // the first floor whose running bottom reaches scrollY. With top 900 and rows of
                // 300 and 300, scrollY 1150 falls within 1200 and picks the first floor, while
                // 1250 picks the second.
                int roomListListViewTopTagPosition = floorInfoLl.getTop();
                for (int position = 0; position < rentingRoomItemAdapter.getCount(); position++) {
                    roomListListViewTopTagPosition += rentingRoomItemAdapter.getItem(position).getFloorItemViewHeight();
                    if (scrollY <= roomListListViewTopTagPosition) {
                        String topTagTitle = rentingRoomItemAdapter.getItem(position).getFloor();
                        if (position >= 1) {
                            // The go-to-top button shows for any floor after the first, the same
                            // rule freshHousListView uses.
                            scrollToTopIv.setVisibility(View.VISIBLE);
                        } else {
                            scrollToTopIv.setVisibility(View.INVISIBLE);
                        }
                        selectSignFloorItemAdapter.setSelectFloor(topTagTitle);
                        break;
                    }
                }
            }
            // Returning false leaves the event to the scroll view, so scrolling still works.
            return false;
        }
    };
    private View.OnClickListener ordainHouseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UmEventUtil.onEvent("APP_BOOK_BOOKSUB");
            if (checkRoomStatu()) {
                return;
            }
            // Without a stored user id the login page opens instead of booking, and the chosen
            // room stays selected for the next tap.
            if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                // selectRoom is non-null here because checkRoomStatu returned false.
                YuYueInfoActivity2.launch(SelectSigningActivity.this, operateType, selectRoom.getHouseId(), selectRoom.getRentMoney());
            }
        }
    };
    private void selectRoomType(int roomTypeIndex) {
        // roomTypeIndex must lie within roomTypeList.
        selectRoomType = roomTypeList.get(roomTypeIndex);
        selectRoomTypeAdapter.setSelectRoomTypeId(selectRoomType.getRoomTypeId());
        selectRoomTypeLineView.setVisibility(View.VISIBLE);
        selectRoomTypeNameTv.setText(selectRoomType.getRoomTypeName());
        currentRoomTypeId = selectRoomType.getRoomTypeId();
        // The room type's house item id replaces the community id, so later requests, the filter
        // dialog and signing all use it.
        currentCommunityId = selectRoomType.getHouseItemId();
        // Reloads with division 2 for the chosen type; the response is expected to fill the floor
        // and room lists.
        sendLoadCommunityRoomTypeListRequest(null);
    }

    /**
     * 校验3次签约
     */
    private void signCotractCheck() {
        if (NetUtil.isNetworkConnected(mContext)) {
            // The phone number is wrapped as a JSON map and sent as the single data field.
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());

            String strEntity = ZJson.toJSONMap(hashMap);
            Map<String, String> params = new HashMap<>();
            params.put("data", strEntity);

            OkGo.<String>post(UrlPath.SIGN_CONTRACT_CHECK)
                    .tag(this)
                    .params(params)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            loadingProgressDialog.dismiss();
                            ResultObj<ContractStatusBean> result = new Gson().fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>() {
                            }.getType());
                            // Signing opens only when the code is "200" and isAllow is "1"; any
                            // other isAllow shows the unpaid-contracts tip, and any other code
                            // shows the server message.
                            if ("200".equals(result.getStatus().getCode())) {
                                if (result.getResult().isAllow.equals("1")) {
                                    CommonUtil.openSignH5Url(mContext, selectRoom.getHouseId(), currentCommunityId, "0", null, "", "", "");
                                } else {
                                    ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                                }
                            } else {
                                ToastUtil.getInstance().toastCentent(result.getStatus().getMsg());
                            }
                        }

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            // The dialog shown at start is dismissed in both onSuccess and
                            // onError.
                            loadingProgressDialog.show();
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            ToastUtil.getInstance().toastCentent("请检查网络状态");
                            loadingProgressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Returns true when the action must stop: no room chosen, or status "30" or "40", each with
     * its own tip dialog. Any other status, including an empty one, returns false.
     */
    public boolean checkRoomStatu() {
        boolean isOrdain = false;
        if (selectRoom == null) {
            Toast.makeText(mContext, "请选择房间", Toast.LENGTH_SHORT).show();
            isOrdain = true;
        } else {
            if (!TextUtils.isEmpty(selectRoom.getStatus())) {
                if ("30".equals(selectRoom.getStatus())) {
                    showHideDailog("当前房间已被预订");
                    isOrdain = true;
                } else if ("40".equals(selectRoom.getStatus())) {
                    showHideDailog("当前房间已被签约");
                    isOrdain = true;
                }
            }
        }

        return isOrdain;
    }

    /**
     * Shows a tip dialog with one confirm button and the given message.
     */
    public void showHideDailog(String msg) {
        TipMsgDialog dialog = new TipMsgDialog(this, true)
                .setBtnName("确定")
                .setTipMsg(msg);
        dialog.showDialog();
    }

    /**
     * 刷新房间列表View
     */
    private void doLoadCommunityRoomTypeListResponse(String responseStr) {
        // The dialog is dismissed before parsing, whatever the outcome.
        loadingProgressDialog.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(responseStr);
        // The body must be JSON with an http_status_code field; any value other than "200" shows
        // its message field instead.
        if (!jsonObject.getString("http_status_code").equals("200")) {
            ToastUtil.getInstance().toastCentent(jsonObject.getString("message"));
        } else {
            JSONObject resultData = JSONObject.parseObject(jsonObject.getString("data"));
            // The data field is parsed again as an object, whose list field holds the entries.
            List<CommunityRoomTypeListEntity> entityList = JSONArray.parseArray(resultData.getString("list"), CommunityRoomTypeListEntity.class);
            if (entityList.size() > 0) {
                // The branch depends on which list the first entry carries, not on the division
                // sent: room types fill the header, a house list fills the floors, and neither
                // shows the full-rent view.
                if (entityList.get(0).getRoomTypeList() != null) {
                    //返回了小区房型信息
                    freshCommunityRoomTypeView(entityList.get(0));
                } else if (entityList.get(0).getHouseList() != null) {
                    // Every entry is kept as one floor.
                    floorList = entityList;
                    hideFullRentView();
                    freshFloorHouseView();
                } else { //没有房间数据
                    showFullRentView();
                }
            } else { //处理当筛选项没有任何房间状况下
                showFullRentView();
            }
        }
    }

    /**
     * 显示满租View
     */
    private void showFullRentView() {
        // Replaces the room label, hides both floor bars and the selection tip, and shows the
        // no-room panel; hideFullRentView reverses all of these except the label.
        selectRoomNoTv.setText("无可租房间");
        noRoomRl.setVisibility(View.VISIBLE);
        floorInfoLl.setVisibility(View.GONE);
        topFloorInfoLl.setVisibility(View.GONE);
        selectRoomTypeTipRl.setVisibility(View.GONE);

    }

    /**
     * 隐藏满租View
     */
    private void hideFullRentView() {
        noRoomRl.setVisibility(View.GONE);
        floorInfoLl.setVisibility(View.VISIBLE);
        topFloorInfoLl.setVisibility(View.VISIBLE);
        selectRoomTypeTipRl.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新小区信息
     */
    private void freshCommunityRoomTypeView(CommunityRoomTypeListEntity entity) {

        // Each header field is overwritten only when the new value is non-empty, so earlier values
        // stay otherwise.
        if (!TextUtils.isEmpty(entity.getHouseItemName())) {
            communityNameTv.setText(entity.getHouseItemName());
        }
        if (!TextUtils.isEmpty(entity.getHouseItemAddr())) {
            communityAddressTv.setText(entity.getHouseItemAddr());
        }
        if (!TextUtils.isEmpty(entity.getSurplusCount())) {
            counnityRentableRoomCountTv.setText(entity.getSurplusCount() + "间可租");
        }
        if (!TextUtils.isEmpty(entity.getPic())) {
            GlideUtil.getInstance().loadRound(entity.getPic(), communityPicIv, DpUtil.dp2px(2, mContext), RoundCornersTransformation.CornerType.LEFT);
        }
        // With no room types nothing below runs, so no room list is requested.
        if (entity.getRoomTypeList() != null && entity.getRoomTypeList().size() > 0) {
            roomTypeList = entity.getRoomTypeList();
            // The grid is made wide enough to hold every tab in one row inside the horizontal
            // scroller: count × (204dp + 15dp). For 3 types at density 2 that is 3 × (408 + 30) =
            // 1314px.
            int roomTypeItemWidth = DpUtil.dp2px(204, mContext);
            int spacingHorizontal = DpUtil.dp2px(15, mContext);


            int totNumFloor = roomTypeList.size();
            int allWidth = roomTypeItemWidth * totNumFloor + spacingHorizontal * totNumFloor;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.MATCH_PARENT);

            roomTypeListGv.setLayoutParams(params);
            roomTypeListGv.setColumnWidth(roomTypeItemWidth);
            roomTypeListGv.setHorizontalSpacing(spacingHorizontal);
            roomTypeListGv.setStretchMode(GridView.NO_STRETCH);
            // One column per room type keeps all tabs on a single row.
            roomTypeListGv.setNumColumns(roomTypeList.size());

            selectRoomTypeAdapter = new SelectRoomTypeAdapter(mContext, roomTypeList, currentCommunityId);
            roomTypeListGv.setAdapter(selectRoomTypeAdapter);
            // A room_type_id extra preselects the matching tab; with no match the previous index,
            // 0 at first, stays.
            String roomTypeId = getIntent().getStringExtra("room_type_id");
            if (!TextUtils.isEmpty(roomTypeId)) {
                for (int count = 0; count < roomTypeList.size(); count++) {
                    if (roomTypeId.equals(roomTypeList.get(count).getRoomTypeId())) {
                        selectRoomTypeIndex = count;
                        break;
                    }
                }
            }
            // Selecting the tab also sends the room-list request for that type.
            selectRoomType(selectRoomTypeIndex);

        }
    }

    /**
     * 刷新楼层及房间信息
     */
    private void freshFloorHouseView() {

        // One adapter backs both floor lists, so their highlighted floor always matches.
        selectSignFloorItemAdapter = new SelectSignFloorItemAdapter(mContext, floorList);
        // Preselects the first room of the first floor when that floor has rooms; otherwise
        // selectRoom keeps its current value.
        if (floorList.size() > 0) {
            if (floorList.get(0).getHouseList() != null && floorList.get(0).getHouseList().size() > 0) {
                selectRoom = floorList.get(0).getHouseList().get(0);
            }
        }
        floorListLv.setAdapter(selectSignFloorItemAdapter);//设置适配数据
        // The in-page floor list stays invisible but keeps its space, while the pinned copy is the
        // one the user sees.
        floorListLv.setVisibility(View.INVISIBLE);
        topFloorListLv.setAdapter(selectSignFloorItemAdapter);
        rentingRoomItemAdapter = new SelectSignRoomItemAdapter(mContext, floorList, lookRoomCallback);
        if (selectRoom != null) {
            // Marks the preselected room in the room list.
            rentingRoomItemAdapter.setSelectFoorHouse(selectRoom.getHouseId());
        }
        roomListLv.setAdapter(rentingRoomItemAdapter);
        // floorList is non-empty here, because the response only reaches this path with a
        // non-empty list.
        freshHousListView(0);

    }

    private void freshHousListView(int position) {
        // position indexes floorList and comes either from a floor tap or 0.
        selectFloor = floorList.get(position);
        String topTagTitle = floorList.get(position).getFloor();
        if (position >= 1) {
            scrollToTopIv.setVisibility(View.VISIBLE);
        } else {
            scrollToTopIv.setVisibility(View.INVISIBLE);
        }
        selectSignFloorItemAdapter.setSelectFloor(topTagTitle);
        // The floor label is parsed with Integer.valueOf, so it must be a whole number; the
        // adapter maps it to a row position.
        int selectViewPositon = rentingRoomItemAdapter.getPositionForSection(Integer.valueOf(topTagTitle));
        // Example: a section top of 900 with earlier rows of 300 and 250 makes position 2 scroll
        // to 900 + 300 + 250 = 1450.
        int height = floorInfoLl.getTop();
        if (selectViewPositon > 0) {

            // The scroll offset is the section top plus the stored heights of the rows before the
            // target position. Position 0 scrolls straight to the section top.
            for (int count = 0; count < selectViewPositon; count++) {
                height += rentingRoomItemAdapter.getItem(count).getFloorItemViewHeight();
            }
        }
        selectSignSv.smoothScrollTo(0, height);

        // Refreshes the selection tip with the same text format that lookRoom uses.
        if (selectRoom != null) {
            selectRoomTypeTipRl.setVisibility(View.VISIBLE);
            selectRoomTypeTipTv.setText("已选:" + communityNameTv.getText().toString() + "." + selectRoom.getRoomTypeName() + "." + selectRoom.getFloor() + "层" + selectRoom.getFangNo() + "室");
            selectRoomNoTv.setText(selectRoom.getFloor() + "层" + selectRoom.getFangNo() + "室");
        }

    }

    /**
     * Builds a fresh row view for the position with no recycled view and measures it
     * unconstrained, returning its natural height.
     */
    private int calcalateScrollToHouseHeight(int number) {
        View roomView = roomListLv.getAdapter().getView(number, null, roomListLv);
        roomView.measure(0, 0);
        return roomView.getMeasuredHeight();
    }
}
