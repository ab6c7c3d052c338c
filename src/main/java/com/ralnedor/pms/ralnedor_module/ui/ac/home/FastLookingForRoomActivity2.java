/*
 * Runs a room-finding list screen that pages community results from the server according to the
 * current city, brand, price, sort, address and search keyword. Startup is chained: init requests
 * a location, a successful fix enables the filters and loads the address lists and the brand list,
 * and the brand response starts the first page either as a keyword search or as a filtered
 * pull-refresh. After that, every refresh or page load comes back through task(), which picks one
 * of three request builders from operateMode and the visibility of the no-data header. Filter
 * popups, the search screen, city selection and a draggable floating banner image all write into
 * the shared filter fields and then restart paging from the top.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.CityUtil;
import com.cn.account.util.H5Util;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.PullToRefreshRecycleView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.QuityFindHouseAdapter;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;
import com.ralnedor.pms.ralnedor_module.bean.FastLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.room.PriceSortEntity;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.helper.AddressHelper;
import com.ralnedor.pms.ralnedor_module.helper.PriceHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ScreenUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.pop.AddressFilterPopup;
import com.ralnedor.pms.ralnedor_module.widget.pop.PriceFilterPopup;
import com.ralnedor.pms.ralnedor_module.widget.pop.SelectBrancePopup;
import com.ralnedor.pms.ralnedor_module.widget.pop.SelectPriceSortPopup;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the list's task and page-status listener, so the list widget calls back into task() to
 * load a page and into retry() after an error view; it also handles item clicks and a location
 * callback whose body is empty.
 */
