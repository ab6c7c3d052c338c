/*
 * Shows a map with one labelled marker per item returned by a city-scoped list request, and a list
 * of those items under the map. Tapping a marker requests that item's second-level list, which
 * replaces the list adapter and flips isFangXing, so list taps then open a different screen. The
 * first response fills arrayList through the shared MapSheQuListAdapter; the marker response fills
 * list and installs the swipe handler that resizes the panel. Marker titles carry "id-name" so a
 * later tap can recover both without a lookup.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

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
import com.ralnedor.pms.ralnedor_module.adapter.home.MapFangXingAdapter;
import com.ralnedor.pms.ralnedor_module.adapter.home.MapSheQuListAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.home.MapFangXingBean;
import com.ralnedor.pms.ralnedor_module.bean.home.MapListBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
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

    ImageView map_back;
    ListView map_looking_list;
    LinearLayout ly_map_looking;
    LinearLayout ly_map_back;
    /**
     * Same instance handed to MapSheQuListAdapter in initAdapter, so appending here and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<MapListBean.ResultBean.ListBean> arrayList;
    private MapSheQuListAdapter mapSheQuListAdapter;
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Selects which data the item click reads: true uses arrayList and the first-level screen,
     * false (set once a marker's list loads) uses list and the layout screen.
     */
    boolean isFangXing = true;
    /**
     * Both come from the tapped marker's title and are reused later: hiItemName for the header
     * text, hiItemId passed on when a row is opened.
     */
    private String hiItemName;
    private String hiItemId;
    TextView tv_map_name;
    /**
     * Assigned from the second response; stays null until a marker has been tapped and answered
     * with status 200.
     */
    private List<MapFangXingBean.ResultBean.ListBean> list;


    @Override
    public int getLayou() {
        return R.layout.activity_map_looking_room;
    }

    @Override
    public void initView() {
        // Views must be bound before progress() and before the listeners registered later touch
        // these fields.
        viewInit();
        progress();

    }

    private void viewInit() {
        mapView = (MapView) findViewById(R.id.mapView);
        baiduMap = mapView.getMap();

        // 隐藏地图上的图标或缩放控件
        View child = mapView.getChildAt(1);
        // Only the child at index 1 is checked, and it is hidden only when it is an ImageView or
        // ZoomControls.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        tv_map_name = (TextView) findViewById(R.id.tv_map_name);
        map_looking_list = (ListView) findViewById(R.id.map_looking_list);
        ly_map_looking = (LinearLayout) findViewById(R.id.ly_map_looking);
        ly_map_back = (LinearLayout) findViewById(R.id.ly_map_back);
        BaiduMap baiduMap = mapView.getMap();

        map_back = (ImageView) findViewById(R.id.map_back);

        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }


    @Override
    public void initData() {
        // The request is started before arrayList exists; the success handler later appends to
        // arrayList, and initAdapter needs it non-null to build the adapter.
        requestListData();
        arrayList = new ArrayList<>();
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
                // Same shrink as a downward swipe: the panel loses 300 pixels from its current
                // height, and the button that triggers this is hidden again.
                ViewGroup.LayoutParams layoutParams = ly_map_looking.getLayoutParams();
                layoutParams.height = ly_map_looking.getHeight() - 300;
                ly_map_looking.setLayoutParams(layoutParams);
                ly_map_back.setVisibility(View.GONE);

            }
        });
        map_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLookingRoomActivity.this.finish();
            }
        });

        map_looking_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long id) {
                // Position indexes arrayList in the first mode and list in the second, matching
                // whichever adapter is currently set on the ListView.
                if (isFangXing) {

                    Intent intent = new Intent(MapLookingRoomActivity.this, CommunityInfoActivity.class);
                    intent.putExtra("projectId", arrayList.get(position).getHouseItem().getId());
                    intent.putExtra("pic", arrayList.get(position).getRoomTypeMinimumPrice());
                    startActivity(intent);
                } else {
                    // Guards the empty case; with no rows nothing is opened and the screen stays.
                    if (list.size() > 0) {
                        String roomTypeId = list.get(position).getRoomTypeJson().getId();
                        ApartmentLayoutInfoActivity.launch(MapLookingRoomActivity.this, roomTypeId, list.get(position).getRoomTypeJson().getMinPrice(), "", hiItemId);
                        // This screen closes after launching, unlike the first-mode branch, which
                        // leaves it on the stack.
                        finish();
                    }

                }

            }
        });


    }

    /**
     * Installed only after a marker's list loads. It tracks one gesture: the down position, then
     * the last move position, and on release compares the vertical distance to resize the panel by
     * 300 pixels.
     */
    public void huaDongListener() {
        map_looking_list.setOnTouchListener(new View.OnTouchListener() {

            private float mPosX;
            private float mPosY;
            private float mCurPosX;
            private float mCurPosY;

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


                        // A downward drag of more than 25 pixels counts as a swipe; for example
                        // down at y=100 and last move at y=140 gives 40, so the downward branch
                        // runs.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            if (map_looking_list.getChildAt(0).getTop() == 60) {
                                // Shrinks only while the panel is taller than 1350, so repeated
                                // swipes cannot shrink it more than one step below that size.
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
                                ViewGroup.LayoutParams layoutParams = ly_map_looking.getLayoutParams();
                                layoutParams.height = ly_map_looking.getHeight() + 300;
                                ly_map_looking.setLayoutParams(layoutParams);
                                ly_map_back.setVisibility(View.VISIBLE);
                            }

                        }

                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling and item clicks
                // still work alongside this detection.
                return false;
            }
        });
    }

    private void requestListData() {

        // Parameters are serialized to one JSON string and sent as the single form field "data",
        // the same wrapping getFangXingList uses.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("cityId", getIntent().getStringExtra("cityId"));

        Log.e("tag_地图找房", getIntent().getStringExtra("cityId"));

        String data = ZJson.toJSONMap(map);
        Map params = new HashMap<String, String>();
        params.put("data", data);

        PostRequest<String> stringPostRequest = OkGo.<String>post(UrlPath.FIND_MAP_ITEM_LIST).params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                Log.e("tag_地图找房", body);

                MapLookingRoomActivity.this.runOnUiThread(new Runnable() {
                    // Hold the last successfully parsed coordinates; the camera is centred on them
                    // after the loop, and they stay 0.0 if no entry had both values.
                    private double lngDouble;
                    private double latDouble;

                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // Success is decided by status.code inside the body, not by the HTTP
                            // status; any other code falls to the else branch.
                            String code = jsonObject.getJSONObject("status").getString("code");

                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                MapListBean mapListBean = gson.fromJson(body, MapListBean.class);
                                List<MapListBean.ResultBean.ListBean> list = mapListBean.getResult().getList();
                                arrayList.addAll(list);

                                mapSheQuListAdapter.notifyDataSetChanged();

                                List<OverlayOptions> bitmapDescriptorList = new ArrayList<>();
                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.dingdian);

                                for (int i = 0; i < list.size(); i++) {

                                    String lat = arrayList.get(i).getHouseItem().getLat();
                                    String lng = arrayList.get(i).getHouseItem().getLng();

                                    // Entries missing either coordinate still appear in the list
                                    // but get no marker.
                                    if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {

                                    } else {
                                        latDouble = Double.parseDouble(lat);
                                        lngDouble = Double.parseDouble(lng);

                                        // Each marker icon is the item's name rendered as a bitmap
                                        // by getMyBitmap, instead of the single resource icon
                                        // created above.
                                        BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(  getMyBitmap(arrayList.get(i).getHouseItem().getHiItemName()));
                                        LatLng point = new LatLng(latDouble, lngDouble);
                                        //构建MarkerOption，用于在地图上添加Marker
                                        MarkerOptions option = new MarkerOptions()
                                                .position(point)
                                                .icon(bitmapDescriptor1)
                                                .title(arrayList.get(i).getHouseItem().getId() + "-" + arrayList.get(i).getHouseItem().getHiItemName());

                                        bitmapDescriptorList.add(option);
                                    }
                                }

                                // All markers are added in one call after the loop, so the map
                                // receives the whole batch at once.
                                baiduMap.addOverlays(bitmapDescriptorList);
                                baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                                    @Override
                                    public boolean onMarkerClick(Marker marker) {

                                        // split[0] is the id and split[1] the name, following the
                                        // order used when the title was built.
                                        String[] split = marker.getTitle().split("-");

                                        hiItemName = split[1];
                                        hiItemId = split[0];
                                        double latitude = marker.getPosition().latitude;
                                        double longitude = marker.getPosition().longitude;

                                        // Fixed gcid, page size 100 and page 1, so only the first
                                        // 100 entries for the tapped item are requested.
                                        getFangXingList("021137", split[0], "100", "1");

                                        return false;
                                    }
                                });


                                LatLng point = new LatLng(latDouble, lngDouble);
                                // Zoom 12 centred on the last marker position from the loop, e.g.
                                // the final entry's lat and lng.
                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(12.0f).build());
                                baiduMap.setMapStatus(mapStatusUpdate);

                                // The progress dialog is dismissed only on this success path;
                                // error and non-200 responses call setProgressDialog instead.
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
                setProgressDialog(1000);
            }
        });
    }

    public void getFangXingList(String gcid, String houseItemId, String pageSize, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", gcid);
        map.put("houseItemid", houseItemId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);

        Map<String, String> params = new HashMap();
        String data = ZJson.toJSONMap(map);
        params.put("data", data);

        Log.e("tag_地图找房_房型列表", data);

        // Uses a plain okhttp3 Callback, whose methods run off the main thread, hence the
        // runOnUiThread below before touching views. Failures are ignored, leaving the current
        // list unchanged.
        OkhttpUtil.getInstance().post(UrlPath.MAPLOOKINGROOMURL, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read here on the callback thread, and only the resulting string is
                // passed to the UI runnable.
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

                                // An empty result keeps the previous adapter and mode and only
                                // shows a toast.
                                if (list.size() > 0) {
                                    // The cast holds because Gson fills List fields with an
                                    // ArrayList by default.
                                    MapFangXingAdapter mapFangXingAdapter = new MapFangXingAdapter(MapLookingRoomActivity.this, (ArrayList<MapFangXingBean.ResultBean.ListBean>) list);
                                    map_looking_list.setAdapter(mapFangXingAdapter);
                                    isFangXing = false;
                                    tv_map_name.setVisibility(View.VISIBLE);
                                    // Header text joins the stored name and the count; name A with
                                    // 3 rows gives "A( 3 房型 )".
                                    tv_map_name.setText(hiItemName + "( " + list.size() + " 房型 )");

                                    // Each successful marker load sets a new touch listener on the
                                    // ListView, replacing the previous one along with its recorded
                                    // positions.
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

    /**
     * Renders the given text into a bitmap without attaching the TextView to any window: it is
     * measured with UNSPECIFIED specs so it takes its natural size, laid out at that size, then
     * its drawing cache is copied.
     */
    protected Bitmap getMyBitmap(String pm25) {

        TextView textView = new TextView(BaseUtil.getContext());

        textView.setText(pm25);
        textView.setDrawingCacheEnabled(true);

        textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(10);
        textView.setPadding(5,5,5,5);
        textView.setBackgroundResource(R.mipmap.mapdian);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

        // createBitmap copies the cache, so destroying the cache on the next line does not affect
        // the returned bitmap.
        Bitmap bmp = Bitmap.createBitmap(textView.getDrawingCache());
        textView.destroyDrawingCache();

        return bmp;

    }

    @Override
    public void initToolBar() {

    }

    public void setMapViewListener() {

    }


    @Override
    protected void onDestroy() {
        // The map cleanup follows super.onDestroy(); mapView is nulled afterwards, so nothing may
        // use it once this returns.
        super.onDestroy();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
    }
}
