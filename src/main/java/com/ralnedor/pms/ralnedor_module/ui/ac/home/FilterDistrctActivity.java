/*
 * Runs a filter screen with three choices: district, price and brand. Districts come from the
 * launching Intent, the price ranges are fixed in code, and brands are fetched from the network
 * for the given city. Each pick is written to MySharedPreferences as it is made, so reopening the
 * screen for the same city restores it; a different city id wipes those keys first. The three grid
 * adapters hold the highlighted item, and a two-thumb slider plus the price grid both write
 * selectMinPrice and selectMaxPrice. Confirming packs the choices into a result Intent.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.widget.MyFFanCardGridView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.DistrictEntity;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomeTwoSlidingBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle hooks come from BaseActivity. The data-loading path touches the grids and slider, so
 * it relies on initViews having already assigned them.
 */
public class FilterDistrctActivity extends BaseActivity {
    private Button sureBt;
    private Button resetBt;
    private MyFFanCardGridView distrctListGv;
    private MyFFanCardGridView priceListGv;
    private MyFFanCardGridView brandListGv;
    private CustomeTwoSlidingBar priceSb;
    private TextView priceRangeTv;
    private LinearLayout filterDistrctLeftLl;

    /**
     * Each list is shared by reference with its adapter, so inserting the leading "不限" entry here
     * also changes what the adapter shows and what click positions index.
     */
    private List<BranceInfoEntity> brandList;
    private List<PriceEntity> priceList;
    private List<DistrictEntity> distrctList;

    private BrandItemAdapter brandItemAdapter;
    private PriceItemAdapter priceItemAdapter;
    private DistrctItemAdapter distrctItemAdapter;
    /**
     * The price range that will be returned, defaulting to 0 and 100000. It is changed by a price
     * grid click, by the slider, by reset or by restoring saved slider values.
     */
    private int selectMinPrice,selectMaxPrice;
    private Context mContext;
    @Override
    protected void initViews() {
        sureBt=(Button)findViewById(R.id.sure_bt);
        resetBt=(Button)findViewById(R.id.reset_bt);
        distrctListGv=(MyFFanCardGridView)findViewById(R.id.distrct_list_gv);
        priceListGv=(MyFFanCardGridView)findViewById(R.id.price_list_gv);
        brandListGv=(MyFFanCardGridView)findViewById(R.id.brand_list_gv);
        priceSb=(CustomeTwoSlidingBar)findViewById(R.id.price_sb);
        priceRangeTv=(TextView)findViewById(R.id.price_range_tv);
        filterDistrctLeftLl=(LinearLayout)findViewById(R.id.filter_distrct_left_ll);
    }

    /**
     * 清除保存过的筛选项
     */
    private void clearSelectInfo(){
         // Empty strings are written rather than removed, and every reader checks with
         // TextUtils.isEmpty, so an empty value reads the same as no saved choice.
         MySharedPreferences.getInstance().put("map_select_district", "");
         MySharedPreferences.getInstance().put("map_select_brand","");
         MySharedPreferences.getInstance().put("map_select_price","");
         MySharedPreferences.getInstance().put("map_select_price_scroll_min", "");
         MySharedPreferences.getInstance().put("map_select_price_scroll_max", "");
    }

