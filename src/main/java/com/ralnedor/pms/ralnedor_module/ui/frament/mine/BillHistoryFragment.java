/*
 * Shows the user's past bills, fetched from the history URL ten per page with indentType 2, with
 * pull-to-refresh and load-more. pullToRefresh resets pageNo and the list and loads page one;
 * load-more asks for the current pageNo, and each non-empty reply is appended and advances it.
 * requestSeq lets only the newest request's reply change the list. StatusLayoutManager switches
 * between loading, empty, error and content views, and its retry starts over at page one. The
 * page-start analytics event is sent on each full reload rather than in onResume.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.BillAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.bean.mine.BillBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillHistoryFragment extends BaseFragment implements OnRetryListener {
    private ListView bill_history_list;
    RelativeLayout rl_back;
    /**
     * Untyped list holding BillBean.ResultBean.ListBean rows, passed to BillAdapter and cleared on
     * each refresh.
     */
    private ArrayList arrayList;
    BillAdapter  billAdapter;
    SmartRefreshLayout smartRefreshLayout;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Next page to request; it only moves on after a reply that held rows.
     */
    int pageNo = 1;
    /**
     * Counter stamped on each request so that only the latest reply is used.
     */
    int requestSeq = 0;
    boolean isPullRefresh = false;

    @Override
    public int getInitId() {
        return R.layout.fragment_bill_history;
    }

    @Override
    public void initView(View view) {
        bill_history_list = (ListView) view.findViewById(R.id.bill_history_list);
        rl_back = (RelativeLayout) view.findViewById(R.id.rl_back);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        // The refresh layout itself is passed as the status manager's content view, unlike the
        // pending list, which passes a separate frame.
        initStatusPage(smartRefreshLayout);
    }

    @Override
    public void initData() {
        arrayList = new ArrayList();
        pullToRefresh(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_BILL_HISTORY_SHOW--我的历史账单页面");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each full reload also records the page start for analytics, paired with the page end sent in
     * onPause.
     */
    private void pullToRefresh(boolean isShow) {
        if (isShow) {
            mStatusLayoutManager.showLoadingView();
        }
        pageNo = 1;
        arrayList.clear();
        if (billAdapter != null) {
            billAdapter.notifyDataSetChanged();
        }
        setZhangDanData(pageNo + "");
        MobclickAgent.onPageStart("APP_MY_BILL_HISTORY_SHOW--我的历史账单页面");
    }

    /**
     * Same request shape as the pending list except for indentType 2 and the history URL; the page
     * number arrives as text.
     */
    public void setZhangDanData(String pageNo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gcid", "021137");
        map.put("zukeName", MySharedPreferences.getInstance().getNickname());
        map.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        map.put("indentType", "2");
        map.put("pageNo", pageNo);//页数
        map.put("pageSize", "10");//每页显示条数
        String json = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<String, String>();
        params.put("data", json);
        // Stamping here makes any reply to an earlier request stale, so a refresh started during a
        // load-more drops the older page.
        final int seq = ++requestSeq;
        OkGo.<String>post(UrlPath.HISTORYZHANGDANLISTURL)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply to a request that a later one replaced is dropped.
                        if (seq != requestSeq) return;
                        try {
                            String strObject = response.body();
                            // The status code is checked with org.json first; a missing field
                            // throws JSONException and shows the error view.
                            String status = new JSONObject(strObject).getJSONObject("status").getString("code");
                            if ("200".equals(status)) {
                                Gson gson = new Gson();
                                BillBean regionListBean = gson.fromJson(strObject, BillBean.class);
                                List<BillBean.ResultBean.ListBean> regionData = regionListBean.getResult().getList();
                                // Empty on page one means there is no history; empty on a later
                                // page only means there is nothing more, and pageNo stays put.
                                if (regionData.size() == 0 && BillHistoryFragment.this.pageNo == 1) {
                                    mStatusLayoutManager.showEmptyView("暂无账单");
                                    return;
                                } else {
                                    mStatusLayoutManager.showContentView();
                                }
                                if (regionData.size() > 0) {
                                    // As in the pending list, results are appended, so the list
                                    // grows with each load-more.
                                    arrayList.addAll(regionData);
                                    BillHistoryFragment.this.pageNo++;
                                }
                                billAdapter.notifyDataSetChanged();
                            } else {
                                mStatusLayoutManager.showErrorView();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            mStatusLayoutManager.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        mStatusLayoutManager.showErrorView();
                    }
                });


    }

    @Override
    public void initAdapter() {

        billAdapter = new BillAdapter(getActivity(), arrayList);
        bill_history_list.setAdapter(billAdapter);
        // History rows are shown with setShowCheck(true), and no selection callbacks are
        // registered here.
        billAdapter.setShowCheck(true);
        billAdapter.notifyDataSetChanged();
    }


    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is closed immediately, and the reload runs without the full-screen
                // loading view.
                refreshlayout.finishRefresh();
                pullToRefresh(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // pageNo already points past the last page that returned rows.
                setZhangDanData(pageNo + "");
            }
        });

    }

    public void initStatusPage(View page) {
        mStatusLayoutManager = StatusLayoutManager.newBuilder(getActivity())
                .contentView(page)
                .onRetryListener(this)
                .build();
    }

    @Override
    public void onRetry(int type) {
        // Retry from the status views starts over at page one with the loading view.
        pullToRefresh(true);

    }
}
