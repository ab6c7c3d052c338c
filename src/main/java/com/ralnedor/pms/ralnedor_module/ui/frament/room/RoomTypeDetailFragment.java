/*
 * Shows one room type's details inside ApartmentLayoutInfoActivity: price and availability, intro
 * text, the attention toggle, a banner, facilities, and a list of rentable rooms grouped by floor.
 * initData reads the room type from the fragment arguments, and freshRoomTypeInfo fills the views
 * from it; a message to mHandler then builds the room list adapter. Row heights measured after the
 * room list lays out feed two scroll calculations: tapping a floor scrolls to that floor's rows,
 * and dragging highlights the floor under the scroll position. The scroll listener pins a second
 * floor bar and reports each scroll to the activity. Applying a filter re-requests the room types
 * and redraws through freshRoomTypeInfo.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.room;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.FloorItemAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.room.RentingRoomItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.FilterRoomConfigParameterEntity;
import com.ralnedor.pms.ralnedor_module.bean.home.FangJianListBean;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.frament.BaseFragment;
import com.ralnedor.pms.ralnedor_module.util.ADGlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.BannerTabLayout;
import com.ralnedor.pms.ralnedor_module.widget.FacilitiesLayout2;
import com.ralnedor.pms.ralnedor_module.widget.FolderTextView;
import com.ralnedor.pms.ralnedor_module.widget.MyListView;
import com.ralnedor.pms.ralnedor_module.widget.MyScrollView;
import com.ralnedor.pms.ralnedor_module.widget.dialog.FilterRoomDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs setParentActivity before initData runs, because freshRoomTypeInfo and every listener write
 * to views owned by mActivity.
 */
public class RoomTypeDetailFragment extends BaseFragment {

    private MyScrollView roomTypeDetailSv;
    private LinearLayout floorInfoLl;//楼层信息布局
    private LinearLayout topFloorInfoLl;//楼层信息布局(下滑到顶部后显示)
    private MyListView topFloorListLv;
    private LinearLayout floorHouseLl;
    private MyListView floorListLv;//楼层信息
    private MyListView roomListLv;//各个房间信息
    private TextView apartment_info_name;
    private FolderTextView apartment_cont_tv;//房间类型介绍
    /**
     * Set only through setParentActivity. It supplies the top-bar attention icon, the
     * scroll-to-top icon, freshTopbar, freshCurrentRoomType and the UI thread used for network
     * results.
     */
    private ApartmentLayoutInfoActivity mActivity;
    private Context mContext;
    private ArrayList<FangJianListBean.ResultBean.ListBean> fangJianList;
    private TextView roomTypeMinPriceTv;//房间类型最低价格
    private RelativeLayout roomPriceRl;//房间最低价格和房间可预约处于同一行的布局
    private TextView reservationCountTv;//房间可预约数目
    private FloorItemAdapter floorAdapter;
    private RentingRoomItemAdapter rentingRoomItemAdapter;
    private TextView communityNameTv;
    /**
     * Public so the activity can reach it; its image always matches isAttention after
     * freshRoomTypeInfo or either attention hook.
     */
    public ImageView attentionIv;//当前房间类型关注按钮
    private String communityId;
    private String roomTypeId;//当前房间类型id
    /**
     * Scroll offset inside roomTypeDetailSv where the room list starts, recomputed on every scroll
     * as floorInfoLl's top plus 20dp; both floor lookups start their sums from it.
     */
    private int roomListParentTop;
    private int isAttention;//当前房间类型是否被关注,1:已经关注,反之则没有
    /**
     * Replaced whenever a filtered request succeeds, so every later read sees the new server data.
     */
    private FangXingBean.ResultBean.ListBean currentRoomType;//当前房间类型
    /**
     * Index of this room type in the list the server returns; the filter response is read at this
     * same index.
     */
    private int roomTypeIndex; //当前房间类型下标
    private TextView panoramicTv;//全景看房
    private LottieAnimationView botPanoramicTv;//最底部全景看房
    private String panoramaAddress;
    private LinearLayout filterRoomLl;//筛选房间
    private RelativeLayout noRoomRl;//没有可预约的房间时,布局
    /**
     * Last value passed to scrollChangeListener; the touch listener compares it with the
     * cumulative room row heights.
     */
    private int scrollY;//记录scrollview滑动的距离
    private BannerTabLayout mBannerTabLayout;
    private List<FangJianListBean.ResultBean.ListBean> list;
    /**
     * Static, so one value is shared by every instance of this fragment and holds the phone of
     * whichever room type was refreshed last.
     */
    public static String mendianPhone = "";//房间类型的门店电话号码
    private FacilitiesLayout2 mFacilitiesLayout;//房间配置
    private int scrollTop;
    private LinearLayout roomTypeDetailInfoLl;
    private RelativeLayout fullRentRl;
    private TextView disclaimerTv;
    private ImageView livingDifferentIv;

