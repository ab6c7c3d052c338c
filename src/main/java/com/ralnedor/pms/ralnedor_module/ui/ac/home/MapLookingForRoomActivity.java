/*
 * Shows a chosen city's rental communities on a Baidu map and lets the user move from districts to
 * communities to room types. Startup runs init, then initMap, addListeners and gotoLocation; a
 * location fix triggers the district request, which draws one marker per district. Zooming to
 * level 13 or more swaps these for community markers. Tapping a district loads its communities,
 * and tapping a community halves the map and fills a sliding bottom list with its room types under
 * a header view. districtList, communityList, the two center-point flags and the previously
 * selected marker are shared by these paths. Filter results come back through onActivityResult,
 * and city changes arrive over EventBus.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.common.utils.ShapeCreator;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.MapLookingForRoomAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.home.MapLookingForRoomAdapter2;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;
import com.ralnedor.pms.ralnedor_module.bean.DistrictEntity;
import com.ralnedor.pms.ralnedor_module.bean.FangXingBean;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.bean.MapLookingForRoomItemBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.RoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.FangXingAttentionListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.PopupWindowUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.LoadCommunityDetailDialog;
import com.ralnedor.pms.ralnedor_module.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Also serves as the location callback, the load-more listener and the item click listener for
 * both list adapters, so the callbacks below are shared by several sources.
 */
