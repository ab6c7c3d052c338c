/*
 * Lets the user pick an address near the last known device location and sends the choice back to
 * the caller. On inflation it reads the arguments and builds a list whose header offers a "no
 * address" row and, when one was passed in, the user's previous address. It then reverse-geocodes
 * the cached location, and the nearby POIs plus the city fill the adapter. A keyword search swaps
 * in nearby-search results and hides the header, and clearing the text returns to the
 * reverse-geocode list. Every pick goes through changeAddress, which posts an RxBus event, sets
 * the activity result and finishes the activity.
 */
package com.cn.sj.business.home2.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.business.home2.adapter.PoiResultAdapter;
import com.cn.sj.business.home2.model.PoiInfoModel;
import com.cn.sj.business.home2.view.InitView;
import com.cn.sj.business.home2.view.LocationHeadView;
import com.cn.sj.common.utils.PermissionChecker;
import com.cn.sj.lib.base.ui.fragment.BaseFragment;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.RefreshableListView;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位列表页
 */
public class LocationListFragment extends BaseFragment {
    /**
     * Radius passed to PoiNearbySearchOption.radius for keyword searches around the cached
     * location.
     */
    private static final int POI_RADIUS = 10000;
    /**
     * Results requested per nearby search; searchPoi sets no page number and the list has
     * pull-to-refresh disabled, so only one page is ever shown.
     */
    private static final int PAGE_CAPACITY = 20;
    /**
     * Cap on reverse-geocode attempts: failures raise retry to 1 and 2 and re-request each time,
     * and the third failure makes retry 3, which shows the empty state, so at most three requests
     * are made.
     */
    private static final int MAX_RETRY = 3;
    private GeoCoder mGeoCoder;
    private PoiSearch mPoiSearch;
    /**
     * Snapshot taken once in initArguments and never refreshed; when it is null, both searchPoi
     * and searchGeo only show loading and send no request.
     */
    private CnLocation mGalvalioLocation;
    private RefreshableListView mPoiListView;
    private PoiResultAdapter mPoiResultAdapter;
    private EditText mPoiEdit;
    private ImageView mBtnClear;

    private InitView mInitView;
    private TextView mBtnSearch;
    private String mSourceId;
    private String mCity;
    private String mUserAddress;// 用户选择的地址
    /**
     * Passed back unchanged together with mUserAddress when the header's user-address row is
     * tapped.
     */
    private String mUserLocation;
    /**
     * Read from the "def_show" argument, defaulting to true; false hides the header's "no address"
     * row.
     */
    private boolean defShow = true;//是否显示默认地址
    /**
     * Counts failed reverse-geocode results; nothing in this class resets it, so once it reaches
     * MAX_RETRY any later failed reverse geocode goes straight to the empty state.
     */
    private int retry = 0;//百度接口重试次数
    private LocationHeadView mLocationHeadView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Baidu map SDK with the application context before initSearch creates the
        // GeoCoder and PoiSearch clients.
        SDKInitializer.initialize(getActivity().getApplicationContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_location_list;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // Order matters: initArguments sets defShow and mUserAddress that addHeaderView reads
        // inside initView, initView creates mInitView that searchGeo calls, and initSearch creates
        // mGeoCoder before searchGeo uses it.
        initArguments();
        initView(contentView);
        initSearch();
        searchGeo();
        // Only shows a toast when coarse location is not granted; it neither requests the
        // permission nor stops the reverse geocode already sent.
        checkPermission();
    }

    private void initArguments() {
        mGalvalioLocation = CnLocationManager.getInstance().getLastLocation();

        if (getArguments() != null) {
            mUserAddress = getArguments().getString("address");
            mUserLocation = getArguments().getString("location");
            mSourceId = getArguments().getString("source_id");
            // Missing string keys leave the fields null, which the TextUtils.isEmpty checks below
            // treat as "no previous address".
            defShow = getArguments().getBoolean("def_show", true);
        }
    }

