/*
 * Lets the user narrow a room search with a two-thumb price bar and checkable room-type rows, and
 * shows a live match count on the confirm button. initData loads the room types into the first
 * list. Each type toggle, released price change or clear rebuilds the filter and calls
 * setShaiXuan, which posts it and writes the size of the returned list onto the button. The
 * checked state lives in each bean's isSeleted flag, which the row binders, getRoomTypeID and the
 * click handlers all read or flip. The confirm button hands the price range and type ids back to
 * the caller through setResult and closes the screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.MyListView;
import com.ralnedor.pms.ralnedor_module.custom.TwoWayRattingBar;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.QuickRoomBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.RoomStyleBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.RoomTypeBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles the confirm button, clicks in both lists and both thumbs of the price bar,
 * so every callback shares the fields below.
 */
public class ScreeningForRoomActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TwoWayRattingBar.OnProgressChangeListener {


    private MyListView typeListView;

    private MyListView styleListView;
    private TwoWayRattingBar rattingBar;
    private TextView mTvPrice;
    private BaseListAdapter<RoomTypeBean, ViewHolder> mAdapter;
    private BaseListAdapter<RoomStyleBean, ViewHolder> mStyleAdapter;

    //最低售价和最高售价
    private int minPrice = 0;
    /**
     * Both bounds are whole numbers written only by the bar callbacks and sent as strings to
     * setShaiXuan; 8000 is also the factor used to scale bar progress into a price.
     */
    private int maxPrice = 8000;
    /**
     * Room types from the last load whose status was "200"; the clear action resets the flags on
     * these beans.
     */
    private List<RoomTypeBean> list;
    String huXingId = "";
    private List<RoomTypeBean> roomTypeBeanList;

    /**
     * Index of the last clicked row in each list, -1 until a row of that list is clicked.
     */
    private int selectTypePosition = -1;
    private int selectStylePosition = -1;

    private CustomTool customTool;
    private ArrayList<String> arrayList;
    private Button btn_screening_xianshi;
    private ResultObj<ListBean<RoomStyleBean>> bean;

    @Override
    public int getLayou() {
        return R.layout.activity_screening_for_room;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        btn_screening_xianshi = (Button) findViewById(R.id.btn_screening_xianshi);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        // Show the default range before the bar reports any change.
        mTvPrice.setText(getString(R.string.text_screening_price, minPrice, maxPrice));
        rattingBar = (TwoWayRattingBar) findViewById(R.id.mSeekbar);
        rattingBar.setOnProgressChangeListener(this);

        typeListView = (MyListView) findViewById(R.id.mListViewRoomType);
        // Both lists report to onItemClick, which tells them apart by the parent view id.
        typeListView.setOnItemClickListener(this);

        mAdapter = new BaseListAdapter<>(new ViewCreator<RoomTypeBean, ViewHolder>() {
            @Override
            public ViewHolder createHolder(int position, ViewGroup parent) {
                return new ViewHolder(LayoutInflater.from(ScreeningForRoomActivity.this).inflate(R.layout.item_textview_checkbox, parent, false));
            }

            @Override
            public void bindData(int position, ViewHolder holder, RoomTypeBean data) {
                holder.name.setText(data.getKey());
                // The box is set in both branches from the flag, so a row reused for another item
                // never keeps the previous tick.
                if (data.isSeleted){
                    holder.checkBox.setChecked(true);
                }else {
                    holder.checkBox.setChecked(false);
                }

            }
        });

        typeListView.setAdapter(mAdapter);


        styleListView = (MyListView) findViewById(R.id.mListViewRoomStyle);
        styleListView.setOnItemClickListener(this);
        mStyleAdapter = new BaseListAdapter<>(new ViewCreator<RoomStyleBean, ViewHolder>() {
            @Override
            public ViewHolder createHolder(int position, ViewGroup parent) {
                return new ViewHolder(LayoutInflater.from(ScreeningForRoomActivity.this).inflate(R.layout.item_textview_checkbox, parent, false));
            }


            public void setIsCheck(){
            }

            @Override
            public void bindData(int position, ViewHolder holder, RoomStyleBean data) {
                // Style rows show the house item name and the room type name joined by a hyphen,
                // for example "A-B".
                holder.name.setText(data.getHouseItemName() + "-" + data.getRoomTypeName());
                if (data.isSeleted){
                    holder.checkBox.setChecked(true);
                }else {
                    holder.checkBox.setChecked(false);
                }

            }
        });
        styleListView.setAdapter(mStyleAdapter);

        findViewById(R.id.btn_screening_xianshi).setOnClickListener(this);


    }

