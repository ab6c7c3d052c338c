/*
 * Shows a Baidu map centred on a location passed in through the intent and draws a custom marker
 * there, with an optional logo loaded from a URL. Tapping that marker gets the device's position,
 * builds a list of three navigation apps for the route, and opens a popup to choose one. init must
 * find the "LatLng" extra or it finishes before any map objects exist, which is why the lifecycle
 * methods null-check them. POI search results clear the map, redraw the location marker and lay
 * the found places over it. The location marker is recognised by a "type" value of 1 in its extra
 * Bundle.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnedor.pms.ralnedor_module.R;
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
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.pop.SelectMapNavigationMethodPopup;
import com.oneway.log.LogUtil;

import java.util.ArrayList;

/**
 * 活动地点
 */
public class EventNearbyServiceActivity extends ActivityBase implements OnGetPoiSearchResultListener, BaiduMap.OnMarkerClickListener {

    /**
     * Filled from the layout by EventNearbyServiceActivity_ViewBinding; init dereferences both
     * bound views, so they must already be bound when init runs.
     */
    @BindView(R.id.customTool)
    CustomTool customTool;
    @BindView(R.id.ib_location)
    ImageView ibLocation;//定位图标
    //百度地图
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;

    private int radius = 1000;
    private Marker lastMarker;
    /**
     * Used both for the first camera move in init and for every recentre in resetLocation, so both
     * views use the same zoom.
     */
    private int ZOOM_LEVEL = 16;//缩放等级
    private int loadIndex = 0;
    /**
     * Required intent extra; it is the marker position and the point resetLocation returns to.
     */
    private LatLng mlatLng;//楼盘地址
    private String currentAddress;//楼盘地址标题
    /**
     * Optional; when empty, drawCurrentLocation adds the marker at once without waiting for an
     * image load.
     */
    private String communityBrandUrl;
    /**
     * 地图导航方式列表
     */
    private ArrayList<MapNavigationMethodEntity> mapNavigationMethodList;


    @Override
    public int getContentView() {
        return R.layout.event_nearby_service;
    }

    @Override
    public void init() {

        mlatLng = getIntent().getParcelableExtra("LatLng");
        currentAddress = getIntent().getStringExtra("currentAddress");
        communityBrandUrl = getIntent().getStringExtra("brand_url");
        // mMapView and mPoiSearch stay null on this early return, which is why onResume, onPause
        // and onDestroy check them before use.
        if (mlatLng == null) {
            finish();
            return;
        }

        initTtitle();
        mMapView = findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
        // The search object is released in onDestroy; results are delivered to this activity's
        // onGetPoiResult.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this); //回调实例

        // The camera moves before the marker is drawn; the marker click listener must be set for
        // onMarkerClick to receive taps.
        MapUtil.move(mlatLng, mBaiduMap, ZOOM_LEVEL);
        drawCurrentLocation(mlatLng);
        mBaiduMap.setOnMarkerClickListener(this);

        BdLocationUtil.getInstance().hideLogo(mMapView);//隐藏logo
        mMapView.showScaleControl(false);//隐藏比例尺
        ibLocation.setOnClickListener(mPerfectClickListener);
    }

