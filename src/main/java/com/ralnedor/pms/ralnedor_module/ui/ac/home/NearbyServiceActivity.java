/*
 * Shows a Baidu map centred on a position passed in the launching intent, lets the user search
 * nearby places by category from a bottom bar, and offers navigation to that position through an
 * external map app. init reads the intent extras, draws the centre marker and wires the search,
 * bar and marker listeners. A bar tap runs searchNearbyProcess, whose answer arrives later in
 * onGetPoiResult, which clears the map, redraws the centre marker and overlays the results.
 * Tapping a result marker fills the info card and recolours markers, while tapping the centre
 * marker fetches the device location and opens a popup of navigation choices. mlatLng is the
 * shared anchor: it is the search centre, the origin for distances and the recentering target.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.base.ActivityBase;
import com.ralnedor.pms.ralnedor_module.bean.MapNavigationMethodEntity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.map.PoiOverlay;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.MapNavigationUtil;
import com.ralnedor.pms.ralnedor_module.util.MapUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.BottomBar;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.pop.SelectMapNavigationMethodPopup;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.oneway.log.LogUtil;

import java.util.ArrayList;

/**
 * Acts as its own listener for search results, bottom-bar taps and marker taps, so all three
 * callbacks work on the same fields below.
 */
public class NearbyServiceActivity extends ActivityBase  implements OnGetPoiSearchResultListener, BottomBar.ItemClickListener, BaiduMap.OnMarkerClickListener {

    @BindView(R.id.custom_title)
    CustomTool customTool;
    @BindView(R.id.map_bottom_bar)
    BottomBar mBottomBar;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;

    /**
     * Looked up with findViewById in init rather than bound, and stays null if init finishes
     * early, which is why the lifecycle overrides check it before use.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    @BindView(R.id.ib_location)
    ImageView ibLocation;
    /**
     * Centre of every nearby search, the point that distances on the card are measured from, and
     * where the camera returns on reset; if the intent carries no LatLng the activity closes.
     */
    private LatLng mlatLng;
    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    /**
     * Radius handed to every nearby search; results inside it are sorted nearest first.
     */
    private int radius = 1000;
    /**
     * Zoom used both for the first camera move in init and for every recentering done by
     * resetLocation.
     */
    private int ZOOM_LEVEL = 18;
    /**
     * Result page sent with each nearby search, starting at the first page, 0.
     */
    private int loadIndex = 0;
    /**
     * Result marker currently painted red; remembered so the next tap can repaint it blue before
     * the newly tapped one turns red.
     */
    private Marker lastMarker;
    private String currentAddress;
    private String communityBrandUrl;
    /**
     * Rebuilt by initMapNaviationMethodList after each successful location fix and then handed to
     * the popup.
     */
    private ArrayList<MapNavigationMethodEntity> mapNavigationMethodList;
    @Override
    public int getContentView() {
        return R.layout.activity_peripheral_service;
    }

    @Override
    public void init() {
        // Only the LatLng extra is required; currentAddress and brand_url may be absent and only
        // change what the centre marker shows.
        mlatLng = getIntent().getParcelableExtra("LatLng");
        currentAddress = getIntent().getStringExtra("currentAddress");
        communityBrandUrl = getIntent().getStringExtra("brand_url");
        // Without a centre there is nothing to draw or search around, so the activity closes
        // before mMapView and mPoiSearch are created, leaving both null for the lifecycle
        // callbacks.
        if (mlatLng == null) {
            finish();
            return;
        }
        initTtitle();
        mMapView = (MapView) findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        // Answers to both nearby and detail searches come back to this activity's onGetPoi
        // callbacks.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        MapUtil.move(mlatLng, mBaiduMap, ZOOM_LEVEL);
        // The camera is moved and the centre marker drawn once here; later search results clear
        // the map and draw this marker again.
        drawCurrentLocation(mlatLng);
        mBaiduMap.setOnMarkerClickListener(this);
        mBottomBar.updataUi(0);
        mBottomBar.setItemClickListener(this);
        BdLocationUtil.getInstance().hideLogo(mMapView);
        // 关闭比例尺
        mMapView.showScaleControl(false);
        // The locate button goes through mPerfectClickListener, which reacts only to this button's
        // id.
        ibLocation.setOnClickListener(mPerfectClickListener);
    }


