/*
 * Search screen for residential communities. On start it focuses the input with the keyboard
 * shown, fills a tag cloud of past keys from shared preferences, and asks the server for hot
 * communities in the city passed in the intent. A key is submitted either by the keyboard's search
 * action or by tapping a past tag. Both paths go through search(), which stores the key, rebuilds
 * the tag cloud and then hands the key on according to searchSource. History lives only in the
 * comma-joined string under SERACH_KEY, newest first, so saveSearchKey, getHistoryList and
 * clearHistory all read and write that one value.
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

import com.cn.melvomex.entity.DataObj;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.adapter.room.HotCommunityItemAdapter;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.HintDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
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
 * 快速找房  搜索小区
 */
public class SearchCommunityActivity extends StutaActivity {


    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Preference key whose value holds the whole history as one comma-separated string, newest key
     * first.
     */
    public final static String SERACH_KEY = "search_key";
    @BindView(R.id.search_history_tl)
    TagFlowLayout searchHistoryTl;
    @BindView(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_hot_search_layout)
    LinearLayout llHotSearchLayout;
    @BindView(R.id.hot_community_list_rv)
    RecyclerView hotCommunityListRv;
    /**
     * Replaced by a new adapter on every successful hot-community response rather than updated in
     * place.
     */
    private HotCommunityItemAdapter mAdapter;
    private List<HotCommunityBean> list;

    private TagAdapter searchHistoryAdapter;
    /**
     * Cap used by saveSearchKey. When a new key is added to nine or more stored keys, only the
     * first nine old keys are kept behind it, so the history holds at most ten entries.
     */
    final int MAX_KEY = 9;

    /**
     * Any value other than 1 or 2 makes goToSearch do nothing but hide the keyboard.
     */
    private int searchSource;//搜索房源 searchSource=1 找房 2 搜索小区

    @Override
    public int getContentView() {
        return R.layout.search_community;
    }

