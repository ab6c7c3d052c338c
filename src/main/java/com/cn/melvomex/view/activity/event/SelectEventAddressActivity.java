/*
 * Lets the user pick an event location on a Baidu map and hands it back to the calling screen. On
 * start it centres the map on the device position and loads all communities from the server. Each
 * community is drawn as a marker showing its name and logo. A location can come from tapping a
 * community marker, long-pressing any point, or a keyword search in SearchEventAddressActivity;
 * the last two go through reverse geocoding before showAddressInfo fills the address panel. The
 * listeners share the selected community id, the highlighted marker and the search keyword.
 * "Choose here" packs the shown texts and the stored position into a CommunityInfoEntity and
 * finishes with result code 1003.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.CommunityInfoEntity;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.ResultList;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.sj.business.home2.utils.BdLocationUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectEventAddressActivity extends BaseActivity {

	private RelativeLayout backRl;
	private MapView mapWv;
	private TextView chooseHereTv;
	private TextView addressTv;
	private LinearLayout addressLl;
	private TextView locationTv;
	private TextView searchAddressTv;
	private RelativeLayout resetLocationRl;
	private Context mContext;
	private BaiduMap mBaiduMap;
	/**
	 * Last fix delivered by initLocation; null until the first callback, which is why
	 * addCommunityToBaiduMap and resetLocationListener check it.
	 */
	private BDLocation currentLocation;
	private GeoCoder mCoder;
	/**
	 * Pin for a reverse-geocoded point; showAddressInfo removes the old one before adding a new
	 * one, so at most one is kept.
	 */
	private Marker eventLocationMark;
	/**
	 * Set when a community marker is tapped and cleared by every reverse-geocode result, so the
	 * returned entity carries an id only when a community was the last pick.
	 */
	private String selectCommunityId;
	private final int GPS_REQUEST_CODE = 1001;
	/**
	 * Community currently drawn in the selected style, paired with its marker below, so it can be
	 * redrawn in the normal style when another community is tapped.
	 */
	private CommunityInfoEntity beforeSelectCommunity;
	private Marker beforeSelectCommunityMarker;
	/**
	 * Keyword chosen on the search screen; while not null it replaces the geocoded title in
	 * locationTv. Map taps, long presses and marker taps reset it to null.
	 */
	private String searchEventAaddressResult;

	@Override
	protected void initViews() {
		backRl = (RelativeLayout) findViewById(R.id.back_rl);
		mapWv = (MapView) findViewById(R.id.map_wv);
		chooseHereTv = (TextView) findViewById(R.id.choose_here_tv);
		addressTv = (TextView) findViewById(R.id.address_tv);
		addressLl = (LinearLayout) findViewById(R.id.address_ll);
		locationTv = (TextView) findViewById(R.id.location_tv);
		searchAddressTv = (TextView) findViewById(R.id.search_address_tv);
		resetLocationRl = (RelativeLayout) findViewById(R.id.reset_location_rl);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.select_event_address;
	}

	@Override
	protected void initData() {
		mContext = this;
		initMap();

	}

	/**
	 * The progress dialog opens only when online, and both callbacks close it (success does so
	 * inside doLoadAllCommuityResponse). When offline a toast is shown and no community markers
	 * are drawn.
	 */
	private void sendLoadAllCommunityRequest() {
		boolean netWorkConnected = NetworkUtil.isNetworkConnected();
		if (netWorkConnected) {
			openProgressDialog("加载中...", null);
			HashMap<String, Object> params = new HashMap<String, Object>();
			HarbourApiAsyncTask.loadAllCommunity(mContext, params,
					new JsonCallback<DataObj<ResultList<CommunityInfoEntity>>>() {

						@Override
						public void onSuccess(
								Response<DataObj<ResultList<CommunityInfoEntity>>> response) {
							doLoadAllCommuityResponse(response);
						}

						@Override
						public void onError(
								Response<DataObj<ResultList<CommunityInfoEntity>>> response) {
							super.onError(response);
							closeProgressDialog();
						}

					});
		} else {
			ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Only status 200 with a non-empty list draws markers; an empty list leaves the map unchanged.
	 * Other statuses show the server message when there is one.
	 */
	private void doLoadAllCommuityResponse(
			Response<DataObj<ResultList<CommunityInfoEntity>>> response) {
		closeProgressDialog();
		DataObj<ResultList<CommunityInfoEntity>> baseResponse = response.body();
		if (baseResponse.getStatus() == 200) {
			List<CommunityInfoEntity> communityList = response.body().getData()
					.getList();
			if (communityList != null && communityList.size() > 0) {
				addCommunityToBaiduMap(communityList);
			}

		} else {
			if (!TextUtils.isEmpty(baseResponse.getMessage())) {
				ToastUtil.sendToast(mContext, baseResponse.getMessage(),
						Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * Clearing all overlays first keeps repeated loads from stacking duplicate markers. The list
	 * is passed only so createCommunityMarker knows to post each finished marker through mHandler;
	 * nothing is stored in it.
	 */
	private void addCommunityToBaiduMap(List<CommunityInfoEntity> communityList) {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		mBaiduMap.clear();
		for (CommunityInfoEntity community : communityList) {
			createCommunityMarker(community, options, false, null);
		}
		mBaiduMap.setOnMarkerClickListener(clickCommunityListener);
		// If the location fix has already arrived, re-centre on it at zoom 14, matching
		// initLocation.
		if (currentLocation != null) {
			LatLng ll = new LatLng(currentLocation.getLatitude(),
					currentLocation.getLongitude());
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(14.0f).build());
        	mBaiduMap.setMapStatus(u);
		}
	}

	/**
	 * Removes the highlighted marker and adds a fresh normal-style one; the non-null options list
	 * makes createCommunityMarker add it through mHandler.
	 */
	private void initBeforeSelectCommunityBg() {
		beforeSelectCommunityMarker.remove();
		mBaiduMap.hideInfoWindow();
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		createCommunityMarker(beforeSelectCommunity, options, false, null);
	}

	/**
	 * isReverse is true only for geocoded points, which get their own pin; community picks reuse
	 * their existing marker.
	 */
	private void showAddressInfo(String title, String address, LatLng position,
			boolean isReverse) {
		addressLl.setVisibility(View.VISIBLE);
		addressTv.setText(address);
		if(searchEventAaddressResult!=null){
			locationTv.setText(searchEventAaddressResult);
		}else{
			locationTv.setText(title);
		}
		
		chooseHereTv.setVisibility(View.VISIBLE);
		// selectHereListener reads this tag back as the coordinates to return.
		addressTv.setTag(position);
		if (isReverse) {
			View contentView = View.inflate(mContext,
					R.layout.show_event_location_mark, null);
			OverlayOptions options = new MarkerOptions().position(position)
					.icon(BitmapDescriptorFactory.fromView(contentView));
			if(eventLocationMark!=null){
				eventLocationMark.remove();
			}
			eventLocationMark = (Marker) mBaiduMap.addOverlay(options);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView must receive the activity's lifecycle calls to pause, resume and release its
		// rendering.
		mapWv.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapWv.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapWv.onDestroy();
	}

	/**
	 * isSelect chooses the selected logo with the yellow background and arrow, or the normal logo
	 * with blue. A non-null options list means "add a new marker through mHandler"; a non-null
	 * selectMark means "restyle that existing marker in place". A tap passes null options and the
	 * tapped marker, so no duplicate is added.
	 */
	private void createCommunityMarker(CommunityInfoEntity community,
			List<OverlayOptions> options, boolean isSelect, Marker selectMark) {
		LatLng llStart = new LatLng(community.getLat(), community.getLng());

		View contentView = View.inflate(mContext,
				R.layout.select_event_address_community_tip_pop, null);
		ImageView jtIv = (ImageView) contentView
				.findViewById(R.id.community_arrow_iv);
		ImageView communityLogoIv = (ImageView) contentView
				.findViewById(R.id.community_logo_iv);
		TextView communityNameTv = (TextView) contentView
				.findViewById(R.id.community_name_tv);
		communityNameTv.setText(community.getHiItemName());
		String logoUrl = null;
		int bgId;
		int jtId;
		if (isSelect) {
			if (!TextUtils.isEmpty(community.getSelectedlogoPic())) {
				logoUrl = community.getSelectedlogoPic();
			}
			bgId = R.drawable.select_event_address_community_pop_bg_select;
			jtId = R.drawable.yellow_down_arrow;
		} else {
			if (!TextUtils.isEmpty(community.getLogoPic())) {
				logoUrl = community.getLogoPic();
			}
			bgId = R.drawable.select_event_address_community_pop_bg_normal;
			jtId = R.drawable.blue_down_arrow;
		}

		communityNameTv.setBackgroundResource(bgId);
		jtIv.setImageResource(jtId);

		// The icon is a snapshot of contentView at this moment; after a logo loads, it is rendered
		// again so the image appears.
		final MarkerOptions option = new MarkerOptions().position(llStart)
				.icon(BitmapDescriptorFactory.fromView(contentView));
		Bundle bundle = new Bundle();
		// Stored so clickCommunityListener can recover the community from a tapped marker; markers
		// without this bundle are ignored there.
		bundle.putSerializable("community_info", community);
		option.extraInfo(bundle);
		// Keeps the logo slot blank until the network image arrives.
		communityLogoIv.setImageResource(R.color.transparent);
		// With a logo URL the marker is added or restyled only after Glide delivers the image;
		// without one it happens at once.
		if (!TextUtils.isEmpty(logoUrl)) {

			GlideUtil.getInstance().loadNetUrl(logoUrl, communityLogoIv,
					new SimpleTarget<Drawable>() {

						@Override
						public void onResourceReady(Drawable resource,
								Transition<? super Drawable> transition) {
							communityLogoIv.setImageDrawable(resource);
							option.icon(BitmapDescriptorFactory
									.fromView(contentView));
							if (selectMark != null) {
								selectMark.setIcon(BitmapDescriptorFactory
										.fromView(contentView));
							}
							if (options != null) {
								mHandler.sendMessage(mHandler
										.obtainMessage(1, option));
							}
						}
					});
		} else {
			if (selectMark != null) {
				selectMark.setIcon(BitmapDescriptorFactory.fromView(contentView));
			}
			if (options != null) {
				mHandler.sendMessage(mHandler.obtainMessage(
						1, option));
			}
		}

	}

	public void initMap() {
		mBaiduMap = mapWv.getMap();

		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// 初始化地理编码
		mCoder = GeoCoder.newInstance();
		mapWv.showZoomControls(false);
		mBaiduMap.setMyLocationEnabled(true);
		initLocation();
		// 添加小区
		sendLoadAllCommunityRequest();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1003 is the result code SearchEventAddressActivity is expected to return. The chosen
		// point is reverse-geocoded to fill the address, while its keyword is kept to show as the
		// location name.
		if (resultCode == 1003) {
			SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) data.getParcelableExtra("event_address_info");
			mCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(info.pt));
			searchEventAaddressResult = info.key;
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(info.pt).zoom(14.0f).build());
        	mBaiduMap.setMapStatus(u);
		}
	}

	/**
	 * Each fix is stored, the map is centred on it at zoom 14, and the my-location dot is drawn
	 * with the fix's accuracy radius and heading.
	 */
	private void initLocation() {
		BdLocationUtil.getInstance().requestLocation(mContext,
				new BdLocationUtil.MyLocationListener() {

					@Override
					public void myLocation(BDLocation location) {
						currentLocation = location;
						LatLng ll = new LatLng(
								currentLocation.getLatitude(),
								currentLocation.getLongitude());
						MapStatusUpdate u = MapStatusUpdateFactory
								.newMapStatus(new MapStatus.Builder()
										.target(ll).zoom(14.0f).build());
						mBaiduMap.setMapStatus(u);
						// 显示小蓝点
						MyLocationData locData = new MyLocationData.Builder()
								.accuracy(location.getRadius())
								// 此处设置开发者获取到的方向信息，顺时针0-360
								.direction(location.getDirection())
								.latitude(location.getLatitude())
								.longitude(location.getLongitude()).build();
						mBaiduMap.setMyLocationData(locData);

					}
				});

	}

	@Override
	protected void addListeners() {

		resetLocationRl.setOnClickListener(resetLocationListener);
		backRl.setOnClickListener(backListener);
		chooseHereTv.setOnClickListener(selectHereListener);
		searchAddressTv.setOnClickListener(searchAddressListener);
		mBaiduMap.setOnMapLongClickListener(mapLongClickListener);
		mBaiduMap.setOnMapClickListener(clearTraceListener);
		mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {

			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				// The title is the semantic description up to its first comma. The province is
				// skipped when it equals the city, then city, district, street and number are
				// joined without separators. Example: province "A", city "B", district "C", street
				// "D", number "5" gives "ABCD5"; with province "B" it gives "BCD5". A missing
				// description or detail leaves the panel untouched.
				String address="";
				if (result == null || result.getSematicDescription() == null
						|| result.getAddressDetail() == null) {
					return;
				}
				String [] titleArr = result.getSematicDescription().split(",");
				ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();
				if(!detail.province.equals(detail.city)){
					address = address + detail.province;
				}
				// A geocoded point is not a community, so any earlier community id must not be
				// returned with it.
				selectCommunityId = null;
				
				address = address + detail.city + detail.district + detail.street + detail.streetNumber;
				showAddressInfo(titleArr[0], address, result.getLocation(), true);
			}
		});

	}

	/**
	 * Hides the panel and the geocode pin; the selected community id and the highlighted marker's
	 * style are left as they are.
	 */
	private void clearTrace() {
		searchEventAaddressResult = null;
		addressLl.setVisibility(View.GONE);
		chooseHereTv.setVisibility(View.GONE);
		if(eventLocationMark!=null){
			eventLocationMark.remove();
		}
		
	}



	private BaiduMap.OnMapLongClickListener mapLongClickListener = new BaiduMap.OnMapLongClickListener() {

		@Override
		public void onMapLongClick(LatLng ll) {
			// Cleared so the geocoded title, not an older search keyword, is shown.
			searchEventAaddressResult = null;
			mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
		}
	};


	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};
	/**
	 * Message 1 carries a MarkerOptions to add to the map; createCommunityMarker posts these,
	 * sometimes from the Glide callback after a logo loads.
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

	private BaiduMap.OnMarkerClickListener clickCommunityListener = new BaiduMap.OnMarkerClickListener() {

		@Override
		public boolean onMarkerClick(Marker marker) {

			// Only community markers carry extra info, so taps on the geocode pin end here.
			Bundle bundle = marker.getExtraInfo();
			searchEventAaddressResult = null;
			// 地点标记没有附加信息
			if (bundle == null) {
				return false;
			}
			CommunityInfoEntity selectCommunity = (CommunityInfoEntity) bundle
					.getSerializable("community_info");
			if (selectCommunity == null) {
				return false;
			}
			// Restore the previously highlighted community only when a different one is tapped;
			// tapping the same one just restyles it again.
			if (beforeSelectCommunity!= null &&beforeSelectCommunityMarker != null
					&& !TextUtils.equals(beforeSelectCommunity.getId(), selectCommunity
							.getId())) {
				initBeforeSelectCommunityBg();
			}
			createCommunityMarker(selectCommunity, null, true, marker);
			beforeSelectCommunityMarker = marker;
			beforeSelectCommunity = selectCommunity;
			selectCommunityId = selectCommunity.getId();
			LatLng ll = new LatLng(selectCommunity.getLat(),
					selectCommunity.getLng());
			showAddressInfo(selectCommunity.getHiItemName(),
					selectCommunity.getHiDetailedAddress(), ll, false);
			// Returns false on every path.
			return false;
		}
	};


	private View.OnClickListener resetLocationListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (currentLocation != null) {
				// Uses the shared helper with the same zoom 14 used elsewhere on this screen.
				BdLocationUtil.mapResetLocation(currentLocation, mBaiduMap, 14.0f);
			} else {
				ToastUtil.sendToast(mContext, "定位失败", Toast.LENGTH_SHORT);
			}
		}
	};

	private BaiduMap.OnMapClickListener clearTraceListener = new BaiduMap.OnMapClickListener() {

		@Override
		public void onMapClick(LatLng ll) {
			clearTrace();
		}

		@Override
		public boolean onMapPoiClick(MapPoi poi) {
			clearTrace();
			// Returning true marks the POI tap as handled after the panel is cleared.
			return true;
		}
	};

	private View.OnClickListener searchAddressListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mContext, SearchEventAddressActivity.class);
			// The reply is handled in onActivityResult by its result code, not by this request
			// code.
			startActivityForResult(intent, 1003);

		}
	};

	private View.OnClickListener selectHereListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The button is visible only after showAddressInfo, which also sets the position tag
			// read below. Name and address are taken from the texts on screen, so a search keyword
			// becomes the returned name.
			Intent intent = new Intent();
			CommunityInfoEntity community = new CommunityInfoEntity();
			community.setHiDetailedAddress(addressTv.getText().toString());
			if (selectCommunityId != null) {
				community.setId(selectCommunityId);
			}
			community.setHiItemName(locationTv.getText().toString());
			LatLng ll = (LatLng) addressTv.getTag();
			community.setLng(ll.longitude);
			community.setLat(ll.latitude);
			intent.putExtra("event_address_info", community);
			setResult(1003, intent);
			finish();
		}
	};

}
