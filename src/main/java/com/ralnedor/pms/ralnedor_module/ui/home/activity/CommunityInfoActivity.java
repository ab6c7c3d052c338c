/*
 * Shows one community's detail page. The scrolling header holds a photo banner with a page
 * indicator, the text details, a Baidu map with a marker and an address bubble, and style tabs;
 * the list below it holds house-style rows. initData reads the project id from the launching
 * intent and sends two independent requests: one fills the header and map, the other builds the
 * tabs and the adapter's first data. Selecting a tab reads a position-keyed cache, which is filled
 * on first use by filtering the full list from the tab response. Clicks lead to facilities,
 * coupons (after login), a dimming call-confirm popup, the panorama page or a layout's detail
 * screen, and the map view follows the activity's resume, pause and destroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.share.ShareHelper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommunityInfo;
import com.ralnedor.pms.ralnedor_module.bean.HoserStyleTabBean;
import com.ralnedor.pms.ralnedor_module.bean.HouseStyleBean;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.ResutlList;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.BannerPagerAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.CommunityAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the header and bottom views and as the item-click listener for
 * the list rows.
 */
public class CommunityInfoActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private ListView community_list_view;
    private CustomTool customTool;
    private TextView tvApartmentPic;
    ImageView img_youhui_libao;
    private RecyclerView mRecyclerView;
    private Button btnApartmentPhone;
    private String mPhone;
    /**
     * Store phone number from the detail response. It stays null until that callback runs, and
     * while it is empty the phone button shows no popup.
     */
    private String mendianPhone;
    private View mHeaderView;
    private TextView tvCommunityExplain;
    private ViewPager mViewPager;
    private LinearLayout indexLayout;
    private TextureMapView mMapView;
    private TextView communityName;
    private TextView tvCommunityCity;
    private TextView tvCommunityDetails;
    private TextView tv;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mBitmap;
    private CommunityAdapter mAdapter;
    private TabLayout mTabLayout;
    /**
     * Replaced by the intent extra in initData and passed to both requests and to the facilities
     * and coupon screens.
     */
    private String projectId = "";
    private TextView tvMapDeatil;
    private LinearLayout llSheshi;
    private ArrayList<CommunityConfigurationInfo> mCommunityConfigurationInfo;
    /**
     * Latest tab-list result. The tab listener reads both the room types and the full room list
     * from it, which is safe because the listener is only attached after this field is set.
     */
    private HoserStyleTabBean mHoserStyleTabBean;
    /**
     * Backing list for the all-styles view. If it is still empty once the tab response has been
     * handled, the no-more-room-types dialog is shown.
     */
    private ArrayList<HouseStyleBean> arrayList;
    private List<HouseStyleBean> roomList;
    /**
     * Maps a tab position to the rows shown for that tab. Entry 0 is seeded with the full list,
     * and other entries are filled the first time their tab is selected.
     */
    Map<Integer, List<HouseStyleBean>> cache = new HashMap<>();
    int pageNo = 1;
    TextView tv_community_shequ;
    private RecyclerView community_info_recycle;
    private FrameLayout flLayout;
    Button btn_quanjing;//全景按钮
    /**
     * Set from the detail response. The panorama button only becomes visible when this is
     * non-empty, so the click handler opens a real address.
     */
    private String panoramaAddress;//全景VR地址

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires it
     * when starting an activity from a non-activity context. Both extras are read back in
     * initData.
     */
    public static void launch(Context context, String projectId, String pic) {
        Intent intent = new Intent(context, CommunityInfoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("projectId", projectId);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_community_info;
    }

    @Override
    public void initView() {
        community_list_view = (ListView) findViewById(R.id.community_list_view);
        customTool = (CustomTool) findViewById(R.id.customTool);
        tvApartmentPic = (TextView) findViewById(R.id.tv_apartment_pic);
        img_youhui_libao = (ImageView) findViewById(R.id.img_youhui_libao);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btnApartmentPhone = (Button) findViewById(R.id.btn_apartment_phone);
        // header
        mHeaderView = View.inflate(this, R.layout.community_info_header, null);
        tvCommunityExplain = (TextView) mHeaderView.findViewById(R.id.tv_community_explain);
        mViewPager = (ViewPager) mHeaderView.findViewById(R.id.vp);
        btn_quanjing = (Button) mHeaderView.findViewById(R.id.btn_quanjing);
        mTabLayout = (TabLayout) mHeaderView.findViewById(R.id.tabLayout);
        indexLayout = (LinearLayout) mHeaderView.findViewById(R.id.ll_index);
        mMapView = (TextureMapView) mHeaderView.findViewById(R.id.mapView);
        communityName = (TextView) mHeaderView.findViewById(R.id.tv_community_name);
        tvCommunityCity = (TextView) mHeaderView.findViewById(R.id.tv_community_city);
        tvCommunityDetails = (TextView) mHeaderView.findViewById(R.id.tv_community_details);
        llSheshi = (LinearLayout) mHeaderView.findViewById(R.id.ll_sheshi);
        tvMapDeatil = (TextView) mHeaderView.findViewById(R.id.tv_map_deatil);
        community_info_recycle = (RecyclerView) mHeaderView.findViewById(R.id.community_info_recycle);
        tv_community_shequ = (TextView) mHeaderView.findViewById(R.id.tv_community_shequ);

        // 去掉缩放图标
        View child = mMapView.getChildAt(1);
        // Looks only at the map's child at index 1 and hides it only if it is an image or zoom
        // control. The null check covers a map with fewer children.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // Must come after mHeaderView is inflated, because initRecy adds it to the adapter.
        initRecy();

    }

    /**
     * Creates the adapter, attaches the header, and routes row taps to onItemClick. The network
     * callbacks later swap this adapter's data.
     */
    private void initRecy() {
        mAdapter = new CommunityAdapter();
        mAdapter.addHeaderView(mHeaderView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initData() {
        // Created before any request so that the tab callback has a list to append to.
        arrayList = new ArrayList<>();
        // 通过跳转获取到携带的参数
        projectId = getIntent().getStringExtra("projectId");
        // A missing or empty id shows a toast and closes the screen. The return stops either
        // request from being sent with no id.
        if (EmptyUtils.isEmpty(projectId)) {
            ToastUtil.getInstance().toastCentent("社区id不能为空");
            finish();
            return;
        }
        // The two requests do not depend on each other, so their callbacks may arrive in either
        // order. This one only touches header views and the map.
        ApiServer.getmunityDetails(this, projectId, new DialogCallback<ResultObj<CommunityInfo>>(this) {
            @Override
            public void onSuccess(Response<ResultObj<CommunityInfo>> response) {
                CommunityInfo communityInfo = response.body().getResult();
                // If the result or its house item is empty, none of the header, map or panorama
                // views are updated.
                if (EmptyUtils.isNotEmpty(communityInfo) && EmptyUtils.isNotEmpty(communityInfo.getHoustItem())) {
                    mendianPhone = communityInfo.getHoustItem().getMendianPhone();
                    communityName.setText(communityInfo.getHoustItem().getHiItemName());
                    tvCommunityCity.setText(communityInfo.getHoustItem().getHiCity().getName());
                    tvCommunityDetails.setText(communityInfo.getHoustItem().getHiItemDesc());
                    tvCommunityExplain.setText(communityInfo.getHoustItem().getSynopsis());

                    // Example: a pic of "2500" shows the price as ￥2500/月起, while "0", null or an
                    // empty string hides the price view. "0.0" falls into neither branch and
                    // leaves the view as the layout defines it.
                    String pic = getIntent().getStringExtra("pic");
                    if (!TextUtils.isEmpty(pic)) {
                        if (!pic.equals("0.0")) {
                            if (!pic.equals("0")) {
                                tvApartmentPic.setText("￥" + pic + "/月起");
                            } else {
                                tvApartmentPic.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tvApartmentPic.setVisibility(View.GONE);
                    }
                    // Holds the same store phone value as mendianPhone.
                    mPhone = communityInfo.getHoustItem().getMendianPhone();

                    tvMapDeatil.setText(communityInfo.getHoustItem().getHiZhoubianDesc());
                    ArrayList<String> pics = communityInfo.getPic();// 图片轮播

                    // Banner and indicator are built only from this response's picture list.
                    showPhoto(pics);

                    //到这里就可以激活地图了
                    initMap(communityInfo.getHoustItem());
                    panoramaAddress = communityInfo.getHoustItem().getPanoramaAddress();
                    if (!TextUtils.isEmpty(panoramaAddress)) {
                        btn_quanjing.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // Builds the style tabs and the initial list. The result of this call alone decides
        // whether the no-more-room-types dialog appears.
        ApiServer.getHouseStyleTabList(this, projectId, new JsonCallback<ResultObj<HoserStyleTabBean>>() {

            @Override
            public void onSuccess(Response<ResultObj<HoserStyleTabBean>> response) {

                Log.e("tag_风格列表", response.body().toString());
                mHoserStyleTabBean = response.body().getResult();
                if (EmptyUtils.isNotEmpty(mHoserStyleTabBean) &&
                        EmptyUtils.isNotEmpty(mHoserStyleTabBean.getRoomType())) {
                    LogUtil.i("result==>" + mHoserStyleTabBean.toString());
                    List<HoserStyleTabBean.RoomTypeBean> roomType = mHoserStyleTabBean.getRoomType();
                    roomList = mHoserStyleTabBean.getRoomTypeList();
                    // The all-styles tab is added before the room-type tabs only when there are
                    // rooms. The tab listener maps position p to getRoomType().get(p - 1); for
                    // example, with types A and B the tabs are [all, A, B], and tab 2 maps to B.
                    if (roomList.size() > 0) {
                        arrayList.addAll(roomList);
                        mTabLayout.addTab(mTabLayout.newTab().setText("全部风格"));
                    }
                    for (HoserStyleTabBean.RoomTypeBean roomTypeBean : roomType) {

                        mTabLayout.addTab(mTabLayout.newTab().setText("" + roomTypeBean.getRoomTypeName()));
                    }

                    // 缓存默认数据
                    cache.put(0, mHoserStyleTabBean.getRoomTypeList());
                    // 刷新数据
                    mAdapter.setNewData(arrayList);
                    mAdapter.notifyDataSetChanged();

                    // Attached after the tabs exist. TabLayout selects the first tab added, so
                    // attaching later stops that first selection from firing, and the adapter
                    // already holds the full list from the line above.
                    mTabLayout.addOnTabSelectedListener(mTabLayoutListener);
                }

                // Also reached when the response held no result at all, because the list is then
                // still empty.
                if (arrayList.size() == 0) {
                    getDig();
                }


            }

        });
    }

    /**
     * 提示该社区无更多房型弹框
     */
    private void getDig() {
        // A one-button dialog. Pressing its button hides the style title view, looked up in the
        // activity's layout, and closes the dialog.
        new AlertDialog.Builder(this).setMessage("系统提示").setMessage("该社区无更多房型").
                setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击"知道了"后隐藏风格标题
                        CommunityInfoActivity.this.findViewById(R.id.tv_item_fengge).setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }).create().show();

    }

    /**
     * Requests one page of styles for the given id. A non-empty page replaces the adapter's data;
     * an empty list leaves the current rows unchanged.
     */
    public void getHouseStyleList(String id, int pageNo) {
        ApiServer.getHouseStyleList(this, id, pageNo + "", new JsonCallback<ResultObj<ResutlList<HouseStyleBean>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<HouseStyleBean>>> response) {
                LogUtil.i("1111");
                ResutlList<HouseStyleBean> result = response.body().getResult();
                List<HouseStyleBean> list = result.getList();
                if (EmptyUtils.isNotEmpty(list)) {
                    if (EmptyUtils.isNotEmpty(list)) {
                        // 可以展示数据了
                        mAdapter.setNewData(list);
                    }
                }
            }
        });
    }

    /**
     * Switches the list to the rows of the selected tab. Each tab's rows are computed at most once
     * and then reused from the cache.
     */
    TabLayout.OnTabSelectedListener mTabLayoutListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            int position = tab.getPosition();
            LogUtil.i("position==>" + position);
            List<HouseStyleBean> houseStyleBeans = cache.get(tab.getPosition());

            // Position 0 is never computed here; it always comes from the entry seeded in the tab
            // callback.
            if (houseStyleBeans == null && position != 0) {// 没有缓存

                List<HouseStyleBean> roomTypeList = mHoserStyleTabBean.getRoomTypeList();
                // Subtracting one skips the all-styles tab at position 0 to reach the matching
                // room type.
                String tabId = mHoserStyleTabBean.getRoomType().get(tab.getPosition() - 1).getId();
                List<HouseStyleBean> tempRoomTypeList = new ArrayList<>();
                // Keeps each row whose getId() equals the tab's room-type id, in the order of the
                // full list.
                for (HouseStyleBean houseStyleBean : roomTypeList) {
                    if (tabId.equals(houseStyleBean.getId())) {
                        tempRoomTypeList.add(houseStyleBean);
                    }
                }
                // Stored even when empty, so the next selection of this tab skips the filtering.
                cache.put(tab.getPosition(), tempRoomTypeList);
            }

            List<HouseStyleBean> houseStyleBeans1 = cache.get(tab.getPosition());

            mAdapter.setNewData(houseStyleBeans1);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    // 滚动图
    private void showPhoto(ArrayList<String> pics) {
        // Does nothing for an empty or null list. Indicator bars are drawn only when there are at
        // least two pictures, one bar per picture.
        if (EmptyUtils.isNotEmpty(pics)) {
            //指示器
            if (pics.size() > 1) {
                for (int i = 0; i < pics.size(); i++) {
                    View view = new View(this);
                    // Zero width with weight 1 makes the bars share the row equally. Each bar is
                    // 1dp tall with a 2dp right margin, and the first bar starts white because
                    // page 0 is shown first.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, UiUtil.dp2px(1), 1);
                    lp.setMargins(0, 0, UiUtil.dp2px(2), 0);
                    view.setLayoutParams(lp);
                    if (i != 0) {
                        view.setBackgroundColor(Color.parseColor("#838383"));

                    } else {
                        view.setBackgroundColor(Color.parseColor("#ffffff"));

                    }
                    indexLayout.addView(view);
                }
            }

            mViewPager.setAdapter(new BannerPagerAdapter(this, pics));
            mViewPager.addOnPageChangeListener(mListener);
        }
    }

    /**
     * Holds the banner page index last reported by onPageSelected.
     */
    int flag = 0;

    ViewPager.OnPageChangeListener mListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            flag = position;
            // Bar i matches page i because exactly one bar was added per picture; the selected bar
            // turns white and the others grey.
            if (indexLayout.getChildCount() > 1) {
                for (int i = 0; i < indexLayout.getChildCount(); i++) {
                    View childAt = indexLayout.getChildAt(i);
                    if (i == position) {
                        childAt.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        childAt.setBackgroundColor(Color.parseColor("#838383"));
                    }

                }

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Centres the map on the community at zoom 16, adds a marker, and shows a bubble holding the
     * detailed address.
     */
    private void initMap(CommunityInfo.HoustItemBean houstItem) {

        // 获取地图控件引用
        mBaiduMap = mMapView.getMap();
        // 构建Marker图标
        mBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ditu_icon);
        // Defaults used when parsing fails. If lat parses but lng does not, the parsed lat is kept
        // and lng stays 0.0.
        Double lat = 0.0;
        Double lng = 0.0;
        try {
            // Double.valueOf throws NumberFormatException on text that is not a number and
            // NullPointerException on null; the catch handles both.
            lat = Double.valueOf(houstItem.getLat());
            lng = Double.valueOf(houstItem.getLng());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        LatLng mLatLng = new LatLng(lat, lng);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mLatLng);
        builder.zoom(16.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //定义Maker坐标点
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(mLatLng).icon(mBitmap);
        // A new bubble view is built on each call and stored in the field.
        tv = new TextView(this);// 信息窗口显示详细地址
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setBackgroundResource(R.mipmap.ditu_pop);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setText(houstItem.getHiDetailedAddress());


        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        // The offset of -30 moves the info window up by 30 pixels so it sits above the marker icon
        // instead of covering the point.
        InfoWindow mInfoWindow = new InfoWindow(tv, mLatLng, -30);
        mBaiduMap.showInfoWindow(mInfoWindow);

    }


    @Override
    public void initLinstener() {
        // Each of these views is handled by the id checks in onClick.
        llSheshi.setOnClickListener(this);
        img_youhui_libao.setOnClickListener(this);
        btnApartmentPhone.setOnClickListener(this);
        btn_quanjing.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setRightIcon(R.mipmap.zhuanfa);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {
                // Shares a web page, using the image stored in shared preferences as both image
                // arguments.
                ShareHelper.shareWebPage(CommunityInfoActivity.this, "示例公寓", "http://www.baidu.com", "房间", MySharedPreferences.getInstance().getImg(), MySharedPreferences.getInstance().getImg());
            }
        });
    }

    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            // The Baidu map view must be resumed, paused and destroyed along with the activity.
            // The null checks cover these callbacks running before initView has bound the view.
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        boolean needStart = false;
        int id = v.getId();
        if (id == R.id.ll_sheshi) {//社区配置
            CommunitySupportActivity.launch(this, "社区", projectId);
        } else if (id == R.id.img_youhui_libao) {//优惠礼包
            // Users who are not logged in go to the login screen instead of the coupon screen.
            if (MySharedPreferences.getInstance().isLogin()) {
                CouponReceiptActivity.launch(this, projectId);
            } else {
                LoginActivity.launch(this);
            }
        } else if (id == R.id.btn_apartment_phone) {
            // With no store phone loaded, tapping the phone button does nothing.
            if (EmptyUtils.isNotEmpty(mendianPhone)) {
                View view = LayoutInflater.from(this).inflate(R.layout.popuwinder_phone, null);
                showPhonePopup(view, btnApartmentPhone);
            }
        } else if (id == R.id.btn_quanjing) {
            // Opens the panorama address through the router using the application context.
            RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
        }
        if (needStart) {
            startActivity(intent);
        }
    }

    /**
     * 电话号码
     * 需要注意的是，这种方式必须要设置权限  <uses-permission android:name="android.permission.CALL_PHONE"/>
     * 通过这种方式会直接拨打电话，失败时只打印异常
     *
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        // Starts a direct call with ACTION_CALL. Any exception, such as a missing call permission,
        // is only printed, so the user gets no feedback.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView apartment_phone;

    /**
     * Shows a full-screen confirm popup and dims the activity window to 40% alpha. The confirm
     * button, the close icon and the dismiss listener each set alpha back to 1, so every way of
     * closing the popup restores the window.
     */
    private void showPhonePopup(View vicinityView, View view) {
        PopupWindow pop = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = (Button) vicinityView.findViewById(R.id.btn_popu_phone);
        apartment_phone = (TextView) vicinityView.findViewById(R.id.apartment_phone);
        apartment_phone.setText("确定拨打：" + mendianPhone);
        ImageView img_popuwinder_close = (ImageView) vicinityView.findViewById(R.id.img_popuwinder_close);
        // getAttributes returns the window's own parameters object; setAttributes must be called
        // for the new alpha to take effect.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                // The popup is dismissed before the call starts, so the window is already restored
                // when the dialer takes over.
                pop.dismiss();
                callPhone(mendianPhone);
            }
        });
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                pop.dismiss();
            }
        });
        // The popup is focusable and has a background drawable set, which together let the back
        // key and touches outside close it.
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The dismiss listener is registered right after showing, within the same main-thread
        // call, so it is in place before any dismissal the user causes can be handled.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Builds a full-screen focusable popup around vicinityView whose cancel button closes it.
     */
    private void popupWindow1(View vicinityView, View view) {
        PopupWindow popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button popu_btn_quxiao = (Button) vicinityView.findViewById(R.id.popu_btn_quxiao);

        // Same dimming to 40% alpha as showPhonePopup. The cancel button and the dismiss
        // listener both set alpha back to 1.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        popu_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Checks that the data list and the tapped row are not empty. Only HouseStyleBean rows open
     * the layout detail screen, passing that row's id and minimum price.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        List data = adapter.getData();
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.get(position))) {
            Object o = adapter.getData().get(position);
            if (o instanceof HouseStyleBean) {
                HouseStyleBean info = (HouseStyleBean) o;
                String roomTypeId = info.getId();
                String minPrice = info.getMinPrice();
                ApartmentLayoutInfoActivity.launch(this, roomTypeId, minPrice);

            }
        }

    }
}
