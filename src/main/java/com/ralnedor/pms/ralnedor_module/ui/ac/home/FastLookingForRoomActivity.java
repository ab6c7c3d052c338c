/*
 * Shows a paged list of houses near the device, narrowed by search text, a location filter (metro
 * or business district) and a price filter. Startup first gets a Baidu location. Only then are the
 * filter bars made clickable, a pull refresh fired and the location filter options fetched. Every
 * refresh or page load goes through task(), which sends the location, the page number and the
 * current filter fields to ApiServer.quityFindHouse. The first non-empty page received is kept as
 * a default list. When a query returns nothing, the filters are cleared, a tip is shown and that
 * default list is displayed instead.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.QuityFindHouseAdapter;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.FastLookingForRoomBean;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.PopAddressItemBen;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.helper.AddressHelper;
import com.ralnedor.pms.ralnedor_module.helper.PriceHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.BdLocationUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.pop.AddressFilterPopup;
import com.ralnedor.pms.ralnedor_module.widget.pop.PriceFilterPopup;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FastLookingForRoomActivity extends StutaActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener, CnLocationManager.LocationRequestCallback {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    RelativeLayout llLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    RelativeLayout llPrice;
    @BindView(R.id.bar)
    LinearLayout bar;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.right_icon)
    RelativeLayout rightIcon;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    @BindView(R.id.mListLayout)
    ListLayout mListLayout;
    private QuityFindHouseAdapter mAdapter;
    private String cityId;
    /**
     * Rows requested per page. It is sent to the server as a string, like the page number.
     */
    private final int pageSize = 5;
    /**
     * Set only by a successful location callback. While it is null, task() restarts location
     * instead of querying.
     */
    private BDLocation mBDLocation;
    /**
     * Search text returned by the search screen. setDefData() clears it.
     */
    private String key = "";
    /**
     * Price filter in the form "<min>元-<max>元", e.g. 1000 and 3000 give "1000元-3000元". An empty
     * string sends no price range.
     */
    private String moneyStr = "";
    /**
     * Location filter selection from AddressFilterPopup. type and localtion go into the query,
     * while first and secondName only feed the label and AddressHelper.
     */
    private String type = "";
    private String first = "";
    private String secondName = "";
    private String localtion = "";
    /**
     * Option lists for the location popup. A response with an empty list leaves the previous value
     * in place.
     */
    private ArrayList<PopAddressItemBen> metroList;
    private ArrayList<PopAddressItemBen> shanquanList;
    /**
     * First non-empty page ever received, used as the fallback list by setDefData(). It is written
     * only while empty, so later pages never replace it.
     */
    private List<FastLookingForRoomBean> defList = new ArrayList<>();
    /**
     * Total page count that arrived together with defList, restored with it.
     */
    private int totalPageNo = 0;


    public static void launch(Context context, String cityId, String currentCityName) {
        Intent intent = new Intent(context, FastLookingForRoomActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("currentCityName", currentCityName);
        intent.putExtra("cityId", cityId);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fastlookingforroom;
    }


    @Override
    protected void retry(int i) {
        // Retrying restarts from location, because a successful location triggers the list refresh
        // itself.
        gotoLocation();

    }

    @Override
    public void init() {

        cityId = getIntent().getStringExtra("cityId");
        llLocation.setOnClickListener(mPerfectClickListener);
        llPrice.setOnClickListener(mPerfectClickListener);
        // Both filter bars stay disabled until gotoLocation() receives a usable location.
        llLocation.setClickable(false);
        llPrice.setClickable(false);
        back.setOnClickListener(mPerfectClickListener);
        etSearch.setOnClickListener(mPerfectClickListener);
        rightIcon.setOnClickListener(mPerfectClickListener);
        mListLayout.setTaskListener(this);
        mListLayout.addOnItemClickListener(this);
        mAdapter = new QuityFindHouseAdapter();
        mListLayout.setAdaper(mAdapter);
        mListLayout.showLoadingView();
        gotoLocation();
    }

    @Override
    public void task() {
        // ListLayout calls this for both pull refresh and load more, and getRefreshStatus() tells
        // which one it is.
        if (mBDLocation == null) {
            gotoLocation();
        } else {
            String searchCity = key;
            if (mListLayout.getRefreshStatus()) {
                searchCity = key;
            } else {// 加载更多
                // A visible tip means the default list is on screen, so further pages are fetched
                // without search text to continue that list.
                if (tvTip.getVisibility() == View.VISIBLE) {
                    searchCity = "";
                } else {
                    searchCity = key;
                }
            }
            // The empty argument before the callback is passed unchanged on every call.
            ApiServer.quityFindHouse(this, cityId, mBDLocation.getLatitude() + "", mBDLocation.getLongitude() + "", mListLayout.getCurrentPageNumber() + "", pageSize + "", searchCity, moneyStr, type, localtion, "", new DialogCallback<ResultObj<ResutlList<FastLookingForRoomBean>>>() {
                @Override
                public void onSuccess(Response<ResultObj<ResutlList<FastLookingForRoomBean>>> response) {
                    dismissLoading();
                    ResutlList<FastLookingForRoomBean> result = response.body().getResult();
                    // The total page count is taken from every successful response, including
                    // empty ones.
                    mListLayout.setTotalPageNumber(result.getTotalPage());
                    List<FastLookingForRoomBean> list = result.getList();
                    if (EmptyUtils.isNotEmpty(list)) {
                        // The tip is hidden only on refresh, so a load more keeps the current tip
                        // state.
                        if (mListLayout.getRefreshStatus()) {
                            tvTip.setVisibility(View.GONE);
                        }

                        // Caches the first non-empty page together with its page total for later
                        // fallback.
                        if (EmptyUtils.isEmpty(defList)) {
                            defList.addAll(list);
                            totalPageNo = result.getTotalPage();
                        }
                        mListLayout.setData(list);
                        mListLayout.showContentView();
                    } else {
                        tvTip.setVisibility(View.VISIBLE);
                        setDefData();
                    }
                }

                @Override
                public void onError(Response<ResultObj<ResutlList<FastLookingForRoomBean>>> response) {
                    super.onError(response);
                    // On failure the tip is hidden so that only the error view shows.
                    tvTip.setVisibility(View.GONE);
                    mListLayout.showErrorView();
                    dismissLoading();
                }
            });
        }
    }


    private void gotoLocation() {
        //BAIDU地图定位当前城市
        BdLocationUtil.getInstance().requestLocation(mContext, true, new BdLocationUtil.MyLocationListener() {
            @Override
            public void myLocation(BDLocation location) {
                LogUtil.i("快速找房定位==>" + location);
                // A location without a city counts as a failure.
                if (EmptyUtils.isNotEmpty(location) && location.getCity() != null) {
                    // The callback may arrive when the bound views are null, in which case it does
                    // nothing.
                    if (llLocation == null || llPrice == null || mListLayout == null) {
                        return;
                    }
                    llLocation.setClickable(true);
                    llPrice.setClickable(true);
                    mBDLocation = location;
                    // mBDLocation is set first, so the task() run by this refresh queries instead
                    // of locating again.
                    mListLayout.pullRefresh();
                    // The filter options depend only on cityId from the intent, but they are
                    // fetched only after a usable location.
                    reqAddressFilterInfo();
                } else {
                    // The failure path shows a toast and an error view that the user can retry
                    // from.
                    if (mListLayout != null) {
                        ToastUtil.getInstance().toastCentent("定位失败");
                        mListLayout.showOtherErrorView("定位失败");
                    }
                }
            }
        });
    }

    /**
     * Resets both helper singletons, every filter field and the labels. It then shows defList as
     * page 1 with totalPageNo, so load more continues from page 2 of the default list.
     */
    private void setDefData() {
        AddressHelper.getInstance().resetSelect();
        PriceHelper.getInstance().resetSelect();
        key = "";
        moneyStr = "";
        type = "";
        first = "";
        secondName = "";
        localtion = "";
        tvLocation.setText("位置");
        etSearch.setText(key);
        mListLayout.setPullRefresh(true);
        mListLayout.setCurrentPageNumber(1);
        mListLayout.setTotalPageNumber(totalPageNo);
        // Passes a copy, so the list given to ListLayout is not defList itself.
        ArrayList listBean = new ArrayList();
        listBean.addAll(defList);
        mListLayout.setData(listBean);
        mListLayout.showContentView();
    }

    /**
     * 获取地点过滤列表信息（地铁、商圈）
     */
    public void reqAddressFilterInfo() {
        // The two requests run independently and may finish in either order. The location popup
        // opens only once metroList is set.
        ApiServer.getMetroInfo(this, cityId, new DialogCallback<ResultObj<ListBean<PopAddressItemBen>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListBean<PopAddressItemBen>>> response) {
                ResultObj<ListBean<PopAddressItemBen>> obj = response.body();
                if (obj != null) {
                    ListBean<PopAddressItemBen> result = obj.getResult();
                    if (result != null) {
                        // The cast requires getList() to return an ArrayList.
                        ArrayList<PopAddressItemBen> list = (ArrayList<PopAddressItemBen>) result.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            metroList = list;
                        }
                    }
                }
            }
        });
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
                        }
                    }
                }
            }
        });
    }

    /**
     * Highlights the bar label with an up arrow and returns the screen position of the divider
     * line. Callers size the popup as screen height minus that y, e.g. 1920 − 300 = 1620 pixels,
     * so it fills the space below the bar.
     */
    private int[] setClickUi(TextView view) {
        view.setTextColor(UiUtil.getColor(R.color.text_selected));
        Drawable drawable = getResources().getDrawable(R.mipmap.triangle_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        int[] location = new int[2];
        line.getLocationOnScreen(location);
        return location;
    }

    /**
     * Restores the normal label colour and down arrow. Each popup's dismiss listener calls this.
     */
    public void setDefClickUi(TextView view) {
        view.setTextColor(UiUtil.getColor(R.color.text));
        Drawable drawable = getResources().getDrawable(R.mipmap.triangle);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 9000 and result code 9001 carries a new search_key,
        // which triggers a refresh with it.
        if (requestCode == 9000 && resultCode == 9001) {
            showLoading();
            key = data.getStringExtra("search_key");
            etSearch.setText(key);
            mListLayout.pullRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only FastLookingForRoomBean rows open the detail screen. Any other item type is ignored.
        Object itemBean = adapter.getData().get(position);
        if (EmptyUtils.isNotEmpty(itemBean)) {
            if (itemBean instanceof FastLookingForRoomBean) {
                FastLookingForRoomBean houseInfoBeansBean = (FastLookingForRoomBean) itemBean;
                // Passes the house id and its minimum room price to the detail screen.
                CommunityInfoActivity.launch(this, houseInfoBeansBean.getId(), houseInfoBeansBean.getRoomTypeMinimumPrice());
            }
        }

    }

    @Override
    public void onFinished(CnLocation mCnLocation) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PriceHelper is a shared singleton, so clearing it here stops this screen's price
        // selection from carrying into the next visit.
        PriceHelper.getInstance().resetSelect();
    }

    /**
     * Dispatches by view id. The search and map screens take cityId, and for the map also
     * currentCityName, from the launching intent rather than from fields.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        @SuppressLint("Range")
        protected void onNoDoubleClick(View view) {
            int i1 = view.getId();
            if (i1 == R.id.back) {
                finish();

            } else if (i1 == R.id.et_search) {
                SearchActivity.launch(FastLookingForRoomActivity.this, getIntent().getStringExtra("cityId"));
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_SEARCH");

            } else if (i1 == R.id.right_icon) {
                startActivity(new Intent(FastLookingForRoomActivity.this, MapLookingForRoomActivity.class)
                        .putExtra("cityId", getIntent().getStringExtra("cityId")).putExtra("currentCityName", getIntent().getStringExtra("currentCityName")));

            } else if (i1 == R.id.ll_location) {
                int[] location = setClickUi(tvLocation);
                // The popup is built only after metroList has loaded. Before that, a tap just
                // highlights the label and logs the event.
                if (EmptyUtils.isNotEmpty(metroList)) {
                    // Hands the current selection to AddressHelper before the popup is built.
                    AddressHelper.getInstance().create(first, localtion, secondName);
                    AddressFilterPopup popup = new AddressFilterPopup(FastLookingForRoomActivity.this, UiUtil.getScreenHeight() - location[1], shanquanList, metroList, type);
                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setDefClickUi(tvLocation);
                        }
                    });
                    popup.setAddressSelectedListener(new AddressFilterPopup.AddressSelectedListener() {
                        @Override
                        public void onAddressSelectedListener(String type, String first, String localtion, String secondName) {
                            showLoading();
                            if (EmptyUtils.isEmpty(secondName)) {
                                tvLocation.setText("位置");
                            } else {
                                if ("不限".equals(secondName)) {
                                    tvLocation.setText(first);
                                } else {
                                    tvLocation.setText(secondName);
                                }

                            }
                            // The listener's parameters shadow the fields, so the outer instance
                            // is named explicitly.
                            FastLookingForRoomActivity.this.type = type;
                            FastLookingForRoomActivity.this.first = first;
                            FastLookingForRoomActivity.this.localtion = localtion;
                            FastLookingForRoomActivity.this.secondName = secondName;
                            mListLayout.pullRefresh();
                        }
                    });
                    popup.show(view);
                }
                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_LOCATION");

            } else if (i1 == R.id.ll_price) {
                int[] location = setClickUi(tvPrice);
                PriceFilterPopup priceFilterPopup = new PriceFilterPopup(FastLookingForRoomActivity.this,
                        UiUtil.getScreenHeight() - location[1]);
                priceFilterPopup.setSelectedListener(new PriceFilterPopup.SelectedListener() {
                    @Override
                    public void onSelectedListener(int first, int end) {
                        showLoading();
                        // Only the price string changes here. The other filters keep their values
                        // for this refresh.
                        moneyStr = first + "元-" + end + "元";
                        mListLayout.pullRefresh();
                    }
                });
                priceFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setDefClickUi(tvPrice);
                    }
                });
                priceFilterPopup.show(view);

                UmEventUtil.onEvent("APP_HOMEPAGE_QUICK_ROOM_PRICE");
            }

        }
    };

}