public class FastLookingForRoomActivity2  extends StutaActivity implements PullToRefreshRecycleView.TaskListener,
        BaseQuickAdapter.OnItemClickListener, CnLocationManager.LocationRequestCallback, PullToRefreshRecycleView.PageStatusListener {


    /**
     * Pull-to-refresh list that owns the current and total page numbers; every request reads its
     * page number from here, so pullRefresh() and setCurrentPageNumber(1) are what restart paging.
     */
    @BindView(R.id.commlist_layout_tv)
    PullToRefreshRecycleView mListLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.right_icon)
    RelativeLayout rightIcon;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    RelativeLayout llLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    @BindView(R.id.selectCityRl)
    RelativeLayout selectCityRl;
    @BindView(R.id.sortRl)
    RelativeLayout sortRl;
    @BindView(R.id.sortIv)
    ImageView sortIv;
    @BindView(R.id.branceRl)
    RelativeLayout branceRl;
    @BindView(R.id.branceTv)
    TextView branceTv;
    @BindView(R.id.bar)
    LinearLayout bar;
    @BindView(R.id.llTitleLayout2)
    LinearLayout llTitleLayout2;
    @BindView(R.id.selectCityNameTv)
    TextView selectCityNameTv;
    /**
     * Both popups are created lazily on first open and set back to null by initParams, so the next
     * open builds them again from the cleared selection.
     */
    SelectBrancePopup selectBrancePopup;
    SelectPriceSortPopup selectSortPop;

    /**
     * Stays null until the first location fix with a city arrives; task, filterAllCommunity and
     * searchCommunity all check it and request a location instead of loading when it is missing.
     */
    private BDLocation mBDLocation;
    /**
     * City id sent as hiCityId on every list and address request; it starts from the intent and is
     * replaced when a city is picked.
     */
    private String cityId;
    /**
     * Comma-joined ids of the selected brands, for example "3,7", or empty when no brand filter
     * applies.
     */
    private String brandId;
    /**
     * Brand name passed in by the caller; once the brand list arrives, the first brand whose key
     * contains it is preselected.
     */
    private String brandTypeName;
    private PriceFilterPopup priceFilterPopup;
    /**
     * Each page request asks for 5 items.
     */
    private final int pageSize = 5;

    /**
     * Search keyword from the intent or the search screen; while it is non-empty after the brand
     * list loads, the first load runs as a search.
     */
    private String key = "";
    /**
     * Address filter kind from the address popup: "0" sends localtion as the circle parameter, "1"
     * sends it as location, and any other value sends neither.
     */
    private String type = "";
    /**
     * first, secondName and localtion keep the last address selection so that AddressHelper can
     * seed the next popup with it.
     */
    private String first = "";
    private String secondName = "";
    private String localtion = "";
    private String cityName;
    /**
     * Metro and shanquan lists for the address popup; each gets an empty-id "不限" entry at index 0
     * when it loads.
     */
    private ArrayList<PopAddressItemBen> metroList;
    private ArrayList<PopAddressItemBen> shanquanList;
    private QuityFindHouseAdapter mAdapter;
    private List<BranceInfoEntity> brandList;
    private ArrayList<CityInfo> cityList;
    /**
     * Last total page count reported by the server; searchCommunity pushes it back into the list
     * when it falls back to all results.
     */
    private int totalPageNo = 0;
    /**
     * Price range text such as "1000元-3000元", sent as priceRange; empty means no price filter.
     */
    private String moneyStr = "";
    /**
     * Sort option id "0", "1" or "2" from the sort popup, sent as moneySort; empty until a sort is
     * chosen.
     */
    private String sortId = "";
    /**
     * Header shown above the results when the filtered query found nothing; its visibility also
     * serves as state, since task() pages through filterAllCommunity while it is visible.
     */
    private View notdata_headerView;
    /**
     * 0 means pages are loaded with the filters in task(); 1 means pages are loaded by keyword
     * through searchCommunity.
     */
    private int operateMode;
    private List<PriceSortEntity> sortList;
    /**
     * Brands currently ticked, handed to the brand popup when it is built so that it opens with
     * that selection.
     */
    private List<BranceInfoEntity> selectBranceList;

    @Override
    public int getContentView() {
        return R.layout.activity_fastlookingforroom2;
    }

    /**
     * Fetches the brand list, which is the step that triggers the first page load; a failure puts
     * the list into its error view, from which retry() starts over with a new location.
     */
    private void sendLoadBranceListRequest() {
        HashMap<String,String> map=new HashMap<>();
        map.put("mark","b3a20a28-223f-4cfc-80db-70373111c9c2");
        map.put("gcid","021137");
        ApiServer.loadBranceList(this, map, new DialogCallback<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
                doLoadBranceListResponse(response);
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
                super.onError(response);
                mListLayout.showErrorView();
            }
        });
    }

    /**
     * Fetches the city list on demand and caches it in cityList, then opens the city picker with
     * it; if the body or result is empty, nothing opens.
     */
    public void sendLoadCityListRequest(){
        ApiServer.getCity(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<CityInfo>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<CityInfo>>> obj = response.body();
                if(EmptyUtils.isNotEmpty(obj)){
                    ListObjBean<ArrayList<CityInfo>> result = obj.getResult();
                    if(EmptyUtils.isNotEmpty(result)){
                        cityList = result.getList();
                        // The last argument 0 is passed to CityActivity as it stands.
                        CityActivity.launch(FastLookingForRoomActivity2.this, cityName, cityId, cityList,0);
                    }
                }
            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Stores the brands, preselects one from brandTypeName, then starts the first load. This
     * happens whenever the result object is present, even if its list is empty; when the result is
     * null, no list request is issued.
     */
    private void doLoadBranceListResponse(Response<ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>> response) {
        dismissLoading();
        ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>> obj=response.body();
        if (obj.getResult() != null) {
            ListObjBean<ArrayList<BranceInfoEntity>> result=obj.getResult();
            if (result.getList() != null && result.getList().size() > 0) {
                brandList=result.getList();
                selectBranceList=new ArrayList<>();
            // Only the first matching brand is taken, because of the break, so a name such as "A"
            // that appears in several keys selects just the earliest one.
            if(!TextUtils.isEmpty(brandTypeName)){
                for (BranceInfoEntity b : brandList) {
                    if (b.getKey().contains(brandTypeName)) {
                        brandId=b.getId();
                        selectBranceList.add(b);
                        setSureUi(branceTv);
                        branceTv.setText(b.getKey());
                        break;
                    }
                }
            }}
            // With a keyword, the first load is a search (mode 1) and the no-data header is
            // hidden; otherwise pullRefresh() leads the list to call task() in mode 0.
            if(!TextUtils.isEmpty(key)){
                operateMode=1;
                notdata_headerView.setVisibility(View.GONE);
                searchCommunity();
            }else{
                operateMode=0;
                mListLayout.pullRefresh();
            }
        }
    }

    /**
     * Does nothing until the brand list has loaded. The popup fills the screen below the title
     * area, and closing it returns the brand label to its default look.
     */
    private void openSelectBrancePop() {
        if (brandList == null || brandList.size() < 1) {
            return;
        }
        setClickUi(branceTv);
        int[] screen = ScreenUtil.getScreenInfo(this);
        // Popup height is the screen height minus the bar, the second title layout and the status
        // bar, for example 1920 - 150 - 120 - 60 = 1590 px. The two layouts are measured in
        // gotoLocation, so their heights are only known after a location fix.
        int height = screen[1] - bar.getMeasuredHeight() - llTitleLayout2.getMeasuredHeight()-ScreenUtil.getStatusBarHeight(this);
        if (selectBrancePopup == null) {
            selectBrancePopup = new SelectBrancePopup(this, height, brandList,selectBranceList);
            selectBrancePopup.setSelectBranceCallbackListener(selectBranceCallbackListener);
            selectBrancePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setDefClickUi(branceTv);
                }
            });
        }
        selectBrancePopup.show(llTitleLayout2);
    }

    /**
     * Applies the brand popup result: it rebuilds brandId and the label from the chosen brands,
     * then restarts the filtered list from the top.
     */
    private SelectBrancePopup.SelectBranceCallbackListener selectBranceCallbackListener=new SelectBrancePopup.SelectBranceCallbackListener() {
        @Override
        public void sure(List<BranceInfoEntity> list) {
            brandId = "";
            String brandTypeName0="";
            if (list != null && list.size() > 0) {
                setSureUi(branceTv);
                for(BranceInfoEntity b:list){
                    // Each id and key is followed by a comma, and the trailing comma is cut off
                    // below; ids 3 and 7 give "3,7".
                    brandId=brandId+b.getId()+",";
                    brandTypeName0=brandTypeName0+b.getKey()+",";
                }
                brandId=brandId.substring(0, brandId.length() - 1);
                brandTypeName0=brandTypeName0.substring(0, brandTypeName0.length() - 1);
                // A single brand shows its own name on the label, while two or more fall back to
                // the generic "品牌" label.
                if(list.size()>1){
                    brandTypeName0="品牌";
                }

            } else {
                setDefClickUi(branceTv);
                brandTypeName0="品牌";
            }
            branceTv.setText(brandTypeName0);
            // Any brand change leaves keyword-search mode and hides the fallback header, so that
            // task() sends the new filtered query.
            operateMode = 0;
            showLoading();
            notdata_headerView.setVisibility(View.GONE);
            mListLayout.pullRefresh();
        }

        @Override
        public void reset() {
        }
    };


    /**
     * Opens the three-option sort popup below the title area using the same height formula as the
     * brand popup; the sort icon switches to its selected image while the popup is open.
     */
    private void openSelectSortPop() {
        if (sortList == null || sortList.size() < 1) {
            return;
        }
        sortIv.setImageResource(R.drawable.select_sort_icon);
        int[] screen = ScreenUtil.getScreenInfo(this);
        int height = screen[1] - bar.getMeasuredHeight() - llTitleLayout2.getMeasuredHeight()-ScreenUtil.getStatusBarHeight(this);
        if (selectSortPop == null) {
            selectSortPop = new SelectPriceSortPopup(this, height, sortList);
            selectSortPop.setSelectPriceSortCallbackListener(selectSortCallbackListener);
            selectSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    sortIv.setImageResource(R.drawable.normal_sort_icon);
                }
            });
        }
        selectSortPop.show(llTitleLayout2);
    }

    /**
     * Inflates the no-data header once; init then adds it to the adapter so that it can sit above
     * whatever rows are loaded.
     */
    private void initHeaderView() {
        notdata_headerView = LayoutInflater.from(this).inflate(R.layout.fastlookingforroom_notdata_header,null);
        notdata_headerView.setVisibility(View.GONE);
    }

    /**
     * Stores the chosen sort id and restarts paging in filter mode; the sort icon goes back to
     * normal right away instead of waiting for the dismiss listener.
     */
    private SelectPriceSortPopup.SelectPriceSortCallbackListener selectSortCallbackListener=new SelectPriceSortPopup.SelectPriceSortCallbackListener() {
        @Override
        public void callback(PriceSortEntity sort) {
            showLoading();
            operateMode = 0;
            sortIv.setImageResource(R.drawable.normal_sort_icon);
            sortId = sort.getSortId();
            notdata_headerView.setVisibility(View.GONE);
            mListLayout.pullRefresh();
        }
    };

    /**
     * Reads the city, brand name and optional keyword from the intent, wires listeners and the
     * list, then starts the location request that leads to the first page load. Location and price
     * are not clickable until a fix arrives.
     */
    @Override
    public void init() {
        initHeaderView();
        EventBus.getDefault().register(this);
        iv_action_ccb = (ImageView) findViewById(R.id.commlist_ccb_action_logo);
        iv_ccbaction_close = (ImageView) findViewById(R.id.commlist_iv_ccb_close);
        // cityId and cityName may be null if the caller omitted them; they are used as they are.
        cityId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("currentCityName");
        selectCityNameTv.setText(cityName);
        brandTypeName = getIntent().getStringExtra("brandTypeName");
        // The keyword goes into both the text and the tag: the text is shown and passed on to the
        // search screen, while the tag is what searchCommunity sends.
        if(getIntent().hasExtra("search_community_key")){
            key = getIntent().getStringExtra("search_community_key");
            etSearch.setText(key);
            etSearch.setTag(key);
         }
        llLocation.setOnClickListener(mPerfectClickListener);
        llPrice.setOnClickListener(mPerfectClickListener);
        // These stay disabled until gotoLocation gets a fix, because the address and price filters
        // rely on data loaded after it.
        llLocation.setClickable(false);
        llPrice.setClickable(false);
        backLl.setOnClickListener(mPerfectClickListener);
        etSearch.setOnClickListener(mPerfectClickListener);
        rightIcon.setOnClickListener(mPerfectClickListener);
        mListLayout.setTaskListener(this);
        mListLayout.setPageStatusListener(this);
        mListLayout.addOnItemClickListener(this);
        mAdapter = new QuityFindHouseAdapter();
        //添加头布局
        mAdapter.addHeaderView(notdata_headerView);
        mListLayout.setAdaper(mAdapter);
        mListLayout.closeOverScroll();
        // The loading view stays up until the first list response replaces it or an error or
        // location failure changes it.
        mListLayout.showLoadingView();
        // An empty brand filter is the starting point; doLoadBranceListResponse may set it from
        // brandTypeName.
        brandId = "";
        initPriceSortData();
        // Starts the chain location fix, address lists, brand list, first page.
        gotoLocation();
        addListeners();

        // One-element arrays so that the anonymous touch listener can read the drag limits.
        final int[] height = new int[1];
        final int[] width = new int[1];
        final int navigationBarHeight = UiUtil.getRealScreenHeight(FastLookingForRoomActivity2.this);
        width[0] = UiUtil.getScreenWidth();
        // Vertical drag limit is the real screen height minus 28 dp.
        height[0] = navigationBarHeight - UiUtil.dp2px(28);
        //设置触摸事件
        iv_action_ccb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Drags the floating image, snaps it to the nearer side edge on release, and
                // treats a release within 10 px of where it started as a tap.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        //获取按下时的Y坐标
                        downY = motionEvent.getY();
                        // Only the first press records the image's starting position;
                        // doLoadAdResponse restores it from these values when a banner is shown
                        // again.
                        if (isInit) {
                            isInit = false;
                            //记录图片最初的位置
                            downViewX_init = iv_action_ccb.getX();
                            downViewY_init = iv_action_ccb.getY();
                        }
                        // Position at this press, compared on release to tell a tap from a drag.
                        downViewX = iv_action_ccb.getX();
                        downViewY = iv_action_ccb.getY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        //计算移动差值,ACTION_MOVE时不断计算移动后的X坐标和button按下时的X的差值，并使button跟随移动
                        float moveX = motionEvent.getX()-downX;
                        float moveY = motionEvent.getY()-downY;
                        //获取起始坐标
                        float startX = iv_action_ccb.getX();
                        float startY = iv_action_ccb.getY();
                        // Movement is the finger's offset from where it pressed inside the image,
                        // added to the image's current position, then clamped to the screen.
                        int imgHeight = iv_action_ccb.getHeight();
                        int imgWidth = iv_action_ccb.getWidth();
                        // X is kept between 0 and width - imgWidth; with width 1080, image 120, x
                        // 980 and a move of +50, 1150 > 1080, so x becomes 960.
                        if (startX+imgWidth+moveX > width[0]) {
                            iv_action_ccb.setX(width[0]-imgWidth);
                            iv_ccbaction_close.setX(width[0]-imgWidth);
                        } else if (startX+moveX <= 0) {
                            iv_action_ccb.setX(0);
                            iv_ccbaction_close.setX(0);
                        } else {
                            iv_action_ccb.setX(startX+moveX);
                            iv_ccbaction_close.setX(startX+moveX);
                        }
                        // Y is kept between 0 and height[0] - imgHeight in the same way.
                        if (startY+imgHeight+moveY > height[0]) {
                            iv_action_ccb.setY(height[0]-imgHeight);
                            // The close icon always sits one image height below the image, so it
                            // is moved with the same clamped value plus imgHeight.
                            iv_ccbaction_close.setY(height[0]-imgHeight+imgHeight);
                        } else if (startY+moveY <= 0) {
                            iv_action_ccb.setY(0);
                            iv_ccbaction_close.setY(0+imgHeight);
                        } else {
                            iv_action_ccb.setY(startY+moveY);
                            iv_ccbaction_close.setY(startY+moveY+imgHeight);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        //抬起时获取控件的X坐标给初始坐标
                        float startX2 = iv_action_ccb.getX();
                        float startY2 = iv_action_ccb.getY();
                        // Half the screen width decides the side; with width 1080 an image
                        // released at x 600 goes to the right edge (1080 - width), and one at x
                        // 400 goes to x 0.
                        float baiduWidth = width[0] / 2;
                        if (iv_action_ccb.getX() > baiduWidth) {
                            iv_ccbaction_close.setX(width[0]-iv_action_ccb.getWidth());
                            startTranslateAnimation(iv_action_ccb, iv_action_ccb.getX(), width[0]-iv_action_ccb.getWidth(), iv_action_ccb.getY());
                        } else {
                            iv_ccbaction_close.setX(0);
                            startTranslateAnimation(iv_action_ccb, iv_action_ccb.getX(), 0, iv_action_ccb.getY());
                        }
                        //计算松手时与最初按下去图片所在的位置的差值大小
                        float slideX = downViewX-startX2;
                        float slideY = downViewY-startY2;
                        //判断差值大小，小于某个值的话视为点击事件
                        if(slideX < 10 && slideX > -10 && slideY < 10 && slideY > -10) {
                            // Movement under 10 px in both directions counts as a tap and opens
                            // the banner link; returning false lets the event go on.
                            gotoActivity(actionCcbUrl,actionCcbTitle);
                            return false;
                        }
                        return true;
                }
                // Other actions such as cancel are not handled.
                return false;
            }
        });
        // The image and its close icon stay hidden until a banner loads.
        iv_action_ccb.setVisibility(View.GONE);
        iv_ccbaction_close.setVisibility(View.GONE);
        // Requests the banner that supplies the floating image, its link and its title.
        initActionCcbShowData();
        // Closing hides both views for as long as this screen lives.
        iv_ccbaction_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_action_ccb.setVisibility(View.GONE);
                iv_ccbaction_close.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Floating image and its close icon, looked up by id in init rather than bound like the other
     * views.
     */
    private ImageView iv_action_ccb;
    private ImageView iv_ccbaction_close;
    /**
     * Finger position inside the image at the last press.
     */
    private float downX;
    private float downY;
    /**
     * 动画方法
     * @param iv_img
     */
    private void startTranslateAnimation(final ImageView iv_img, float startX, final float endX, final float startY) {
        // Slides only horizontally by endX - startX over 150 ms; fill-after keeps the drawn image
        // at the end point until the real position is set.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, endX-startX, 0,0);
        //设置动画时间
        translateAnimation.setDuration(150);
        //保持动画结束后的状态
        translateAnimation.setFillAfter(true);
        //并启动动画
        iv_img.startAnimation(translateAnimation);
        //动画结束后把图片固定到终点位置
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //清除动画，避免滑动动画完后X轴的位置不在最左右
                iv_img.clearAnimation();
                // A view animation moves only the drawing, so the real X and Y are set here after
                // the animation is cleared; without this the image would jump back to where it was
                // released.
                iv_img.setX(endX);
                iv_img.setY(startY);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Loads the banner list for the fixed app, banner code and terminal type; errors are left to
     * the callback's default handling, and the image stays hidden.
     */
    private void initActionCcbShowData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId","app-harbour");
        params.put("bannerCode","wlsp-list");
        params.put("termType","APP");
        HarbourApiAsyncTask.loadBannerList(this, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadAdResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }
    /**
     * Link and title of the first banner; empty until a banner loads, and gotoActivity ignores
     * taps while either is empty.
     */
    private String actionCcbUrl="";
    private String actionCcbTitle="";
    /**
     * Shows the floating image only for status 200 with at least one banner, and uses just the
     * first banner's link, title and image.
     */
    private void doLoadAdResponse(Response<DataObj<ContentList<BannerEntity>>> response) {

        if (response.body().getStatus() == 200) {

            ContentList<BannerEntity> data = response.body().getData();
            if (data.getContent() != null && data.getContent().size() > 0) {
                // A zero stored position is treated as never set, so the layout position is kept
                // in that case.
                if(downViewX_init!=0){
                    iv_action_ccb.setX(downViewX_init);
                    iv_ccbaction_close.setX(downViewX_init);
                }
                if(downViewY_init!=0){
                    iv_action_ccb.setY(downViewY_init);
                    iv_ccbaction_close.setY(downViewY_init+iv_action_ccb.getHeight());
                }
                iv_ccbaction_close.setVisibility(View.GONE);
                iv_action_ccb.setVisibility(View.VISIBLE);
                // Only index 0 is used, even when the server returns several banners.
                actionCcbUrl=data.getContent().get(0).getAdvHref();
                actionCcbTitle=data.getContent().get(0).getAdvName();
                GlideUtil.getInstance().loadAnim(data.getContent().get(0).getAdvImg(), iv_action_ccb);
            }
        }


    }

    /**
     * Opens the banner link, doing nothing when the link or the title is empty.
     */
    private void gotoActivity(String advHref, String advTitle) {
        if(!EmptyUtils.isNotEmpty(advHref)||TextUtils.isEmpty(advTitle)){
            return;
        }
        // Links that H5Util recognises go to its landing page; all others open in the plain web
        // view screen.
        if(H5Util.checkIsAactivityLandingH5(advHref)){
            H5Util.openActivityLandingH5(this, advHref, advTitle);
        }else{
            WebViewActivity.launch(this, advHref, advTitle);
        }
    }

    /**
     * downViewX and downViewY hold the image position at the latest press; the _init pair holds
     * the position at the very first press.
     */
    float downViewX = 0;
    float downViewY = 0;
    float downViewX_init = 0;
    float downViewY_init = 0;
    /**
     * True until the first press records the initial position.
     */
    private boolean isInit = true;

    /**
     * Builds the three fixed sort options; their ids 0, 1 and 2 are sent as moneySort.
     */
    private void initPriceSortData() {
        sortList = new ArrayList();
        PriceSortEntity fir = new PriceSortEntity();
        fir.setSortName("默认排序");
        fir.setSortId("0");
        sortList.add(fir);
        PriceSortEntity sec = new PriceSortEntity();
        sec.setSortName("价格从低到高");
        sec.setSortId("1");
        sortList.add(sec);
        PriceSortEntity thi = new PriceSortEntity();
        thi.setSortName("价格从高到低");
        thi.setSortId("2");
        sortList.add(thi);
    }

    /**
     * Hooks up sort, brand and city selection, which are not gated on location the way location
     * and price are.
     */
    private void addListeners() {
        sortRl.setOnClickListener(openSelectSortPopListener);
        branceRl.setOnClickListener(openSelectBrancePopListener);
        selectCityRl.setOnClickListener(selectCityListener);
    }

    private View.OnClickListener openSelectBrancePopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openSelectBrancePop();
        }
    };

    private View.OnClickListener openSelectSortPopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openSelectSortPop();
        }
    };

    /**
     * Called by the list on refresh and load-more. It routes to the request that matches the
     * current state, or sends the fully filtered query for the current page.
     */
    @Override
    public void task() {
        // Without a fix there is no lat/lng to send, so it asks for a location first; a successful
        // fix starts the whole load chain again.
        if (mBDLocation == null) {
            gotoLocation();
            return;
        }
        // Search mode keeps paging through the keyword request.
        if (operateMode == 1) {
            searchCommunity();
            return;
        }
        // After a filtered query came back empty, further pages come from the unfiltered fallback,
        // as long as the header stays visible.
        if (notdata_headerView.getVisibility() == View.VISIBLE) {
            filterAllCommunity();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("hiCityId", cityId);
        params.put("keyword", key);
        params.put("brandId", brandId);
        params.put("display", "1");
        params.put("lat", mBDLocation.getLatitude() + "");
        params.put("lng", mBDLocation.getLongitude() + "");
        // Page number is owned by the list: page 1 after pullRefresh, higher on load-more.
        params.put("pageNo", mListLayout.getCurrentPageNumber() + "");
        params.put("pageSize", pageSize + "");
        params.put("priceRange", moneyStr);
        // type selects the parameter name for the address value; with no address chosen, neither
        // circle nor location is sent.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("0")) {
                params.put("circle", localtion);
            } else if (type.equals("1")) {
                params.put("location", localtion);
            }
        }
        // Empty sortId is sent as-is when no sort has been chosen.
        params.put("moneySort", sortId);

        com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask.requestApi(this, UrlPath.QUITY_FIND_HOUSE_URL, params, new DialogCallback<DataObj<ResutlList<FastLookingForRoomBean>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                dismissLoading();
                DataObj<ResutlList<FastLookingForRoomBean>> obj = response.body();
                // Only status 200 fills the list; any other status shows its message as a toast,
                // and the current view is left unchanged.
                if (obj.getStatus() == 200) {
                    ResutlList<FastLookingForRoomBean> result = obj.getData();
                    List<FastLookingForRoomBean> list = result.getList();
                    if (EmptyUtils.isNotEmpty(list)) {
                        mListLayout.setTotalPageNumber(result.getTotalPage());
                        totalPageNo = result.getTotalPage();
                        mListLayout.setData(list);
                        mListLayout.showContentView();
                    } else {
                        // An empty filtered result shows the no-data header and loads the same
                        // page without filters under it.
                        notdata_headerView.setVisibility(View.VISIBLE);
                        filterAllCommunity();
                    }
                } else {
                    if (!TextUtils.isEmpty(obj.getMessage())) {
                        ToastUtil.getInstance().toastCentent(obj.getMessage());
                    }
                }

            }

            @Override
            public void onError(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                super.onError(response);
                notdata_headerView.setVisibility(View.GONE);
                mListLayout.showErrorView();
                dismissLoading();
            }
        });

    }

    /**
     * Loads the unfiltered fallback: same city, location and sort, with keyword, brand and price
     * cleared.
     */
    private void filterAllCommunity() {
        if (mBDLocation == null) {
            gotoLocation();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("hiCityId", cityId);
        // Keyword, brand and price are sent empty even though the fields still hold them, so the
        // labels keep showing the chosen filters.
        params.put("keyword", "");
        params.put("brandId", "");
        params.put("display", "1");
        params.put("lat", mBDLocation.getLatitude() + "");
        params.put("lng", mBDLocation.getLongitude() + "");
        params.put("pageNo", mListLayout.getCurrentPageNumber() + "");
        params.put("pageSize", pageSize + "");
        params.put("priceRange", "");
        params.put("moneySort", sortId);

        com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask.requestApi(this, UrlPath.QUITY_FIND_HOUSE_URL, params, new DialogCallback<DataObj<ResutlList<FastLookingForRoomBean>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                dismissLoading();
                DataObj<ResutlList<FastLookingForRoomBean>> obj = response.body();
                if (obj.getStatus() == 200) {
                    ResutlList<FastLookingForRoomBean> result = obj.getData();
                    List<FastLookingForRoomBean> list = result.getList();
                    // An empty fallback page adds nothing and does not change the view.
                    if (EmptyUtils.isNotEmpty(list)) {
                        mListLayout.setTotalPageNumber(result.getTotalPage());
                        totalPageNo = result.getTotalPage();
                        mListLayout.setData(list);
                        mListLayout.showContentView();
                    }
                } else {
                    if (!TextUtils.isEmpty(obj.getMessage())) {
                        ToastUtil.getInstance().toastCentent(obj.getMessage());
                    }
                }

            }

            @Override
            public void onError(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                super.onError(response);
                // On error the header stays visible, so a later task() call tries the fallback
                // again.
                notdata_headerView.setVisibility(View.VISIBLE);
                mListLayout.showErrorView();
                dismissLoading();
            }
        });
    }

    /**
     * Keyword search by the tag of the search field, with every other filter sent empty. A result
     * with rows clears all filters; an empty result falls back to all communities.
     */
    private void searchCommunity() {
        if (mBDLocation == null) {
            gotoLocation();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("hiCityId", cityId);
        // The tag, not the shown text, is the keyword; it is emptied when the search falls back to
        // all communities.
        params.put("keyword", "" + etSearch.getTag());
        params.put("brandId", "");
        params.put("display", "1");
        params.put("lat", mBDLocation.getLatitude() + "");
        params.put("lng", mBDLocation.getLongitude() + "");
        params.put("pageNo", mListLayout.getCurrentPageNumber() + "");
        params.put("pageSize", pageSize + "");
        params.put("priceRange", "");
        params.put("moneySort", "");
        com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask.requestApi(this, UrlPath.QUITY_FIND_HOUSE_URL, params, new DialogCallback<DataObj<ResutlList<FastLookingForRoomBean>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                dismissLoading();
                DataObj<ResutlList<FastLookingForRoomBean>> obj = response.body();
                String hint = "" + etSearch.getTag();
                if (obj.getStatus() == 200) {
                    // Any 200 response clears all filter state and labels, so a search result is
                    // never combined with earlier filters.
                    initParams();
                    ResutlList<FastLookingForRoomBean> result = obj.getData();
                    List<FastLookingForRoomBean> list = result.getList();
                    if (EmptyUtils.isNotEmpty(list)) {
                        mListLayout.setTotalPageNumber(result.getTotalPage());
                        totalPageNo = result.getTotalPage();
                        mListLayout.setData(list);
                        mListLayout.showContentView();
                    } else {
                        // With keyword "abc" and no rows: page is set to 1, the header is shown,
                        // the tag becomes "", and the search runs again; that second call has an
                        // empty hint, so an empty result there ends the chain.
                        if (!TextUtils.isEmpty(hint)) {
                            mListLayout.setPullRefresh(true);
                            mListLayout.setCurrentPageNumber(1);
                            mListLayout.setTotalPageNumber(totalPageNo);
                            notdata_headerView.setVisibility(View.VISIBLE);
                            etSearch.setTag("");
                            // operateMode stays 1, so later pages keep going through this method
                            // with the empty tag, which means all communities.
                            searchCommunity();//加载筛选后搜不到数据时，切换为一次全部社区信息
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(obj.getMessage())) {
                        ToastUtil.getInstance().toastCentent(obj.getMessage());
                    }
                }

            }

            @Override
            public void onError(Response<DataObj<ResutlList<FastLookingForRoomBean>>> response) {
                super.onError(response);
                // On error the header is shown, so task() switches to filterAllCommunity if
                // operateMode is later set to 0.
                notdata_headerView.setVisibility(View.VISIBLE);
                mListLayout.showErrorView();
                dismissLoading();
            }
        });
    }

    /**
     * Requests a one-off location. A fix with a city enables the filters and loads the address
     * lists and brands; any other result opens the GPS settings and shows a retryable error.
     */
    private void gotoLocation() {
        BdLocationUtil.getInstance().requestLocation(mContext, true,
                new BdLocationUtil.MyLocationListener() {
                    @Override
                    public void myLocation(BDLocation bdLocation) {
                        LogUtil.i("快速找房定位==>" + bdLocation);
                        // A fix with no city is handled as a failure, so lat/lng are never stored
                        // without a city.
                        if (EmptyUtils.isNotEmpty(bdLocation) && bdLocation.getCity() != null) {
                            // Nothing happens if the bound views are null when the callback
                            // arrives.
                            if (llLocation != null && llPrice != null && mListLayout != null) {
                                llLocation.setClickable(true);
                                llPrice.setClickable(true);
                                mBDLocation = bdLocation;
                                // Measures both layouts so that popup heights can be computed from
                                // getMeasuredHeight later.
                                bar.measure(0, 0);
                                llTitleLayout2.measure(0, 0);
                                // These two load in parallel; only the brand response starts the
                                // list.
                                reqAddressFilterInfo();
                                sendLoadBranceListRequest();
                            }
                        } else {
                            // The list's retry from this error view calls retry(), which requests
                            // a location again.
                            if (mListLayout != null) {
                                BdLocationUtil.getInstance().openGPSSettings(FastLookingForRoomActivity2.this);
                                ToastUtil.getInstance().toastCentent("定位失败");
                                mListLayout.showOtherErrorView("定位失败");
                            }
                        }
                    }
                });
    }

    /**
     * Clears every filter: the shared helper selections, address, price, brand and sort fields,
     * the popups and all three labels. It does not clear key or operateMode.
     */
    private void initParams() {
        AddressHelper.getInstance().resetSelect();
        PriceHelper.getInstance().resetSelect();
        moneyStr = "";
        type = "";
        first = "";
        secondName = "";
        localtion = "";
        brandId = "";
        selectBranceList = new ArrayList<>();
        // Dropping the popups makes each one be rebuilt without its old selection the next time it
        // opens.
        selectBrancePopup = null;
        priceFilterPopup = null;
        selectSortPop = null;
        setDefClickUi(branceTv);
        branceTv.setText("品牌");
        setDefClickUi(tvLocation);
        tvLocation.setText("位置");
        setDefClickUi(tvPrice);
        tvPrice.setText("价格");
        sortId = "";
    }

    /**
     * 获取商圈或者地铁
     */
    public void reqAddressFilterInfo() {
        // Loads metro and shanquan lists for the current city as two separate requests. Each list
        // is replaced only when the response is non-empty, so a failed or empty load keeps the
        // previous city's list.
        ApiServer.getMetroInfo(this, cityId, new DialogCallback<ResultObj<ListBean<PopAddressItemBen>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListBean<PopAddressItemBen>>> response) {
                ResultObj<ListBean<PopAddressItemBen>> obj = response.body();
                if (obj != null) {
                    ListBean<PopAddressItemBen> result = obj.getResult();
                    if (result != null) {
                        ArrayList<PopAddressItemBen> list = (ArrayList<PopAddressItemBen>) result.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            metroList = list;
                            // The added first entry has an empty id, which the popup can offer as
                            // no restriction.
                            PopAddressItemBen bean = new PopAddressItemBen();
                            bean.setName("不限");
                            bean.setEareId("");
                            metroList.add(0, bean);
                        }
                    }
                }

            }
        });
        // Same handling for the shanquan list, with the same empty-id first entry.
        ApiServer.getShangquanInfo(this, cityId, new DialogCallback<ResultObj<ListBean<PopAddressItemBen>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListBean<PopAddressItemBen>>> response) {
                ResultObj<ListBean<PopAddressItemBen>> obj = response.body();
                if (obj != null) {
                    ListBean<PopAddressItemBen> result = obj.getResult();
                    if (result != null) {
                        ArrayList<PopAddressItemBen> list = (ArrayList<PopAddressItemBen>) result.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            shanquanList = list;
                            PopAddressItemBen bean = new PopAddressItemBen();
                            bean.setName("不限");
                            bean.setEareId("");
                            shanquanList.add(0, bean);
                        }
                    }
                }

            }
        });
    }

    /**
     * The list calls this after the user taps retry on an error view; it reruns the full
     * location-to-brand-to-list chain rather than just reloading the page.
     */
    @Override
    public void retry(int pageStatus) {
        if (mListLayout != null) {
            mListLayout.showLoadingView();
        }
        //重新请求定位
        gotoLocation();
    }

    /**
     * Opens the community details for a result row, passing its id and lowest room-type price;
     * rows of any other type are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object objectObj = adapter.getData().get(position);

        if (EmptyUtils.isNotEmpty(objectObj)) {
            if (objectObj instanceof FastLookingForRoomBean) {
                FastLookingForRoomBean bean = (FastLookingForRoomBean) objectObj;
                CommunityInfoActivity.launch(FastLookingForRoomActivity2.this, bean.getId(), bean.getRoomTypeMinimumPrice());
            }
        }
    }

    /**
     * Marks a filter label as open: highlight colour with an up arrow on the right.
     */
    private void setClickUi(TextView textView) {
        textView.setTextColor(UiUtil.getColor(R.color.select_filter_color));
        Resources res = this.getResources();
        Drawable drawable = res.getDrawable(R.mipmap.yellow_arrow_up_icon);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its natural
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Marks a filter label as having a value: highlight colour with the down arrow.
     */
    public void setSureUi(TextView textView) {
        textView.setTextColor(UiUtil.getColor(R.color.select_filter_color));
        Resources res = this.getResources();
        Drawable drawable = res.getDrawable(R.drawable.down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Returns a filter label to its default colour with the down arrow.
     */
    public void setDefClickUi(TextView textView) {
        textView.setTextColor(UiUtil.getColor(R.color.color_464646));
        Resources res = this.getResources();
        Drawable drawable = res.getDrawable(R.drawable.down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Handles the title-bar and filter-bar clicks; PerfectClickListener delivers them through
     * onNoDoubleClick.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        @SuppressLint("Range")
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.back_ll) {
                finish();
            } else if (id == R.id.et_search) {
                Intent intent0 = new Intent(mContext, SearchCommunityActivity.class);
                intent0.putExtra("cityId", cityId);
                intent0.putExtra("currentCityName", cityName);
                intent0.putExtra("key", etSearch.getText().toString());
                intent0.putExtra("search_community_source", 2);
                // The search screen answers through onActivityResult with request 9000 and result
                // 9001.
                startActivityForResult(intent0, 9000);
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_SEARCH");
            } else if (id == R.id.right_icon) {
                Intent intent = new Intent(mContext, MapLookingForRoomActivity.class);
                intent.putExtra("currentCityName", cityName);
                intent.putExtra("cityId", cityId);
                startActivity(intent);
            } else if (id == R.id.ll_location) {
                // The address popup opens only once the metro list has loaded; the location event
                // is logged either way.
                if (EmptyUtils.isNotEmpty(metroList)) {
                    int[] screen = ScreenUtil.getScreenInfo(FastLookingForRoomActivity2.this);
                    int height = screen[1] - bar.getMeasuredHeight() - llTitleLayout2.getMeasuredHeight()-ScreenUtil.getStatusBarHeight(FastLookingForRoomActivity2.this);
                    setClickUi(tvLocation);
                    // Seeds the shared address helper with the current selection before the popup
                    // reads it.
                    AddressHelper.getInstance().create(first, localtion, secondName);
                    // A new address popup is built on every open, unlike the price popup, which is
                    // reused.
                    AddressFilterPopup popup=new AddressFilterPopup(FastLookingForRoomActivity2.this, height, shanquanList, metroList, type);
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setDefClickUi(tvLocation);
                        }
                    });
                    popup.setAddressSelectedListener(new AddressFilterPopup.AddressSelectedListener() {
                        @Override
                        public void onAddressSelectedListener(String type0, String first0, String localtion0, String secondName0) {
                            setSureUi(tvLocation);
                            operateMode = 0;
                            showLoading();
                            // Label choice: an empty second level shows the default label, a "不限"
                            // second level shows the first level, and otherwise the second level
                            // is shown.
                            if (EmptyUtils.isEmpty(secondName0)) {
                                tvLocation.setText("位置");
                            } else {
                                if (("不限").equals(secondName0)) {
                                    tvLocation.setText(first0);
                                } else {
                                    tvLocation.setText(secondName0);
                                }
                            }
                            // The chosen values are saved before the refresh so that task() reads
                            // them for the new page 1.
                            type = type0;
                            first = first0;
                            localtion = localtion0;
                            secondName = secondName0;
                            notdata_headerView.setVisibility(View.GONE);
                            mListLayout.pullRefresh();
                        }
                    });
                    popup.show(v);
                }
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_LOCATION");
            } else if (id == R.id.ll_price) {
                setClickUi(tvPrice);
                // Built once and reused until initParams clears it, so it keeps its own last
                // selection between opens.
                if (priceFilterPopup == null) {
                    int[] screen = ScreenUtil.getScreenInfo(FastLookingForRoomActivity2.this);
                    int height = screen[1] - bar.getMeasuredHeight() - llTitleLayout2.getMeasuredHeight()-ScreenUtil.getStatusBarHeight(FastLookingForRoomActivity2.this);
                    priceFilterPopup = new PriceFilterPopup(FastLookingForRoomActivity2.this, height);
                    priceFilterPopup.setSelectedListener(new PriceFilterPopup.SelectedListener() {
                        @Override
                        public void onSelectedListener(int first, int end) {
                            operateMode = 0;
                            // Whole numbers 1000 and 3000 become "1000元-3000元"; that text is both
                            // shown and sent as priceRange.
                            moneyStr = first + "元-" + end + "元";
                            showLoading();
                            tvPrice.setText(moneyStr);
                            setSureUi(tvPrice);
                            notdata_headerView.setVisibility(View.GONE);
                            mListLayout.pullRefresh();
                        }
                    });
                    priceFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setDefClickUi(tvPrice);
                        }
                    });
                }

                priceFilterPopup.show(v);
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_PRICE");
            }

        }

    };

    /**
     * Handles the search screen result: it stores the new keyword and starts a page-1 search in
     * mode 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a plain back press, leaves the current list and keyword
        // unchanged.
        if (requestCode == 9000 && resultCode == 9001) {
            showLoading();
            // The new keyword is set as both text and tag, because searchCommunity reads the tag.
            key = data.getStringExtra("search_community_key");
            etSearch.setText(key);
            etSearch.setTag(key);
            operateMode = 1;
            notdata_headerView.setVisibility(View.GONE);
            mListLayout.setPullRefresh(true);
            // Page is reset to 1 by hand because searchCommunity is called directly instead of
            // through pullRefresh.
            mListLayout.setCurrentPageNumber(1);
            searchCommunity();
        }
    }


    /**
     * 选择切换城市
     */
    private View.OnClickListener selectCityListener = new View.OnClickListener() {
        // Uses the cached city list when present; otherwise it fetches the list, and the fetch
        // opens the picker.
        @Override
        public void onClick(View v) {
            if(cityList!=null){
                CityActivity.launch(FastLookingForRoomActivity2.this, cityName, cityId, cityList,0);
            }else{
                sendLoadCityListRequest();
            }
        }
    };
    /**
     * 通知选城市
     * @param cityInfo
     */
    @Subscriber(tag = "address_select_tag")
    public void freshSelectCity(CityInfo cityInfo) {
        // Receives the city picked on the address_select_tag EventBus channel, saves it as the
        // current city, and reloads the screen for it.
        cityName = cityInfo.getCityName();
        cityId = cityInfo.getCityId();
        // The choice is saved through CityUtil, not just kept in this activity.
        CityUtil.saveCurrentCityId(mContext, cityId);
        CityUtil.saveCurrentCityName(mContext, cityName);
        selectCityNameTv.setText(cityName);

        notdata_headerView.setVisibility(View.GONE);
        // A city change drops the keyword, so the new city loads as a filtered list, not a search.
        key="";
        etSearch.setText(key);
        etSearch.setTag(key);
        // Resets filters and reloads address lists for the new city; the brand list is not
        // reloaded.
        initParams();
        reqAddressFilterInfo();
        operateMode = 0;
        mListLayout.pullRefresh();
    }

    /**
     * Location callback from CnLocationManager left empty; locations arrive through gotoLocation
     * instead.
     */
    @Override
    public void onFinished(CnLocation location) {

    }

    /**
     * Unregisters from EventBus, which init registered, so city events stop reaching this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // PriceHelper is a shared instance, so its selection is cleared when the screen is
        // destroyed.
        PriceHelper.getInstance().resetSelect();
    }
}
