/*
 * Lets the user pick a search keyword, either typed, from a locally stored history, or from hot
 * communities fetched from the server, and returns it to the caller. It is started for a result
 * with a city id, and init wires the input field, the history list and the hot-search tags. Every
 * keyword search goes through search, which stores the key in the shared-preference history
 * string, redraws the history list, then sets result code 9001 carrying the key and finishes.
 * Tapping a hot tag instead opens that community's detail page and closes this screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.SearchAdapter;
import com.ralnedor.pms.ralnedor_module.base.StutaActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends StutaActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    /**
     * Preference key for the comma-joined history string, newest entry first; also the extra name
     * for the keyword in the result intent.
     */
    public static final String SERACH_KEY = "search_key";
    @BindView(R.id.ll_hot_search_layout)
    LinearLayout llHotSearchLayout;
    @BindView(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private SearchAdapter mAdapter;
    /**
     * Number of older entries kept after the newest one, so the stored history holds at most five
     * keys.
     */
    final int MAX_KEY = 4;
    /**
     * Hot communities from the last successful hot-search response, in the same order as the tag
     * adapter, so a tag's position indexes this list; null until that response arrives.
     */
    private List<HotCommunityBean> list;

    /**
     * Starts the screen with request code 9000; the caller receives result code 9001 from
     * goToSearch, and the city id scopes the hot-search request in init.
     */
    public static void launch(Activity activity, String cityId) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("cityId", cityId);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        showSoftInputFromWindow(this, etSearch);
        watchSearch();
        tvClear.setOnClickListener(mPerfectClickListener);
        tvCancel.setOnClickListener(mPerfectClickListener);

        mAdapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Shows stored history right away, hiding the history section when nothing is stored.
        List<String> historyList = getHistoryList();
        if (EmptyUtils.isEmpty(historyList)) {
            llHistorySearch.setVisibility(View.GONE);
        } else {
            mAdapter.setNewData(historyList);
            llHistorySearch.setVisibility(View.VISIBLE);
        }
        mAdapter.setOnItemClickListener(this);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //跳转到社区详情
                if (EmptyUtils.isNotEmpty(list)) {
                    // Tag positions match list because the TagAdapter is built from this same list
                    // in onSuccess.
                    CommunityInfoActivity.launch(SearchActivity.this, list.get(position).getId(), list.get(position).getRoomTypeMinimumPrice());
                    finish();
                }
                return false;
            }
        });


        // Requests hot searches for the city passed to launch; the hot section stays in its
        // layout-defined state unless the reply parses with status code "200" and a non-empty
        // list.
        ApiServer.getHotSearch(this, getIntent().getStringExtra("cityId"), new DialogCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();

                if (EmptyUtils.isEmpty(data)) return;
                Type type = new TypeToken<ResultObj<ResutlList<HotCommunityBean>>>() {
                }.getType();
                Gson gson = new Gson();
                // Body is parsed with Gson into a status-and-result wrapper whose result holds the
                // community list.
                final ResultObj<ResutlList<HotCommunityBean>> resultObj = gson.fromJson(data, type);
                if ("200".equals(resultObj.getStatus().getCode())) {
                    if (resultObj.getResult() != null && EmptyUtils.isNotEmpty(resultObj.getResult().getList())) {
                        list = resultObj.getResult().getList();
                        llHotSearchLayout.setVisibility(View.VISIBLE);
                        mFlowLayout.setAdapter(new TagAdapter<HotCommunityBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, HotCommunityBean bean) {
                                TextView mTextView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv,
                                        mFlowLayout, false);
                                mTextView.setText(bean.getHiItemName());
                                return mTextView;
                            }
                        });
                    }
                }
            }
        });
    }

    private void watchSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning true consumes it,
                // and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty or whitespace-only entry is still passed on as "", which
                    // saveSearchKey skips storing but goToSearch still returns to the caller.
                    String key = etSearch.getText().toString().trim();
                    if (EmptyUtils.isEmpty(key)) {
                        key = "";
                    }

                    search(key);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Order matters: the key is stored before the history is reread, and goToSearch finishes the
     * activity last.
     */
    private void search(String key) {
        //1.保存搜索记录
        //2.替换数据源搜索或刷新数据
        saveSearchKey(key);
        List<String> historyList = getHistoryList();
        if (EmptyUtils.isEmpty(historyList)) {
            llHistorySearch.setVisibility(View.GONE);
        } else {
            mAdapter.setNewData(historyList);
            llHistorySearch.setVisibility(View.VISIBLE);

        }
        goToSearch(key);
    }

    /**
     * Keeps the history most-recent-first with no repeats, rebuilding the whole comma-joined
     * string on each save.
     */
    public void saveSearchKey(String key) {
        if (EmptyUtils.isEmpty(key)) return;
        String oldSearchKey = SPUtils.getString(SERACH_KEY, "");
        StringBuffer newSearchKey = new StringBuffer(key);
        if (EmptyUtils.isEmpty(oldSearchKey)) {
            SPUtils.putString(SERACH_KEY, newSearchKey.toString());
        } else {
            // The stored string is split on commas, so arr holds the previous keys newest first.
            String[] arr = SPUtils.getString(SERACH_KEY, "").split(",");
            //1、剔除arr中存在的要添加的记录
            if (useList(arr, key)) {
                //要添加的重复了，直接取出放到头部，剔除最后一块
                int index = 0;
                // Repeated key: it goes to the front and is skipped where it was; example
                // "b,a,c,d,e" with key "c" gives "c,b,a,d,e".
                for (int i = 0; i < arr.length; i++) {
                    if (arr[i].equals(key)) continue;
                    // Stops once MAX_KEY other entries are appended, capping the result at five
                    // keys.
                    if (index > MAX_KEY - 1) break;
                    newSearchKey.append(",").append(arr[i]);
                    index++;
                }
                SPUtils.putString(SERACH_KEY, newSearchKey.toString());
            } else {
                //要添加的不重复
                if (arr.length >= MAX_KEY) {
                    // New key with four or more stored: only the first four are kept; example
                    // "a,b,c,d,e" with key "f" gives "f,a,b,c,d".
                    for (int i = 0; i < MAX_KEY; i++) {
                        newSearchKey.append(",").append(arr[i]);
                    }
                    SPUtils.putString(SERACH_KEY, newSearchKey.toString());
                } else {
                    // Fewer than four stored: the key is prepended to the full old string, e.g.
                    // "a,b" with key "c" gives "c,a,b".
                    newSearchKey.append(",").append(oldSearchKey);
                    SPUtils.putString(SERACH_KEY, newSearchKey.toString());
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match against the split history entries.
     */
    public static boolean useList(String[] arr, String targetValue) {
        return Arrays.asList(arr).contains(targetValue);
    }

    /**
     * Returns the history newest first; an empty stored string, as after clearHistory, gives an
     * empty list, which hides the history section.
     */
    private List<String> getHistoryList() {
        String searchKeys = SPUtils.getString(SERACH_KEY, "");
        if (!TextUtils.isEmpty(searchKeys)) {
            // Arrays.asList gives a fixed-size list backed by the split array, so callers cannot
            // add to or remove from it.
            return Arrays.asList(searchKeys.split(","));
        }
        return new ArrayList<>();
    }

    private void clearHistory() {
        SPUtils.putString(SERACH_KEY, "");
    }

    /**
     * 显示输入法
     *
     * @param context 建议传入Activity,使用getWindow().setSoftInputMode 。避免有上一次记录影响
     * @param mEt
     */
    public static void showSoftInputFromWindow(Activity context, EditText mEt) {
        // Focusing the field and forcing the window's keyboard state to always visible makes the
        // keyboard appear when the screen opens.
        mEt.setFocusable(true);
        mEt.setFocusableInTouchMode(true);
        mEt.requestFocus();
        context.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    private void goToClearHistory() {
        // With no history, only a toast is shown and no confirmation dialog opens.
        if (EmptyUtils.isEmpty(getHistoryList())) {
            ToastUtil.getInstance().toastCentent("您当前还没有历史记录");
            return;
        }
        HintDialog hintDialog = new HintDialog(this, "您确定清空历史记录吗?");
        hintDialog.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onDailogClose(Dialog dia, boolean b) {
                // True means the user confirmed; the stored string, the section and the adapter
                // data are all cleared together so they stay in step.
                if (b) {
                    clearHistory();
                    llHistorySearch.setVisibility(View.GONE);
                    mAdapter.setNewData(null);
                    ToastUtil.getInstance().toastCentent("清除成功");
                }
            }
        });
        hintDialog.showDialog();
    }

    /**
     * 快速设置View的点击事件
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Dispatches by view id: the clear label asks to clear history and the cancel label
            // closes the screen without a result.
            int id = v.getId();
            //清除历史记录
            if (id == R.id.tv_clear) {
                goToClearHistory();
            } else if (id == R.id.tv_cancel) {
                finish();
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //搜索 历史记录
        String key = (String) adapter.getData().get(position);

        if (EmptyUtils.isNotEmpty(key)) {
            search(key);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误!");
        }

    }

    private void goToSearch(String key) {
        // Result code 9001 carries the chosen key under SERACH_KEY for the caller of launch.
        setResult(9001,new Intent().putExtra(SERACH_KEY, key));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Umeng page tracking for this screen; it is ended in onStop, not onPause, so the
        // tracked span runs from resume until the activity stops.
        MobclickAgent.onPageStart("快速找房搜索页面");
    }

    @Override
    protected void onStop() {
        super.onStop();
        MobclickAgent.onPageEnd("快速找房搜索页面");
    }
}