    private void initView(View contentView) {
        mPoiEdit = (EditText) contentView.findViewById(R.id.poi_search_edit);
        mPoiEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only when a key event object accompanies the action; returning true
                // consumes it, and false leaves the editor's default handling in place.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
                    searchPoi(mPoiEdit.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mPoiEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Any non-empty text only shows the clear button; a search starts only from
                    // the keyboard action or the search button.
                    if (editable.length() > 0) {
                        mBtnClear.setVisibility(View.VISIBLE);
                    } else {
                        // Emptying the field, whether by typing or by setText(""), reloads the
                        // default reverse-geocode list.
                        searchGeo();
                        mBtnClear.setVisibility(View.GONE);
                    }
                }
            }
        });
        mBtnClear = (ImageView) contentView.findViewById(R.id.poi_search_clear);
        mBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPoiEdit.setText("");
                searchGeo();
            }
        });

        // 搜索按钮
        mBtnSearch = (TextView) contentView.findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String searchText = mPoiEdit.getText().toString();
                // An empty query falls back to the default list rather than a keyword search,
                // since searchPoi would return after only showing loading.
                if (TextUtils.isEmpty(searchText)) {
                    searchGeo();
                } else {
                    searchPoi(searchText);
                }
            }
        });

        mPoiListView = (RefreshableListView) contentView.findViewById(R.id.poi_search_result_list);
        // Pull-to-refresh is off, so the list changes only through searchGeo and searchPoi
        // results.
        mPoiListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The header is added before setAdapter below, which older ListView versions require.
        addHeaderView();
        mPoiResultAdapter = new PoiResultAdapter(getContext());
        mPoiResultAdapter.setOnAddressChangeListener(new PoiResultAdapter.OnAddressChangeListener() {
            @Override
            public void onAddressChanged(String address, String location) {
                changeAddress(address, location);
            }
        });
        mPoiListView.setAdapter(mPoiResultAdapter);
        mInitView = (InitView) contentView.findViewById(R.id.init_view);
        mInitView.bindView(mPoiListView);
    }

    private void addHeaderView() {
        mLocationHeadView = LocationHeadView.newInstance(getContext());
        // When defShow is false the "no address" row is hidden, though its click listener is still
        // attached below.
        if (!defShow) {
            RelativeLayout noAddressViewContainer = mLocationHeadView.getNoAddressViewContainer();
            noAddressViewContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(noAddressViewContainer, View.GONE);
        }

        mLocationHeadView.getNoAddressViewContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Choosing "no address" reports empty strings for both address and location.
                changeAddress("", "");
            }
        });
        // A non-empty previous address gets its own selectable row, and the "no address" check
        // marker is hidden so that row does not look selected.
        if (!TextUtils.isEmpty(mUserAddress)) {
            LinearLayout userAddressViewContainer = mLocationHeadView.getUserAddressViewContainer();
            userAddressViewContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(userAddressViewContainer, View.VISIBLE);
            mLocationHeadView.getUserAddressView().setText(mUserAddress);
            mLocationHeadView.getUserAddressViewContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    changeAddress(mUserAddress, mUserLocation);
                }
            });
            mLocationHeadView.getNoAddressChecked().setVisibility(View.GONE);
        }
        mPoiListView.getRefreshableView().addHeaderView(mLocationHeadView);
    }

    private void initSearch() {
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Reverse-geocode results, including failures delivered as a result object, go to
                // handleGeoResult, which decides whether to retry.
                handleGeoResult(reverseGeoCodeResult);
            }
        });

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                handlePoiResult(result);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    private void searchPoi(String keyword) {
        // Loading is shown before the guard, so with no cached location or an empty keyword the
        // view stays in the loading state and no request is made.
        mInitView.loading();
        if (mGalvalioLocation == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword is trimmed and the search is centred on the cached location's latitude and
        // longitude.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword.trim())
                .location(new LatLng(mGalvalioLocation.getLatitude(), mGalvalioLocation.getLongitude()))
                .pageCapacity(PAGE_CAPACITY).radius(POI_RADIUS));
    }

    private void searchGeo() {
        mInitView.loading();
        if (mGalvalioLocation != null) {
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(mGalvalioLocation.getLatitude(), mGalvalioLocation.getLongitude())));
        }
    }

    private void handlePoiResult(PoiResult results) {
        // A null result or an empty POI list shows the error text and leaves the adapter's
        // previous items in place.
        if (results == null || CollectionUtils.isEmpty(results.getAllPoi())) {
            mInitView.error(getResources().getString(R.string.segment_location_poi_search_error));
            return;
        }
        mInitView.success();
        List<PoiInfo> pois = results.getAllPoi();
        // Keyword results hide the header rows, so only the matching POIs are shown.
        setHeadViewVisibility(false);
        mPoiResultAdapter.setPoiInfoModels(convertPoi(pois, null));
    }

    private void setHeadViewVisibility(boolean visibility) {
        // Returns early when the header is already in the requested state, comparing the wanted
        // flag with whether it is currently VISIBLE.
        if (visibility == (mLocationHeadView.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (visibility) {
            mLocationHeadView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLocationHeadView, View.VISIBLE);
            // Top padding is set from the header's own measured height: for a 120 px header,
            // showing sets top padding 120 and hiding sets -120.
            mLocationHeadView.setPadding(0, mLocationHeadView.getHeight(), 0, 0);
        } else {
            mLocationHeadView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLocationHeadView, View.GONE);
            mLocationHeadView.setPadding(0, -mLocationHeadView.getHeight(), 0, 0);
        }
    }


    private void handleGeoResult(ReverseGeoCodeResult result) {
        if (result == null || CollectionUtils.isEmpty(result.getPoiList())) {
            // Each null or empty result uses one attempt, and a new searchGeo call is made until
            // the cap is reached.
            retry++;
            if (retry < MAX_RETRY) {
                searchGeo();
            } else {
                mInitView.empty();
            }
            return;
        }
        mInitView.success();
        setHeadViewVisibility(true);
        // POIs whose name equals the user's previous address are dropped, because that address
        // already has its own header row.
        List<PoiInfoModel> listAddress = convertPoi(result.getPoiList(), mUserAddress);
        if (result.getAddressDetail() != null) {
            mCity = result.getAddressDetail().city;
            // The city goes first in the list unless it is empty or equals mUserAddress; for
            // example, city "X" with previous address "X" adds nothing.
            if (!TextUtils.isEmpty(mCity) && mCity.equals(mUserAddress)) {
                // 城市即为用户已选地址时不再添加
            } else if (!TextUtils.isEmpty(mCity)) {
                listAddress.add(0, new PoiInfoModel(mCity));
            }
        }
        mPoiResultAdapter.setPoiInfoModels(listAddress);
    }


    /**
     * Copies every POI's name, address and location into a new mutable list, so the caller can
     * insert the city at index 0. When select is non-empty, entries whose name equals it are
     * skipped; for example, names A, B, A with select "A" yield only B.
     */
    private List<PoiInfoModel> convertPoi(List<PoiInfo> list, String select) {
        List<PoiInfoModel> poiInfoModels = new ArrayList<>();
        if (TextUtils.isEmpty(select)) {
            for (PoiInfo poi : list) {
                poiInfoModels.add(new PoiInfoModel(poi.name, poi.address, poi.location));
            }
        } else {
            for (PoiInfo poi : list) {
                if (!select.equals(poi.name)) {
                    poiInfoModels.add(new PoiInfoModel(poi.name, poi.address, poi.location));
                }
            }
        }
        return poiInfoModels;
    }

    /**
     * The same intent goes both to RxBus listeners of "address_event" and to the activity result,
     * and it carries back the source_id received in the arguments.
     */
    private void changeAddress(String address, String location) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("location", location);
        intent.putExtra("source_id", mSourceId);
        RxBus.getInstance().post("address_event", intent);
        // The result code is RESULT_CANCELED even for a real pick, while the extras are still
        // attached.
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getActivity().finish();
    }

    private void checkPermission() {
        if (!PermissionChecker.selfPermissionGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MainThreadPostUtils.toast(getString(R.string.permission_error));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover destruction before onInflated created the search clients.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
    }
}