    @Override
    public void init() {

        showSoftInputFromWindow(SearchCommunityActivity.this, etSearch);

        hotCommunityListRv.setLayoutManager(new LinearLayoutManager(this));

        // Defaults to 2, so a caller that passes no source gets the result-returning mode.
        searchSource = getIntent().getIntExtra("search_community_source",2);//搜索房源 searchSource=1 找房 2 搜索小区
        // Optional prefill for the input; the cursor is moved to its end so typing continues after
        // it.
        String key = getIntent().getStringExtra("key");
        if (key != null) {
            etSearch.setText(key);
            etSearch.setSelection(key.length());
        }
        List<String> tags = getHistoryList();

        // The history section is shown only when at least one stored key exists.
        if (EmptyUtils.isEmpty(tags)) {
            llHistorySearch.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llHistorySearch, View.GONE);
        } else {
            llHistorySearch.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llHistorySearch, View.VISIBLE);
        }
        // Each tag is inflated from R.layout.tv with the cloud as parent but not attached, and
        // each item is cast to String.
        searchHistoryAdapter = new TagAdapter(tags) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(SearchCommunityActivity.this)
                        .inflate(R.layout.tv, searchHistoryTl, false);
                tv.setText((String) o);
                return tv;
            }
        };
        searchHistoryTl.setAdapter(searchHistoryAdapter);
        // The tag click handler reads the searchHistoryAdapter field at click time, so it follows
        // later replacements of that adapter made in search().
        addListeners();

        sendLoadHotSearchRequest();
    }


    /**
     * 请求热门小区列表请求
     */
    private void sendLoadHotSearchRequest() {
        // The city id is put into the request unchecked, including when the caller left it out.
        String cityId = getIntent().getStringExtra("cityId");
        Map params = new HashMap();
        params.put("hiCityId", cityId);
        // Asks for the first page with five items per page.
        params.put("pageNo", "1");
        params.put("pageSize", "5");
        params.put("display", "1");
        params.put("sortType", "1");
        params.put("isHot", "1");
        HarbourApiAsyncTask.requestApi(this, UrlPath.QUITY_FIND_HOUSE_URL, params, new DialogCallback<String>(){

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // An empty body returns early, leaving the hot section as the layout declared it.
                if (EmptyUtils.isEmpty(json)) {
                    return;
                }
                Gson gson = new Gson();
                DataObj<ResutlList<HotCommunityBean>> rData = gson.fromJson(json,
                                                                            new TypeToken<DataObj<ResutlList<HotCommunityBean>>>() {
                                                                            }.getType());
                // The hot section is shown only for status 200 with a non-null data object and a
                // non-empty list; a 200 without items hides it.
                if (rData.getStatus() == 200) {
                    //成功
                    if(rData.getData()!= null&&EmptyUtils.isNotEmpty(rData.getData().getList())){
                        list=  rData.getData().getList();
                        llHotSearchLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(llHotSearchLayout, View.VISIBLE);
                        mAdapter=new HotCommunityItemAdapter(SearchCommunityActivity.this,list);
                        hotCommunityListRv.setAdapter(mAdapter);
                    }else{
                        //如果没有热门小区
                        llHotSearchLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llHotSearchLayout, View.GONE);

                    }
                } else {
                    // On any other status the section is hidden only when the server sent a
                    // message, which is then shown as a toast; without a message nothing changes.
                    if (!TextUtils.isEmpty(rData.getMessage())) {
                        llHotSearchLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llHotSearchLayout, View.GONE);
                        ToastUtil.getInstance().toastCentent(rData.getMessage(), mContext);
                    }

                }
            }
        });
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Routes clicks for the clear and cancel views by id; clicks from any other view do
            // nothing.
            int id = v.getId();
            if (id == R.id.tv_clear) {
                goToClearHistory();
            } else if (id == R.id.tv_cancel) {
                finish();
                hideInput();
            }
        }
    };

    private void addListeners() {
        searchHistoryTl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position,
                                      FlowLayout parent) {
                // Reads the tag text by position from the current adapter; an empty entry shows a
                // toast instead of searching.
                String key = (String) searchHistoryAdapter.getItem(position);
                if (EmptyUtils.isNotEmpty(key)) {
                    search(key);
                } else {
                    ToastUtil.getInstance().toastCentent("未知错误!");
                }
                return false;
            }
        });
        tvClear.setOnClickListener(mPerfectClickListener);
        tvCancel.setOnClickListener(mPerfectClickListener);

        watchSearch();
    }


    /**
     * 监听搜索事件
     */
    private void watchSearch() {

        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchCommunityActivity.this.getCurrentFocus().getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchKey = etSearch.getText().toString().trim();
                    // A blank input still reaches search(): saveSearchKey skips it, but goToSearch
                    // still runs with an empty key.
                    searchKey = EmptyUtils.isEmpty(searchKey) ? "" : searchKey;//过滤空字符
                    search(searchKey);

                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 搜索
     *
     * @param searchKey
     */
    private void search(String searchKey) {
        // The key is saved before the history is read back, so a new key appears first in the
        // rebuilt cloud.
        saveSearchKey(searchKey);//保存搜索记录
        List<String> tags = getHistoryList();

        //历史搜索
        if (EmptyUtils.isEmpty(tags)) {
            llHistorySearch.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llHistorySearch, View.GONE);
        } else {
            // A fresh adapter is built because getHistoryList returns a new list on each call.
            searchHistoryAdapter = new TagAdapter(getHistoryList()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tv = (TextView) LayoutInflater.from(SearchCommunityActivity.this)
                            .inflate(R.layout.tv, searchHistoryTl, false);
                    tv.setText((String) o);
                    return tv;
                }
            };
            searchHistoryTl.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.notifyDataChanged();
            llHistorySearch.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llHistorySearch, View.VISIBLE);
        }

        // Runs after the history refresh; in source mode 2 this closes the activity.
        goToSearch(searchKey);
    }


    /**
     * 保存搜索关键字记录
     */
    public void saveSearchKey(String searchKey) {
        // Empty keys are never stored.
        if (EmptyUtils.isNotEmpty(searchKey)) {
            String keys = SPUtils.getString(SERACH_KEY, "");
            StringBuffer sb = new StringBuffer(searchKey);
            // With no stored history the key becomes the whole stored string.
            if (EmptyUtils.isEmpty(keys)) {
                SPUtils.putString(SERACH_KEY, sb.toString());
            } else {
                // The stored string is split to check for a duplicate and to count entries.
                String[] keysArray = SPUtils.getString(SERACH_KEY, "").split(",");
                boolean isUsed = useList(keysArray, searchKey);
                // A key that is already stored keeps its current position; the stored string is
                // not rewritten.
                if (!isUsed) {
                    // Example: stored "a,…,i" (nine keys) plus new "j" gives "j,a,…,i", ten keys.
                    // With ten stored and new "k", the loop copies only the first nine old keys,
                    // so the oldest is dropped and ten remain.
                    if (keysArray.length >= MAX_KEY) {
                        for (int i = 0; i < MAX_KEY; i++) {
                            sb.append(",");
                            sb.append(keysArray[i]);
                        }
                        SPUtils.putString(SERACH_KEY, sb.toString());
                    } else {
                        // With fewer than nine stored keys, the new key is simply put in front of
                        // the whole stored string.
                        SPUtils.putString(SERACH_KEY, sb.append(",").append(keys).toString());
                    }
                }

            }
        }
    }

    public static boolean useList(String[] arr, String targetValue) {
        // Matches by String.equals, so the comparison is exact and case-sensitive.
        return Arrays.asList(arr).contains(targetValue);
    }

    private List<String> getHistoryList() {
        String keys = SPUtils.getString(SERACH_KEY, "");
        if (!TextUtils.isEmpty(keys)) {
            // Arrays.asList returns a fixed-size list backed by the split array; callers here only
            // read it.
            return Arrays.asList(keys.split(","));
        } else {
            // Returns an empty list when nothing is stored.
            return new ArrayList<>();
        }
    }

    private void clearHistory() {
        // The empty string is exactly what getHistoryList treats as no history.
        SPUtils.putString(SERACH_KEY, "");
    }

    /**
     * 主动显示软键盘
     *
     * @param activity
     * @param et
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // After the field takes focus, this window mode asks the system to show the keyboard
        // whenever the window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 清空记录
     */
    private void goToClearHistory() {
        // With no history, only a toast is shown and no confirmation dialog opens.
        if (EmptyUtils.isEmpty(getHistoryList())) {
            ToastUtil.getInstance().toastCentent("您当前还没有历史记录");
            return;
        }
        new HintDialog(SearchCommunityActivity.this, "您确定清空历史记录吗?").setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dialog, boolean confirm) {
                // Only a confirmed dialog clears the history; declining leaves both the stored
                // string and the section untouched.
                if (confirm) {
                    clearHistory();//清空历史记录
                    // Hiding the section is what removes the old tags from view.
                    llHistorySearch.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llHistorySearch, View.GONE);
                    searchHistoryAdapter = new TagAdapter(getHistoryList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {
                            TextView tv = (TextView) LayoutInflater.from(SearchCommunityActivity.this)
                                    .inflate(R.layout.tv, searchHistoryTl, false);
                            tv.setText((String) o);
                            return tv;
                        }
                    };
                    searchHistoryAdapter.notifyDataChanged();
                    ToastUtil.getInstance().toastCentent("清除成功");
                }
            }
        })
                .showDialog();
    }

    /**
     * 直接根据关键字进行搜索
     *
     * @param searchKey
     */
    private void goToSearch(String searchKey) {
        hideInput();
        // Mode 2 returns the key to the caller with result code 9001 and closes. Mode 1 opens
        // FastLookingForRoomActivity2 with the city name, city id and key, and leaves this screen
        // in the back stack.
        if(searchSource ==2){
            Intent data = new Intent();
            data.putExtra("search_community_key",searchKey);
            setResult(9001,data);
            finish();
        }else if(searchSource ==1){
            Intent intent = new Intent(mContext, FastLookingForRoomActivity2.class);
            intent.putExtra("currentCityName",getIntent().getStringExtra("currentCityName"));
            intent.putExtra("cityId",getIntent().getStringExtra("cityId"));
            intent.putExtra("search_community_key",searchKey);
            startActivity(intent);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start recorded here is paired with the page end recorded in onStop, not in
        // onPause.
        MobclickAgent.onPageStart("快速找房搜索页面");

    }

    @Override
    protected void onStop() {
        super.onStop();
        MobclickAgent.onPageEnd("快速找房搜索页面");

    }



}