public class MapLookingForRoomActivity extends StutaActivity implements CnLocationManager.LocationRequestCallback,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.filter_distrct_ll)
    LinearLayout filterDistrctLl;
    @BindView(R.id.lv_list)
    ListLayout mListLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_list)
    LinearLayout llLayoutList;
    @BindView(R.id.iv_location)
    RelativeLayout ivLocation;
    @BindView(R.id.iv_dragDrop)
    ImageView ivDragDrop;
    @BindView(R.id.map_back_ll)
    LinearLayout mapBackLl;
    @BindView(R.id.map_scale_tv)
    TextView mapScaleTv;
    @BindView(R.id.select_city_rl)
    RelativeLayout selectCityRl;
    @BindView(R.id.select_city_name_tv)
    TextView selectCityNameTv;

    /**
     * Taken from mMapView in initMap; addListeners relies on it, so initMap must assign it first.
     */
    private BaiduMap mBaiduMap;
    private String currentCity;
    private String cityId;
    /**
     * Becomes true after the camera has jumped to the first district once, so later redraws on
     * zoom-out leave the camera where the user put it. freshSelectCity clears it so that a new
     * city is centred again.
     */
    private boolean addDistrictCenterPointFlag;
    /**
     * Cleared by every community query response so that the camera centres on that result's first
     * community; set again once it has moved.
     */
    private boolean addCommunityCenterPointFlag;
    /**
     * Last fix from gotoLocation, and null if the fix failed. The community query returns early
     * without it, and load-more falls back to retry.
     */
    private BDLocation currentLocation;
    private MapLookingForRoomAdapter mAdapter;
    private MapLookingForRoomAdapter2 mAdapter2;
    /**
     * Inflated once in init and reused for every selected community. It is attached as a header to
     * mAdapter2 only when that adapter is first created.
     */
    private View communityHeadView;
    private LoadCommunityDetailDialog loadDialog;
    private List<DistrictEntity> districtList;
    /**
     * Filled in two ways: flattened from the districts' nested lists in addDistrictToBaiduMap, or
     * replaced by a district query response.
     */
    private List<MapLookingForRoomBean> communityList;
    TextView communityNameTv;
    TextView communityAddressTv;
    TextView housePriceTv;
    Button houseCountBt;
    ImageView communityAttentionIv;
    ImageView communityPicIv;
    TextView communityEngNameTv;
    /**
     * Community name and id from the last room-type response, passed on when a room type is
     * opened.
     */
    private String houstItemName;
    private String selectCommunityId;
    /**
     * Id of the last tapped community marker; the attention handlers reload room types for it
     * after a change.
     */
    private String communityId ;

    private final String pageSize = "5";
    /**
     * False once load-more has run; a district request failure then also reports loadMoreFail to
     * the adapter.
     */
    boolean isPullToRefresh = true;
    int pageNo = 1;
    /**
     * Lets onWindowFocusChanged capture mapHeight on the first focus only.
     */
    private boolean isFrist = true;
    /**
     * Last zoom seen by checkMapLevel; it reacts only when the zoom differs from this value.
     */
    private float mapLevel;
    /**
     * True when the located city matches the selected city; it is sent as flag "1" or "0" and
     * shows or hides the locate button.
     */
    private boolean isCurrentCity;
    /**
     * City list cached after the first fetch, so later taps on the city selector open CityActivity
     * at once.
     */
    private ArrayList<CityInfo> cityList;
    /**
     * Full map height measured at first window focus. The full-screen and half-screen layouts are
     * both derived from it. For example, with 1200 px the half-screen map is 800 px and the list
     * is 900 px.
     */
    private int mapHeight;
    /**
     * Not assigned anywhere in this class, so showContentView2 and showErrorView2 do nothing while
     * it stays null.
     */
    private StatusLayoutManager mStatusLayoutManager2;
    /**
     * The community and marker most recently drawn in the selected style, kept so the next
     * selection of a different community can restore it to the normal style.
     */
    private MapLookingForRoomBean beforeSelectCommunity;
    private Marker beforeSelectCommunityMarker;// 选中的之前的小区图钉marker

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views are measured by the time the window first gains focus. Reading the height later
        // would pick up the reduced half-screen height instead.
        if (isFrist) {
            isFrist = false;
            mapHeight = mMapView.getHeight();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_maplookingforroom;
    }

    private void initCommunityHeadViews() {
        communityNameTv = (TextView) communityHeadView.findViewById(R.id.community_name_tv);
        communityAddressTv = (TextView) communityHeadView.findViewById(R.id.community_address_tv);
        housePriceTv = (TextView) communityHeadView.findViewById(R.id.house_price_tv);
        houseCountBt = (Button) communityHeadView.findViewById(R.id.house_count_bt);
        communityAttentionIv = (ImageView) communityHeadView.findViewById(R.id.attention_community_iv);
        communityPicIv = (ImageView) communityHeadView.findViewById(R.id.community_pic_iv);
        communityEngNameTv = (TextView) communityHeadView.findViewById(R.id.community_eng_name_tv);
    }

    @Override
    public void init() {
        // Both views share one listener, which tells them apart by view id.
        mapBackLl.setOnClickListener(mPerfectClickListener);
        ivLocation.setOnClickListener(mPerfectClickListener);
        BdLocationUtil.getInstance().hideLogo(mMapView);

        isPullToRefresh = true;
        setDialogCancel(true);

        // Gives the drag handle a white rounded background.
        ivDragDrop.setBackground(new ShapeCreator().color(Color.WHITE).radius(3).create());

        // Both extras come from whoever launched this activity; the city name is also compared
        // with the located city in gotoLocation.
        currentCity = getIntent().getStringExtra("currentCityName");
        cityId = getIntent().getStringExtra("cityId");

        selectCityNameTv.setText(currentCity);
        // Needed for freshSelectCity to receive city changes; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        loadDialog = new LoadCommunityDetailDialog(this);

        // initMap starts the asynchronous location and district load. The adapter and header below
        // are set up before any response can arrive on the main thread.
        initMap();
        clearSelectInfo();

        mAdapter = new MapLookingForRoomAdapter();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Inflated against the RecyclerView for layout params but not attached; mAdapter2 adds it
        // as a header later.
        communityHeadView = LayoutInflater.from(this).inflate(R.layout.add_community_view, mRecyclerView, false);
        initCommunityHeadViews();
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Once the panel has slid halfway down or further, the map goes back to full
                // height. This undoes the shrink applied by mapHalfScreen.
                if (slideOffset <= 0.5) {
                    int mapViewNewHeight = mapHeight;
                    RelativeLayout.LayoutParams llparams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            mapViewNewHeight);
                    mMapView.setLayoutParams(llparams);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // The panel starts hidden; it appears only after a community marker is tapped.
        slidingLayout.changeSlideState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.invalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is handled whatever the request code was. The filter screen's district,
        // brand and price choices rerun the community query with the result tip enabled.
        if (resultCode == 2) {
            String brandId = data.getStringExtra("brand_id");
            String minPrice = data.getStringExtra("min_price");
            String maxPrice = data.getStringExtra("max_price");
            String districtId = data.getStringExtra("district_id");
            sendLoadCommunityListByDistrctQueryRequest(districtId, brandId, minPrice, maxPrice, true);
        }
    }

    private void addListeners() {
        selectCityRl.setOnClickListener(selectCityListener);

        filterDistrctLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is closed before opening the filter screen.
                mapFullScreen();
                Intent intent = new Intent(mContext, FilterDistrctActivity.class);
                intent.putExtra("cityId", cityId);
                // Passes the cached districts so the filter screen has the current city's list. It
                // is skipped while no district response has arrived.
                if (districtList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("distrct_list", (ArrayList<? extends Parcelable>) districtList);
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 0);
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes the room-type list only while it is visible.
                if (llLayoutList.getVisibility() == View.VISIBLE) {
                    mapFullScreen();
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Marker type is re-evaluated only when a pan or zoom has finished, not on each
                // intermediate frame.
                checkMapLevel();
            }
        });

        ivDragDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapFullScreen();
            }
        });
    }

    /**
     * Resets the five saved map filter selections to empty strings. It runs at startup and
     * whenever the zoom drops below 13.
     */
    private void clearSelectInfo() {
        MySharedPreferences.getInstance().put("map_select_district", "");
        MySharedPreferences.getInstance().put("map_select_brand", "");
        MySharedPreferences.getInstance().put("map_select_price", "");
        MySharedPreferences.getInstance().put("map_select_price_scroll_min", "");
        MySharedPreferences.getInstance().put("map_select_price_scroll_max", "");
    }

    private void checkMapLevel() {
        // Example: a zoom of 13.4 differs from the stored 12.0, so the label shows the scale for
        // 13 and community markers are drawn. Moving from 12.0 to 12.5 also counts as a change and
        // redraws the districts.
        MapStatus mapStatus = mBaiduMap.getMapStatus();
        if (mapLevel != Math.abs(mapStatus.zoom)) {
            mapLevel = Math.abs(mapStatus.zoom);
            showMapScale((int) mapLevel);
            // Level 13 is the threshold between district markers and community markers. The
            // communities come from the last district load or query, and nothing is drawn while
            // that list is null.
            if (mapLevel >= 13) {
                // 加载小区图钉
                if (communityList != null) {
                    addCommunityToBaiduMap();
                }
            } else {
                // 加载区域图钉
                if (districtList != null) {
                    addDistrictToBaiduMap();
                }
                clearSelectInfo();
            }
        }
    }

    private void mapFullScreen() {
        // Restores the height captured at first focus and hides the panel, closing the room-type
        // list.
        RelativeLayout.LayoutParams llparams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mapHeight);
        mMapView.setLayoutParams(llparams);
        slidingLayout.changeSlideState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.invalidate();
    }

    /**
     * 地图显示一半（显示区域+图钉列表）
     */
    private void mapHalfScreen() {
        // Map shrinks to two thirds of mapHeight and the list gets three quarters. The panel
        // height of 1 keeps the panel barely present while it is collapsed.
        int mapViewNewHeight = mapHeight * 2 / 3;
        RelativeLayout.LayoutParams llparams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mapViewNewHeight);
        mMapView.setLayoutParams(llparams);

        slidingLayout.setPanelHeight(1);
        SlidingUpPanelLayout.LayoutParams listLayoutParams = new SlidingUpPanelLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                mapHeight * 3 / 4);
        llLayoutList.setLayoutParams(listLayoutParams);
        slidingLayout.changeSlideState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        llLayoutList.setVisibility(View.VISIBLE);
        slidingLayout.invalidate();
    }

    private void initMap() {
        // The map must exist before addListeners attaches map listeners and before gotoLocation's
        // callback draws markers.
        mBaiduMap = mMapView.getMap();
        // 设置地图类型映射
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 隐藏缩放控件
        mMapView.showZoomControls(false);
        addListeners();
        gotoLocation();
    }

    /**
     * 切换地图位置
     */
    private void gotoLocation() {
        // Dismissed by the district response or error, or here when no usable fix arrives.
        showLoadDialog();
        BdLocationUtil.getInstance().requestLocation(mContext, true, new BdLocationUtil.MyLocationListener() {

            @Override
            public void myLocation(BDLocation location) {
                // Stored even when null, so a failed fix also blocks later community queries.
                currentLocation = location;
                if (location != null && EmptyUtils.isNotEmpty(location.getCity())) {
                    // cityFormat strips the city suffix character from both names, so "Name市" and
                    // "Name" compare equal.
                    String locationCity = cityFormat(location.getCity());
                    String formatCurrentCityName = cityFormat(currentCity);
                    isCurrentCity = EmptyUtils.isEmpty(locationCity) ? false : locationCity.equals(formatCurrentCityName);
                    ivLocation.setVisibility(isCurrentCity ? View.VISIBLE : View.GONE);
                    mMapView.showScaleControl(false);
                    // Districts load only after a fix with a city name; without one, nothing is
                    // requested.
                    sendLoadDistrictByCityRequest();
                } else {
                    dismissLoadDialog();
                }
            }
        });
    }

    @Override
    protected void retry(int mode) {
        // Retry re-enters the same path as startup: location first, then districts.
        showLoadingView();
        isPullToRefresh = true;
        gotoLocation();
    }

    // 加载行政区域列表
    private void sendLoadDistrictByCityRequest() {
        // When offline, the dialog from gotoLocation is closed and no request is made.
        if (!NetUtil.isNetworkConnected(mContext)) {
            dismissLoadDialog();
            return;
        }
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("cityId", cityId);
        // Fixed gcid value; the community query sends the same one.
        paramMap.put("gcid", "021137");
        HarbourApiAsyncTask.sendLoadDistrictRoomByCityRequest(mContext, paramMap,
                new DialogCallback<ResultObj<ResutlList<DistrictEntity>>>() {
                    @Override
                    public void onSuccess(Response<ResultObj<ResutlList<DistrictEntity>>> response) {
                        doLoadDistrictByCityResponse(response);
                    }

                    @Override
                    public void onError(Response<ResultObj<ResutlList<DistrictEntity>>> response) {
                        super.onError(response);
                        dismissLoadDialog();
                        // The adapter is told about the failure only when the request came from a
                        // load-more.
                        if (!isPullToRefresh) {
                            mAdapter.loadMoreFail();
                        }
                        showErrorView2();
                    }
                });
    }

    private void doLoadDistrictByCityResponse(Response<ResultObj<ResutlList<DistrictEntity>>> response) {
        ResultObj<ResutlList<DistrictEntity>> nextObj = response.body();
        dismissLoadDialog();
        // A non-empty body with a non-empty list replaces the districts and draws them. An empty
        // list leaves the previous districts and markers unchanged. An empty body shows the
        // server's status message if there is one.
        if (EmptyUtils.isNotEmpty(nextObj)) {
            ResutlList<DistrictEntity> body = nextObj.getResult();
            if (body != null) {
                List<DistrictEntity> list = body.getList();
                if (EmptyUtils.isNotEmpty(list)) {
                    districtList = list;
                    addDistrictToBaiduMap();
                    // Matches the zoom of 12 that addDistrictToBaiduMap applies the first time.
                    showMapScale(12);
                }
            }
        } else {
            if (nextObj != null && nextObj.getStatus() != null) {
                ToastUtil.getInstance().toastCentent(nextObj.getStatus().getMsg(), mContext);
            }
        }
    }

    private void addDistrictToBaiduMap() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        // Flattens every district's nested communities into one list, so zooming in to 13 can show
        // community markers without another request.
        communityList = new ArrayList<>();
        for (DistrictEntity districtInfo : districtList) {
            if (districtInfo.getDistrictList() != null) {
                for (MapLookingForRoomBean community : districtInfo.getDistrictList()) {
                    communityList.add(community);
                }
            }

            LatLng center;
            center = new LatLng(districtInfo.getDistrictLat(), districtInfo.getDistrictLng());

            View view = UiUtil.getXmlView(R.layout.map_lookingforroom_district_pop);
            ((TextView) view.findViewById(R.id.district_name_tv)).setText(districtInfo.getDistrictName());
            ((TextView) view.findViewById(R.id.district_rooms_count_tv)).setText(districtInfo.getDistrictCount() + "家");
            Bundle bundle = new Bundle();
            // The click listener detects district markers by this key; community markers carry
            // "community_info" instead.
            bundle.putParcelable("distrct_info", districtInfo);

            OverlayOptions option = new MarkerOptions().position(center).icon(BitmapDescriptorFactory.fromView(view))
                    .extraInfo(bundle);
            options.add(option);

        }
        // Removes all earlier overlays, whether district or community, before adding the district
        // markers.
        mBaiduMap.clear();
        mBaiduMap.addOverlays(options);
        mBaiduMap.setOnMarkerClickListener(clickCommunityListener);

        // Centres on the first district at zoom 12 once per city, so later zoom-out redraws keep
        // the user's view.
        if (!addDistrictCenterPointFlag) {
            DistrictEntity districtInfo = districtList.get(0);
            LatLng latLng = new LatLng(districtInfo.getDistrictLat(), districtInfo.getDistrictLng());
            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(12).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            addDistrictCenterPointFlag = true;
        }
    }

    private BaiduMap.OnMarkerClickListener clickCommunityListener = new BaiduMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Both marker types share this listener; the bundle key tells them apart.
            Bundle bundle = marker.getExtraInfo();
            // 如果是区域图钉
            DistrictEntity districtEntity = bundle.getParcelable("distrct_info");
            // A district marker is redrawn in place with the yellow background, and that
            // district's communities are loaded with empty brand and price filters and no tip.
            if (districtEntity != null) {
                View view = UiUtil.getXmlView(R.layout.map_lookingforroom_district_pop);
                ((TextView) view.findViewById(R.id.district_name_tv)).setText(districtEntity.getDistrictName());
                RelativeLayout districtBgRl = ((RelativeLayout) view.findViewById(R.id.district_bg_rl));
                districtBgRl.setBackgroundResource(R.drawable.yellow_oval);
                ((TextView) view.findViewById(R.id.district_rooms_count_tv)).setText(districtEntity.getDistrictCount() + "家");
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
                sendLoadCommunityListByDistrctQueryRequest(districtEntity.getDistrictId(), "", "", "", false);
            } else {
                // 若是小区图钉
                MapLookingForRoomBean community = (MapLookingForRoomBean) bundle.getSerializable("community_info");
                // A marker without either key is left to the map's default handling.
                if (community == null) {
                    return false;
                }
                mapHalfScreen();// 地图设置为半屏
                // 将上次图钉改为小区图片样式
                if (beforeSelectCommunity != null && beforeSelectCommunityMarker != null) {
                    // Tapping the same community again skips the restore, so its marker is redrawn
                    // in the selected style.
                    if (!TextUtils.equals(beforeSelectCommunity.getHouseItemId(), community.getHouseItemId())) {
                        initBeforeSelectCommunityBg();
                    }
                }
                // Updates the tapped marker in place (marker given, options null) instead of
                // adding a new one.
                createCommunityMarker(community, null, true, marker);
                beforeSelectCommunityMarker = marker;
                beforeSelectCommunity = community;

                communityId = community.getHouseItemId();
                // Loads the room types that fill the bottom list, showing the dialog.
                sendLoadFangXingListRequest(community.getHouseItemId(), true);
            }
            // Returning false lets the map continue its own handling of the marker tap.
            return false;
        }
    };

    /**
     * Draws a community marker in one of two modes. With marker given, that existing marker's icon
     * is replaced; with options non-null, a new marker is added through mHandler. The options list
     * is never added to; only its null check picks the mode. isClickStyle chooses the selected or
     * normal background, arrow and logo.
     */
    private void createCommunityMarker(MapLookingForRoomBean community, List<OverlayOptions> options, boolean isClickStyle, final Marker marker) {
        LatLng center;
        center = new LatLng(community.getLat(), community.getLng());
        final View view = UiUtil.getXmlView(R.layout.map_lookingforroom_tip_pop);
        final ImageView arrowIv = (ImageView) view.findViewById(R.id.community_arrow_iv);
        final ImageView iconIv = (ImageView) view.findViewById(R.id.community_logo_iv);
        TextView nameTv = (TextView) view.findViewById(R.id.community_name_tv);
        nameTv.setText(community.getHiItemName());
        // Stays null when the chosen style's logo URL is empty, which skips the image load.
        String logoPic = null;
        int bgResId, arrowResId;
        if (isClickStyle) {
            if (!TextUtils.isEmpty(community.getSelectedlogoPic())) {
                logoPic = community.getSelectedlogoPic();
            }
            bgResId = R.drawable.map_community_pop_bg_select;
            arrowResId = R.drawable.yellow_down_arrow;
        } else {
            if (!TextUtils.isEmpty(community.getLogoPic())) {
                logoPic = community.getLogoPic();
            }
            bgResId = R.drawable.map_community_pop_bg_normal;
            arrowResId = R.drawable.blue_down_arrow;
        }
        nameTv.setBackgroundResource(bgResId);
        arrowIv.setImageResource(arrowResId);

        // fromView takes a snapshot of the view as it is now, so later view changes need a new
        // snapshot.
        final MarkerOptions option = new MarkerOptions().position(center).icon(BitmapDescriptorFactory.fromView(view));

        Bundle bundle = new Bundle();
        bundle.putSerializable("community_info", community);
        option.extraInfo(bundle);

        // Clears any logo before the snapshot so the slot starts transparent.
        iconIv.setImageResource(R.color.trans);
        if (!TextUtils.isEmpty(logoPic)) {
            GlideUtil.getInstance().loadNetUrl(logoPic, iconIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    iconIv.setImageDrawable(resource);
                    // After the logo arrives the snapshot is taken again. A marker with a logo is
                    // added once the image load finishes, or fails (below).
                    option.icon(BitmapDescriptorFactory.fromView(view));
                    if (marker != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromView(view));
                    }
                    if (options != null) {
                        // In add mode the marker goes onto the map only after this callback or
                        // onLoadFailed. Logo markers can therefore appear after markers without a
                        // logo.
                        mHandler.sendMessage(mHandler.obtainMessage(1, option));
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Without the logo the marker keeps the empty logo slot.
                    if (marker != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromView(view));
                    }
                    if (options != null) {
                        mHandler.sendMessage(mHandler.obtainMessage(1, option));
                    }
                }
            });
        } else {
            if (marker != null) {
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
            if (options != null) {
                mHandler.sendMessage(mHandler.obtainMessage(1, option));
            }
        }
    }

    /**
     * Created on the main thread at field init, so messages are handled on the main looper. what 1
     * carries a MarkerOptions to add as an overlay.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                MarkerOptions option = (MarkerOptions) msg.obj;
                mBaiduMap.addOverlay(option);
            }
        }

    };


    /**
     * 请求后台根据行政区表查询获取该区域的小区列表
     */
    public void sendLoadCommunityListByDistrctQueryRequest(final String districtId, final String brandId, final String minPrice,
                                                           final String maxPrice, final boolean isShowFilterTipsPop) {
        // Returns silently when offline or when no location fix exists, so the dialog is never
        // shown.
        if (!NetUtil.isNetworkConnected(mContext) || currentLocation == null) {
            return;
        }
        showLoadDialog();

        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("hiCityId", cityId);
        paramMap.put("gcid", "021137");
        // The fix is sent as strings built by concatenation, such as "31.2" + "".
        paramMap.put("lat", currentLocation.getLatitude() + "");
        paramMap.put("lng", currentLocation.getLongitude() + "");
        // "1" when the located city equals the selected city, otherwise "0".
        paramMap.put("flag", isCurrentCity ? "1" : "0");
        paramMap.put("districtId", districtId);
        paramMap.put("brandId", brandId);
        paramMap.put("minMoney", minPrice);
        paramMap.put("maxMoney", maxPrice);
        HarbourApiAsyncTask.sendLoadCommunityListByDistrctQueryRequest(mContext, paramMap, new DialogCallback<ResultObj<ResutlList<MapLookingForRoomBean>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<MapLookingForRoomBean>>> response) {
                dodLoadCommunityListByDistrctQueryResponse(response, isShowFilterTipsPop);
            }

            @Override
            public void onError(Response<ResultObj<ResutlList<MapLookingForRoomBean>>> response) {
                super.onError(response);
                dismissLoadDialog();
            }
        });

    }


    private void dodLoadCommunityListByDistrctQueryResponse(Response<ResultObj<ResutlList<MapLookingForRoomBean>>> response, boolean isShowFilterTipsPop) {
        dismissLoadDialog();
        ResultObj<ResutlList<MapLookingForRoomBean>> body = response.body();
        if (body.getResult() != null) {
            ResutlList<MapLookingForRoomBean> result = body.getResult();
            // A non-empty list replaces communityList and re-arms centring, so the camera moves to
            // the first community at zoom 14.
            if (result.getList() != null && result.getList().size() > 0) {
                communityList = result.getList();
                addCommunityCenterPointFlag = false;
                addCommunityToBaiduMap();
                showMapScale(14);
                if (isShowFilterTipsPop) {
                    PopupWindowUtil windowUtil = new PopupWindowUtil();
                    windowUtil.showTips(this, "已为你推荐到" + communityList.size() + "个社区");
                }

            } else {
                // An empty result still clears the map through addCommunityToBaiduMap, leaving no
                // markers.
                communityList = new ArrayList<>();
                addCommunityToBaiduMap();
                if (isShowFilterTipsPop) {
                    PopupWindowUtil windowUtil = new PopupWindowUtil();
                    windowUtil.showTips(this, "未筛选到房源");
                }
            }
        } else {
            // A null result shows only the server message and leaves the map as it was.
            if (body.getStatus() != null && body.getStatus().getMsg() != null) {
                ToastUtil.getInstance().toastCentent(body.getStatus().getMsg(), mContext);
            }
        }
    }

    /**
     * 将之前选中的图钉恢复为普通样式
     */
    private void initBeforeSelectCommunityBg() {
        // The old marker is removed and a new one is added in the normal style; the handler adds
        // it after any logo load.
        beforeSelectCommunityMarker.remove();//先删除之前的图钉，再添加新的
        mBaiduMap.hideInfoWindow();
        List<OverlayOptions> list = new ArrayList<OverlayOptions>();
        // A non-null list selects add mode; the list itself stays empty.
        createCommunityMarker(beforeSelectCommunity, list, false, null);
    }


    private void sendLoadFangXingListRequest(String communityId, final boolean isShowFesh) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            return;
        }
        // False when refreshing after an attention change, so that reload runs without the dialog.
        if (isShowFesh) {
            showLoadDialog();
        }

        ApiServer.getFangXingList(this, communityId, new DialogCallback<ResultObj<RoomTypeListEntity<FangXingBean>>>(this, false) {

            @Override
            public void onSuccess(Response<ResultObj<RoomTypeListEntity<FangXingBean>>> response) {
                ResultObj<RoomTypeListEntity<FangXingBean>> body = response.body();
                dismissLoadDialog();
                final RoomTypeListEntity<FangXingBean> result = body.getResult();
                final List<FangXingBean> list = result.getList();
                isMapClick = false;
                // The second adapter and its header are created once and reused for later
                // communities.
                if (mAdapter2 == null) {
                    mAdapter2 = new MapLookingForRoomAdapter2(fangXingAttentionListener);
                    mAdapter2.setOnItemClickListener(MapLookingForRoomActivity.this);
                    mAdapter2.addHeaderView(communityHeadView);
                }

                // Rebound on each response so the header opens the community currently loaded.
                communityHeadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommunityInfoActivity.launch(mContext, result.getHouseItemeId(), result.getMinMoney());
                    }
                });
                slidingLayout.setPanelTop(DpUtil.dp2px(150, mContext));
                // Each header field is set only when the new value is non-empty. A blank value
                // therefore leaves the previous community's text or image in place.
                if (!TextUtils.isEmpty(result.getHouseItemPic())) {
                    GlideUtil.getInstance().loadRound(result.getHouseItemPic(), communityPicIv, 4);
                }
                if (!TextUtils.isEmpty(result.getHouseItemNameEng())) {
                    communityEngNameTv.setText(result.getHouseItemNameEng());
                }
                if (!TextUtils.isEmpty(result.getHouseItemAddr())) {
                    communityAddressTv.setText(result.getHouseItemAddr());
                }
                if (!TextUtils.isEmpty(result.getHouseItemName())) {
                    communityNameTv.setText(result.getHouseItemName());
                    // Recorded only when a name is present; onItemClick passes it to the room-type
                    // screen.
                    selectCommunityId = result.getHouseItemeId();
                }
                if (!TextUtils.isEmpty(result.getMinMoney())) {
                    housePriceTv.setText(StringUtils.formatPrice(result.getMinMoney()));
                }
                // A count above zero shows the number with the available style; zero or less shows
                // the fully-rented style.
                if (result.getHouseCount() > 0) {
                    houseCountBt.setText(result.getHouseCount() + "间可租");
                    houseCountBt.setTextColor(getResources().getColor(R.color.white));
                    houseCountBt.setBackground(getResources().getDrawable(R.drawable.yellow_border_four));
                } else {
                    houseCountBt.setTextColor(getResources().getColor(R.color.home_text_umselect));
                    houseCountBt.setText("已满租");
                    houseCountBt.setBackground(getResources().getDrawable(R.drawable.white_border_four));
                }

                if (result.getIsAttention() == 1) {
                    communityAttentionIv.setImageResource(R.drawable.attention_icon);
                } else {
                    communityAttentionIv.setImageResource(R.drawable.no_attention_icon);
                }

                communityAttentionIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from this response at tap time. After a change, the reload rebinds
                        // this listener with fresh state.
                        int isAttention = result.getIsAttention();
                        if (!MySharedPreferences.getInstance().isLogin()) {
                            LoginActivity.launch(mContext);
                        } else {
                            // Type "1" is used for community attention; a value other than 0 or 1
                            // does nothing.
                            if (isAttention == 0) {
                                sendAddAttentionRequest(result.getHouseItemeId(), "1");
                            } else if (isAttention == 1) {
                                sendDeleteAttentionRequest(result.getHouseItemeId(), "1");
                            }
                        }
                    }
                });
                houstItemName = result.getHouseItemName();
                mAdapter2.setNewData(list);
                // Swapping in mAdapter2 replaces the list adapter, so the bottom list shows room
                // types from here on.
                mRecyclerView.setAdapter(mAdapter2);
            }

            @Override
            public void onError(Response<ResultObj<RoomTypeListEntity<FangXingBean>>> response) {
                super.onError(response);
                dismissLoadDialog();
            }
        });
    }

    /**
     * Converts an integer zoom from 1 to 21 into the distance text for the scale label. For
     * example, 12 shows "2公里" and 14 shows "500米". Any other value blanks the label.
     */
    private void showMapScale(int index) {
        String scaleString = "";
        switch (index) {
            case 1:
                scaleString = "3000公里";
                break;
            case 2:
                scaleString = "2000公里";
                break;
            case 3:
                scaleString = "1000公里";
                break;
            case 4:
                scaleString = "500公里";
                break;
            case 5:
                scaleString = "200公里";
                break;
            case 6:
                scaleString = "100公里";
                break;
            case 7:
                scaleString = "50公里";
                break;
            case 8:
                scaleString = "25公里";
                break;
            case 9:
                scaleString = "20公里";
                break;
            case 10:
                scaleString = "10公里";
                break;
            case 11:
                scaleString = "5公里";
                break;
            case 12:
                scaleString = "2公里";
                break;
            case 13:
                scaleString = "1公里";
                break;
            case 14:
                scaleString = "500米";
                break;
            case 15:
                scaleString = "200米";
                break;
            case 16:
                scaleString = "100米";
                break;
            case 17:
                scaleString = "50米";
                break;
            case 18:
                scaleString = "20米";
                break;
            case 19:
                scaleString = "10米";
                break;
            case 20:
                scaleString = "5米";
                break;
            case 21:
                scaleString = "2米";
                break;

            default:
                break;
        }
        mapScaleTv.setText(scaleString);
    }

    private void addCommunityToBaiduMap() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        // Clears every overlay first. Markers without a logo are queued right away, and logo
        // markers follow as their images load.
        mBaiduMap.clear();
        for (MapLookingForRoomBean community : communityList) {
            createCommunityMarker(community, options, false, null);
        }

        mBaiduMap.setOnMarkerClickListener(clickCommunityListener);

        // Centres on the first community at zoom 14 once per query response. An empty list leaves
        // the camera where it is.
        if (!addCommunityCenterPointFlag && communityList.size() > 0) {
            MapLookingForRoomBean community = communityList.get(0);
            LatLng latLng = new LatLng(community.getLat(), community.getLng());
            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(14).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            addCommunityCenterPointFlag = true;
        }

    }

    //	 格式化城市名字
    public String cityFormat(String cityStr) {
        // Null or empty input is returned unchanged.
        if (EmptyUtils.isEmpty(cityStr)) {
            return cityStr;
        }

        // replace removes every occurrence of the character, not only a trailing one.
        if (cityStr.contains("市")) {
            return cityStr.replace("市", "");
        }

        return cityStr;
    }

    @Override
    public void onFinished(CnLocation location) {

    }

    @Override
    public void onLoadMoreRequested() {
        // With a fix, it only advances pageNo and marks load-more mode. Without a fix, it restarts
        // the location and district load.
        if (currentLocation != null) {
            pageNo += 1;
            isPullToRefresh = false;
        } else {
            retry(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Used by both adapters, so the item's type decides the target screen.
        if (EmptyUtils.isEmpty(adapter.getData())) {
            return;
        }
        Object obj = adapter.getData().get(position);

        if (obj == null) {
            return;
        }

        if (obj instanceof MapLookingForRoomItemBean) {
            MapLookingForRoomItemBean roomItem = (MapLookingForRoomItemBean) obj;
            // Community items open the community page with their lowest room-type price.
            CommunityInfoActivity.launch(this, roomItem.getHouseItem().getId(), roomItem.getRoomTypeMinimumPrice());
        } else if (obj instanceof FangXingBean) {
            FangXingBean bean = (FangXingBean) obj;
            String id = bean.getRoomTypeJson().getId();
            Intent intent = new Intent(this, ApartmentLayoutInfoActivity.class);
            intent.putExtra("roomTypeId", id);
            // The key "pic" carries the room type's minimum price; the community name and id come
            // from the last room-type response.
            intent.putExtra("pic", bean.getRoomTypeJson().getMinPrice());
            intent.putExtra("houstItemName", houstItemName);
            intent.putExtra("houseItemId", selectCommunityId);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume, pause and destroy forwarded to it.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Subscriber(tag = "address_select_tag")
    public void freshSelectCity(CityInfo info) {
        currentCity = info.getCityName();
        cityId = info.getCityId();
        CityUtil.saveCurrentCityId(mContext, cityId);
        CityUtil.saveCurrentCityName(mContext, currentCity);
        selectCityNameTv.setText(currentCity);
        addDistrictCenterPointFlag = false;
        if (llLayoutList.getVisibility() == View.VISIBLE) {
            mapFullScreen();
        }
        gotoLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            //退出时销毁地图
            mMapView.onDestroy();
        }
        // Matches the registration in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }


    // 请求后台添加收藏
    private void sendAddAttentionRequest(final String collectionId, final String collectionType) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("collectionId", collectionId);
        paramMap.put("collectionType", collectionType);

        HarbourApiAsyncTask.sendAddAttentionRequest(mContext, paramMap, new DialogCallback<ResultObj>() {
            @Override
            public void onSuccess(Response<ResultObj> response) {
                doAddAttentionResponse(response);
            }

        });
    }

    // 请求后台取消收藏
    private void sendDeleteAttentionRequest(final String collectionId, final String collectType) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("collectionId", collectionId);
        paramMap.put("collectionType", collectType);

        HarbourApiAsyncTask.sendDeleteAttentionRequest(mContext, paramMap, new DialogCallback<ResultObj>() {
            @Override
            public void onSuccess(Response<ResultObj> response) {
                doDeleteAttentionResponse(response);
            }
        });
    }

    // 取消关注返回数据
    private void doDeleteAttentionResponse(final Response<ResultObj> response) {
        ResultObj body = response.body();
        // The dialog is dismissed only when a status is present. Code "200" counts as success, and
        // then room types for communityId are reloaded without the dialog to refresh the attention
        // icons.
        if (body != null && body.getStatus() != null) {
            dismissLoadDialog();
            String code = body.getStatus().getCode();
            if (!TextUtils.isEmpty(code) && code.equals("200")) {
                ToastUtil.getInstance().toastCentent("取消收藏", this);
                sendLoadFangXingListRequest(communityId, false);
            } else {
                ToastUtil.getInstance().toastCentent(body.getStatus().getMsg(), this);
            }
        }
    }


    // 添加关注返回数据
    private void doAddAttentionResponse(final Response<ResultObj> response) {
        ResultObj body = response.body();
        // Same handling as the delete response: on "200", the room-type list is reloaded so icons
        // match the server.
        if (body != null && body.getStatus() != null) {
            dismissLoadDialog();
            String code = body.getStatus().getCode();
            if (!TextUtils.isEmpty(code) && code.equals("200")) {
                ToastUtil.getInstance().toastCentent("收藏成功", this);
                sendLoadFangXingListRequest(communityId, false);
            } else {
                ToastUtil.getInstance().toastCentent(body.getStatus().getMsg(), this);
            }
        }
    }


    private View.OnClickListener selectCityListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
                // The first tap fetches the city list, and CityActivity opens when it arrives;
                // later taps reuse the cache.
                if (cityList != null) {
                    CityActivity.launch(MapLookingForRoomActivity.this, currentCity, cityId, cityList, 0);
                } else {
                    sendLoadCityListRequest();
                }
        }
    };

    public void sendLoadCityListRequest() {
        ApiServer.getCity(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<CityInfo>>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<CityInfo>>> result = response.body();
                // CityActivity opens only when both the body and its list object are non-empty.
                if (EmptyUtils.isNotEmpty(result)) {
                    ListObjBean<ArrayList<CityInfo>> cityListObj = result.getResult();
                    if (EmptyUtils.isNotEmpty(cityListObj)) {
                        cityList = cityListObj.getList();
                        CityActivity.launch(MapLookingForRoomActivity.this, currentCity, cityId, cityList, 0);
                    }
                }
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                super.onError(response);
            }
        });
    }

    boolean isMapClick = true;


    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            // Back hides the panel before finishing the activity.
            if (id == R.id.map_back_ll) {
                slidingLayout.setPanelHeight(0);
                slidingLayout.setVisibility(View.GONE);
                finish();
            } else if (id == R.id.iv_location) {
                // Recentres the map on a fresh fix at zoom 12; the button is visible only when the
                // located city matches the selected city.
                BdLocationUtil.getInstance().requestLocation(mContext, new BdLocationUtil.MyLocationListener() {
                    @Override
                    public void myLocation(BDLocation location) {
                        if (location == null) {
                            ToastUtil.getInstance().toastCentent("定位失败");
                        } else {
                            BdLocationUtil.mapResetLocation(location, mBaiduMap, 12);
                        }
                    }
                });
            }
        }
    };

    /**
     * Given to mAdapter2 for room-type attention. Both actions send a logged-out user to
     * LoginActivity instead of making a request.
     */
    private FangXingAttentionListener fangXingAttentionListener = new FangXingAttentionListener() {
        @Override
        public void addFangXingAttention(String collectionId, String collectiontype) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
            } else {
                sendAddAttentionRequest(collectionId, collectiontype);
            }
        }

        @Override
        public void deleteFangXingAttention(String collectionId, String collectiontype) {
            if (!MySharedPreferences.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
            } else {
                sendDeleteAttentionRequest(collectionId, collectiontype);
            }
        }
    };


    /**
     * One dialog instance is shared by every request in this screen; the first response to finish
     * dismisses it.
     */
    private void showLoadDialog() {
        loadDialog.show();
    }

    private void dismissLoadDialog() {
        loadDialog.dismiss();
    }

    protected void showContentView2() {
        if (mStatusLayoutManager2 != null) {
            mStatusLayoutManager2.showContentView();
        }
    }

    /**
     * Called when the district request fails; it shows the network error view only if a manager
     * exists.
     */
    protected void showErrorView2() {
        if (mStatusLayoutManager2 != null) {
            mStatusLayoutManager2.showNetworkErrorView();
        }
    }


}
