/*
 * Shows a paged, filterable list of room types fetched from a POST endpoint, with a header row for
 * choosing a city and opening a filter screen. initData creates arrayList and requests page 1.
 * Each successful response appends its items to arrayList and hands the whole list to the adapter,
 * which calls back into createHolder and bindData for each row. Pull-to-refresh and a filter
 * result clear arrayList and restart at page 1, while load-more increments pageNo and appends.
 * minPrice, maxPrice, typeId and pageNo are query state shared by every request, and tapping a row
 * opens a detail screen with that row's room type id and minimum price.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.sj.business.home2.utils.GlideUtils;
import com.donkingliang.labels.LabelsView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CityActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MapLookingRoomActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.QuickRoomBean;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the two header views and as the ViewCreator the adapter uses to
 * build and fill rows.
 */
public class LookingFromActivity extends BaseActivity implements View.OnClickListener,ViewCreator<QuickRoomBean,LookingFromActivity.ViewHolder>{

    private CustomTool customTool;
    private ListView lookingfrom_list;
    private TextView lookingfrom_list_header_city;
    private TextView lookingfrom_list_header_shaixuan;
    /**
     * Accumulates every page loaded since the last reset; list positions after the header index
     * into it, so its order must match the rows shown.
     */
    private ArrayList<QuickRoomBean> arrayList;
    /**
     * Holds only the items of the most recent successful page.
     */
    private List<QuickRoomBean> list;
    private BaseListAdapter<QuickRoomBean, ViewHolder> mAdapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page to request next: starts at 1, is reset to 1 on refresh or a new filter, and is
     * incremented before each load-more request.
     */
    int pageNo = 1;
    /**
     * The default filter is a price range of 0 to 8000 with an empty type id; these values are
     * replaced by whatever the filter screen returns.
     */
    int minPrice = 0;
    int maxPrice = 8000;
    String typeId = "";


    @Override
    public int getLayou() {
        return R.layout.activity_looking_from;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        lookingfrom_list = (ListView) findViewById(R.id.lookingfrom_list);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        progress();
        // Inflated without a parent and added as a list header, so it occupies position 0 and
        // shifts every data row by one; its TextViews are looked up from this view rather than the
        // activity.
        View view = LayoutInflater.from(this).inflate(R.layout.lookingfrom_list_header, null);
        lookingfrom_list.addHeaderView(view);
        initHeaderView(view);
    }

    private void initHeaderView(View view) {
        lookingfrom_list_header_city = (TextView) view.findViewById(R.id.lookingfrom_list_header_city);
        lookingfrom_list_header_shaixuan = (TextView) view.findViewById(R.id.lookingfrom_list_header_shaixuan);
    }

    @Override
    public void initData() {
        // arrayList must exist before initAdapter hands it to the adapter and before the response
        // callback appends to it.
        arrayList = new ArrayList<>();
        getLookingRoomData(minPrice,maxPrice,typeId,""+pageNo);
    }

