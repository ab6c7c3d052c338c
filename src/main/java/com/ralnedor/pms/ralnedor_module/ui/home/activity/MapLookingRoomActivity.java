/*
 * Shows a map with one text-labelled marker per community returned for the cityId passed in the
 * launching Intent, and lists the same communities in a panel under the map. requestListData fills
 * arrayList, refreshes the list adapter, places the markers and centres the map. Tapping a marker
 * calls getFangXingList, which replaces the list's adapter with that community's room types and
 * sets isFangXing to false. The row click handler reads isFangXing to decide whether a row opens
 * community details or room-type details. huaDongListener is attached once room types load and
 * lets vertical swipes resize the list panel in 300-pixel steps.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.MapFangXingAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.MapSheQuListAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.MapFangXingBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.MapListBean;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MapLookingRoomActivity extends BaseActivity {

    ListView map_looking_list;
    LinearLayout ly_map_looking, ly_map_back;
    private MapView mapView;
    ImageView map_back;
    private BaiduMap baiduMap;
    private MapSheQuListAdapter mapSheQuListAdapter;
    /**
     * Backs mapSheQuListAdapter and is read by index in both the marker loop and row clicks, so it
     * must exist before initAdapter runs and before the first response is handled.
     */
    private ArrayList<MapListBean.ResultBean.ListBean> arrayList;//小区显示集合
    boolean isFangXing = true;
    TextView tv_map_name;//显示房型名称
    /**
     * Taken from the tapped marker's title and shown in tv_map_name together with the room-type
     * count.
     */
    private String hiItemName;//房型名称
    /**
     * Room types of the last tapped community; stays null until the first successful room-type
     * response.
     */
    private List<MapFangXingBean.ResultBean.ListBean> list;

    @Override
    public int getLayou() {
        return R.layout.activity_map_looking_room;
    }

    @Override
    public void initView() {
        viewInit();
        progress();
    }

    private void viewInit() {
        mapView = findViewById(R.id.mapView);
        baiduMap = mapView.getMap();//获取百度地图对象
        // When the map view's child at index 1 is an ImageView or ZoomControls it is made
        // invisible, so that control does not show over the map.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        /*显示房型名称*/
        tv_map_name = findViewById(R.id.tv_map_name);

        map_looking_list = findViewById(R.id.map_looking_list);
        ly_map_looking = findViewById(R.id.ly_map_looking);
        ly_map_back = findViewById(R.id.ly_map_back);
        BaiduMap baiduMap = mapView.getMap();
        map_back = findViewById(R.id.map_back);

        //设置地图显示 -样式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    @Override
    public void initData() {

        //请求接口直接加载数据 小区数据
        requestListData();
        // Created right after the request starts; the response is handled later on the UI thread,
        // and initAdapter hands this same list to the adapter.
        arrayList = new ArrayList<>();

    }

    /**
     * @des 请求小区数据
     */
    private void requestListData() {
        Map<String, Object> mapCityName = new HashMap<>();
        // Fixed gcid value sent as is; marker taps pass the same value to getFangXingList.
        mapCityName.put("gcid", "021137");
        mapCityName.put("cityId", getIntent().getStringExtra("cityId"));
        Log.e("tag_地图找房", getIntent().getStringExtra("cityId"));
        // The parameters are serialized to one JSON string and sent as the single form field data,
        // the same envelope getFangXingList uses.
        String json = ZJson.toJSONMap(mapCityName);
        Map<String, String> map = new HashMap<>();
        map.put("data", json);

        ((PostRequest) OkGo.post(UrlPath.FIND_MAP_ITEM_LIST).params(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                Log.e("tag_地图找房", body);
                // Parsing runs on the UI thread because the adapter and map overlays are changed
                // below.
                MapLookingRoomActivity.this.runOnUiThread(new Runnable() {

                    // These hold the coordinates of the last entry that had both values; after the
                    // loop they become the map centre, and they stay 0.0 when no entry had
                    // coordinates.
                    private double latDouble;
                    private double lngDouble;

                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.getJSONObject("status").getString("code");
                            // Only status.code "200" counts as success; any other code calls
                            // setProgressDialog(1000) instead of dismissing the dialog.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                MapListBean mapListBean = gson.fromJson(body, MapListBean.class);
                                List<MapListBean.ResultBean.ListBean> list = mapListBean.getResult().getList();
                                arrayList.addAll(list);
                                mapSheQuListAdapter.notifyDataSetChanged();
                                //给地图添加显示小区经纬度
                                List<OverlayOptions> options = new ArrayList<OverlayOptions>();
                                //构建Marker图标
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.dingdian);
                                // Entries are read from arrayList by index up to list.size(); this
                                // lines up with list because arrayList starts empty and this
                                // request is made once, from initData.
                                for (int i = 0; i < list.size(); i++) {

                                    String lat = arrayList.get(i).getHouseItem().getLat();
                                    String lng = arrayList.get(i).getHouseItem().getLng();
                                    // Entries missing either coordinate get no marker but still
                                    // appear in the list.
                                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                        latDouble = Double.parseDouble(lat);
                                        lngDouble = Double.parseDouble(lng);
                                        // Each marker icon is the community name drawn by
                                        // getMyBitmap.
                                        Bitmap hahahhah = getMyBitmap(arrayList.get(i).getHouseItem().getHiItemName());
                                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(hahahhah);
                                        LatLng point = new LatLng(latDouble, lngDouble);
                                        //构建MarkerOption，用于在地图上添加Marker
                                        OverlayOptions option = new MarkerOptions().position(point).icon(descriptor).title(arrayList.get(i).getHouseItem().getId() + "-" + arrayList.get(i).getHouseItem().getHiItemName());
                                        //在地图上添加Marker，并显示
                                        options.add(option);

                                    }
                                }
                                // All markers are added in one addOverlays call after the loop.
                                baiduMap.addOverlays(options);

                                baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

                                    @Override
                                    public boolean onMarkerClick(Marker marker) {
                                        // split[0] is the house item id and split[1] the name; a
                                        // name containing a dash keeps only the text before that
                                        // dash.
                                        String[] split = marker.getTitle().split("-");
                                        hiItemName = split[1];
                                        double latitude = marker.getPosition().latitude;
                                        double longitude = marker.getPosition().longitude;
                                        // Requests the first page of up to 100 room types for the
                                        // tapped community.
                                        getFangXingList("021137", split[0], "100", "1");

                                        return false;
                                    }
                                });
                                LatLng latLng = new LatLng(latDouble, lngDouble);

                                // Centres the map on the last parsed marker position at zoom level
                                // 12.
                                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(12).build());
                                baiduMap.setMapStatus(mMapStatusUpdate);
                                progressDialog.dismiss();
                            } else {
                                setProgressDialog(1000);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request calls setProgressDialog(1000), the same path as a non-200
                // status.
                setProgressDialog(1000);
            }
        });

    }


    /**
     * Posts the paging parameters for one community's room types. A 200 reply with at least one
     * row replaces the list adapter, turns isFangXing off, shows the name with the count and
     * attaches the swipe handler. An empty result only shows a toast and keeps the current list.
     */
    public void getFangXingList(String gcid, String houseItemid, String pageSize, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", gcid);
        map.put("houseItemid", houseItemid);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);

        Map<String, String> parmas = new HashMap<>();
        String json = ZJson.toJSONMap(map);
        parmas.put("data", json);
        Log.e("tag_地图找房_房型列表", json);

        //对房型进行请求接口--进行判断
        OkhttpUtil.getInstance().post(UrlPath.MAPLOOKINGROOMURL, parmas, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // The body is read on OkHttp's callback thread; only the view updates are posted
                // to the main thread.
                final String body = response.body().string();
                Log.e("tag_地图找房_房型列表", body);
                MapLookingRoomActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.getJSONObject("status").getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                MapFangXingBean mapFangXingBean = gson.fromJson(body, MapFangXingBean.class);
                                list = mapFangXingBean.getResult().getList();
                                if (list.size() > 0) {
                                    // The cast relies on Gson building a List field as an
                                    // ArrayList, which is its default.
                                    MapFangXingAdapter mapFangXingAdapter = new MapFangXingAdapter(MapLookingRoomActivity.this, (ArrayList<MapFangXingBean.ResultBean.ListBean>) list);
                                    map_looking_list.setAdapter(mapFangXingAdapter);
                                    isFangXing = false;//说明是房型列表了
                                    tv_map_name.setVisibility(View.VISIBLE);
                                    // For example, name Garden with 3 rows is shown as the name
                                    // followed by the count 3 in brackets.
                                    tv_map_name.setText(hiItemName + "( " + list.size() + " 房型 )");
                                    // Each successful load sets a new touch listener, replacing
                                    // the earlier one.
                                    huaDongListener();
                                } else {
                                    ToastUtil.getInstance().toastCentent("没有更多数据");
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
    public void initAdapter() {
        mapSheQuListAdapter = new MapSheQuListAdapter(this, arrayList);
        map_looking_list.setAdapter(mapSheQuListAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initLinstener() {
        ly_map_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks the panel by 300 px and hides this button, the same step a downward
                // swipe takes.
                ViewGroup.LayoutParams layoutParams = ly_map_looking.getLayoutParams();
                layoutParams.height = ly_map_looking.getHeight() - 300;
                ly_map_looking.setLayoutParams(layoutParams);
                ly_map_back.setVisibility(View.GONE);
            }
        });

        map_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * @des 给listView中的条目点击事件
         */
        map_looking_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before any room types load, the row index refers to arrayList; afterwards it
                // refers to list.
                if (isFangXing) {
                    Intent intent = new Intent(MapLookingRoomActivity.this, CommunityInfoActivity.class);
                    // Passes the community id and its minimum room-type price to the details
                    // screen.
                    intent.putExtra("projectId", arrayList.get(position).getHouseItem().getId());//小区id
                    intent.putExtra("pic", arrayList.get(position).getRoomTypeMinimumPrice());
                    startActivity(intent);
                } else {
                    // list is non-null here because isFangXing turns false only after list has
                    // been assigned.
                    if (list.size() > 0) {
                        Intent intent = new Intent(MapLookingRoomActivity.this, ApartmentLayoutInfoActivity.class);
                        String roomTypeId = list.get(position).getRoomTypeJson().getId();
                        intent.putExtra("roomTypeId", roomTypeId);//房型id
                        startActivity(intent);
                        // This screen closes after opening room-type details, but stays open after
                        // opening community details.
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void initToolBar() {

    }

    public void setMapViewListener() {
    }

    /**
     * Installs a touch listener that turns vertical swipes on the list into 300 px size changes of
     * ly_map_looking, bounded at 1350 px.
     */
    public void huaDongListener() {
        map_looking_list.setOnTouchListener(new View.OnTouchListener() {

            // Hold the press point and the last move point of a gesture; the move values carry
            // over from an earlier gesture when the current one has no MOVE event.
            float mCurPosX;
            float mCurPosY;
            private float mPosX;
            private float mPosY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:

                        // A release more than 25 px below the press point counts as a downward
                        // swipe, for example a press at y=100 and a last move at y=140 give 40.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            View c = map_looking_list.getChildAt(0);
                            // Shrinks only when the first visible row's top is exactly 60 px and
                            // the panel is taller than 1350 px.
                            if (c.getTop() == 60) {
                                if (ly_map_looking.getHeight() > 1350) {
                                    ViewGroup.LayoutParams layoutParams = ly_map_looking.getLayoutParams();
                                    layoutParams.height = ly_map_looking.getHeight() - 300;
                                    ly_map_looking.setLayoutParams(layoutParams);
                                    ly_map_back.setVisibility(View.GONE);
                                }
                            }
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            if (ly_map_looking.getHeight() <= 1350) {
                                ViewGroup.LayoutParams linearParams = ly_map_looking.getLayoutParams();
                                linearParams.height = ly_map_looking.getHeight() + 300;
                                ly_map_looking.setLayoutParams(linearParams);
                                ly_map_back.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so it still scrolls and
                // handles clicks.
                return false;
            }
        });
    }

    /**
     * Draws the text off-screen on the map-point background and returns it as a bitmap to use as a
     * marker icon.
     */
    protected Bitmap getMyBitmap(String pm_val) {
        TextView tv = new TextView(BaseUtil.getContext());
        tv.setText(pm_val);
        tv.setDrawingCacheEnabled(true);
        tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        tv.setTextSize(10);
        tv.setPadding(5, 5, 5, 5);
        tv.setBackgroundResource(R.mipmap.mapdian);
        // UNSPECIFIED in both directions lets the view take its natural text-plus-padding size
        // before it is laid out.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        // The cache is copied into a new bitmap before destroyDrawingCache releases it.
        Bitmap bitmap = Bitmap.createBitmap(tv.getDrawingCache());
        tv.destroyDrawingCache();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the location layer and clears all overlays before the map view itself is
        // destroyed.
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
    }
}