    @Override
    protected int getLayoutId() {
        return R.layout.room_type_detail_fragment;
    }

    @Override
    protected void initViews(View view) {
        roomPriceRl = (RelativeLayout) view.findViewById(R.id.room_price_rl);
        noRoomRl = (RelativeLayout) view.findViewById(R.id.no_room_rl);
        roomTypeDetailSv = (MyScrollView) view.findViewById(R.id.room_type_detail_sv);
        floorInfoLl = (LinearLayout) view.findViewById(R.id.floor_info_ll);
        topFloorInfoLl = (LinearLayout) view.findViewById(R.id.top_floor_info_ll);
        topFloorListLv = (MyListView) view.findViewById(R.id.top_floor_list_lv);
        mFacilitiesLayout = (FacilitiesLayout2) view.findViewById(R.id.facilitieslayout);
        roomTypeMinPriceTv = (TextView) view.findViewById(R.id.room_type_min_price_tv);
        reservationCountTv = (TextView) view.findViewById(R.id.reservation_count_tv);
        apartment_info_name = (TextView) view.findViewById(R.id.apartment_info_name);
        apartment_cont_tv = (FolderTextView) view.findViewById(R.id.apartment_cont_tv);
        floorListLv = (MyListView) view.findViewById(R.id.floor_list_lv);
        roomListLv = (MyListView) view.findViewById(R.id.room_list_lv);
        communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
        attentionIv = (ImageView) view.findViewById(R.id.attention_iv);
        panoramicTv = (TextView) view.findViewById(R.id.panoramic_tv);
        botPanoramicTv = (LottieAnimationView) view.findViewById(R.id.roomtypeinfo_bot_vr_animimg);
        filterRoomLl = (LinearLayout) view.findViewById(R.id.filter_room_ll);
        floorHouseLl = (LinearLayout) view.findViewById(R.id.floor_house_ll);
        mBannerTabLayout = (BannerTabLayout) view.findViewById(R.id.bannerTabLayout);
        roomTypeDetailInfoLl = (LinearLayout) view.findViewById(R.id.room_type_detail_info_ll);
        fullRentRl = (RelativeLayout) view.findViewById(R.id.full_rent_rl);
        disclaimerTv = (TextView) view.findViewById(R.id.room_type_detail_disclaimer_tv);
        livingDifferentIv = (ImageView) view.findViewById(R.id.room_type_detail_living_different_iv);

    }

    public FangXingBean.ResultBean.ListBean getCurrentRoomTypeInfo() {
        return currentRoomType;
    }

