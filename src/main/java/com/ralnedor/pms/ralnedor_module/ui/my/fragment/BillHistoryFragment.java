/*
 * Shows a paged list of bills requested with indentType "2" from the history URL, using
 * BillAdapter with setShowCheck(true) and no selection callbacks. setZhangDanData posts the query
 * as a JSON "data" field, then on the UI thread appends each non-empty page to arrayList and
 * advances pageNo. onResume and pull-to-refresh clear the list and restart at page 1, while
 * load-more asks for the current pageNo. requestSeq tags each request so only the latest reply is
 * applied. arrayList, created in initData, must exist before initAdapter and onResume use it.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.BillAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.BillBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BillHistoryFragment extends BaseFragment {


    private ListView bill_history_list;
    BillAdapter billAdapter;
    private ArrayList arrayList;
    RelativeLayout rl_back;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request; it advances only after a page with rows, so load-more after an empty
     * page repeats it.
     */
    int pageNo = 1;
    boolean isPullRefresh = false;
    /**
     * Incremented per request; replies carrying an older number are ignored.
     */
    int requestSeq = 0;
    @Override
    public int getInitId() {
        return R.layout.fragment_bill_history;
    }

    @Override
    public void initView(View view) {
        bill_history_list = view.findViewById(R.id.bill_history_list);
        rl_back=view.findViewById(R.id.rl_back);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    @Override
    public void initData() {
        arrayList=new ArrayList();


    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment drops the loaded pages and reloads page 1; billAdapter must
        // already exist.
        pageNo = 1;
        arrayList.clear();
        billAdapter.notifyDataSetChanged();
        setZhangDanData(pageNo+"");
    }

    /**
     * 获取账单信息 数据
     */
    public void setZhangDanData(String page){

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("zukeName", MySharedPreferences.getInstance().getNickname());
        jsonMap.put("zukePhone", MySharedPreferences.getInstance().getPhone());
        // Only indentType and the URL differ from the unpaid list's request; this list shows no
        // progress dialog.
        jsonMap.put("indentType", "2");
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize", "10");
        String json = ZJson.toJSONMap(jsonMap);
        final Map<String, String> dataMap = new HashMap<>();
        dataMap.put("data", json);
        // Example: load-more sends number 5, then a refresh sends 6; reply 5 finds requestSeq 6
        // and is dropped, so stale rows never reach the cleared list.
        final int seq = ++requestSeq;


        OkhttpUtil.getInstance().post(UrlPath.HISTORYZHANGDANLISTURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read on the OkHttp callback thread; views change only inside
                // runOnUiThread.
                final String string = response.body().string();
                Log.e("tag_历史账单", string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the latest request's reply may touch the list and pageNo.
                        if (seq != requestSeq) {
                            return;
                        }
                        try {

                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                BillBean billBean = gson.fromJson(string, BillBean.class);
                                List<BillBean.ResultBean.ListBean> list = billBean.getResult().getList();
                                // The rl_back placeholder shows only for an empty first page or a
                                // non-"200" status.
                                if (list.size()==0&&pageNo==1) {
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                                if (list.size()>0) {
                                    arrayList.addAll(list);
                                    pageNo++;
                                    rl_back.setVisibility(View.GONE);
                                }
                                billAdapter.notifyDataSetChanged();
                            }else {
                                rl_back.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }



    @Override
    public void initAdapter() {
        billAdapter = new BillAdapter(getActivity(), arrayList);
        bill_history_list.setAdapter(billAdapter);
        // Unlike the unpaid bill list, this adapter gets setShowCheck(true) and no pic or id
        // listener.
        billAdapter.setShowCheck(true);
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes at once; the list then restarts from page 1 as in onResume.
                refreshlayout.finishRefresh();
                pageNo=1;
                arrayList.clear();
                billAdapter.notifyDataSetChanged();
                setZhangDanData(pageNo+"");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNo already points past the last page that returned rows.
                refreshlayout.finishLoadMore();
                setZhangDanData(pageNo+"");
            }
        });
    }
}