    /**
     * 初始化title布局
     */
    private void initTtitle() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setAppTitle("周边服务");
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * 搜索周边信息
     *
     * @param keyword
     */
    public void searchNearbyProcess(String keyword) {
        // Builds one request around mlatLng with the shared radius and page, ordered nearest to
        // farthest; the answer is not returned here but arrives asynchronously in onGetPoiResult.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                .keyword(keyword.toString())
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(mlatLng)
                .radius(radius)
                .pageNum(loadIndex);
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Every answer, failures included, first wipes the map, which also removes the centre
        // marker, so it is drawn again straight away.
        mBaiduMap.clear();
        drawCurrentLocation(mlatLng);
        // A null result and a not-found result share one toast; the map is left showing only the
        // centre marker.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast toast = Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        // On success the overlay adds the results and zooms to fit them, then resetLocation moves
        // the camera back to mlatLng at ZOOM_LEVEL, so the final view is centred on the anchor
        // rather than on the fitted span.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            MyPoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            resetLocation();
            return;
        }
        // Any error other than these three leaves the map with just the centre marker and shows no
        // message.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // Builds the prompt by appending each suggested city followed by a comma, so suggested
            // cities A and B give "在A,B,找到结果", trailing comma included.
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast toast = Toast.makeText(this, strInfo, Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Result overlay whose tapped entry starts a detail search by uid; that answer is delivered to
     * onGetPoiDetailResult.
     */
    private class MyPoiOverlay extends PoiOverlay {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                    .poiUid(poi.uid));
            return true;
        }
    }

    /**
     * Fetches a fresh device fix through BdLocationUtil to use as the route start; the loading
     * indicator is dismissed in the callback on both success and failure.
     */
    public void goToLocation(final LatLng endLatLng, final String endName) {
        showLoading();
        BdLocationUtil.getInstance().requestLocation(mContext, true, new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation bdLocation) {
                dismissLoading();
                LogUtil.i("地图找房定位==>" + bdLocation);
                // A fix counts only if it is non-null and carries a city name; otherwise no list
                // is built, the popup stays closed and a failure toast is shown.
                if (bdLocation != null && EmptyUtils.isNotEmpty(bdLocation.getCity())) {
                    String startName = bdLocation.getAddrStr();
                    // The start point is the device position, not mlatLng, so navigation begins
                    // wherever the user actually is.
                    LatLng startLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    initMapNaviationMethodList(startLatLng, endLatLng, startName, endName);
                    openSelectMapNavigationMethodPop();
                } else {
                    ToastUtil.getInstance().toastCentent("定位失败");
                }
            }
        });
    }

    /**
     * Opens a driving route from start to end in the Baidu map app; dismissLoading runs on both
     * the success and the exception path, and the route-plan helper's finish is called after
     * either.
     */
    private void openBaiduApp(LatLng start, LatLng end) {
        RouteParaOption para = new RouteParaOption()
                .startPoint(start).endPoint(end)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        try {
            dismissLoading();
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, this);
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
        }
        BaiduMapRoutePlan.finish(this);
    }


    /**
     * 初始化导航方式列表
     */
    private void initMapNaviationMethodList(LatLng startLng, LatLng endLng, String startName,String endName) {
        // A new list replaces the previous one, so repeated taps never pile up duplicates; three
        // apps are added in fixed order, each with an in-app URI, a web URI and a package name,
        // all built from the same start, end and names.
        mapNavigationMethodList = new ArrayList<>();

        MapNavigationMethodEntity baiDuMapEntity = new MapNavigationMethodEntity();
        baiDuMapEntity.setMapName("百度地图");
        baiDuMapEntity.setSdkNavigationUrl(MapNavigationUtil.getBaiDuNaviUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        baiDuMapEntity.setWebNavigationUrl(MapNavigationUtil.getBaiDuWebNaviUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        baiDuMapEntity.setMapPackageName("com.baidu.BaiduMap");
        mapNavigationMethodList.add(baiDuMapEntity);

        MapNavigationMethodEntity gaoDeMapEntity = new MapNavigationMethodEntity();
        gaoDeMapEntity.setMapName("高德地图");
        gaoDeMapEntity.setSdkNavigationUrl(MapNavigationUtil.getGaoDeNaviUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        gaoDeMapEntity.setWebNavigationUrl(MapNavigationUtil.getGaoDeNaviWebUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        gaoDeMapEntity.setMapPackageName("com.autonavi.minimap");
        mapNavigationMethodList.add(gaoDeMapEntity);

        MapNavigationMethodEntity tencentMapEntity = new MapNavigationMethodEntity();
        tencentMapEntity.setMapName("腾讯地图");
        tencentMapEntity.setSdkNavigationUrl(MapNavigationUtil.getTencentMapNavigationUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        tencentMapEntity.setWebNavigationUrl(MapNavigationUtil.getTencentNavigationWebUri(mContext, startLng.latitude, startLng.longitude, startName,
                endLng.latitude, endLng.longitude, endName));
        tencentMapEntity.setMapPackageName("com.tencent.map");
        mapNavigationMethodList.add(tencentMapEntity);
    }

    /**
     * 打开选择导航方式弹窗
     */
    private void openSelectMapNavigationMethodPop() {
        // The popup width is 250 dp converted to pixels for this device, and the popup is shown
        // against the bottom bar.
        SelectMapNavigationMethodPopup selectMapNavigationMethodPopup = new SelectMapNavigationMethodPopup(this,DpUtil.dp2px(250,mContext),mapNavigationMethodList);
        selectMapNavigationMethodPopup.show(mBottomBar);
    }

    @Override
    public void onItemClickListener(int position) {
        // The info card is hidden on every tap, even for positions with no keyword, because a new
        // search replaces the markers it described.
        cardView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(cardView, View.GONE);
        // Positions 1 to 8 each map to one category keyword; position 0 and any other value start
        // no search.
        switch (position) {
            case 1:
                searchNearbyProcess("地铁");
                break;
            case 2:
                searchNearbyProcess("公交");
                break;
            case 3:
                searchNearbyProcess("休闲");
                break;
            case 4:
                searchNearbyProcess("美食");
                break;
            case 5:
                searchNearbyProcess("购物");
                break;
            case 6:
                searchNearbyProcess("健身");
                break;
            case 7:
                searchNearbyProcess("医疗");
                break;
            case 8:
                searchNearbyProcess("教育");
                break;
            default:
                break;
        }
    }

    /**
     * 显示当前搜索地址和设置中心默认位置
     */
    public void drawCurrentLocation(LatLng latLng) {
        // The type 1 extra is what onMarkerClick uses to tell this centre marker from result
        // markers, and the address extra becomes the destination name for navigation.
        Bundle indexArgs = new Bundle();
        indexArgs.putString("currentAddress", currentAddress);
        indexArgs.putInt("type", 1);

        // A fresh view is inflated on every call, so the logo set in the callback affects only
        // this marker's icon.
        final View indexView = UiUtil.getXmlView(R.layout.map_tip_layout_black);
        final TextView forwardTxt = (TextView) indexView.findViewById(R.id.tv_mgs);
        final ImageView iv_pic=(ImageView)indexView.findViewById(R.id.community_logo_iv);
        forwardTxt.setText(currentAddress);
        // The icon is first rendered from the view without the logo; in the brand branch it is
        // rendered again once the logo is in place.
        final MarkerOptions ooMarker = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                .fromView(indexView)).extraInfo(indexArgs);
        // With a brand URL the marker is added inside the image callback, after the logo is set, so
        // its icon is rendered from the view with the logo in place. Otherwise it is added as is.
        if (!TextUtils.isEmpty(communityBrandUrl)){
            GlideUtil.getInstance().loadNetUrl(communityBrandUrl, iv_pic, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_pic.setImageDrawable(resource);
                    ooMarker.icon(BitmapDescriptorFactory.fromView(indexView));// 更新坐标上的图片
                    mBaiduMap.addOverlay(ooMarker); // 添加到地图
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On a failed load the marker is still added, keeping the icon rendered before
                    // loading began.
                    super.onLoadFailed(errorDrawable);
                    mBaiduMap.addOverlay(ooMarker); // 添加到地图
                }
            });
        } else {
            mBaiduMap.addOverlay(ooMarker); // 添加到地图
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Bundle.getInt returns 0 for a missing key, so any marker without type 1 takes the
        // result-marker path and is read for name and address extras.
        if (marker.getExtraInfo().getInt("type") == 1) {
            goToLocation(marker.getPosition(), marker.getExtraInfo().getString("currentAddress"));
        } else {
            String address = marker.getExtraInfo().getString("address");
            String title = marker.getExtraInfo().getString("name");

            cardView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cardView, View.VISIBLE);
            tvName.setText(title);
            tvAddress.setText(address);

            // Distance is measured from mlatLng, the search centre, not from the device, and is
            // shown with a 米 suffix.
            double distance = BdLocationUtil.getInstance().distance(mlatLng, marker.getPosition());
            tvDistance.setText(StringUtils.priceStrFromat3(distance + "") + "米");

            // If the same marker is tapped twice it is first repainted blue and then red again, so
            // it stays selected.
            if (lastMarker != null) {
                String title2 = lastMarker.getExtraInfo().getString("name");
                View view2 = UiUtil.getXmlView(R.layout.map_tip_layout_blue);
                TextView tv_msg2 = (TextView) view2.findViewById(R.id.tv_mgs);
                tv_msg2.setText(title2);
                lastMarker.setIcon(BitmapDescriptorFactory.fromView(view2));
            }

            View view = UiUtil.getXmlView(R.layout.map_tip_layout_red);
            TextView tv_msg = (TextView) view.findViewById(R.id.tv_mgs);
            tv_msg.setText(title);
            marker.setIcon(BitmapDescriptorFactory.fromView(view));
            lastMarker = marker;
        }
        return true;
    }

    /**
     * 重置位置
     */
    private void resetLocation() {
        if (mlatLng != null) {
            BdLocationUtil.move(mlatLng, mBaiduMap, ZOOM_LEVEL);
        }
    }

    /**
     * 防止重复点击
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int i = v.getId();
            // Only the locate button is handled; any other view passed to this listener does
            // nothing.
            if (i == R.id.ib_location) {
                resetLocation();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls; the null checks here and below
        // cover the early finish in init when no LatLng was given.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The search object is released together with the map view when the activity is destroyed.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }
}