    /**
     * 默认请求的列表数据
     * @param minMoney
     * @param maxMoney
     */
    public void getLookingRoomData(int minMoney, int maxMoney, String id, String pageno) {
        // Builds the query as a map, serializes it to JSON with ZJson and sends it as the single
        // form field named data.
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        // The cityId always comes from the Intent that started this activity, so choosing a city
        // in the header does not change it.
        map.put("cityId", getIntent().getStringExtra("cityId"));
        map.put("minMoney",minMoney);
        map.put("maxMoney",maxMoney);
        map.put("huXingId",id);
        map.put("pageNo",pageno);
        // Requests ten items per page, so after pages 1 and 2 have loaded, arrayList holds at most
        // 20 items.
        map.put("pageSize", "10");
        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<>();
        params.put("data", json);
        PostRequest<String> request = OkGo.<String>post(UrlPath.LOOKINGFROMURL).params(params);
        request.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("tag_快速找房", response.body());
                        Gson gson = new Gson();
                        // The body is parsed as a ResultObj wrapping a ResutlList of
                        // QuickRoomBean; success is decided by the status code "200" inside the
                        // body.
                        ResultObj<ResutlList<QuickRoomBean>> result = gson.fromJson(response.body(), new TypeToken<ResultObj<ResutlList<QuickRoomBean>>>() {
                        }.getType());
                        if ("200".equals(result.getStatus().getCode())) {
                            list = result.getResult().getList();
                            Log.e("tag_tag_快速找房",""+arrayList.size());
                            // An empty page leaves arrayList unchanged, but the adapter is still
                            // updated and the progress dialog is still dismissed.
                            if (list.size()>0){
                                arrayList.addAll(list);
                            }
                            // The whole accumulated list is passed each time, not just the new
                            // page.
                            mAdapter.update(arrayList);
                            progressDialog.dismiss();
                        } else {
                            // On a non-200 code, and in onError, the dialog is handled by
                            // setProgressDialog(1000) instead of being dismissed directly.
                            setProgressDialog(1000);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        setProgressDialog(1000);
                    }
                });
    }

    @Override
    public void initAdapter() {
        // The adapter takes this activity as its ViewCreator, so rows are built by createHolder
        // and filled by bindData.
        mAdapter = new BaseListAdapter<>(this);
        lookingfrom_list.setAdapter(mAdapter);
        mAdapter.addData(arrayList);

    }

    @Override
    public void initLinstener() {
        lookingfrom_list_header_city.setOnClickListener(this);
        lookingfrom_list_header_shaixuan.setOnClickListener(this);

        //设置下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator finishes at once, before the request returns. The list is
                // cleared first so that page 1 replaces the old rows instead of appending to them.
                refreshlayout.finishRefresh();
                arrayList.clear();
                pageNo = 1;
                getLookingRoomData(minPrice,maxPrice,typeId,"1");
            }
        });
        //设置上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // Advances the page before requesting; for example, the first load-more after a
                // reset asks for page 2.
                pageNo ++;
                getLookingRoomData(minPrice,maxPrice,typeId,""+pageNo);
            }
        });
        lookingfrom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(LookingFromActivity.this, ApartmentLayoutInfoActivity.class);
                intent.putExtra("roomTypeId",arrayList.get(position-1).getRoomTypeJson().getId());
                intent.putExtra("pic",arrayList.get(position-1).getMinPrice());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, true, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setRightIcon(R.mipmap.ditu);
        customTool.setAppTitle("快速找房");
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        //地图展示
        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {
                // The map screen receives the same cityId this activity was started with.
                Intent intent = new Intent(LookingFromActivity.this,MapLookingRoomActivity.class);
                intent.putExtra("cityId",getIntent().getStringExtra("cityId"));
                startActivity(intent);
            }
        });
    }
    /**
     * 选择城市返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data, or with any result code other than RESULT_OK, are ignored, so
        // backing out of a picker keeps the current filters and header.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The city picker result only updates the header label; it sends no new
                    // request.
                    String cityName = data.getStringExtra("cityName");
                    lookingfrom_list_header_city.setText(cityName);
                    break;
                case 2:
                    // Missing extras default to 0, so a result without maxPrice queries the range
                    // 0 to 0 rather than the initial 0 to 8000.
                    minPrice = data.getIntExtra("minPrice",0);
                    maxPrice = data.getIntExtra("maxPrice",0);
                    typeId = data.getStringExtra("roomTypeID");
                    // Clearing the list and resetting to page 1 makes the new filter's first page
                    // replace the previous results.
                    arrayList.clear();
                    pageNo = 1;
                    getLookingRoomData(minPrice,maxPrice,typeId,""+pageNo);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Request code 1 marks the city picker and 2 the filter screen, matching the cases in
        // onActivityResult. A click on any other view leaves intent null and starts nothing.
        int requestCode = 0;
        int i = v.getId();
        if (i == R.id.lookingfrom_list_header_city) {
            intent = new Intent(this,CityActivity.class);
            requestCode = 1;
            intent.putExtra("cityName",lookingfrom_list_header_city.getText());
        } else if (i == R.id.lookingfrom_list_header_shaixuan) {
            intent = new Intent(this,ScreeningForRoomActivity.class);
            intent.putExtra("cityId",getIntent().getStringExtra("cityId"));
            requestCode = 2;
        }
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public ViewHolder createHolder(int position, ViewGroup parent) {
        // Inflates a new row layout without a parent view for each call.
        return new ViewHolder(LayoutInflater.from(this).inflate(R.layout.lookingfrom_list_item,null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, QuickRoomBean data) {
        //循环出标签
        holder.ly_recycle_label.setLabels(data.getRoomTypeJson().getTese(), new LabelsView.LabelTextProvider<QuickRoomBean.RoomTypeJsonBean.TeseBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, QuickRoomBean.RoomTypeJsonBean.TeseBean data) {
                return data.getKey();
            }
        });
        //展示图片
        List<QuickRoomBean.RoomTypeJsonBean.PicsBean> picsBeans = data.getRoomTypeJson().getPics();
        // Only the first picture's big URL is used. When the picture list is null or empty, the
        // URL stays null, an empty string is passed instead, and R.mipmap.beijing is given as the
        // fallback image.
        String roomTypeImgUrl = null;
        if (picsBeans != null){
            if (picsBeans.size() > 0 ) {
                roomTypeImgUrl = picsBeans.get(0).getBig();
            }
        }
        Context context = holder.img_home_recycle.getContext();
        GlideUtils.loadImageView(context,roomTypeImgUrl == null ? "" : roomTypeImgUrl,holder.img_home_recycle,R.mipmap.beijing);
        // The name and reservation count are combined through the text_name_reservationcount
        // format string.
        holder.tv_recycle_name.setText(getString(R.string.text_name_reservationcount,data.getRoomTypeName(),data.getReservationCount()));              //房名称
        // The layout key and area are concatenated directly; for example, key "A" and area "45"
        // give "A45m²".
        holder.tv_recycle_cont.setText(data.getHuxing().getKey() + data.getRoomTypeArea()+"m²");                                                         //房型号
        String minPricex = data.getMinPrice();
        // The price is shown only when minPrice is non-empty and not exactly "0.0"; a null, empty
        // or "0.0" value hides it. Visibility is set in every branch, so a row view that is reused
        // cannot keep the previous item's visibility.
        if (!TextUtils.isEmpty(minPricex)) {
            if (minPricex.equals("0.0")){
                holder.tv_recycle_pic.setVisibility(View.GONE);
            }else {
                holder.tv_recycle_pic.setText(holder.tv_recycle_pic.getContext().getResources().getString(R.string.text_minPrice,minPricex));                         //房价格
                holder.tv_recycle_pic.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_recycle_pic.setVisibility(View.GONE);
        }
        holder.mTvHotRoomType.setText(data.getHouseItemName());
    }
    /**
     * Caches a row's child views. Note that tv_recycle_cont is bound to the view with id
     * tv_recycle_add.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private ImageView img_home_recycle;
        private TextView tv_recycle_name;
        private TextView tv_recycle_pic;
        private TextView tv_recycle_cont;
        private LabelsView ly_recycle_label;
        private TextView mTvHotRoomType;

        public ViewHolder(View itemView) {
            super(itemView);
            img_home_recycle = (ImageView) itemView.findViewById(R.id.img_home_recycle);
            tv_recycle_name = (TextView) itemView.findViewById(R.id.tv_recycle_name);
            tv_recycle_pic = (TextView) itemView.findViewById(R.id.tv_recycle_pic);
            tv_recycle_cont = (TextView) itemView.findViewById(R.id.tv_recycle_add);
            ly_recycle_label = (LabelsView) itemView.findViewById(R.id.labels);
            mTvHotRoomType = (TextView) itemView.findViewById(R.id.mTvHotRoomType);
        }
    }
}
