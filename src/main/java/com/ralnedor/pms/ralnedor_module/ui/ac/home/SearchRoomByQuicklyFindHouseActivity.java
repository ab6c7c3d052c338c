/*
 * Search screen that collects a keyword and hands it back to the caller as an activity result,
 * while showing a recent-keyword history and a short list of hot communities. init wires the
 * views, loads the history from shared preferences and, depending on the selected city, either
 * loads hot searches at once or builds brand tabs whose selection loads them. Submitting from the
 * keyboard or tapping a history row both go through search, which stores the key, refreshes the
 * history and then finishes with the key and current brand type. Tapping a hot tag opens the
 * community page instead of returning a result. The brand id, brand type and hot list are fields
 * shared by these callbacks.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.SearchAdapter;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.helper.BrandHelper;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.SPUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function: 快速找房的搜索页面，返回搜索关键字
 */
public class SearchRoomByQuicklyFindHouseActivity extends StutaActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    private SearchAdapter mAdapter;
    /**
     * Number of older keys kept behind the newest one when history is saved, so the stored history
     * holds at most five keys.
     */
    final int MAX_KEY = 4;
    /**
     * Preference key under which the whole history is stored as one comma-joined string, newest
     * first.
     */
    public static final String SERACH_KEY = "search_key";

    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.ll_hotSearch_layout)
    LinearLayout llHotSearchLayout;
    //数据来源
    private List<HotCommunityBean> list;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.brace_tab_tl)
    XTabLayout branceTabTl;
    private String branceId;//当前选中品牌的id
    /**
     * -1 means the brand tabs are not in use, and the tab listener ignores selections while it
     * holds -1; otherwise it is the type of the selected tab and is sent back with the result.
     */
    private int brandType = -1;
    /**
     * Tab entries in tab order; each tab's tag is its index into this list.
     */
    List<BranceInfoEntity> brandList;
    @Override
    public int getContentView() {
        return R.layout.search_room_by_quickly_find_house;
    }

    @Override
    public void init() {
        // Focuses the input and requests the keyboard before anything else is set up.
        showSoftInputFromWindow(this, etSearch);

        watchSearch();

        tvClear.setOnClickListener(mPerfectClickListener);
        tvCancel.setOnClickListener(mPerfectClickListener);
        //初始化品牌tabLayout
        addListeners();

        mAdapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The history section is shown only when at least one stored key exists.
        List<String> historyList = getHistoryList();
        if (EmptyUtils.isEmpty(historyList))
            llHistorySearch.setVisibility(View.GONE);
        else {
            mAdapter.setNewData(historyList);
            llHistorySearch.setVisibility(View.VISIBLE);
        }
        mAdapter.setOnItemClickListener(this);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // list stays null until a hot-search request succeeds, so taps before that do
                // nothing.
                if (EmptyUtils.isNotEmpty(list)) {
                    // Opens the tapped community with its id and minimum room price, then finishes
                    // without setting a result.
                    CommunityInfoActivity.launch(SearchRoomByQuicklyFindHouseActivity.this, list.get(position).getId(),list.get(position).getRoomTypeMinimumPrice());
                    finish();
                }
                return false;
            }
        });

        // 如果当前在深圳，品牌选择tab显示
        String cityName = BrandHelper.getInstance().getSelectCityName();
        // With no city name, or one not containing the checked city, tabs are hidden and hot
        // searches load once with no brand selected; brandType stays -1, so the result carries -1.
        if (TextUtils.isEmpty(cityName) || !cityName.contains("深圳")) {
            branceTabTl.setVisibility(View.GONE);
            sendLoadHotSearchRequest();
        } else {
            branceTabTl.setVisibility(View.VISIBLE);
            initBranceTabData();
            createBranceTabView();
            // Tabs are built before brandType leaves -1, so any selection events fired while tabs
            // are added are ignored; findBrandByBrandType then selects the tab matching the
            // intent's type (default 0, the all entry), and that selection sends the request.
            brandType = getIntent().getIntExtra("brand_type", 0);
            findBrandByBrandType();
        }

    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Clear asks for confirmation first; cancel finishes without setting a result.
            int id = v.getId();
            if (id == R.id.tv_clear) {
                goToClearHistory();
            } else if (id == R.id.tv_cancel) {
                finish();
            }
        }
    };

    private void addListeners() {
        branceTabTl.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag is the index set in createBranceTabView, so it maps straight into
                // brandList.
                int index = (int) tab.getTag();
                if (brandType != -1) {
                    branceId = brandList.get(index).getId();
                    brandType = brandList.get(index).getBrandType();
                    sendLoadHotSearchRequest();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselection reloads just like selection, so selecting the tab that is already
                // current still sends the hot-search request.
                int index = (int) tab.getTag();
                if (brandType != -1) {
                    branceId = brandList.get(index).getId();
                    brandType = brandList.get(index).getBrandType();
                    sendLoadHotSearchRequest();
                }
            }
        });
    }

    /**
     * 设置品牌的tab
     */
    private void findBrandByBrandType() {
        // If no entry has the requested type, no tab is selected and no hot-search request is
        // sent.
        if (brandList == null || brandList.size() <= 0)
            return;
        for (int i = 0; i < brandList.size(); i++) {
            int type = brandList.get(i).getBrandType();
            if (type == brandType) {
                branceTabTl.getTabAt(i).select();
                break;
            }
        }
    }


    private void initBranceTabData() {
        // Three fixed entries: an all entry with empty id and type 0, then two brands with fixed
        // ids and types 1 and 2; list order is tab order.
        branceId = "";
        brandList = new ArrayList<>();
        BranceInfoEntity branceInfoQuanbu = new BranceInfoEntity();
        branceInfoQuanbu.setKey("全部");
        branceInfoQuanbu.setId("");
        branceInfoQuanbu.setBrandType(0);
        brandList.add(branceInfoQuanbu);

        BranceInfoEntity branceInfoZiru = new BranceInfoEntity();
        branceInfoZiru.setKey("湾流");
        branceInfoZiru.setId("683A96D35AC3EV4BC6J87324243DB49004E1");
        brandList.add(branceInfoZiru);
        branceInfoZiru.setBrandType(1);

        BranceInfoEntity branceInfo = new BranceInfoEntity();
        branceInfo.setKey("星窝");
        branceInfo.setBrandType(2);
        branceInfo.setId("74BF10E892776D44D68B73D8A95803D41DB3");
        brandList.add(branceInfo);
    }

    /**
     * 生成tabView
     */
    private void createBranceTabView() {
        for (int i = 0; i < brandList.size(); i++) {
            XTabLayout.Tab tab1 = branceTabTl.newTab()
                    .setText(brandList.get(i).getKey()).setTag(i);
            branceTabTl.addTab(tab1);
        }
    }


    /**
     * 加载热门搜索
     */
    private void sendLoadHotSearchRequest() {
        // Asks for the first page of five items sorted descending by check count, filtered by the
        // cityId passed in the launching intent and the selected brand id (empty for the all
        // entry).
        Map<String, String> mApartment = new HashMap<>();
        mApartment.put("gcid", "021137");
        mApartment.put("pageNo", "1");
        mApartment.put("pageSize", "5");
        mApartment.put("sortFields", "check_count_");
        mApartment.put("sortType", "desc");
        String cityId = getIntent().getStringExtra("cityId");
        mApartment.put("cityId", cityId);
        mApartment.put("brandId", branceId);
        ApiServer.getHotSearch(this, mApartment, new DialogCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (EmptyUtils.isEmpty(body))
                    return;
                Gson gson = new Gson();
                ResultObj<ResutlList<HotCommunityBean>> obj = gson.fromJson(body, new TypeToken<ResultObj<ResutlList<HotCommunityBean>>>() {
                }.getType());
                // The body is parsed as a status plus wrapped list; only status code "200" updates
                // the hot section.
                String code = obj.getStatus().getCode();
                if ("200".equals(code)) {
                    // A successful but empty result hides the hot section.
                    if (obj.getResult() != null && EmptyUtils.isNotEmpty(obj.getResult().getList())) {
                        list = obj.getResult().getList();
                        llHotSearchLayout.setVisibility(View.VISIBLE);
                        // Each tag inflates the tv layout showing the item name; tag positions
                        // match list indexes, which the tag click listener relies on.
                        mFlowLayout.setAdapter(new TagAdapter<HotCommunityBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, HotCommunityBean hotCommunityBean) {
                                TextView tv = (TextView) LayoutInflater.from(SearchRoomByQuicklyFindHouseActivity.this).inflate(R.layout.tv,
                                        mFlowLayout, false);
                                tv.setText(hotCommunityBean.getHiItemName());
                                return tv;
                            }
                        });
                    } else {
                        llHotSearchLayout.setVisibility(View.GONE);
                    }

                } else {
                    // On a non-200 code the section is hidden and the message shown only when a
                    // message is present; otherwise the section is left as it was.
                    if (!TextUtils.isEmpty(obj.getStatus().getMsg())) {
                        llHotSearchLayout.setVisibility(View.GONE);
                        ToastUtil.getInstance().toastCentent(obj.getStatus().getMsg(), mContext);
                    }
                }
            }
        });
    }

    private void watchSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是"搜索"键
                    ((InputMethodManager) etSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            SearchRoomByQuicklyFindHouseActivity.this.getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起键盘
                    String key = etSearch.getText().toString().trim();
                    // An empty input still triggers a search: saveSearchKey skips storing it and
                    // the result carries an empty key.
                    if (EmptyUtils.isEmpty(key))
                        key = "";
                    search(key);//处理搜索事件
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String key) {
        // Saving first means the refreshed history already has the new key on top; goToSearch then
        // finishes the screen.
        saveSearchKey(key);//保存key
        List<String> historyList = getHistoryList();
        if (EmptyUtils.isEmpty(historyList))
            llHistorySearch.setVisibility(View.GONE);
        else {
            mAdapter.setNewData(historyList);
            llHistorySearch.setVisibility(View.VISIBLE);
        }
        goToSearch(key);//查询
    }


    /*-----------------------------缓存中查找key保存-----------------------------------*/
    public void saveSearchKey(String key) {//存放key在shared preferences中
        // Empty keys are never stored; the new key always becomes the first entry.
        if (EmptyUtils.isNotEmpty(key)) {
            String search_key = SPUtils.getString(SERACH_KEY, "");//取出当前所有的key
            StringBuffer buffer = new StringBuffer(key);//把当前最新的key放在第一位
            if (EmptyUtils.isEmpty(search_key)) {
                SPUtils.putString(SERACH_KEY, buffer.toString());
            } else {
                String[] arr = SPUtils.getString(SERACH_KEY, "").split(",");//取出当前所有的key
                // An existing key is moved to the front and the others follow in order, capped at
                // MAX_KEY; e.g. "a,b,c,d,e" with key "c" gives "c,a,b,d,e".
                if (useList(arr, key)) {//判断当前所输入的关键字是否存在于当前文件中
                    int j = 0;
                    for (int i = 0; i < arr.length; i++) {// 如果存在，则key存在，重新存放key
                        if (!arr[i].equals(key)) {
                            if (j >= MAX_KEY)
                                break;
                            buffer.append(",").append(arr[i]);
                            j++;
                        }
                    }
                    SPUtils.putString(SERACH_KEY, buffer.toString());
                } else {
                    // A new key with four or more stored keeps only the first four behind it, e.g.
                    // "a,b,c,d,e" plus "f" gives "f,a,b,c,d"; with fewer, the whole old string is
                    // appended.
                    if (arr.length >= MAX_KEY) {
                        for (int i = 0; i < MAX_KEY; i++)
                            buffer.append(",").append(arr[i]);
                        SPUtils.putString(SERACH_KEY, buffer.toString());
                    } else
                        SPUtils.putString(SERACH_KEY, buffer.append(",").append(search_key).toString());
                }
            }
        }
    }

    /**
     * @function: 判断数组是否包含某元素
     */
    public static boolean useList(String[] arr, String targetValue) {
        // Exact, case-sensitive string match against each stored key.
        return Arrays.asList(arr).contains(targetValue);
    }

    /**
     * Returns an empty list when nothing is stored; otherwise the keys split on commas, newest
     * first.
     */
    private List<String> getHistoryList() {
        List<String> keyArray = new ArrayList<>();
        String search_key = SPUtils.getString(SERACH_KEY, "");
        if (!TextUtils.isEmpty(search_key)) {
            String[] arr = search_key.split(",");
            return Arrays.asList(arr);

        }
        return keyArray;
    }

    private void clearHistory() {
        SPUtils.putString(SERACH_KEY, "");
    }

    /**
     * @function: 输入框获取焦点并弹出键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Always-visible mode makes the keyboard appear when the screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /*------------------------------------清空历史记录----------------------------------------*/
    private void goToClearHistory() {
        // With no history a toast is shown instead of the confirmation dialog.
        if (EmptyUtils.isEmpty(getHistoryList())) {
            ToastUtil.getInstance().toastCentent("您当前还没有历史记录");
            return;
        }
        new HintDialog(this, "您确定清空历史记录吗?").setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                // Only a confirmed dialog clears the stored string, hides the section and empties
                // the adapter.
                if (confirm) {
                    clearHistory();
                    llHistorySearch.setVisibility(View.GONE);
                    mAdapter.setNewData(null);
                    ToastUtil.getInstance().toastCentent("清除成功");
                }
            }
        }).showDialog();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are the history strings from getHistoryList.
        String key = (String) adapter.getData().get(position);
        if (EmptyUtils.isNotEmpty(key)) {
            search(key);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误!");
        }
    }

    private void goToSearch(String key) {
        Intent intent = new Intent();
        intent.putExtra("search_key", key);
        intent.putExtra("brand_type", brandType);
        // The caller must check result code 9001 to read search_key and brand_type; brand_type is
        // -1 when the tabs were hidden.
        SearchRoomByQuicklyFindHouseActivity.this.setResult(9001, intent);
        SearchRoomByQuicklyFindHouseActivity.this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is recorded here and paired with the end recorded in onStop under the same
        // page name.
        MobclickAgent.onPageStart("快速找房搜索页面"); //统计页面
    }

    @Override
    protected void onStop() {
        super.onStop();

        MobclickAgent.onPageEnd("快速找房搜索页面");
    }


}