    private void initTtitle() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setAppTitle("活动地点");
        // The left toolbar button closes the screen.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取POI检索结果
     *
     * @param result
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        // clear removes every overlay, the location marker included, so it is redrawn first, even
        // when the search found nothing.
        mBaiduMap.clear();
        drawCurrentLocation(mlatLng);
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // zoomToSpan fits the results, but resetLocation then moves the camera back to mlatLng
            // at ZOOM_LEVEL, so the final view is set by that later call.
            PoiOverlay overlay = new MyPoiOverlay(mBaiduMap);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            resetLocation();//位置归中
            return;
        }
        // For example, suggested cities A and B produce the toast "在A,B,找到结果"; any other error
        // code shows nothing.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(EventNearbyServiceActivity.this, strInfo, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * 获取POI详情
     *
     * @param result
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    /**
     * 获取POI室内检索结果
     *
     * @param poiIndoorResult
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    /**
     * 回调去第三方地图导航
     *
     * @param endLatLng 终点
     * @param endName   终点名称
     */
    public void goToLocation(LatLng endLatLng, String endName) {
        // The loading indicator is dismissed first thing in the location callback, whether or not
        // the fix succeeded.
        showLoading();
        BdLocationUtil.getInstance().requestLocation(mContext, true, new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation location) {
                dismissLoading();
                LogUtil.i("地图找房定位==>" + location);
                // A null fix or one with an empty city counts as failure and only shows a toast.
                if (location != null && EmptyUtils.isNotEmpty(location.getCity())) {
                    //当前位置名称
                    String currentAddress = location.getAddrStr();
                    LatLng currentLatnLng = new LatLng(location.getLatitude(), location.getLongitude());
                    initMapNaviationMethodList(currentLatnLng, endLatLng, currentAddress, endName);
                    openSelectMapNavigationMethodPop();


                } else {
                    ToastUtil.getInstance().toastCentent("定位失败");
                }
            }
        });
    }

    /**
     * 打开百度应用进行导航
     *
     * @param currentLatnLng 当前位置lanlng
     * @param endLatLng      终点lanlng
     */
    private void openBaiduApp(LatLng currentLatnLng, LatLng endLatLng) {
        // The route runs from the current position to the destination with the recommended bus
        // strategy; the loading indicator is dismissed whether or not opening the route throws,
        // and BaiduMapRoutePlan.finish runs in both cases.
        RouteParaOption baiduOption = new RouteParaOption()
                .startPoint(currentLatnLng)  // 起点
                .endPoint(endLatLng) //终点
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);    //公交驾车策略，包括时间优先、费用最少、距离最短等等（此项必填）
        try {
            dismissLoading();
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(baiduOption, this);
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();

        }
        BaiduMapRoutePlan.finish(this);

    }

    /**
     * 初始化地图导航app列表数据
     *
     * @param mLocation             当前位置经纬度
     * @param mHousedelLatLng       终点 经纬度
     * @param currentLocationDesc   当前位置名称
     * @param housedelLocationTitle 终点名称
     */
    private void initMapNaviationMethodList(LatLng mLocation, LatLng mHousedelLatLng, String currentLocationDesc, String housedelLocationTitle) {
        // A new list replaces the previous one on every call; it holds three entries in fixed
        // order (Baidu, Gaode, Tencent), each with an app URI, a web URI and a package name built
        // from the same start and end points.
        mapNavigationMethodList = new ArrayList<>();

        MapNavigationMethodEntity baiduMap = new MapNavigationMethodEntity();
        baiduMap.setMapName("百度地图");
        baiduMap.setSdkNavigationUrl(MapNavigationUtil.getBaiDuNaviUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        baiduMap.setWebNavigationUrl(MapNavigationUtil.getBaiDuWebNaviUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        baiduMap.setMapPackageName("com.baidu.BaiduMap");
        mapNavigationMethodList.add(baiduMap);

        MapNavigationMethodEntity gaodeMap = new MapNavigationMethodEntity();
        gaodeMap.setMapName("高德地图");
        gaodeMap.setSdkNavigationUrl(MapNavigationUtil.getGaoDeNaviUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        gaodeMap.setWebNavigationUrl(MapNavigationUtil.getGaoDeNaviWebUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        gaodeMap.setMapPackageName("com.autonavi.minimap");
        mapNavigationMethodList.add(gaodeMap);

        MapNavigationMethodEntity tencentMap = new MapNavigationMethodEntity();
        tencentMap.setMapName("腾讯地图");
        tencentMap.setSdkNavigationUrl(MapNavigationUtil.getTencentMapNavigationUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        tencentMap.setWebNavigationUrl(MapNavigationUtil.getTencentNavigationWebUri(mContext,
                mLocation.latitude,
                mLocation.longitude,
                currentLocationDesc,
                mHousedelLatLng.latitude,
                mHousedelLatLng.longitude,
                housedelLocationTitle));
        tencentMap.setMapPackageName("com.tencent.map");
        mapNavigationMethodList.add(tencentMap);
    }

    /**
     * 打开地图导航方式的选择
     */
    private void openSelectMapNavigationMethodPop() {
        // The popup is 250dp wide, converted to pixels, shown against the toolbar, and receives
        // the list built just before.
        new SelectMapNavigationMethodPopup(this, DpUtil.dp2px(250, mContext), mapNavigationMethodList).show(customTool);

    }

    /**
     * 楼盘地址
     */
    public void drawCurrentLocation(LatLng lng) {
        // onMarkerClick reads these extras: type 1 marks this marker as the location marker, and
        // currentAddress becomes the navigation destination name.
        Bundle bundle = new Bundle();
        bundle.putString("currentAddress", currentAddress);
        bundle.putInt("type", 1);
        // The marker icon is a bitmap snapshot of this inflated layout, so its text and image must
        // be set before fromView is called.
        View view = UiUtil.getXmlView(R.layout.map_tip_layout_black);
        TextView tvMgs = view.findViewById(R.id.tv_mgs);
        ImageView communityPicIv = view.findViewById(R.id.community_logo_iv);
        tvMgs.setText(currentAddress);
        //组建覆盖物-这里使用自己定义的xml布局 map_tip_layout_black
        MarkerOptions ooMarker = new MarkerOptions()
                .position(lng)
                .icon(BitmapDescriptorFactory.fromView(view))
                .extraInfo(bundle);
        // With a URL the marker is added only inside the Glide callback, after the image loads or
        // fails, so it appears later. The icon is rebuilt from the view so the snapshot includes
        // the loaded logo. Without a URL it is added right away.
        if (!TextUtils.isEmpty(communityBrandUrl)) {
            //圆形图标
            GlideUtil.getInstance().loadNetUrl(communityBrandUrl, communityPicIv, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    communityPicIv.setImageDrawable(resource);
                    ooMarker.icon(BitmapDescriptorFactory.fromView(view));
                    mBaiduMap.addOverlay(ooMarker);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ooMarker.icon(BitmapDescriptorFactory.fromView(view));
                    mBaiduMap.addOverlay(ooMarker);
                }
            });
        } else {
            ooMarker.icon(BitmapDescriptorFactory.fromView(view));
            mBaiduMap.addOverlay(ooMarker);
        }

    }


    /**
     * 自定义的PoiOverlay
     */
    private class MyPoiOverlay extends PoiOverlay {

        /**
         * 构造函数
         *
         * @param baiduMap 该 PoiOverlay 引用的 BaiduMap 对象
         */
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            PoiInfo poi = getPoiResult().getAllPoi().get(i);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(poi.uid));
            return true;
        }
    }


    /**
     * Marker点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only the marker whose extras hold type 1, the one from drawCurrentLocation, starts
        // navigation; its position and stored address become the destination. Every marker tap
        // returns true, so the map treats it as handled.
        if (marker.getExtraInfo().getInt("type") == 1) {
            goToLocation(marker.getPosition(), marker.getExtraInfo().getString("currentAddress"));
        }
        return true;
    }

    /**
     * 位置归中
     */
    private void resetLocation() {
        // Recentres on the intent location at ZOOM_LEVEL; it is used after POI results and by the
        // location button.
        if (mlatLng != null)
            BdLocationUtil.move(mlatLng, mBaiduMap, ZOOM_LEVEL);
    }

    /**
     * Activity 的 onResume 实现
     */
    @Override
    protected void onResume() {
        // The MapView is told about each lifecycle change so it can follow the activity's state.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * Activity 的 onDestroy 实现
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The search object is destroyed together with the map.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }



    /**
     * Activity 的 onPause 实现
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }

    }



    /**
     * 点击监听器
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Only the location button is handled here; it returns the camera to the intent
            // location.
            if (v.getId() == R.id.ib_location) {//重新归中
                resetLocation();
            }

        }
    };
}