    @Override
    public void initData() {
        // Only room types are requested here; the style list is filled only by getRoomStyleData.
        getRoomTypeData();        //请求房型
        arrayList = new ArrayList<>();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }


    public void cleanCheck(){
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, true);
        customTool.setLeftIcon(R.mipmap.backhei);
        // "清除" is the Clear action and "筛选" the Filter title; the back icon closes the screen
        // without setting a result.
        customTool.setRightTitle("清除");
        customTool.setAppTitle("筛选");
        customTool.setRightTitleColor(Color.BLACK);  //颜色黑色
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                ScreeningForRoomActivity.this.finish();
            }
        });

        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                huXingId = "";
                // The loop is guarded against list being null, so Clear before the types have
                // loaded does nothing to the rows. The price range is kept, and the count is
                // refreshed with whatever types are still checked.
                for (int i = 0; list != null && i < list.size(); i++) {
                    list.get(i).isSeleted = false;
                }
                setShaiXuan("" + minPrice, "" + maxPrice, getRoomTypeID());
                // Redraw so every row's checkbox drops its tick.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Sends the fixed request fields as one JSON string under the single form key "data". The
     * request is tagged with this activity so OkGo can cancel it by tag.
     */
    private void getRoomTypeData() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("mark", "f3556b81-2f90-4e3b-8138-75070410fc9f");
        String jsonString = ZJson.toJSONMap(jsonMap);
        Map<String, String> map = new HashMap<>();
        map.put("data", jsonString);
        OkGo.<String>post(UrlPath.ROOM_TYPE)
                .params(map)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.e("tag_列表", response.body().toString());
                        ResultObj<ResutlList<RoomTypeBean>> bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ResutlList<RoomTypeBean>>>() {
                        }.getType());
                        // roomTypeBeanList is taken before the status check; onItemClick later
                        // reads type ids from it by row position.
                        roomTypeBeanList = bean.getResult().getList();
                        // Only a "200" status keeps the list and appends it to the type adapter;
                        // any other code leaves the list empty.
                        if ("200".equals(bean.getStatus().getCode())) {
                            ScreeningForRoomActivity.this.list = bean.getResult().getList();
                            mAdapter.addData(list);
                        }
                    }
                });
    }

    /**
     * Same "data" envelope as the room-type request, sent to the style endpoint with a fixed
     * cityId; on "200" the rows are appended to the style list.
     */
    private void getRoomStyleData() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("cityId", "8a8de30c-dec2-11e5-bcc3-00163e1c066c");
        String jsonString = ZJson.toJSONMap(jsonMap);
        Map<String, String> map = new HashMap<>();
        map.put("data", jsonString);
        OkGo.<String>post(UrlPath.ROOM_STYLE)
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(response.body(), new TypeToken<ResultObj<ListBean<RoomStyleBean>>>() {
                        }.getType());
                        if ("200".equals(bean.getStatus().getCode())) {
                            mStyleAdapter.addData(bean.getResult().getList());
                        }
                    }
                });
    }


    /**
     * Holder for the shared item_textview_checkbox row, caching the label and checkbox views. Both
     * adapters use this one class.
     */
    static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView name;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.checkName);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_screening_xianshi) {
            Intent intent = new Intent(ScreeningForRoomActivity.this, LookingFromActivity.class);
            intent.putExtra("minPrice", minPrice);
            intent.putExtra("maxPrice", maxPrice);
            intent.putExtra("roomTypeID", getRoomTypeID());
            // The caller receives minPrice and maxPrice as ints and roomTypeID as a comma-joined
            // string, which is empty when no type is checked.
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Joins the ids of the checked type rows in adapter order. For example, checked ids "a" and
     * "c" give "a,c".
     */
    private String getRoomTypeID() {
        StringBuilder builder = new StringBuilder();
        List<RoomTypeBean> arrayList = mAdapter.getList();
        for (RoomTypeBean data :
                arrayList) {
            if (data.isSeleted) {
                builder.append(data.getId() + ",");
            }
        }
        // Drops the trailing comma; with no checked rows the builder stays empty and "" is
        // returned.
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }

    /**
     * Same format as getRoomTypeID, built from the style rows.
     */
    private String getRoomStyleID() {
        StringBuilder builder = new StringBuilder();
        List<RoomStyleBean> arrayList = mStyleAdapter.getList();
        for (RoomStyleBean data :
                arrayList) {
            if (data.isSeleted) {
                builder.append(data.getId() + ",");
            }
        }
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.mListViewRoomType) {
            selectTypePosition = position;
            // Flips the clicked row's flag, so a second click on the same row unchecks it.
            mAdapter.getItem(position).isSeleted = !mAdapter.getItem(position).isSeleted;

            mAdapter.notifyDataSetChanged();

            String roomTypeId = roomTypeBeanList.get(position).getId();
            arrayList.add(roomTypeId);
            huXingId = null;
            // Every type toggle re-runs the count query with the current prices and the
            // now-checked types.
            setShaiXuan("" + minPrice, "" + maxPrice, getRoomTypeID());
        } else if (parent.getId() == R.id.mListViewRoomStyle) {
            selectStylePosition = position;
            // Style toggles only redraw the rows; they do not start a count query.
            mStyleAdapter.getItem(position).isSeleted = mStyleAdapter.getItem(position).isSeleted ? false : true;
            mStyleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeftProgressChange(float progress, boolean isSrcoll) {
        // Progress is scaled by 8000 and truncated. For example, 0.25 gives 2000, and 0.3337 gives
        // 2669 because 2669.6 is cut by the int cast.
        minPrice = (int) (8000f * progress);
        Log.e("---", "min=" + progress);
        mTvPrice.setText(getString(R.string.text_screening_price, minPrice, maxPrice));

        // The label updates on every call, but a query is sent only when the bar reports isSrcoll
        // false. A run of scroll updates therefore does not send one request each.
        if (!isSrcoll) {
            setShaiXuan("" + minPrice, "" + maxPrice, getRoomTypeID());
        }
    }

    @Override
    public void onRightProgressChange(float progress, boolean isSrcoll) {
        // Same scaling as the left thumb; for example, 0.9 gives 7200.
        maxPrice = (int) (8000f * progress);
        Log.e("---", "max=" + progress);
        mTvPrice.setText(getString(R.string.text_screening_price, minPrice, maxPrice));

        if (!isSrcoll) {
            setShaiXuan("" + minPrice, "" + maxPrice, getRoomTypeID());
        }
    }

    // 按价格区间和房型查询房源，并在按钮上显示数量
    public void setShaiXuan(String minMoney, String maxMoney, String huXingId) {
        progress();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        // cityId comes from the Intent that started this screen.
        jsonMap.put("cityId", getIntent().getStringExtra("cityId"));
        jsonMap.put("minMoney", minMoney);
        jsonMap.put("maxMoney", maxMoney);
        // huXingId here is the method parameter, which hides the field of the same name; every
        // caller passes getRoomTypeID().
        jsonMap.put("huXingId", huXingId);
        final Map<String, String> dataMap = new HashMap<>();
        String jsonString = ZJson.toJSONMap(jsonMap);
        // Same single-key "data" envelope as the other requests.
        dataMap.put("data", jsonString);

        OkhttpUtil.getInstance().post(UrlPath.LOOKINGFROMURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read in the callback, and the view updates are then posted with
                // runOnUiThread, because Android views may only be changed on the main thread.
                final String string = response.body().string();
                Log.e("tag_筛选", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String code = null;
                        try {
                            // The status code is checked with org.json before the full Gson parse.
                            // Only on "200" is the list size shown; for example, 12 matches give
                            // the text "显示12套房型" ("show 12 room types").
                            code = new JSONObject(string).getJSONObject("status").getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                ResultObj<ResutlList<QuickRoomBean>> bean = gson.fromJson(string, new TypeToken<ResultObj<ResutlList<QuickRoomBean>>>() {
                                }.getType());
                                int size = bean.getResult().getList().size();
                                btn_screening_xianshi.setText("显示" + size + "套房型");
                                progressDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        });

        if (progressDialog != null) {
            setProgressDialog(1000L);
        }
    }
}