    public void setParentActivity(ApartmentLayoutInfoActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void initData() {
        // The host activity doubles as the context for adapters and dp conversions.
        mContext = getActivity();
        scrollTop = DpUtil.dp2px(14, mContext);
        // The arguments must carry a room_type_info entry; the next lines read roomTypeId from it,
        // so a missing entry stops initialisation.
        currentRoomType = (FangXingBean.ResultBean.ListBean) getArguments().getSerializable("room_type_info");
        roomTypeIndex = getArguments().getInt("room_type_index");
        communityId = getArguments().getString("commuity_id");
        roomTypeId = currentRoomType.getRoomTypeId();
        //刷新当前房间类型信息
        freshRoomTypeInfo();
    }

    /**
     * Uses fullScroll with FOCUS_UP to jump to the top of the scroll view; the null check covers
     * calls made before initViews.
     */
    public void scrollToTop() {
        if (roomTypeDetailSv != null) {
            roomTypeDetailSv.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Runs at start-up and again after each filter response, so every branch sets visibility both
     * ways and does not rely on the previous state.
     */
    public void freshRoomTypeInfo() {
        // Adds the measuring listener again on each refresh, because it removes itself after one
        // measuring pass and a new adapter needs fresh row heights.
        roomListLv.addOnLayoutChangeListener(loadHouseListFinishListener);
        if (!TextUtils.isEmpty(currentRoomType.getHouseItemName())) {
            communityNameTv.setText(currentRoomType.getHouseItemName());
        }
        // Zero or a negative count shows the no-room and full-rent panels and hides the price row
        // and disclaimer; any positive count shows the reverse set and fills in the count and the
        // minimum rent.
        if (currentRoomType.getReservationCount() <= 0) {//房间均被预约,需要显示那个没有可预约的房间了
            noRoomRl.setVisibility(View.VISIBLE);
            // Each setVisibility is followed by a matching VdsAgent call, which reports the
            // visibility change to the analytics agent.
            VdsAgent.onSetViewVisibility(noRoomRl, View.VISIBLE);
            roomPriceRl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(roomPriceRl, View.GONE);
            fullRentRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(fullRentRl, View.VISIBLE);

            disclaimerTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(disclaimerTv, View.GONE);
            livingDifferentIv.setVisibility(View.INVISIBLE);
        } else {
            livingDifferentIv.setVisibility(View.VISIBLE);
            noRoomRl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(noRoomRl, View.GONE);
            fullRentRl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(fullRentRl, View.GONE);
            roomPriceRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(roomPriceRl, View.VISIBLE);

            disclaimerTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(disclaimerTv, View.VISIBLE);

            // Concatenation with an empty string turns the int count into text; setText with a
            // bare int would be read as a resource id.
            reservationCountTv.setText("" + currentRoomType.getReservationCount());
            if (!TextUtils.isEmpty(currentRoomType.getMinZujin())) {
                roomTypeMinPriceTv.setText(StringUtils.formatMonthRent(currentRoomType.getMinZujin()));
            }
        }
        String roomTypeName = currentRoomType.getRoomTypeName();
        String roomTypeIntro = currentRoomType.getRoomTypeIntro();
        mendianPhone = currentRoomType.getMendianPhone();

        // The text entry stays INVISIBLE in both branches; only the bottom animation changes, and
        // it is shown only when a panorama address exists.
        panoramaAddress = currentRoomType.getPanoramaAddress();
        if (!TextUtils.isEmpty(panoramaAddress)) {
            panoramicTv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(panoramicTv, View.INVISIBLE);
            botPanoramicTv.setVisibility(View.VISIBLE);
        } else {
            panoramicTv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(panoramicTv, View.INVISIBLE);
            botPanoramicTv.setVisibility(View.GONE);
        }
        apartment_info_name.setText(roomTypeName);
        apartment_cont_tv.setText(roomTypeIntro);
        isAttention = currentRoomType.getIsAttention();
        // Only the value 1 counts as followed; every other value shows the not-followed icons in
        // both this fragment and the activity's top bar.
        if (isAttention == 1) {
            attentionIv.setImageResource(R.mipmap.have_attention);
            mActivity.topAttentionIv.setImageResource(R.drawable.community_attention);
        } else {
            attentionIv.setImageResource(R.mipmap.no_attention);
            mActivity.topAttentionIv.setImageResource(R.drawable.community_no_attention);
        }
        //有预订房
        if (currentRoomType.getHouseinfos() != null && currentRoomType.getHouseinfos().size() > 0) {
            // Shows the room list and both floor bars. The inline bar is pinned by
            // scrollChangeListener; the top bar is the copy laid over it.
            floorHouseLl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(floorHouseLl, View.VISIBLE);
            floorInfoLl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(floorInfoLl, View.VISIBLE);
            topFloorInfoLl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(topFloorInfoLl, View.VISIBLE);

            // One adapter backs both floor lists, so a setSelectFloor call highlights the same
            // floor in the inline and the pinned bar.
            floorAdapter = new FloorItemAdapter(mContext, currentRoomType.getHouseinfos());
            floorListLv.setAdapter(floorAdapter);
            topFloorListLv.setAdapter(floorAdapter);
            // INVISIBLE rather than GONE keeps the inline bar's space in the layout, so
            // floorInfoLl.getTop and the room list offset stay the same while the pinned copy
            // draws over it.
            floorListLv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(floorListLv, View.INVISIBLE);
            // Building the room adapter is handed to mHandler, which was created on the main
            // thread, so it runs on a later main-loop pass after this method has finished.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(1001);
                }
            }).start();
        } else {
            floorInfoLl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(floorInfoLl, View.GONE);
            topFloorInfoLl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(topFloorInfoLl, View.GONE);
        }

        // Starts loading the facility grid and the banner for this room type; both take the room
        // type id as their key.
        mFacilitiesLayout.startNetLoadData(getActivity(), "4", "社区配置", "", currentRoomType.getRoomTypeId(), "");
        mBannerTabLayout.start(getActivity(), "1", "", currentRoomType.getRoomTypeId(), new ADGlideImageLoader());
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so handleMessage runs on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // Builds the room adapter from the same house list as the floor adapter, so
                    // the floors match between the two.
                    rentingRoomItemAdapter = new RentingRoomItemAdapter(mContext, currentRoomType.getHouseItemName(),
                            currentRoomType.getMendianPhone(), currentRoomType.getHouseinfos());
                    roomListLv.setAdapter(rentingRoomItemAdapter);
                    // Selects the first floor and scrolls back to the top of the page.
                    freshRentableRoomList(0, true);
                    break;
            }
        }
    };


    /**
     * @param toTop         是否需要滚动到屏幕顶部
     */
    private void freshRentableRoomList(int floorPosition, boolean toTop) {
        //有预订房
        if (currentRoomType.getHouseinfos() != null && currentRoomType.getHouseinfos().size() > 0) {
            // Turns the tapped index into a floor number, which is what both adapters key on.
            int currentFloor = currentRoomType.getHouseinfos().get(floorPosition).getFloor();
            //楼层下标大于等于1时,返回顶部入口为可见状态
            if (floorPosition >= 1) {
                mActivity.scrollToTopIv.setVisibility(View.VISIBLE);
            } else {
                mActivity.scrollToTopIv.setVisibility(View.INVISIBLE);
            }
            floorAdapter.setSelectFloor(currentFloor);
            // Row where this floor's rooms start. The target offset is roomListParentTop plus the
            // heights of the rows before that row. For example, 800 + 120 + 150 = 1070 when the
            // start row is 2.
            int floorStartPosition = rentingRoomItemAdapter.getPositionForSection(currentFloor);
            // Row heights come from loadHouseListFinishListener; rows it has not measured yet add
            // whatever getFloorItemViewHeight returns for them.
            int scrollToVerticalPadding = roomListParentTop;
            if (floorStartPosition > 0) {
                for (int i = 0; i < floorStartPosition; i++) {
                    scrollToVerticalPadding += rentingRoomItemAdapter.getItem(i).getFloorItemViewHeight();
                }
            }
            if (toTop) {
                roomTypeDetailSv.smoothScrollTo(0, 0);
            } else {
                roomTypeDetailSv.smoothScrollTo(0, scrollToVerticalPadding);

            }
        }

    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setAttention(int attention) {
        isAttention = attention;
    }

    @Override
    public void addAttentionSucess() {
        super.addAttentionSucess();
        isAttention = 1;
        attentionIv.setImageResource(R.mipmap.have_attention);
        mActivity.topAttentionIv.setImageResource(R.drawable.community_attention);
        if (mActivity.topAttentionIv.getVisibility() != View.VISIBLE) {
            UiUtil.setParticleViewAnim(mActivity, attentionIv, 0);
        }
    }

    @Override
    public void deleteAttentionSucess() {
        super.deleteAttentionSucess();
        isAttention = 0;
        attentionIv.setImageResource(R.mipmap.no_attention);
        mActivity.topAttentionIv.setImageResource(R.drawable.community_no_attention);
    }

    /**
     * 是为待出租房获取当前房间的高度,用于楼层选择
     */
    private int calcalateScrollToHouseHeight(int position) {
        // Asks the adapter for a new row view, passing no recycled view, so the row is measured on
        // its own and not as part of the visible list.
        View rowView = roomListLv.getAdapter().getView(position, null, roomListLv);
        // Zero for both specs is MeasureSpec.UNSPECIFIED, so the row reports its natural height
        // without a width or height limit.
        rowView.measure(0, 0);
        return rowView.getMeasuredHeight();
    }

    @Override
    protected void addListeners() {

        botPanoramicTv.setOnClickListener(panoramicListener);

        // The touch listener returns false in every case, so MyScrollView still receives each
        // touch and scrolls as usual.
        roomTypeDetailSv.setOnTouchListener(monitorHouseScrollPositionListener);
        roomTypeDetailSv.setOnScrollListener(scrollChangeListener);

        attentionIv.setOnClickListener(attentionListener);
        topFloorListLv.setOnItemClickListener(selectFloorListener);
        floorListLv.setOnItemClickListener(selectFloorListener);
        roomListLv.addOnLayoutChangeListener(loadHouseListFinishListener);
        filterRoomLl.setOnClickListener(filterRoomListener);
        // After each global layout pass, onScroll is replayed with the current offset. This
        // re-pins the top floor bar and refreshes roomListParentTop once the content heights
        // change.
        roomTypeDetailInfoLl.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollChangeListener.onScroll(roomTypeDetailSv.getScrollY());
                    }
                });
    }

    private View.OnTouchListener monitorHouseScrollPositionListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only drag moves are handled, and only once the room list has reached the top of the
            // viewport. Example with top 800 and row heights 120, 150, 130 at scrollY 1000: after
            // row 0 the sum is 920, after row 1 it is 1070, so row 1's floor is selected and the
            // scroll-to-top icon appears.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (scrollY >= roomListParentTop) { //待出租房页面已经处于顶部
                    if (rentingRoomItemAdapter != null) {
                        int scrollToVerticalPadding = roomListParentTop;
                        for (int i = 0; i < rentingRoomItemAdapter.getCount(); i++) {
                            //累加楼层部分高度和已加载各项的高度
                            scrollToVerticalPadding += rentingRoomItemAdapter.getItem(i).getFloorItemViewHeight();
                            if (scrollY <= scrollToVerticalPadding) {
                                int floor = rentingRoomItemAdapter.getItem(i).getFloor();
                                floorAdapter.setSelectFloor(floor);
                                //楼层下标大于等于1时,返回顶部入口为可见状态
                                if (i >= 1) {
                                    mActivity.scrollToTopIv.setVisibility(View.VISIBLE);
                                } else {
                                    mActivity.scrollToTopIv.setVisibility(View.INVISIBLE);
                                }
                                // Stops at the first row whose running bottom edge passes scrollY.
                                // If scrollY is past all rows, the highlighted floor stays
                                // unchanged.
                                return false;
                            }
                        }
                    }
                }
            }
            return false;
        }
    };

    private MyScrollView.OnScrollListener scrollChangeListener = new MyScrollView.OnScrollListener() {
        @Override
        public void onScroll(int t) {
            scrollY = t;
            // Bottom edge of the attention icon, which the activity uses with scrollY to decide
            // how its top bar looks.
            int attention_bottom = attentionIv.getTop() + attentionIv.getHeight();
            mActivity.freshTopbar(currentRoomType.getRoomTypeId(), scrollY, attention_bottom);
            floorInfoLl.measure(0, 0);
            // Keeps the pinned bar at its own place until the page scrolls past it, then at the
            // top of the viewport. Example with a bar top of 700: scrollY 300 lays it at 700 and
            // scrollY 900 lays it at 900.
            int scroll_real_distance = Math.max(scrollY, floorInfoLl.getTop());
            // Calls layout directly and not through layout params, so the position lasts only
            // until the next layout pass; the global layout listener then runs onScroll again to
            // restore it.
            topFloorInfoLl.layout(0, scroll_real_distance, topFloorInfoLl.getWidth(),
                    topFloorInfoLl.getHeight() + scroll_real_distance);
            // Example at density 2: a bar top of 760 plus 40 pixels for 20dp gives a room list
            // start of 800.
            roomListParentTop = floorInfoLl.getTop() + DpUtil.dp2px(20, mContext);
        }
    };

    private View.OnClickListener attentionListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Users who are not logged in are sent to the login screen, and nothing is sent to the
            // server.
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
                return;
            }
            // isAttention 0 sends an add request and 1 sends a delete request; any other value
            // does nothing. Only the success hooks below change the flag and the icons.
            switch (isAttention) {
                case 0://当前房间类型未被关注,需要在服务器添加关注
                    sendAddAttentionRequest(roomTypeId, "2");
                    break;
                case 1://当前房间类型已经被关注,需要在服务器删除关注
                    sendDeleteAttentionRequest(roomTypeId, "2");
                    break;
            }
        }
    };

    private AdapterView.OnItemClickListener selectFloorListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Both floor lists share this listener, and the tapped position is used directly as
            // the floor index.
            freshRentableRoomList(position, false);
        }
    };

    private View.OnLayoutChangeListener loadHouseListFinishListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The measuring is posted so it runs after the current layout pass has finished, when
            // the adapter's rows can be built and measured.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (rentingRoomItemAdapter != null) {
                        for (int i = 0; i < rentingRoomItemAdapter.getCount(); i++) {
                            rentingRoomItemAdapter.getItem(i).setFloorItemViewHeight(calcalateScrollToHouseHeight(i));
                        }
                        // The listener removes itself only after an adapter exists. Layout changes
                        // before mHandler has built the adapter leave it registered, so the
                        // measuring still happens once the adapter is there.
                        roomListLv.removeOnLayoutChangeListener(loadHouseListFinishListener);
                    }
                }
            });

        }
    };

    private View.OnClickListener panoramicListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Opens the panorama address in the web view through RouterWrapper, and only when the
            // address was non-empty at the last refresh.
            if (EmptyUtils.isNotEmpty(panoramaAddress)) {
                RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
            }
        }
    };

    private View.OnClickListener filterRoomListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The dialog is built with the community and room type ids; confirming it passes the
            // chosen filter straight to sendLoadRoomTypeInfoRequest.
            FilterRoomDialog filterRoomDialog = new FilterRoomDialog(communityId, roomTypeId, mActivity);
            filterRoomDialog.setFilterRoomCallback(new FilterRoomDialog.FilterRoomCallback() {
                @Override
                public void sureCallback(FilterRoomConfigParameterEntity request) {
                    sendLoadRoomTypeInfoRequest(request);
                }
            });
            filterRoomDialog.show();
            VdsAgent.showDialog((Dialog) filterRoomDialog);
        }
    };

    /**
     * 发送经过筛选的请求,请求最新的房型房间信息
     */
    public void sendLoadRoomTypeInfoRequest(FilterRoomConfigParameterEntity request) {
        // The base keys are always sent. The filter keys are added only when request is non-null,
        // and a bound is sent only when it is non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("houseItemId", communityId);
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("gcid", "021137");
        params.put("roomTypeId", currentRoomType.getRoomTypeId());
        // The app version name is sent under the key isHongBao.
        params.put("isHongBao", DeviceInfoUtils.getVersionName());
        if (request != null) {
            if (!TextUtils.isEmpty(request.getMoneyMax())) {
                params.put("moneyMax", request.getMoneyMax());
            }
            if (!TextUtils.isEmpty(request.getMoneyMin())) {
                params.put("moneyMin", request.getMoneyMin());
            }
            if (!TextUtils.isEmpty(request.getAreaMin())) {
                params.put("areaMin", request.getAreaMin());
            }
            if (!TextUtils.isEmpty(request.getAreaMax())) {
                params.put("areaMax", request.getAreaMax());
            }
            if (!TextUtils.isEmpty(request.getSelectOrientation())) {
                params.put("orientation", request.getSelectOrientation());
            } else {
                // When a filter is given, orientation is always sent, as an empty string if none
                // was chosen; the other filter keys are simply left out.
                params.put("orientation", "");
            }
        }
        Map<String, String> map = new HashMap<>();
        // The whole parameter map is serialised into one JSON string and sent as the single form
        // field data.
        map.put("data", ZJson.toJSONMap(params));
        OkhttpUtil.getInstance().post(UrlPath.FANGXINGINFOURL, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's callback thread; string() consumes the stream, so
                // the body is read once here and shared with the UI runnable.
                final String body = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.i("okgo", body);
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // Only a status code of "200" updates the page; any other code, and
                            // any JSONException, leaves the current room type as it is.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                FangXingBean fangXingBean = gson.fromJson(body, FangXingBean.class);
                                List<FangXingBean.ResultBean.ListBean> roomTypeList = fangXingBean.getResult().getList();
                                // The activity is told about the refresh first. The filtered room
                                // type is then taken from the same index this fragment was created
                                // with, so the returned list has to keep that order.
                                mActivity.freshCurrentRoomType(roomTypeIndex);
                                currentRoomType = roomTypeList.get(roomTypeIndex);
                                // Redraws every view, rebuilds both adapters and adds the row
                                // measuring listener again for the new room list.
                                freshRoomTypeInfo();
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