    /**
     * Does nothing when there is no network, which leaves brandItemAdapter null; the confirm
     * handler then returns an empty brand_id.
     */
    private void sendLoadBrandListRequest(String cityId){
        //判断网络是否连接
        if(NetUtil.isNetworkConnected(mContext)){
            // The dialog stays open until either doLoadBrandListResponse or onError closes it.
            openProgressDialog("加载中...",null);
            Map<String,Object> params=new HashMap<>();
            params.put("hiCityId",cityId);
            params.put("gcid","021137");
            HarbourApiAsyncTask.sendLoadBrandListRequest(mContext, params, new DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>>() {
                @Override
                public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> okGoResponse) {
                    doLoadBrandListResponse(okGoResponse);
                }

                @Override
                public void onError(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> okGoResponse) {
                    super.onError(okGoResponse);
                    closeProgressDialog();
                }
            });
        }
    }


    /**
     * Handles the brand reply, builds the brand grid, then applies any saved brand id. The saved
     * brand is restored here rather than in initPreView because the brand list only exists once
     * this asynchronous reply arrives.
     */
    private void doLoadBrandListResponse(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
        closeProgressDialog();
        ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>> obj = response.body();
        // Only a non-empty code other than "200" counts as failure. A null status or an empty code
        // falls through to the success branch.
        if (obj.getStatus()!=null && !TextUtils.isEmpty(obj.getStatus().getCode()) && !obj.getStatus().getCode().equals("200")) {
            ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg(),mContext);
            return;
        }else {
            //加载品牌流
            if(obj.getResult().getList()!=null && obj.getResult().getList().size()>0){
                // An empty or null list leaves the grid without an adapter, and brandItemAdapter
                // keeps whatever value it had before.
                brandList=obj.getResult().getList();
                brandItemAdapter=new BrandItemAdapter(mContext,brandList);
                // With two or more brands, a "不限" entry with id "000" is put at index 0, so three
                // brands become four cells. With exactly one brand, no such entry is added and
                // that brand is preselected.
                if(brandList.size()>1){
                    //添加不限
                    BranceInfoEntity branceInfo=new BranceInfoEntity();
                    branceInfo.setId("000");
                    branceInfo.setBrandName("不限");
                    brandList.add(0,branceInfo);
                }else if(brandList.size()==1){
                    //有且只有一项默认为该项
                    brandItemAdapter.setSelectBranceId(brandList.get(0).getId());
                }
                brandListGv.setAdapter(brandItemAdapter);
            }
            //初次加载时设置品牌流选项
            String selectBrandStr=MySharedPreferences.getInstance().getWithString("map_select_brand");
            if(!TextUtils.isEmpty(selectBrandStr) && brandItemAdapter!=null){
                brandItemAdapter.setSelectBranceId(selectBrandStr);
                brandItemAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void initData() {
        // mContext must be set before loadData, because the adapters and the network check read
        // it.
        mContext=this;
        Intent intent=getIntent();
        loadData(intent);
    }

    /**
     * Order matters here: the adapters are built first (district, then price) so that initPreView
     * can find them and apply saved choices. The brand request is asynchronous and applies its own
     * saved choice when it returns.
     */
    private void loadData(Intent intent){
        String cityId=intent.getStringExtra("cityId");
        //查看当前城市是否和上次一致
        String lastCityId=MySharedPreferences.getInstance().getWithString("last_city_id");
        // The current city id is saved as last_city_id, so the saved filter choices only survive
        // while the same city is reopened.
        if(!cityId.equals(lastCityId)){
            //不一致，清除上次数据
            MySharedPreferences.getInstance().put("map_select_district", null);
            MySharedPreferences.getInstance().put("map_select_brand",null);
            MySharedPreferences.getInstance().put("map_select_price",null);
            MySharedPreferences.getInstance().put("last_city_id", cityId);
            MySharedPreferences.getInstance().put("map_select_price_scroll_min", null);
            MySharedPreferences.getInstance().put("map_select_price_scroll_max", null);
        }
        //加载区域流
        distrctList=intent.getParcelableArrayListExtra("distrct_list");
        if(distrctList!=null){
            distrctItemAdapter=new DistrctItemAdapter(mContext,distrctList);
            // As with brands, "不限" is added only when there are two or more districts. Its id is
            // the empty string, which confirm passes through unchanged.
            if(distrctList.size()>1){
                DistrictEntity distrctInfo=new DistrictEntity();
                distrctInfo.setDistrictId("");
                distrctInfo.setDistrictName("不限");
                distrctList.add(0,distrctInfo);//添加不限
            }else if(distrctList.size()==1){
                 //有且只有一项默认为该项
                distrctItemAdapter.setSelectDistrctId(distrctList.get(0).getDistrictId());
            }
            distrctListGv.setAdapter(distrctItemAdapter);
        }

        //加载价格流
        initPrice();

        //请求品牌数据
        sendLoadBrandListRequest(cityId);

        //初次加载时设置区域流和价格流选项
        initPreView();
    }

    /**
     * Restores the district, price-grid and slider choices from preferences. A stored district of
     * "" (the "不限" entry) is skipped by the isEmpty check, so nothing is highlighted for it after
     * reopening.
     */
    private void initPreView() {
        //设置区域流选项
        String selectDistrcStr=MySharedPreferences.getInstance().getWithString("map_select_district");
        if(!TextUtils.isEmpty(selectDistrcStr) && distrctItemAdapter!=null){
            distrctItemAdapter.setSelectDistrctId(selectDistrcStr);
            distrctItemAdapter.notifyDataSetChanged();
        }

        //设置价格流选项
        String selectPriceStr=MySharedPreferences.getInstance().getWithString("map_select_price");
        // The price choice is stored as an index into priceList, not as a price. For example, "2"
        // selects the 2000-4000元 entry. Indexes that are negative, too large or not numbers are
        // ignored.
        if(!TextUtils.isEmpty(selectPriceStr)){
            try{
                int index=Integer.parseInt(selectPriceStr);
                if(index>=0 && priceList!=null && priceList.size()>index){
                    PriceEntity selectPriceEntity=priceList.get(index);
                    priceItemAdapter.setSelectPrice(selectPriceEntity);
                    priceItemAdapter.notifyDataSetChanged();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        //设置拖拉条选项
       String priceScrollMinStr=MySharedPreferences.getInstance().getWithString("map_select_price_scroll_min");
       String priceScrollMaxStr=MySharedPreferences.getInstance().getWithString("map_select_price_scroll_max");
        // Both bounds must be present and non-negative before any are applied, so a half-saved
        // pair restores nothing.
        if(!TextUtils.isEmpty(priceScrollMinStr)&&!TextUtils.isEmpty(priceScrollMaxStr)){
            try{
                int priceScrollMin=Integer.parseInt(priceScrollMinStr);
                int priceScrollMax=Integer.parseInt(priceScrollMaxStr);
                if(priceScrollMin>=0 && priceScrollMax>=0){
                    this.selectMinPrice=priceScrollMin;
                    this.selectMaxPrice=priceScrollMax;
                    // Slider positions are the price divided by 200 with integer division. For
                    // example, 2000 to 4000 becomes positions 10 to 20, and 100000 becomes 500.
                    priceSb.setPos(priceScrollMin/200,priceScrollMax/200);
                    priceRangeTv.setText("¥"+priceScrollMin+"- ¥"+priceScrollMax);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the fixed list of six price ranges and binds the price grid. Index 0 ("不限") spans 0
     * to 100000, which is also the default range, and the top range runs from 8000 up to the same
     * 100000 cap.
     */
    private void initPrice(){
        //默认0-100000
        selectMinPrice=0;
        selectMaxPrice=100000;

        priceList=new ArrayList<>();
        PriceEntity price0=new PriceEntity();
        price0.priceStr="不限";
        price0.minPrice=0;
        price0.maxPrice=100000;
        priceList.add(price0);
        PriceEntity price1=new PriceEntity();
        price1.priceStr="2000元以下";
        price1.minPrice=0;
        price1.maxPrice=2000;
        priceList.add(price1);
        PriceEntity price2=new PriceEntity();
        price2.priceStr="2000-4000元";
        price2.minPrice=2000;
        price2.maxPrice=4000;
        priceList.add(price2);
        PriceEntity price3=new PriceEntity();
        price3.priceStr="4000-6000元";
        price3.minPrice=4000;
        price3.maxPrice=6000;
        priceList.add(price3);
        PriceEntity price4=new PriceEntity();
        price4.priceStr="6000-8000元";
        price4.minPrice=6000;
        price4.maxPrice=8000;
        priceList.add(price4);
        PriceEntity price5=new PriceEntity();
        price5.priceStr="8000元以上";
        price5.minPrice=8000;
        price5.maxPrice=100000;
        priceList.add(price5);

        // The grid shows entries in list order, so the indexes saved under map_select_price depend
        // on this order staying the same.
        priceItemAdapter=new PriceItemAdapter(mContext,priceList);
        priceListGv.setAdapter(priceItemAdapter);
    }
    
    /**
     * Returns the current choices to the caller with result code 2 and closes the screen. No
     * preferences are written here, because each choice was saved when it was made.
     */
    private View.OnClickListener sureListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent returnIntent=new Intent();
            //返回区域id
            if(distrctItemAdapter!=null && distrctItemAdapter.getSelectDistrctId()!=null){
                returnIntent.putExtra("district_id",distrctItemAdapter.getSelectDistrctId());
            }else{
                returnIntent.putExtra("district_id","");
            }
            //返回品牌id，"000"为不限
            if(brandItemAdapter!=null && brandItemAdapter.getSelectBranceId()!=null){
                String brandId=brandItemAdapter.getSelectBranceId();
                // "000" is the id given to the added "不限" brand entry; it is mapped to an empty
                // brand id so that "no brand filter" looks the same whether chosen or left unset.
                if(brandId.equals("000")){
                    brandId="";
                }
                returnIntent.putExtra("brand_id",brandId);
            }else{
                returnIntent.putExtra("brand_id","");
            }
            //返回价格区间
            returnIntent.putExtra("min_price",""+selectMinPrice);
            returnIntent.putExtra("max_price",""+selectMaxPrice);

            setResult(2,returnIntent);
            finish();
        }
    };

    /**
     * Puts every control back to its default and empties the saved keys. It does not close the
     * screen or return a result.
     */
    private View.OnClickListener resetListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            //重置所有数据
            //拖动条归零
            priceSb.setPos(0,500);
            selectMinPrice=0;
            selectMaxPrice=100000;
            priceRangeTv.setText("¥"+selectMinPrice+"- ¥"+selectMaxPrice);
            //这里直接清空
            priceItemAdapter.setSelectPrice(null);
            if(brandItemAdapter!=null){
                brandItemAdapter.setSelectBranceId(null);
            }
            if(distrctItemAdapter!=null){
                distrctItemAdapter.setSelectDistrctId(null);
            }
            priceItemAdapter.notifyDataSetChanged();
            if(brandItemAdapter!=null){
                brandItemAdapter.notifyDataSetChanged();
            }
            if(distrctItemAdapter!=null){
                distrctItemAdapter.notifyDataSetChanged();
            }
            // Clearing last keeps the stored state in step with the controls, so reopening for the
            // same city shows the reset state.
            clearSelectInfo();
        }
    };


    /**
     * Closes the screen without calling setResult, so no filter values are returned.
     */
    private View.OnClickListener filterDistrctLeftListener=new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            FilterDistrctActivity.this.finish();
        }
    };



    /**
     * Saves and highlights the tapped district. Grid positions line up with distrctList, including
     * the "不限" entry at index 0 when it was added.
     */
    AdapterView.OnItemClickListener distrctListener =new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              VdsAgent.onItemClick(this, parent, view, position, id);
              DistrictEntity selectDistrictEntity=distrctList.get(position);
              MySharedPreferences.getInstance().put("map_select_district",selectDistrictEntity.getDistrictId());
              distrctItemAdapter.setSelectDistrctId(selectDistrictEntity.getDistrictId());
              distrctItemAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Saves and highlights the tapped brand. This relies on brandList being set, which only
     * happens after a successful brand reply.
     */
    AdapterView.OnItemClickListener branceListener=new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            BranceInfoEntity selectBranceInfoEntity=brandList.get(position);
            MySharedPreferences.getInstance().put("map_select_brand", selectBranceInfoEntity.getId());
            brandItemAdapter.setSelectBranceId(selectBranceInfoEntity.getId());
            brandItemAdapter.notifyDataSetChanged();
        }
    };
    
    /**
     * Picking a price cell sets the returned range and moves the slider to match. It saves both
     * the cell index and the bounds, so initPreView can restore the highlight and the slider.
     */
    AdapterView.OnItemClickListener  priceListener=new AdapterView.OnItemClickListener() {


        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            PriceEntity selectPriceEntity=priceList.get(position);
            priceItemAdapter.setSelectPrice(selectPriceEntity);
            priceItemAdapter.notifyDataSetChanged();
            selectMinPrice=selectPriceEntity.minPrice;
            selectMaxPrice=selectPriceEntity.maxPrice;
            // Same price-to-position rule as elsewhere: 6000 to 8000 becomes 30 to 40.
            priceSb.setPos(selectPriceEntity.minPrice/200,selectPriceEntity.maxPrice/200);
            MySharedPreferences.getInstance().put("map_select_price", position+"");

            MySharedPreferences.getInstance().put("map_select_price_scroll_min", selectPriceEntity.minPrice+"");
            MySharedPreferences.getInstance().put("map_select_price_scroll_max", selectPriceEntity.maxPrice+"");
        }
    };

    /**
     * Called by the slider when a drag finishes; onScroll is left empty, so nothing updates during
     * the drag.
     */
    private CustomeTwoSlidingBar.OnSeekFinishListener priceScrollListener=new CustomeTwoSlidingBar.OnSeekFinishListener() {
        @Override
        public void onScroll() {

        }

        @Override
        public void seekPos(CustomeTwoSlidingBar.CircleIndicator minSeekBar, CustomeTwoSlidingBar.CircleIndicator maxSeekBar) {
            // The thumb marks are used directly as prices for the label, the returned range and
            // the saved bounds. The saved grid index is left alone, so a highlighted price cell
            // can stay highlighted after the slider moves.
            priceRangeTv.setText("¥"+minSeekBar.getPoint().getMark()+"- ¥"+maxSeekBar.getPoint().getMark());
            selectMinPrice=minSeekBar.getPoint().getMark();
            selectMaxPrice=maxSeekBar.getPoint().getMark();
            MySharedPreferences.getInstance().put("map_select_price_scroll_min", minSeekBar.getPoint().getMark() + "");
            MySharedPreferences.getInstance().put("map_select_price_scroll_max", maxSeekBar.getPoint().getMark() + "");
        }
    };

    /**
     * Binds all handlers. The listener fields are assigned when the object is created, so they
     * exist before this runs.
     */
    @Override
    protected void addListeners() {
        sureBt.setOnClickListener(sureListener);
        resetBt.setOnClickListener(resetListener);
        distrctListGv.setOnItemClickListener(distrctListener );
        brandListGv.setOnItemClickListener(branceListener);
        priceListGv.setOnItemClickListener(priceListener);
        priceSb.setListener(priceScrollListener);
        filterDistrctLeftLl.setOnClickListener(filterDistrctLeftListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.filter_distrct;
    }

    /**
     * 价格流实体类
     */
    private class PriceEntity{
        /**
         * priceStr is the label and also the key PriceItemAdapter uses to decide which cell is
         * highlighted; the bounds are prices, not slider positions.
         */
        public String priceStr;
        public int minPrice;
        public int maxPrice;
    }
    //----------------------------------adapter-------------------
    private class DistrctItemAdapter extends BaseAdapter {
        /**
         * The same list object the activity changes, so items added after construction are shown.
         */
        private List<DistrictEntity> list;
        private Context mContext;
        private String selectDistrctId;

        /**
         * Does not copy the list; the activity's "不限" insertion made after this constructor runs
         * still shows up.
         */
        public DistrctItemAdapter(Context mContext, List<DistrictEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        public void setSelectDistrctId(String selectDistrctId) {
            this.selectDistrctId = selectDistrctId;
        }

        public String getSelectDistrctId() {
            return selectDistrctId;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled cells, so every branch below must reset both background and text
            // color to avoid a stale highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.distrct_list_item, null);
            }
            Button distrctBt = (Button) convertView.findViewById(R.id.distrct_bt);
            DistrictEntity distrctEntity = list.get(position);
            if (!TextUtils.isEmpty(distrctEntity.getDistrictName())) {
                distrctBt.setText(distrctEntity.getDistrictName());
            }
            // Matches by district id. An id of "" can match only the "不限" entry, and null matches
            // nothing, which is how reset clears the highlight.
            if(selectDistrctId!=null && selectDistrctId.equals(distrctEntity.getDistrictId())){
                distrctBt.setBackgroundResource(R.drawable.dark_gray_shape_select);
                distrctBt.setTextColor(mContext.getResources().getColor(R.color.select_brance_color));
            }else{
                distrctBt.setBackgroundResource(R.drawable.dark_gray_shape);
                distrctBt.setTextColor(mContext.getResources().getColor(R.color.normal_brance_color));
            }
            return convertView;
        }
    }
    //支持品牌流选中状态
    private class BrandItemAdapter extends BaseAdapter {
        /**
         * Same structure as the district adapter, keyed by brand id. The highlight is not changed
         * on click; the activity sets it and calls notifyDataSetChanged.
         */
        private List<BranceInfoEntity> list;
        private Context mContext;
        private String selectBranceId;

        public BrandItemAdapter(Context mContext, List<BranceInfoEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        public String getSelectBranceId() {
            return selectBranceId;
        }

        public void setSelectBranceId(String selectBranceId) {
            this.selectBranceId = selectBranceId;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.brance_list_item, null);
            }
            Button branceBt = (Button) convertView.findViewById(R.id.brance_bt);
            BranceInfoEntity branceInfoEntity = list.get(position);
            if (!TextUtils.isEmpty(branceInfoEntity.getBrandName())) {
                branceBt.setText(branceInfoEntity.getBrandName());
            }
            // A selected id with no matching brand, such as a stale saved id, highlights no cell.
            if(selectBranceId!=null && selectBranceId.equals(branceInfoEntity.getId())){
                branceBt.setBackgroundResource(R.drawable.dark_gray_shape_select);
                branceBt.setTextColor(mContext.getResources().getColor(R.color.select_brance_color));
            }else{
                branceBt.setBackgroundResource(R.drawable.dark_gray_shape);
                branceBt.setTextColor(mContext.getResources().getColor(R.color.normal_brance_color));
            }
            return convertView;
        }
    }
    //支持价格流选中状态
    private class PriceItemAdapter extends BaseAdapter {
        private List<PriceEntity> list;
        private Context mContext;
        /**
         * Kept as an object, but compared by label below, so a PriceEntity rebuilt from a saved
         * index still matches its cell.
         */
        private PriceEntity selectPrice;

        public PriceItemAdapter(Context mContext, List<PriceEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        public PriceEntity getSelectPrice() {
            return selectPrice;
        }

        public void setSelectPrice(PriceEntity selectPrice) {
            this.selectPrice = selectPrice;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.price_list_item, null);
            }
            Button priceBt = (Button) convertView.findViewById(R.id.price_bt);
            PriceEntity priceInfoEntity = list.get(position);
            if (!TextUtils.isEmpty(priceInfoEntity.priceStr)) {
                priceBt.setText(priceInfoEntity.priceStr);
            }
            // Label equality decides the highlight. Labels must stay unique in priceList, or more
            // than one cell would light up.
            if(selectPrice!=null && priceInfoEntity.priceStr.equals(selectPrice.priceStr)){
                priceBt.setBackgroundResource(R.drawable.dark_gray_shape_select);
                priceBt.setTextColor(mContext.getResources().getColor(R.color.select_brance_color));
            }else{
                priceBt.setBackgroundResource(R.drawable.dark_gray_shape);
                priceBt.setTextColor(mContext.getResources().getColor(R.color.normal_brance_color));
            }
            return convertView;
        }
    }

}
